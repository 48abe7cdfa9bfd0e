package com.google.android.material.textfield;

import android.widget.EditText;

/** Stand-in for Material's clear-text end icon: shown only while its field i holds text. */
public final class ClearTextEndIconDelegate {
    public final EditText i;
    public boolean shown;

    public ClearTextEndIconDelegate(EditText i) {
        this.i = i;
    }

    public void q() {
        shown = i.getText().length() > 0;
    }
}
