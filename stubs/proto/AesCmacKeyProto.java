package proto;

import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.proto.AesCmacParams;
import com.google.crypto.tink.shaded.protobuf.*;

/** Stand-in for Tink's AesCmacKey proto: parsing hands on to tink-android's generated message. */
public final class AesCmacKeyProto {
    private final AesCmacKey proto;

    private AesCmacKeyProto(AesCmacKey proto) {
        this.proto = proto;
    }

    public static AesCmacKeyProto parse(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new AesCmacKeyProto(AesCmacKey.parseFrom(value, registry));
    }

    public int getVersion() {
        return proto.getVersion();
    }

    public ByteString getKeyValue() {
        return proto.getKeyValue();
    }

    public AesCmacParams getParams() {
        return proto.getParams();
    }
}
