package androidx.fragment.app;

/** Stand-in for AndroidX's FragmentHostCallback: mActivity and mContext are the hosting activity. */
public final class FragmentHostCallback {
    public final FragmentActivity mActivity;
    public final FragmentActivity mContext;

    public FragmentHostCallback(FragmentActivity activity) {
        this.mActivity = activity;
        this.mContext = activity;
    }
}
