// Stand-in for the CAS Yandex native agent under its obfuscated name (holds its view and slot size).
package com.velvovik.adapters.yandex;

import android.view.View;

public class d_2 {
    public final c_2.Size size = new c_2.Size();
    public View view;
    public String error;

    public c_2.Size getSize() { return size; }

    public View getView() { return view; }

    public void setView(View v) { view = v; }

    public void onAdFailedToLoad(String message, int code, int delay) { error = message; }
}
