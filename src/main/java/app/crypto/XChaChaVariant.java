/*
 * XChaChaKey writes five prefix bytes for TINK and CRUNCHY, and none for NO_PREFIX.
 */
package app.crypto;

/** The output prefix of an XChaCha20Poly1305 key. */
public enum XChaChaVariant {
  TINK, CRUNCHY, NO_PREFIX
}
