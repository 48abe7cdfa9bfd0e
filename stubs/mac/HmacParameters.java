package mac;

import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.OutputPrefixType;

/** Stand-in for Tink's HmacParameters; the variant is the key's output prefix type. */
public final class HmacParameters {
    public final int keySize;
    public final int tagSize;
    public final HashType hashType;
    public final OutputPrefixType variant;

    /**
     * Sizes and hash go unchecked here, unlike Tink's builder.
     */
    public HmacParameters(int keySize, int tagSize, HashType hashType, OutputPrefixType variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }
}
