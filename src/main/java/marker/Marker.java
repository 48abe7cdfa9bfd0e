package marker;

/** Marks a class; it has no members. */
public interface Marker {
}
