package internal;

import data.ImmutableBytes;

/** Stand-in for Tink's KeyParser: the parse function for one type URL. */
public final class KeyParser {
    public final KeyParsingFunction function;
    public final ImmutableBytes typeUrl;

    public KeyParser(KeyParsingFunction function, ImmutableBytes typeUrl) {
        this.function = function;
        this.typeUrl = typeUrl;
    }
}
