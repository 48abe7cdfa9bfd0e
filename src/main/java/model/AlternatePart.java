/*
 * A Part with no members, told apart from DefaultPart only by its class.
 */
package model;

import part.Part;

public final class AlternatePart implements Part {
}
