package mac;

import com.google.crypto.tink.proto.OutputPrefixType;

/** Stand-in for Tink's AesCmacParameters; the variant is the key's output prefix type. */
public final class AesCmacParameters {
    public final int keySize;
    public final int tagSize;
    public final OutputPrefixType variant;

    /**
     * Sizes go unchecked here, whereas Tink's builder rejects invalid key and tag sizes.
     */
    public AesCmacParameters(int keySize, int tagSize, OutputPrefixType variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
