package androidx.fragment.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's Fragment. mHost is its host (set when attached), mView its view, mHasMenu
 * whether it has an options menu, mHidden whether it is hidden, mCalled whether onResume ran.
 */
public class Fragment {
    public FragmentHostCallback mHost;
    public View mView;
    public boolean mHasMenu;
    public boolean mHidden;
    public boolean mCalled;

    public void onResume() {
        mCalled = true;
    }

    public void E() {}

    public void onDestroy() {}

    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {}

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return null;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {}

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}

    public final FragmentActivity requireActivity() {
        // With no host this throws NullPointerException; AndroidX throws IllegalStateException.
        return mHost.mActivity;
    }

    public final Context requireContext() {
        return mHost.mActivity;
    }

    public final View requireView() {
        // Gives null before a view exists; AndroidX throws IllegalStateException.
        return mView;
    }

    public final boolean isAdded() {
        return mHost != null;
    }
}
