package app.capture;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.r_2;
import androidx.viewpager2.adapter.d_2;

public final class SingleItemAdapter extends d_2 {

    public SingleItemAdapter(FragmentActivity fa) {
        super(fa);
    }

    /**
     * Always returns 1, so the adapter never reports more than one item.
     */
    @Override
    public final int a() { return 1; }

    @Override
    public final r_2 createFragment(int position) { return new CameraFragment(); }
}
