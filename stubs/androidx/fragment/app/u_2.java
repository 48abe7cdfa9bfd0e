package androidx.fragment.app;

/** Stand-in for AndroidX's FragmentManager host record: F and J are the hosting activity. */
public final class u_2 {
    public final FragmentActivity F;
    public final FragmentActivity J;

    public u_2(FragmentActivity activity) {
        this.F = activity;
        this.J = activity;
    }
}
