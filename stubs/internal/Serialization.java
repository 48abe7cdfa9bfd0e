package internal;

/** Stand-in for Tink's Serialization: a serialized key or parameters. */
public interface Serialization {
}
