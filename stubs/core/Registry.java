package core;

import java.util.HashMap;
import java.util.Map;

import app.crypto.IndexedKeyManager;

/** Stand-in for Tink's Registry: wrappers by primitive class, key managers by kind. */
public final class Registry {
    public static final Map<Class, PrimitiveWrapper> wrappers = new HashMap<>();
    public static final Map<Integer, IndexedKeyManager> keyManagers = new HashMap<>();

    public static void registerWrapper(PrimitiveWrapper wrapper) {
        wrappers.put(wrapper.getPrimitiveClass(), wrapper);
    }

    public static void registerKeyManager(IndexedKeyManager manager, boolean newKeyAllowed) {
        // newKeyAllowed is ignored here; Tink keeps it and refuses new keys when it is false.
        keyManagers.put(manager.kind, manager);
    }
}
