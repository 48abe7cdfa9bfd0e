package internal;

/** Stand-in for Tink's KeySerializer: the registry entry for a key class (nothing reads it). */
public final class KeySerializer {
    public KeySerializer(Class keyClass) {}
}
