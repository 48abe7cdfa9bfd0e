package c3;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/** Stand-in for Material's password-toggle end icon: checked while its field f shows the text. */
public final class u_2 {
    public final EditText f;
    public boolean checked;

    public u_2(EditText f) {
        this.f = f;
    }

    public void q() {
        checked = !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
