package proto;

/** Stand-in for Tink's RegistryConfig proto: its config name field number. */
public final class RegistryConfig {
    public static final int CONFIG_NAME_FIELD_NUMBER = com.google.crypto.tink.proto.RegistryConfig.CONFIG_NAME_FIELD_NUMBER;
}
