package internal;

import data.ImmutableBytes;

/** Stand-in for Tink's ParametersParser: the registry entry for a type URL's parameters (nothing reads it). */
public final class ParametersParser {
    /**
     * The type URL is dropped here, whereas Tink's parser keeps its identifier.
     */
    public ParametersParser(ImmutableBytes typeUrl) {}
}
