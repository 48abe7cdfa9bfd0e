package androidx.activity.result;

/** Stand-in for a tag type: its null picks g_2's HMAC key use. */
public final class f_2 {
}
