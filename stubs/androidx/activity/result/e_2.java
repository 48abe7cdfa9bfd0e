package androidx.activity.result;

/** Stand-in for a tag type: its null picks g_2's AES-CMAC key use. */
public final class e_2 {
}
