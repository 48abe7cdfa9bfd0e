package model;

/** An edge in a Model snapshot. */
public final class Edge {
}
