// Stand-in for the exchange rendering SDK's MRAID interface (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.views.webview.mraid;

public class c_2 {
    public Object b, c, d, h, i, j;
    public containers.ContainerState g = new containers.ContainerState();
    public android.view.ViewGroup.LayoutParams l;
    public void a(Object a, Object b) {}
    public void b(Object a, Object b) {}
    public void f() {}
    public boolean post(Runnable r) { return false; }
}
