package androidx.viewpager2.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.r_2;

/** Stand-in for AndroidX's FragmentStateAdapter: a() pages, each made by createFragment. */
public abstract class d_2 {
    public final FragmentActivity activity;

    public d_2(FragmentActivity activity) {
        this.activity = activity;
    }

    public abstract int a();

    public abstract r_2 createFragment(int position);
}
