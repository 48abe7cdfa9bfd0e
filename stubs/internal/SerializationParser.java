package internal;

import java.security.GeneralSecurityException;

import core.Key;

/** Stand-in for Tink's key parsing interface: turns a serialization into a key. */
public interface SerializationParser {
    Key parseKey(Serialization serialization) throws GeneralSecurityException;
}
