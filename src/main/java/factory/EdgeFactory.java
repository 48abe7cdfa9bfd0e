/*
 * Creates an empty Edge; the private constructor leaves only the static method.
 */
package factory;

import model.Edge;

public final class EdgeFactory {
    private EdgeFactory() {}

    public static Edge createDefault() {
        return new Edge();
    }
}
