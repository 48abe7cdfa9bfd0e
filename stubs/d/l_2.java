package d;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for AndroidX's AppCompatActivity: m() gives its delegate. */
public class l_2 extends FragmentActivity {
    public Delegate m() {
        return new Delegate();
    }

    /** Stand-in for AppCompatDelegate: b() invalidates the options menu. */
    public final class Delegate {
        public void b() {
            invalidateOptionsMenu();
        }
    }
}
