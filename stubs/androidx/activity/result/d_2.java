package androidx.activity.result;

/** Stand-in for a tag type: its null picks g_2's AES-CMAC parameters use. */
public final class d_2 {
}
