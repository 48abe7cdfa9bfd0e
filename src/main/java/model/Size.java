package model;

/** A size in a Model snapshot. */
public interface Size {
}
