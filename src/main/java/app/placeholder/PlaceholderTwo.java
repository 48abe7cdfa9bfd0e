/*
 * Declares no members of its own and only implements the Marker interface.
 */
package app.placeholder;

import marker.Marker;

public class PlaceholderTwo implements Marker {
}
