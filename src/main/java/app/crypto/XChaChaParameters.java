/*
 * Holds only the variant, which XChaChaKey supplies and uses to choose its output prefix.
 */
package app.crypto;

/** Parameters of an XChaCha20Poly1305 key: its variant. */
public final class XChaChaParameters {
  public final XChaChaVariant variant;

  public XChaChaParameters(XChaChaVariant variant) {
    this.variant = variant;
  }
}
