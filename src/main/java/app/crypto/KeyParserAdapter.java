/*
 * Turns a serialized key into a Key object for the variant fixed at construction. Each branch
 * casts the input to KeySerialization, checks its type URL and parses the proto from the
 * serialized value with an empty extension registry, accepting only version 0. It then maps the
 * output prefix type to a variant and wraps the key bytes in KeyMaterial along with the
 * serialization's id requirement. A wrong type URL surfaces as IllegalArgumentException, while
 * proto decoding failures surface as GeneralSecurityException.
 */
package app.crypto;

import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.proto.XChaCha20Poly1305Key;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

import builder.ParametersBuilder;
import core.Key;
import data.ImmutableBytes;
import internal.KeyParsingFunction;
import internal.KeySerialization;
import internal.ParametersSerializer;
import internal.Serialization;
import internal.SerializationParser;
import mac.AesCmacParameters;
import mac.AesCmacSerialization;
import mac.HmacParameters;
import mac.HmacSerialization;
import material.KeyMaterial;

/**
 * Parses serialized keys: XChaCha20Poly1305 for variant 1, AES-CMAC for variant 6
 * and HMAC for any other variant.
 */
public final class KeyParserAdapter implements KeyParsingFunction, SerializationParser  {
  /**
   * Chosen once by the creator; XChaChaKeyTemplates builds this adapter with 1 for its key parser.
   */
  public final int variant;

  public KeyParserAdapter(int variant) {
    this.variant = variant;
  }

  @Override
  public Key parseKey(Serialization serialization) throws GeneralSecurityException {
    switch (variant) {
      case 1 -> {
          // A Serialization of any other class fails here with ClassCastException, before any
          // other check runs.
          KeySerialization keySerialization = (KeySerialization) serialization;
          if (!keySerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            // Thrown outside the try, so callers see IllegalArgumentException, not
            // GeneralSecurityException, for a foreign type URL.
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
          }

          try {
            XChaCha20Poly1305Key keyProto = XChaCha20Poly1305Key.parseFrom(keySerialization.value, ExtensionRegistryLite.getEmptyRegistry());
            if (keyProto.getVersion() != 0) {
              throw new GeneralSecurityException("Only version 0 keys are accepted");
            }

            OutputPrefixType prefixType = keySerialization.outputPrefixType;
            XChaChaVariant xChaCh;
            // The mapping goes by enum ordinal: 1 gives TINK, 2 and 4 both give CRUNCHY, 3 gives
            // NO_PREFIX, and every other ordinal, including 0, is rejected.
            if (prefixType.ordinal() == 1) {
                xChaCh = XChaChaVariant.TINK;
            } else if (prefixType.ordinal() == 2) {
                xChaCh = XChaChaVariant.CRUNCHY;
            } else if (prefixType.ordinal() == 3) {
                xChaCh = XChaChaVariant.NO_PREFIX;
            } else if (prefixType.ordinal() != 4) {
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
            } else {
                xChaCh = XChaChaVariant.CRUNCHY;
            }

            byte[] keyValue = keyProto.getKeyValue().toByteArray();
            // The id requirement is passed on unchanged from the serialization.
            return XChaChaKey.create(xChaCh, new KeyMaterial(28, ImmutableBytes.copyOf(keyValue)), keySerialization.idRequirement);

          } catch (InvalidProtocolBufferException e) {
            // Only protobuf decoding errors are converted here; an IllegalArgumentException raised
            // while creating the key propagates as it is.
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
          }
      }
      case 6 -> {
        KeySerialization keySerialization = (KeySerialization) serialization;
        ParametersSerializer cmacSerializer = AesCmacSerialization.serializer;
        if (!keySerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
          throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
        }

        try {
          AesCmacKey keyProto = AesCmacKey.parseFrom(keySerialization.value, ExtensionRegistryLite.getEmptyRegistry());
          if (keyProto.getVersion() != 0) {
            throw new GeneralSecurityException("Only version 0 keys are accepted");
          }
          // The parameters come from three values: the key's byte count, the tag size in the proto
          // params, and the variant derived from the output prefix type. For example, a 16-byte
          // key with tag size 16 passes 16 and 16.
          androidx.activity.result.g_2 paramsBuilder = new androidx.activity.result.g_2((androidx.activity.result.d_2) null);
          paramsBuilder.M(keyProto.getKeyValue().size());
          paramsBuilder.N(keyProto.getParams().getTagSize());
          paramsBuilder.H = AesCmacSerialization.toVariant(keySerialization.outputPrefixType);
          AesCmacParameters parameters = paramsBuilder.h();

          // A second builder combines those parameters, the key bytes and the id requirement into
          // the returned key.
          androidx.activity.result.g_2 keyBuilder = new androidx.activity.result.g_2((androidx.activity.result.e_2) null);
          keyBuilder.F = parameters;
          byte[] keyBytes = keyProto.getKeyValue().toByteArray();
          keyBuilder.G = new KeyMaterial(28, ImmutableBytes.copyOf(keyBytes));
          keyBuilder.H = keySerialization.idRequirement;
          return keyBuilder.g();
        } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
          throw new GeneralSecurityException("Parsing AesCmacKey failed");
        }
      }
      default -> {
          KeySerialization keySerialization = (KeySerialization) serialization;
          ParametersSerializer hmacSerializer = HmacSerialization.serializer;
          if (!keySerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
          }

          try {
            HmacKey keyProto = HmacKey.parseFrom(keySerialization.value, ExtensionRegistryLite.getEmptyRegistry());
            if (keyProto.getVersion() != 0) {
              throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            ParametersBuilder paramsBuilder = new ParametersBuilder(15);
            // keySize is the byte count of the key value, so a 32-byte key gives 32; tagSize and
            // the hash type come from the proto params.
            paramsBuilder.keySize = keyProto.getKeyValue().size();
            paramsBuilder.tagSize = keyProto.getParams().getTagSize();
            paramsBuilder.hashType = HmacSerialization.toHashType(keyProto.getParams().getHash());
            // The variant depends only on the serialization's output prefix type, not on anything
            // in the proto.
            paramsBuilder.variant = HmacSerialization.toVariant(keySerialization.outputPrefixType);
            HmacParameters parameters = paramsBuilder.build();

            androidx.activity.result.g_2 keyBuilder = new androidx.activity.result.g_2((androidx.activity.result.f_2) null);
            keyBuilder.F = parameters;
            byte[] keyBytes = keyProto.getKeyValue().toByteArray();
            keyBuilder.G = new KeyMaterial(28, ImmutableBytes.copyOf(keyBytes));
            keyBuilder.H = keySerialization.idRequirement;
            return keyBuilder.i();
          } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
          }
      }
    }
  }
}
