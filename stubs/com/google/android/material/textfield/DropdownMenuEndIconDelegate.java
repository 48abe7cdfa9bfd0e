package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

/** Stand-in for Material's dropdown end icon: u() opens its field's dropdown, or closes it. */
public final class DropdownMenuEndIconDelegate {
    public final AutoCompleteTextView field;

    public DropdownMenuEndIconDelegate(AutoCompleteTextView field) {
        this.field = field;
    }

    public void u() {
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.showDropDown();
        }
    }
}
