/*
 * Draws a vector icon by scaling the canvas from viewport units to the drawn size, then filling
 * each path with its colour.
 */
package unnamed;

import android.graphics.Path;
import java.util.List;

/** A built vector icon: its paths, in viewport units, filled and scaled into the size drawn. */
public final class VectorIcon implements Modifier.Draw {
    public final String name;
    final float viewportWidth;
    final float viewportHeight;
    final List<Path> paths;
    /**
     * Colours are matched to paths by index, so there must be at least as many colours as paths.
     */
    final List<Long> colors;

    VectorIcon(String name, float viewportWidth, float viewportHeight, List<Path> paths, List<Long> colors) {
        this.name = name;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
        this.colors = colors;
    }

    @Override
    public void draw(DrawScope scope) {
        // Saved so restoreToCount undoes the scale afterwards; for example, a 24-unit viewport
        // drawn 48 wide scales by 2.
        int saved = scope.canvas.save();
        scope.canvas.scale(scope.width / viewportWidth, scope.height / viewportHeight);
        for (int i = 0; i < paths.size(); i++) {
            scope.drawPath(paths.get(i), colors.get(i), 0f);
        }
        scope.canvas.restoreToCount(saved);
    }
}
