package mac;

import app.crypto.KeyParserAdapter;
import internal.KeyParser;
import internal.SerializationRegistry;
import internal.TypeUrls;

/** Stand-in for Tink's MacConfig: registers the AES-CMAC and HMAC serializers and key parsers. */
public final class MacSetup {
    static final String URL = "type.googleapis.com/google.crypto.tink.";

    /**
     * Only serializers and parsers are registered here, whereas Tink's MacConfig also registers
     * key managers.
     */
    public static void register() {
        SerializationRegistry registry = SerializationRegistry.global;
        registry.registerParametersSerializer(AesCmacSerialization.serializer);
        registry.registerParametersSerializer(HmacSerialization.serializer);
        registry.registerKeyParser(new KeyParser(new KeyParserAdapter(6), TypeUrls.toBytes(URL + "AesCmacKey")));
        registry.registerKeyParser(new KeyParser(new KeyParserAdapter(0), TypeUrls.toBytes(URL + "HmacKey")));
    }
}
