package com.google.android.material.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

// Stand-in for an obfuscated internal class of Material Components: called members only.
// A dropdown end-icon delegate: d is the end icon, h its text field.
public class j_2 {
    public final View d;
    public final AutoCompleteTextView h;

    public j_2(View endIcon, AutoCompleteTextView editText) {
        this.d = endIcon;
        this.h = editText;
    }
}
