package androidx.fragment.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's FragmentActivity: hosts fragments and hands them the activity's
 * resume, destroy, options menu, picture-in-picture and permission result calls.
 */
public class FragmentActivity extends Activity {
    public final FragmentHostCallback host = new FragmentHostCallback(this);
    public final List<Fragment> fragments = new ArrayList<>();
    public boolean resumed;

    /** Creates the fragment's view in container; a fragment added while resumed is resumed. */
    public void attach(Fragment fragment, ViewGroup container) {
        fragment.mHost = host;
        fragments.add(fragment);
        fragment.mView = fragment.onCreateView(getLayoutInflater(), container);
        container.addView(fragment.mView);
        if (resumed) fragment.onResume();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        for (Fragment fragment : fragments) fragment.onResume();
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        for (Fragment fragment : fragments) fragment.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (Fragment fragment : fragments) {
            // mHidden is not checked here; AndroidX leaves hidden fragments out of the options
            // menu.
            if (fragment.mHasMenu) fragment.onCreateOptionsMenu(menu, getMenuInflater());
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        for (Fragment fragment : fragments) {
            if (fragment.onOptionsItemSelected(item)) return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        for (Fragment fragment : fragments) fragment.onPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every fragment gets every result here; AndroidX delivers a result only to the fragment
        // that made the request.
        for (Fragment fragment : fragments) fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
