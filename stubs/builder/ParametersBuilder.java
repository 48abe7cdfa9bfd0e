/*
 * Builds without Tink's checks for unset or invalid fields.
 */
package builder;

import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.OutputPrefixType;

import mac.HmacParameters;

/** Stand-in for Tink's HmacParameters.Builder (the parser passes kind 15). */
public final class ParametersBuilder {
    public int keySize;
    public int tagSize;
    public HashType hashType;
    public OutputPrefixType variant;

    public ParametersBuilder(int kind) {}

    public HmacParameters build() {
        return new HmacParameters(keySize, tagSize, hashType, variant);
    }
}
