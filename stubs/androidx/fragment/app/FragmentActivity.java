package androidx.fragment.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's FragmentActivity: hosts r_2 fragments and hands them the activity's
 * resume, destroy, options menu, picture-in-picture and permission result calls.
 */
public class FragmentActivity extends Activity {
    public final u_2 fragmentManager = new u_2(this);
    public final List<r_2> fragments = new ArrayList<>();
    public boolean resumed;

    /** Creates the fragment's view in container; a fragment added while resumed is resumed. */
    public void attach(r_2 fragment, ViewGroup container) {
        fragment.W = fragmentManager;
        fragments.add(fragment);
        fragment.j0 = fragment.t(getLayoutInflater(), container);
        container.addView(fragment.j0);
        if (resumed) fragment.A();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        for (r_2 fragment : fragments) fragment.A();
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        for (r_2 fragment : fragments) fragment.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (r_2 fragment : fragments) {
            if (fragment.f0) fragment.s(menu, getMenuInflater());
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        for (r_2 fragment : fragments) {
            if (fragment.x(item)) return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        for (r_2 fragment : fragments) fragment.y(isInPictureInPictureMode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (r_2 fragment : fragments) fragment.z(requestCode, permissions, grantResults);
    }
}
