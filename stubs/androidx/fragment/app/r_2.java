package androidx.fragment.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's Fragment. W is its manager record (set when attached), j0 its view,
 * f0 whether it has an options menu, c0 whether it is hidden, h0 whether onResume ran.
 */
public class r_2 {
    public u_2 W;
    public View j0;
    public boolean f0;
    public boolean c0;
    public boolean h0;

    /** onResume */
    public void A() {
        h0 = true;
    }

    public void E() {}

    /** onDestroy */
    public void onDestroy() {}

    /** onCreateOptionsMenu */
    public void s(Menu menu, MenuInflater menuInflater) {}

    /** onCreateView */
    public View t(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return null;
    }

    /** onOptionsItemSelected */
    public boolean x(MenuItem item) {
        return false;
    }

    /** onPictureInPictureModeChanged */
    public void y(boolean isInPictureInPictureMode) {}

    /** onRequestPermissionsResult */
    public void z(int requestCode, String[] permissions, int[] grantResults) {}

    /** requireActivity */
    public final FragmentActivity I() {
        return W.F;
    }

    /** requireContext */
    public final Context J() {
        return W.F;
    }

    /** requireView */
    public final View K() {
        return j0;
    }

    /** isAdded */
    public final boolean n() {
        return W != null;
    }
}
