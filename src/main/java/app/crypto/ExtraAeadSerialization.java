/*
 * Holds the AES-EAX registry entries: null-built serializers, a parameters parser keyed by the
 * AesEaxKey URL, and a key parser that refuses every AesEaxKey serialization.
 */
package app.crypto;

import internal.KeyParser;
import internal.KeySerializer;
import internal.ParametersParser;
import internal.ParametersSerializer;

/** Serialization entries for AES-EAX keys, like BaseAeadSerialization. */
public abstract class ExtraAeadSerialization {
  public static final ParametersSerializer parametersSerializer = new ParametersSerializer(null);
  public static final ParametersParser parametersParser = new ParametersParser(BaseAeadSerialization.url("AesEaxKey"));
  public static final KeySerializer keySerializer = new KeySerializer(null);
  public static final KeyParser keyParser = BaseAeadSerialization.refusingParser("AesEaxKey");
}
