package unnamed;

/** Two kinds of window insets together (Compose's union): at each side, the larger of the two. */
public final class GradientBrush {
    public final ThemeColor first;
    public final ThemeColor second;

    public GradientBrush(ThemeColor first, ThemeColor second) {
        this.first = first;
        this.second = second;
    }

    public int left() {
        return Math.max(first.left(), second.left());
    }

    public int top() {
        return Math.max(first.top(), second.top());
    }

    public int right() {
        return Math.max(first.right(), second.right());
    }

    public int bottom() {
        return Math.max(first.bottom(), second.bottom());
    }
}
