package core;

import material.KeyMaterial;

/** Stand-in for Tink's Key: parameters, key material and id requirement; rawPrefix the empty prefix of raw keys. */
public class Key {
    public static final byte[] rawPrefix = new byte[0];

    public final Object parameters;
    public final KeyMaterial material;
    public final Integer idRequirement;

    public Key(Object parameters, KeyMaterial material, Integer idRequirement) {
        this.parameters = parameters;
        this.material = material;
        this.idRequirement = idRequirement;
    }
}
