/*
 * Stateless wrapper that declares Aead as both its input and output primitive class and wraps each
 * PrimitiveSet in a new KeysetCipher. Its shared logger records KeysetCipher's failed
 * prefix-matched decryptions.
 */
package app.crypto;

import com.google.crypto.tink.Aead;

import java.util.logging.Logger;

import core.PrimitiveSet;
import core.PrimitiveWrapper;

/**
 * Wraps a set of {@link Aead} primitives into a {@link KeysetCipher}.
 */
public final class KeysetCipherFactory implements PrimitiveWrapper {

  public static final KeysetCipherFactory instance = new KeysetCipherFactory();
  public static final Logger logger =
      Logger.getLogger(KeysetCipherFactory.class.getName());

  @Override
  public final Class getPrimitiveClass() {
    return Aead.class;
  }

  @Override
  public final Object wrap(PrimitiveSet primitives) {
    return new KeysetCipher(primitives);
  }

  @Override
  public final Class getInputPrimitiveClass() {
    return Aead.class;
  }
}
