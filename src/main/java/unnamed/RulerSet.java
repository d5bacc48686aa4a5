/*
 * Holds four Rulers, one per rectangle side, built in one of two ways. The kind 1 form is named by
 * a string and wraps no source rulers. The kind 0 form combines an array of other RulerSets side
 * by side: lefts and rights through MinRuler, tops and bottoms through MaxRuler. The getters
 * return the stored rulers for either kind, and toString shows which form was used.
 */
package unnamed;

import java.io.Serializable;

public final class RulerSet {
    public final byte kind;
    public final Serializable source;
    public final Ruler leftRuler;
    public final Ruler rightRuler;
    public final Ruler topRuler;
    public final Ruler bottomRuler;

    /**
     * Each side is gathered from every child in array order. An empty array gives combining rulers
     * over empty arrays.
     */
    public RulerSet(RulerSet[] rulers) {
        this.kind = (byte) 0;
        this.source = rulers;
        int leftCount = rulers.length;
        Ruler[] lefts = new Ruler[leftCount];
        for (int i = 0; i < leftCount; i++) {
            lefts[i] = ((RulerSet[]) this.source)[i].getLeft();
        }
        // The left and right rulers are built with flag 1, and the top and bottom rulers with flag
        // 0; the string constructor uses the same flags.
        this.leftRuler = new Ruler(new MinRuler(lefts, (byte) 1), (byte) 1);
        int topCount = ((RulerSet[]) this.source).length;
        Ruler[] tops = new Ruler[topCount];
        for (int i = 0; i < topCount; i++) {
            tops[i] = ((RulerSet[]) this.source)[i].getTop();
        }
        this.topRuler = new Ruler(new MaxRuler(tops, (byte) 1), (byte) 0);
        int rightCount = ((RulerSet[]) this.source).length;
        Ruler[] rights = new Ruler[rightCount];
        for (int i = 0; i < rightCount; i++) {
            rights[i] = ((RulerSet[]) this.source)[i].getRight();
        }
        this.rightRuler = new Ruler(new MinRuler(rights, (byte) 0), (byte) 1);
        int bottomCount = ((RulerSet[]) this.source).length;
        Ruler[] bottoms = new Ruler[bottomCount];
        for (int i = 0; i < bottomCount; i++) {
            bottoms[i] = ((RulerSet[]) this.source)[i].getBottom();
        }
        this.bottomRuler = new Ruler(new MaxRuler(bottoms, (byte) 0), (byte) 0);
    }

    public RulerSet(String string) {
        this.kind = (byte) 1;
        this.source = string;
        // A named set has no source to combine, so each ruler is built around null.
        this.leftRuler = new Ruler(null, (byte) 1);
        this.topRuler = new Ruler(null, (byte) 0);
        this.rightRuler = new Ruler(null, (byte) 1);
        this.bottomRuler = new Ruler(null, (byte) 0);
    }

    /**
     * The getters return the same stored ruler for both kinds; the kind read here does not change
     * the result.
     */
    public final Ruler getBottom() {
        byte currentKind = this.kind;
        return this.bottomRuler;
    }

    public final Ruler getLeft() {
        byte currentKind = this.kind;
        return this.leftRuler;
    }

    public final Ruler getRight() {
        byte currentKind = this.kind;
        return this.rightRuler;
    }

    public final Ruler getTop() {
        byte currentKind = this.kind;
        return this.topRuler;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                // For a named set, this gives RectRulers(name).
                return StringJoiner.wrap((String) this.source, "RectRulers(", ")");
            }
            case 0: 
        }
        // For a combined set, the child sets are joined inside innermostOf( and ).
        return ArrayUtils2.joinToString((RulerSet[]) this.source, "innermostOf(", ")", null, 57);
    }
}
