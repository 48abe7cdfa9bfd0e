/*
 * Holds the four ChaCha20Poly1305 registry entries as shared constants. Both serializers are built
 * with null, the parameters parser is keyed by the ChaCha20Poly1305Key type URL, and the key
 * parser throws for every key under that URL.
 */
package app.crypto;

import internal.KeyParser;
import internal.KeySerializer;
import internal.ParametersParser;
import internal.ParametersSerializer;

/** Serialization entries for ChaCha20Poly1305 keys, like BaseAeadSerialization. */
public abstract class AdditionalAeadSerialization {
  public static final ParametersSerializer parametersSerializer = new ParametersSerializer(null);
  public static final ParametersParser parametersParser = new ParametersParser(BaseAeadSerialization.url("ChaCha20Poly1305Key"));
  public static final KeySerializer keySerializer = new KeySerializer(null);
  public static final KeyParser keyParser = BaseAeadSerialization.refusingParser("ChaCha20Poly1305Key");
}
