package mac;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

import internal.ParametersSerializer;

/** Stand-in for Tink's AesCmacProtoSerialization: its parameters serializer; a MAC variant is its known prefix type. */
public final class AesCmacSerialization {
    public static final ParametersSerializer serializer = new ParametersSerializer(AesCmacParameters.class);

    public static OutputPrefixType toVariant(OutputPrefixType type) throws GeneralSecurityException {
        if (type == OutputPrefixType.UNKNOWN_PREFIX || type == OutputPrefixType.UNRECOGNIZED) {
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type.getNumber());
        }
        return type;
    }
}
