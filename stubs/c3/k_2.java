package c3;

import android.widget.AutoCompleteTextView;

/** Stand-in for Material's dropdown end icon: u() opens its field's dropdown, or closes it. */
public final class k_2 {
    public final AutoCompleteTextView field;

    public k_2(AutoCompleteTextView field) {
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
