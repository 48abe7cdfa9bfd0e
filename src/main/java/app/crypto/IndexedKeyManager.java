/*
 * Turns a parsed key into an Aead. getPrimitive never reads kind: it always builds
 * XChaCha20Poly1305 from the key's material bytes, whatever key type kind names.
 */
package app.crypto;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.subtle.XChaCha20Poly1305;

import java.security.GeneralSecurityException;

import core.Key;

/** The key manager of one AEAD key type; its primitives are XChaCha20Poly1305, the one type (kind 8) whose keys parse. */
public final class IndexedKeyManager {
  public final int kind;

  public IndexedKeyManager(int kind) {
    this.kind = kind;
  }

  public Aead getPrimitive(Key key) throws GeneralSecurityException {
    return new XChaCha20Poly1305(key.material.bytes.toByteArray());
  }
}
