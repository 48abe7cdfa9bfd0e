/*
 * A Part with no members, told apart from AlternatePart only by its class.
 */
package model;

import part.Part;

public final class DefaultPart implements Part {
}
