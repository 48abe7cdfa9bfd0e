package internal;

/** Stand-in for Tink's KeyParser.KeyParsingFunction: the parse function a KeyParser holds. */
public interface KeyParsingFunction extends SerializationParser {
}
