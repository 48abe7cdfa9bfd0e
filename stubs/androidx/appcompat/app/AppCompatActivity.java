package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for AndroidX's AppCompatActivity: getDelegate() gives its delegate. */
public class AppCompatActivity extends FragmentActivity {
    /**
     * A new delegate on every call here; AndroidX keeps and returns one delegate.
     */
    public AppCompatDelegate getDelegate() {
        return new AppCompatDelegate();
    }

    /** Stand-in for AppCompatDelegate. */
    public final class AppCompatDelegate {
        public void invalidateOptionsMenu() {
            AppCompatActivity.this.invalidateOptionsMenu();
        }
    }
}
