package internal;

import java.nio.charset.StandardCharsets;

import data.ImmutableBytes;

/** Stand-in for Tink's type URL helper: a type URL as bytes. */
public final class TypeUrls {
    /**
     * Non-ASCII characters become '?' here, whereas Tink's conversion throws.
     */
    public static ImmutableBytes toBytes(String typeUrl) {
        return ImmutableBytes.copyOf(typeUrl.getBytes(StandardCharsets.US_ASCII));
    }
}
