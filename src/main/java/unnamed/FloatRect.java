package unnamed;

/** A rectangle in floats: left, top, right and bottom edges. */
public final class FloatRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.low = left;
        this.high = top;
        this.x = left;
        this.y = top;
    }

    /** left and top under the names an offset's callers read them by. */
    public final float x;
    public final float y;

    /** left and top under the names a text box's callers read them by. */
    public final float low;
    public final float high;

    /** Whether the two share any area. */
    public boolean overlaps(FloatRect other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    /** The middle, packed as two floats (x high). */
    public long center() {
        return Offsets.pack(left + (right - left) / 2, top + (bottom - top) / 2);
    }

    /** Whether the packed offset lies inside (right and bottom edges excluded). */
    public boolean contains(long offset) {
        float x = Offsets.x(offset);
        float y = Offsets.y(offset);
        return x >= left && x < right && y >= top && y < bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatRect)) {
            return false;
        }
        FloatRect r = (FloatRect) other;
        return Float.compare(r.left, left) == 0 && Float.compare(r.top, top) == 0
                && Float.compare(r.right, right) == 0 && Float.compare(r.bottom, bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
