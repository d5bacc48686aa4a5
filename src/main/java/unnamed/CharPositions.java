package unnamed;

import android.text.Layout;

/**
 * Horizontal positions of offsets in a text layout: primary (the paragraph's direction) or
 * secondary; upstream, an offset that starts a line is taken at the end of the line before.
 */
public final class CharPositions {
    public final TextLayout textLayout;

    public CharPositions(TextLayout textLayout) {
        this.textLayout = textLayout;
    }

    public float getPosition(int offset, boolean upstream, boolean cache, boolean primary) {
        Layout layout = textLayout.f;
        int line = layout.getLineForOffset(offset);
        if (upstream && line > 0 && offset == layout.getLineStart(line)) {
            int previous = line - 1;
            return layout.getParagraphDirection(previous) == Layout.DIR_LEFT_TO_RIGHT == primary
                    ? layout.getLineRight(previous) : layout.getLineLeft(previous);
        }
        return primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }
}
