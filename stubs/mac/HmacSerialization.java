package mac;

import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

import internal.ParametersSerializer;

/** Stand-in for Tink's HmacProtoSerialization: its parameters serializer; hash and variant stay the proto's. */
public final class HmacSerialization {
    public static final ParametersSerializer serializer = new ParametersSerializer(HmacParameters.class);

    /**
     * Every hash, even UNKNOWN_HASH, passes through here, whereas Tink's conversion throws on
     * those.
     */
    public static HashType toHashType(HashType hash) {
        return hash;
    }

    public static OutputPrefixType toVariant(OutputPrefixType type) throws GeneralSecurityException {
        return AesCmacSerialization.toVariant(type);
    }
}
