// Stand-in for Material's date-input text watcher as the decompiled code names it (obfuscated g): invalid-date state.
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;
import java.text.DateFormat;

public abstract class g {
    public final TextInputLayout b;
    public final DateFormat d;

    protected g(TextInputLayout b, DateFormat d) {
        this.b = b;
        this.d = d;
    }

    /** Called after the invalid-date error is shown. */
    public abstract void a();
}
