/*
 * Exercises key registration and AEAD wrapping. registerConfigs fills Registry.keyManagers,
 * Registry.wrappers and SerializationRegistry.global. The tests then parse protobuf key
 * serializations into Key objects, check variants and output prefixes, and encrypt and decrypt
 * through a wrapped keyset. The registries are static and shared, so every test registers again
 * first, and the restricted-mode test clears them and rebuilds them.
 */
package app.crypto;

import static app.crypto.BaseAeadSerialization.url;
import static org.junit.Assert.*;
import static com.google.crypto.tink.proto.OutputPrefixType.*;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.proto.*;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import core.*;
import internal.*;
import java.security.GeneralSecurityException;
import java.util.*;
import javax.crypto.Cipher;
import mac.*;
import monitoring.MonitoringAnnotations;
import org.junit.*;
import policy.Restrictions;

public class CryptoTest {
  static final SerializationRegistry SR = SerializationRegistry.global;
  static final String URL = "type.googleapis.com/google.crypto.tink.", XC = URL + "XChaCha20Poly1305Key";
  static final byte[] MSG = {1, 2, 3}, AD = {9};
  /**
   * BAD is one byte that fails protobuf parsing. VALUE is a valid version-0 key of fill 1, used
   * where only the URL or prefix type matters.
   */
  static final ByteString BAD = ByteString.copyFrom(new byte[] {-1}), VALUE = xchacha(0, 1, TINK, 1).value;

  static ByteString key(int fill) {
    byte[] key = new byte[32];
    // 32 bytes all equal to fill, so key(2) is 32 copies of 2 and keys differ only by fill.
    Arrays.fill(key, (byte) fill);
    return ByteString.copyFrom(key);
  }

  static KeySerialization xchacha(int version, int fill, OutputPrefixType type, Integer id) {
    return new KeySerialization(XC, XChaCha20Poly1305Key.newBuilder().setVersion(version).setKeyValue(key(fill)).build().toByteString(), type, id);
  }

  static ByteString material(Key key) {
    return ByteString.copyFrom(key.material.bytes.toByteArray());
  }

  static Entry entry(int fill, OutputPrefixType type, Integer id) throws GeneralSecurityException {
    XChaChaKey key = (XChaChaKey) SR.parseKey(xchacha(0, fill, type, id));
    // Manager 8 makes the XChaCha20Poly1305 primitive. The entry carries the key's output prefix,
    // which the wrapper uses to route ciphertexts.
    return new Entry(Registry.keyManagers.get(8).getPrimitive(key), key.outputPrefix, fill);
  }

  /** entries[0] is the primary. */
  static Aead wrap(Entry... entries) {
    // Empty monitoring annotations; the first entry is passed both as primary and inside the list.
    return (Aead) Registry.wrappers.get(Aead.class).wrap(new PrimitiveSet(new MonitoringAnnotations(Map.of()), entries[0], List.of(entries)));
  }

  static void assertRefused(String message, String url, ByteString value, OutputPrefixType type) {
    KeySerialization serialization = new KeySerialization(url, value, type, 1);
    // The exact message is compared, so any change to parser error text breaks these checks.
    assertEquals(message, assertThrows(GeneralSecurityException.class, () -> SR.parseKey(serialization)).getMessage());
  }

  @Before
  public void register() throws GeneralSecurityException {
    // Runs before every test, so each one starts fully registered even after another test cleared
    // the registries.
    TinkConfigRegistry.registerConfigs();
  }

  @Test
  public void registrationFillsBothRegistries() throws Exception {
    // A second registration must not fail or change the sets checked below.
    TinkConfigRegistry.registerConfigs(); // a second time
    assertSame(KeysetCipherFactory.instance, Registry.wrappers.get(Aead.class));
    boolean siv = true;
    try {
      // Both NoSuchAlgorithmException and NoSuchPaddingException are GeneralSecurityExceptions, so
      // a platform without this transformation lands in the catch.
      Cipher.getInstance("AES/GCM-SIV/NoPadding");
    } catch (GeneralSecurityException e) {
      siv = false;
    }
    // Manager 1 is never expected; manager 4 is expected only when GCM-SIV is available.
    assertEquals(siv ? Set.of(0, 2, 3, 4, 5, 6, 7, 8) : Set.of(0, 2, 3, 5, 6, 7, 8), Registry.keyManagers.keySet());
    assertTrue(SR.keyParsers.keySet().containsAll(List.of(url("XChaCha20Poly1305Key"), url("ChaCha20Poly1305Key"))));
    assertTrue(SR.entries.containsAll(List.of(XChaChaKeyTemplates.xChaChaKeyType, XChaChaKeyTemplates.keyFormat,
        XChaChaKeyTemplates.keyManager, AesCmacSerialization.serializer, ExtraAeadSerialization.keySerializer)));
  }

  @Test
  public void restrictedModeRegistersOnlyTheFirstGroup() throws Exception {
    Registry.keyManagers.clear();
    SR.entries.clear();
    SR.keyParsers.clear();
    // Starting from empty registries means only what restricted mode registers is seen.
    Restrictions.restricted.set(true);
    try {
      TinkConfigRegistry.registerConfigs();
      assertEquals(Set.of(0, 3), Registry.keyManagers.keySet());
      assertEquals(Set.of(url("AesGcmKey"), url("AesCmacKey"),
          url("HmacKey")), SR.keyParsers.keySet());
      assertFalse(SR.entries.contains(ExtraAeadSerialization.parametersSerializer));
    } finally {
      // The flag is reset and everything registered again, so later tests see the full sets.
      Restrictions.restricted.set(false);
      TinkConfigRegistry.registerConfigs();
    }
  }

