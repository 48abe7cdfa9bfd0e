package core;

/** Stand-in for Tink's PrimitiveWrapper: turns a primitive set into one primitive. */
public interface PrimitiveWrapper {
    Class getPrimitiveClass();

    Object wrap(PrimitiveSet primitives);

    Class getInputPrimitiveClass();
}
