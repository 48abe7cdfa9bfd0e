package c3;

import android.widget.EditText;

/** Stand-in for Material's clear-text end icon: shown only while its field i holds text. */
public final class d_2 {
    public final EditText i;
    public boolean shown;

    public d_2(EditText i) {
        this.i = i;
    }

    public void q() {
        shown = i.getText().length() > 0;
    }
}
