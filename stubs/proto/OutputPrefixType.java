package proto;

/** Stand-in for Tink's OutputPrefixType proto enum: numbers as ordinals, UNRECOGNIZED -1. */
public enum OutputPrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY, UNRECOGNIZED;

    public int getNumber() {
        return this == UNRECOGNIZED ? -1 : ordinal();
    }
}
