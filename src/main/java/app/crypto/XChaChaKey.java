/*
 * Builds the key's output prefix once, in the constructor, from its variant and id. The parameters
 * object is also made from that variant.
 */
package app.crypto;

import java.nio.ByteBuffer;

import core.Key;
import material.KeyMaterial;

/** An XChaCha20Poly1305 key and its output prefix. */
public final class XChaChaKey extends Key {
  /** TINK: 0x01 and the 4-byte id; CRUNCHY: 0x00 and the id; NO_PREFIX: none. */
  public final byte[] outputPrefix;

  private XChaChaKey(XChaChaVariant variant, KeyMaterial material, Integer idRequirement) {
    super(new XChaChaParameters(variant), material, idRequirement);
    // The id is written big-endian. With id 0x01020304, TINK gives 1,1,2,3,4 and CRUNCHY gives
    // 0,1,2,3,4. For those two variants idRequirement must be non-null, because putInt unboxes it.
    outputPrefix = variant == XChaChaVariant.NO_PREFIX ? rawPrefix
        : ByteBuffer.allocate(5).put((byte) (variant == XChaChaVariant.TINK ? 1 : 0)).putInt(idRequirement).array();
  }

  public static XChaChaKey create(XChaChaVariant variant, KeyMaterial material, Integer idRequirement) {
    return new XChaChaKey(variant, material, idRequirement);
  }
}
