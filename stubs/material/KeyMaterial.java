package material;

import data.ImmutableBytes;

/** Stand-in for Tink's SecretBytes: a key's bytes (the int, 28, is an unread access token). */
public final class KeyMaterial {
    /**
     * The bytes are public here, whereas SecretBytes needs an access token to read them.
     */
    public final ImmutableBytes bytes;

    public KeyMaterial(int access, ImmutableBytes bytes) {
        this.bytes = bytes;
    }
}
