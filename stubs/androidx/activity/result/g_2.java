package androidx.activity.result;

/** Stand-in for an AndroidX holder of three values, F, G and H. */
public final class g_2 {
    public Object F;
    public Object G;
    public Object H;

    public g_2() {}
}
