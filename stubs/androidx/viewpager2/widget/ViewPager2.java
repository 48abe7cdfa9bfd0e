package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

/** Stand-in for AndroidX's ViewPager2: its adapter's activity attaches each page in this view. */
public final class ViewPager2 extends FrameLayout {
    public ViewPager2(Context context) {
        super(context);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        // Every page is made here at once; ViewPager2 makes pages lazily.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            adapter.activity.attach(adapter.createFragment(position), this);
        }
    }
}
