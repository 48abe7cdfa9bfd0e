package core;

/** Stand-in for Tink's primitive-set entry: a primitive with its output prefix and key id. */
public final class Entry {
    public final Object primitive;
    public final byte[] outputPrefix;
    public final int keyId;

    public Entry(Object primitive, byte[] outputPrefix, int keyId) {
        this.primitive = primitive;
        this.outputPrefix = outputPrefix;
        this.keyId = keyId;
    }
}