  @Test
  public void parsesKeysThroughTheirRegisteredParsers() throws Exception {
    Key x = SR.parseKey(xchacha(0, 1, TINK, 7));
    // The variant comes from prefix type TINK, the material from key(1), and id 7 from the
    // serialization.
    assertEquals(List.of(XChaChaVariant.TINK, key(1), 7), List.of(((XChaChaParameters) x.parameters).variant, material(x), x.idRequirement));

    Key cmac = SR.parseKey(new KeySerialization(URL + "AesCmacKey", AesCmacKey.newBuilder().setKeyValue(key(2))
        .setParams(AesCmacParams.newBuilder().setTagSize(16)).build().toByteString(), LEGACY, 5));
    AesCmacParameters cp = (AesCmacParameters) cmac.parameters;
    // keySize 32 comes from the 32-byte key. For CMAC, LEGACY stays LEGACY, while XChaCha maps it
    // to CRUNCHY.
    assertEquals(List.of(32, 16, LEGACY, key(2), 5), List.of(cp.keySize, cp.tagSize, cp.variant, material(cmac), cmac.idRequirement));

    Key hmac = SR.parseKey(new KeySerialization(URL + "HmacKey", HmacKey.newBuilder().setKeyValue(key(3)).setParams(
        HmacParams.newBuilder().setTagSize(20).setHash(HashType.SHA256)).build().toByteString(), RAW, null));
    HmacParameters hp = (HmacParameters) hmac.parameters;
    // A RAW key with a null id keeps RAW as its variant and null as idRequirement.
    assertEquals(Arrays.asList(32, 20, HashType.SHA256, RAW, key(3), null),
        Arrays.asList(hp.keySize, hp.tagSize, hp.hashType, hp.variant, material(hmac), hmac.idRequirement));
  }

  @Test
  public void prefixTypesGiveVariantsAndOutputPrefixes() throws Exception {
    OutputPrefixType[] types = {TINK, LEGACY, RAW, CRUNCHY};
    // 0x01020304 gives the id bytes 1, 2, 3, 4. LEGACY and CRUNCHY both yield CRUNCHY with a
    // leading 0. RAW gives NO_PREFIX and an empty prefix.
    String[] expected = {"TINK[1, 1, 2, 3, 4]", "CRUNCHY[0, 1, 2, 3, 4]", "NO_PREFIX[]", "CRUNCHY[0, 1, 2, 3, 4]"};
    for (int i = 0; i < types.length; i++) {
      XChaChaKey key = (XChaChaKey) SR.parseKey(xchacha(0, 1, types[i], 0x01020304));
      assertEquals(expected[i], ((XChaChaParameters) key.parameters).variant + Arrays.toString(key.outputPrefix));
    }
    // UNKNOWN_PREFIX is number 0 in the proto enum, and the message reports that number.
    assertRefused("Unable to parse OutputPrefixType: 0", XC, VALUE, UNKNOWN_PREFIX);
  }

  @Test
  public void parsingRefusesBadSerializations() {
    for (int variant : new int[] {1, 6, 0}) {
      // Kind 1 gets the HMAC URL and kinds 6 and 0 the XChaCha URL, and each adapter must reject
      // it with IllegalArgumentException.
      KeySerialization wrongUrl = new KeySerialization(variant == 1 ? URL + "HmacKey" : XC, VALUE, TINK, 1);
      assertThrows(IllegalArgumentException.class, () -> new KeyParserAdapter(variant).parseKey(wrongUrl));
    }
    // A key that is otherwise valid but has version 1 is refused.
    assertRefused("Only version 0 keys are accepted", XC, xchacha(1, 1, TINK, 1).value, TINK);
    assertRefused("Parsing XChaCha20Poly1305Key failed", XC, BAD, TINK);
    assertRefused("Parsing AesCmacKey failed", URL + "AesCmacKey", BAD, TINK);
    assertRefused("Parsing HmacKey failed", URL + "HmacKey", BAD, TINK);
    // AES-GCM does have a registered parser, but it is the refusing one from
    // BaseAeadSerialization.
    assertRefused("No parser for keys of " + URL + "AesGcmKey", URL + "AesGcmKey", VALUE, TINK);
  }

  @Test
  public void registeredWrapperEncryptsWithThePrimaryKey() throws Exception {
    Aead aead = wrap(entry(1, TINK, 5), entry(2, RAW, null));
    byte[] ciphertext = aead.encrypt(MSG, AD);
    // TINK prefix from the primary: 0x01, then id 5 as four big-endian bytes.
    assertArrayEquals(new byte[] {1, 0, 0, 0, 5}, Arrays.copyOf(ciphertext, 5));
    assertArrayEquals(MSG, aead.decrypt(ciphertext, AD));
  }

  @Test
  public void decryptionTriesPrefixedKeysThenRawKeys() throws Exception {
    Entry raw = entry(2, RAW, null), crunchy = entry(3, CRUNCHY, 7);
    Aead keyset = wrap(entry(1, TINK, 5), raw, crunchy);
    // A RAW-only keyset adds no prefix, so the full keyset has to fall back to its raw keys to
    // decrypt.
    assertArrayEquals(MSG, keyset.decrypt(wrap(raw).encrypt(MSG, AD), AD));
    byte[] ciphertext = wrap(crunchy).encrypt(MSG, AD);
    // The CRUNCHY ciphertext starts 0,0,0,0,7, and the keyset finds the key through that prefix.
    assertArrayEquals(MSG, keyset.decrypt(ciphertext, AD));
    // Flipping the last byte, which lies in the Poly1305 tag, makes every candidate key fail, so
    // decrypt throws one generic error.
    ciphertext[ciphertext.length - 1] ^= 1;
    assertEquals("decryption failed", assertThrows(GeneralSecurityException.class, () -> keyset.decrypt(ciphertext, AD)).getMessage());
  }
}
