/*
 * Creates the four XChaCha20Poly1305 serialization entries that TinkConfigRegistry registers, once
 * when the class loads. Both parsers share one type URL converted to bytes, and key parsing goes
 * through KeyParserAdapter with variant 1.
 */
package app.crypto;

import data.ImmutableBytes;
import internal.KeyParser;
import internal.KeySerializer;
import internal.ParametersParser;
import internal.ParametersSerializer;
import internal.TypeUrls;

/**
 * Serialization entries for XChaCha20Poly1305 keys.
 */
public abstract class XChaChaKeyTemplates {

  public static final ParametersSerializer xChaChaKeyType;

  public static final ParametersParser keyFormat;

  public static final KeySerializer keyManager;

  public static final KeyParser keyTemplate;

  static {
    ImmutableBytes typeUrl = TypeUrls.toBytes("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
    xChaChaKeyType = new ParametersSerializer(XChaChaParameters.class);
    keyFormat = new ParametersParser(typeUrl);
    keyManager = new KeySerializer(XChaChaKey.class);
    keyTemplate = new KeyParser(new KeyParserAdapter(1), typeUrl);
  }
}
