/*
 * A Size holding one float, fixed at construction.
 */
package model;

public final class FixedSize implements Size {
    public final float value;

    public FixedSize(float value) {
        this.value = value;
    }
}
