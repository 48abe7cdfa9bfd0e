package proto;

import com.google.crypto.tink.proto.XChaCha20Poly1305Key;
import com.google.crypto.tink.shaded.protobuf.*;

/** Stand-in for Tink's XChaCha20Poly1305Key proto: parsing hands on to tink-android's generated message. */
public final class XChaChaKeyProto {
    private final XChaCha20Poly1305Key proto;

    private XChaChaKeyProto(XChaCha20Poly1305Key proto) {
        this.proto = proto;
    }

    public static XChaChaKeyProto parse(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new XChaChaKeyProto(XChaCha20Poly1305Key.parseFrom(value, registry));
    }

    public int getVersion() {
        return proto.getVersion();
    }

    public ByteString getKeyValue() {
        return proto.getKeyValue();
    }
}
