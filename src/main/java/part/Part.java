package part;

/** A part of a model.Model snapshot. */
public interface Part {
}
