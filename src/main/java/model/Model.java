/*
 * A plain mutable holder. The twelve public fields, four each of Part, Size and Edge, stay null
 * until a caller assigns them, because the constructor sets nothing.
 */
package model;

import part.Part;

/** A snapshot of four parts, four sizes and four edges, filled by AppConfig.toSnapshot. */
public final class Model {
    public Part firstPart;
    public Part secondPart;
    public Part thirdPart;
    public Part fourthPart;
    public Size firstSize;
    public Size secondSize;
    public Size thirdSize;
    public Size fourthSize;
    public Edge firstEdge;
    public Edge secondEdge;
    public Edge thirdEdge;
    public Edge fourthEdge;

    public Model(int i) {}
}
