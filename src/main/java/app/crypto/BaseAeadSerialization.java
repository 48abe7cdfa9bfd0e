/*
 * Supplies the AES-GCM registry entries and two helpers that the sibling serialization classes
 * reuse. url turns a key type name into type-URL bytes. refusingParser binds a key parser to that
 * URL whose parse always throws GeneralSecurityException.
 */
package app.crypto;

import java.security.GeneralSecurityException;

import data.ImmutableBytes;
import internal.KeyParser;
import internal.KeySerializer;
import internal.ParametersParser;
import internal.ParametersSerializer;
import internal.TypeUrls;

/** Serialization entries for AES-GCM keys; the project has no classes (null) nor parser for them. */
public abstract class BaseAeadSerialization {
  public static final ParametersSerializer parametersSerializer = new ParametersSerializer(null);
  public static final ParametersParser parametersParser = new ParametersParser(url("AesGcmKey"));
  public static final KeySerializer keySerializer = new KeySerializer(null);
  public static final KeyParser keyParser = refusingParser("AesGcmKey");

  static ImmutableBytes url(String keyType) {
    // Prepends the Tink type prefix to keyType, so "AesGcmKey" gives the URL that CryptoTest looks
    // up in SerializationRegistry's parser map.
    return TypeUrls.toBytes("type.googleapis.com/google.crypto.tink." + keyType);
  }

  static KeyParser refusingParser(String keyType) {
    return new KeyParser(serialization -> {
      // The message ends with the full URL, and CryptoTest matches this exact text.
      throw new GeneralSecurityException("No parser for keys of type.googleapis.com/google.crypto.tink." + keyType);
    }, url(keyType));
  }
}
