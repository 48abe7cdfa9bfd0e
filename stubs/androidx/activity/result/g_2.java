package androidx.activity.result;

import com.google.crypto.tink.proto.OutputPrefixType;

import core.Key;
import mac.AesCmacParameters;
import material.KeyMaterial;

/** Stand-in for an AndroidX holder of three values, F, G and H. */
public final class g_2 {
    public Object F;
    public Object G;
    public Object H;

    public g_2() {}

    /** d_2: AES-CMAC parameters, F key size, G tag size, H variant; e_2/f_2: AES-CMAC/HMAC key, F parameters, G material, H id. */
    public g_2(d_2 use) {}

    public g_2(e_2 use) {}

    public g_2(f_2 use) {}

    public void M(int keySize) {
        F = keySize;
    }

    public void N(int tagSize) {
        G = tagSize;
    }

    public AesCmacParameters h() {
        return new AesCmacParameters((Integer) F, (Integer) G, (OutputPrefixType) H);
    }

    public Key g() {
        return new Key(F, (KeyMaterial) G, (Integer) H);
    }

    public Key i() {
        return g();
    }
}
