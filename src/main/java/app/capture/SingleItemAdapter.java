/*
 * Supplies a ViewPager2 with exactly one page. getItemCount returns 1, and createFragment builds a
 * new CameraFragment whatever position it is given.
 */
package app.capture;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class SingleItemAdapter extends FragmentStateAdapter {

    public SingleItemAdapter(FragmentActivity fa) {
        super(fa);
    }

    @Override
    public final int getItemCount() { return 1; }

    @Override
    public final Fragment createFragment(int position) { return new CameraFragment(); }
}
