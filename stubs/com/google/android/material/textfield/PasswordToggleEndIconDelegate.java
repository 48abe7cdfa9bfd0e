package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/** Stand-in for Material's password-toggle end icon: checked while its field f shows the text. */
public final class PasswordToggleEndIconDelegate {
    public final EditText f;
    public boolean checked;

    public PasswordToggleEndIconDelegate(EditText f) {
        this.f = f;
    }

    public void q() {
        checked = !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
