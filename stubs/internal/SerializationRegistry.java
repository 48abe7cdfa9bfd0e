package internal;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import core.Key;
import data.ImmutableBytes;

/** Stand-in for Tink's MutableSerializationRegistry: the registered entries, key parsers by type URL. */
public final class SerializationRegistry {
    public static final SerializationRegistry global = new SerializationRegistry();

    public final Set<Object> entries = new HashSet<>();
    public final Map<ImmutableBytes, KeyParser> keyParsers = new HashMap<>();

    public void registerParametersSerializer(ParametersSerializer serializer) {
        entries.add(serializer);
    }

    public void registerParametersParser(ParametersParser parser) {
        entries.add(parser);
    }

    public void registerKeySerializer(KeySerializer serializer) {
        entries.add(serializer);
    }

    public void registerKeyParser(KeyParser parser) {
        // A second parser for the same type URL silently replaces the first here, whereas Tink's
        // registry throws when a different parser is registered for the same key.
        keyParsers.put(parser.typeUrl, parser);
    }

    public Key parseKey(KeySerialization serialization) throws GeneralSecurityException {
        KeyParser parser = keyParsers.get(TypeUrls.toBytes(serialization.typeUrl));
        if (parser == null) throw new GeneralSecurityException("No key parser for " + serialization.typeUrl);
        return parser.function.parseKey(serialization);
    }
}
