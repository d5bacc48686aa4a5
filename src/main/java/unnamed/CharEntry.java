/*
 * Holds a symbol character with its kind, name and index; the three-argument constructor sets the
 * index to -1. Both constructors narrow their ints, so sym keeps only its low 16 bits and kind its
 * low 8 bits.
 */
package unnamed;

public final class CharEntry {
    public final int index;
    public final String name;
    public final byte kind;
    public final char symbol;

    public CharEntry(int sym, int kind, String name) {
        this.name = name;
        this.symbol = (char) sym;
        this.kind = (byte) kind;
        this.index = -1;
    }

    public CharEntry(int sym, int kind, int index, String name) {
        this.name = name;
        this.symbol = (char) sym;
        this.kind = (byte) kind;
        this.index = index;
    }
}
