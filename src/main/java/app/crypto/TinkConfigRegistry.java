/*
 * Loading the class runs the static block, which constructs IndexedKeyManager instances without
 * keeping them and then performs the full registration. A GeneralSecurityException there makes
 * class initialization fail with ExceptionInInitializerError. registerConfigs registers the AEAD
 * wrapper and the MAC setup first, then registers managers and serialization entries in groups: a
 * parameters serializer and parser, and a key serializer and parser. The restriction flag is read
 * on each call, and the GCM-SIV group depends on a cipher lookup made at call time.
 */
package app.crypto;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import core.Registry;
import internal.ParametersSerializer;
import internal.SerializationRegistry;
import mac.MacSetup;
import policy.Restrictions;

/**
 * Registers the AEAD wrapper, the key managers and the key serializations.
 * In restricted mode only the first group is registered.
 */
public abstract class TinkConfigRegistry
{
    static
    {
        // Only the constructor side effects of these instances happen here; registration later
        // uses new instances.
        new IndexedKeyManager(0);
        new IndexedKeyManager(3);
        new IndexedKeyManager(4);
        new IndexedKeyManager(2);
        new IndexedKeyManager(6);
        new IndexedKeyManager(7);
        new IndexedKeyManager(5);
        new IndexedKeyManager(8);
        try
        {
            registerConfigs();
        } catch (GeneralSecurityException e)
        {
            // The checked exception has to be wrapped because a static initializer cannot throw
            // it; the class then cannot be initialized.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerConfigs() throws GeneralSecurityException
    {
        // The wrapper and MAC registrations come before the restriction check, so they happen in
        // both modes.
        Registry.registerWrapper(KeysetCipherFactory.instance);
        MacSetup.register();

        Registry.registerKeyManager(new IndexedKeyManager(0), true);
        Registry.registerKeyManager(new IndexedKeyManager(3), true);
        ParametersSerializer baseSerializer = BaseAeadSerialization.parametersSerializer;
        SerializationRegistry registry = SerializationRegistry.global;
        registry.registerParametersSerializer(BaseAeadSerialization.parametersSerializer);
        registry.registerParametersParser(BaseAeadSerialization.parametersParser);
        registry.registerKeySerializer(BaseAeadSerialization.keySerializer);
        registry.registerKeyParser(BaseAeadSerialization.keyParser);

        if (Restrictions.restricted.get())
          return;

        Registry.registerKeyManager(new IndexedKeyManager(2), true);
        registry.registerParametersSerializer(ExtraAeadSerialization.parametersSerializer);
        registry.registerParametersParser(ExtraAeadSerialization.parametersParser);
        registry.registerKeySerializer(ExtraAeadSerialization.keySerializer);
        registry.registerKeyParser(ExtraAeadSerialization.keyParser);

        // AES-GCM-SIV is only registered when the platform provides the cipher
        boolean g = true;
        // Only whether the lookup throws matters; the returned Cipher is discarded, and a missing
        // algorithm just skips this group.
        try{
            //noinspection ResultOfMethodCallIgnored
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e)
        {
            g = false;
        }
        if (g)
        {
            Registry.registerKeyManager(new IndexedKeyManager(4), true);
            registry.registerParametersSerializer(GcmSivSerialization.parametersSerializer);
            registry.registerParametersParser(GcmSivSerialization.parametersParser);
            registry.registerKeySerializer(GcmSivSerialization.keySerializer);
            registry.registerKeyParser(GcmSivSerialization.keyParser);
        }

        Registry.registerKeyManager(new IndexedKeyManager(5), true);
        ParametersSerializer additionalSerializer = AdditionalAeadSerialization.parametersSerializer;
        registry.registerParametersSerializer(AdditionalAeadSerialization.parametersSerializer);
        registry.registerParametersParser(AdditionalAeadSerialization.parametersParser);
        registry.registerKeySerializer(AdditionalAeadSerialization.keySerializer);
        registry.registerKeyParser(AdditionalAeadSerialization.keyParser);

        // This method registers no serialization entries for managers 6, 7 and 8 alongside them;
        // the XChaCha entries follow.
        Registry.registerKeyManager(new IndexedKeyManager(6), true);
        Registry.registerKeyManager(new IndexedKeyManager(7), true);
        Registry.registerKeyManager(new IndexedKeyManager(8), true);

        // Registered by declared type: xChaChaKeyType is the parameters serializer, keyFormat the
        // parameters parser, keyManager the key serializer and keyTemplate the key parser, which
        // decodes through KeyParserAdapter with variant 1.
        registry.registerParametersSerializer(XChaChaKeyTemplates.xChaChaKeyType);
        registry.registerParametersParser(XChaChaKeyTemplates.keyFormat);
        registry.registerKeySerializer(XChaChaKeyTemplates.keyManager);
        registry.registerKeyParser(XChaChaKeyTemplates.keyTemplate);
    }
}
