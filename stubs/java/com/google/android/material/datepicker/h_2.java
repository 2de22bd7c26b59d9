package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

// Stand-in for an obfuscated internal class of Material Components: called members only.
// A date text field: b shows the error built from format g; a() runs after an invalid date.
public class h_2 {
    public final TextInputLayout b;
    public final String g;

    public h_2(TextInputLayout layout, String invalidFormat) {
        this.b = layout;
        this.g = invalidFormat;
    }

    public void a() {
    }
}
