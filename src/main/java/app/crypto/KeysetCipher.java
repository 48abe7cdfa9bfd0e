/*
 * Encrypts with the keyset's primary primitive and emits that entry's output prefix followed by
 * the primitive's ciphertext. Decryption first reads the first five bytes as a prefix and tries
 * each entry stored under it on the remaining bytes. It then tries every raw-prefix entry on the
 * whole input and returns the first plaintext that succeeds. Both monitoring loggers end up as the
 * no-op logger in either constructor branch.
 */
package app.crypto;

import com.google.crypto.tink.Aead;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import core.Entry;
import core.Key;
import core.PrimitiveSet;
import internal.MonitoringClient;
import internal.MonitoringRegistry;
import internal.MonitoringUtil;
import logging.MonitoringLogger;
import util.Utils;

/**
 * An {@link Aead} that selects the primitives based on the ciphertext prefix, and delegates
 * encryption and decryption to these primitives.
 */
public final class KeysetCipher implements Aead {

  public final PrimitiveSet primitives;
  public final MonitoringLogger encMonitor;
  public final MonitoringLogger decMonitor;

  public KeysetCipher(PrimitiveSet primitives) {
    this.primitives = primitives;
    if (primitives.annotations.entries.isEmpty()) {
      this.encMonitor = MonitoringUtil.noopLogger;
      this.decMonitor = MonitoringUtil.noopLogger;
    } else {
      MonitoringClient k = (MonitoringClient) MonitoringRegistry.global.client.get();
      if (k == null) {
        k = MonitoringRegistry.defaultClient;
      }
      MonitoringUtil.describe(primitives);
      k.getClass();

      encMonitor = MonitoringUtil.noopLogger;
      decMonitor = MonitoringUtil.noopLogger;
    }
  }

  @Override
  public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
      throws GeneralSecurityException {
    MonitoringLogger monitor = encMonitor;
    PrimitiveSet keyset = this.primitives;
    try {
      byte[][] parts = new byte[2][];
      byte[] prefix = keyset.primary.outputPrefix;
      // The prefix is copied before being joined with the ciphertext; for example, a 5-byte prefix
      // and a 28-byte ciphertext form a 33-byte output.
      parts[0] = prefix == null ? null : Arrays.copyOf(prefix, prefix.length);
      parts[1] = ((Aead) keyset.primary.primitive).encrypt(plaintext, associatedData);
      byte[] output = Utils.concat(parts);
      monitor.getClass();
      return output;
    } catch (GeneralSecurityException e) {
      monitor.getClass();
      throw e;
    }
  }

  @Override
  public final byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
      throws GeneralSecurityException {

    PrimitiveSet keyset = this.primitives;
    MonitoringLogger monitor = decMonitor;

    // The check is strictly more than five bytes, so a five-byte input, which would leave an empty
    // body, goes straight to the raw-key pass. For example, 40 bytes split into a 5-byte prefix
    // and a 35-byte body.
    if (ciphertext.length > 5) {
      byte[] prefix = Arrays.copyOf(ciphertext, 5);
      byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
      for (Entry entry : keyset.getPrimitive(prefix)) {
        try {
          byte[] plaintext = ((Aead) entry.primitive).decrypt(ciphertextNoPrefix, associatedData);
          monitor.getClass();
          return plaintext;
        } catch (GeneralSecurityException e) {
          // The failure is logged, then the next entry with the same prefix is tried, and after
          // that the raw-key pass.
          KeysetCipherFactory.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
        }
      }
    }
    // Raw entries receive the full ciphertext because a raw key adds no prefix; this also covers
    // ciphertexts whose leading bytes happened to match another key's prefix.
    for (Entry entry : keyset.getPrimitive(Key.rawPrefix)) {
      try {
        byte[] plaintext = ((Aead) entry.primitive).decrypt(ciphertext, associatedData);
        monitor.getClass();
        return plaintext;
      } catch (GeneralSecurityException e) {
        // try the next key without a prefix
      }
    }
    monitor.getClass();
    // Reached when no entry matched or every candidate failed.
    throw new GeneralSecurityException("decryption failed");
  }
}
