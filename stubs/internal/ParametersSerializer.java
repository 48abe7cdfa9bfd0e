package internal;

/** Stand-in for Tink's ParametersSerializer: the registry entry for a parameters class (nothing reads it). */
public final class ParametersSerializer {
    /**
     * The class is dropped here, whereas Tink's serializer keeps it.
     */
    public ParametersSerializer(Class parametersClass) {}
}
