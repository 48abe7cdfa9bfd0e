package proto;

import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.shaded.protobuf.*;

/** Stand-in for Tink's HmacKey proto: parsing hands on to tink-android's generated message. */
public final class HmacKeyProto {
    private final HmacKey proto;

    private HmacKeyProto(HmacKey proto) {
        this.proto = proto;
    }

    public static HmacKeyProto parse(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new HmacKeyProto(HmacKey.parseFrom(value, registry));
    }

    public int getVersion() {
        return proto.getVersion();
    }

    public ByteString getKeyValue() {
        return proto.getKeyValue();
    }

    public HmacParams getParams() {
        return proto.getParams();
    }
}
