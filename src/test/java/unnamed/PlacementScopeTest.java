/*
 * Checks placement arithmetic with a recording placeable and a fixed scope. Recorded keeps the
 * last position passed to placeAt, starting at Integer.MIN_VALUE so an unplaced child stands out.
 * scope() builds a placement scope with a given direction and container width, and a density and
 * text scale of 1. One test mirrors a relative placement in right-to-left, and the other aligns an
 * edge item to a source point.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The placement scope (PlacementAnimation) and an edge placement of the first commit. */
public class PlacementScopeTest {
    static final class Recorded extends Placeable {
        int x = Integer.MIN_VALUE;
        int y = Integer.MIN_VALUE;

        Recorded(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        protected void placeAt(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    static PlacementAnimation scope(LayoutDirection direction, int containerWidth) {
        return new PlacementAnimation() {
            @Override
            public LayoutDirection getLayoutDirection() {
                return direction;
            }

            @Override
            public int getContainerWidth() {
                return containerWidth;
            }

            @Override
            public float density() {
                return 1f;
            }

            @Override
            public float textScale() {
                return 1f;
            }
        };
    }

    @Test
    public void placeRelativeMirrorsInRightToLeft() {
        Recorded child = new Recorded(20, 10);
        PlacementAnimation rtl = scope(LayoutDirection.Rtl, 100);
        // The animated flag is set on the scope before placing, and the item is expected to carry
        // it as placedUnderMotion.
        rtl.isPlacementAnimated = true;
        PlaceableItem item = new PlaceableItem(child);
        PlacementAnimation.placeRelative(rtl, item, 10, 5);
        // Right-to-left mirrors x as containerWidth - width - x = 100 - 20 - 10 = 70, while y
        // stays 5.
        assertEquals(70, child.x);
        assertEquals(5, child.y);
        assertTrue(item.placedUnderMotion);

        // The same item is placed again in left-to-right with the same width, and x is used as
        // given.
        PlacementAnimation.placeRelative(scope(LayoutDirection.Ltr, 100), item, 10, 5);
        assertEquals(10, child.x);
    }

    @Test
    public void edgeItemsAreAlignedToTheirPoint() {
        Recorded child = new Recorded(10, 10);
        EdgeLayout layout = new EdgeLayout(new EdgeLayout.Config(new BoxAlignment(0f, 0f)));
        // The second source slot is null, and invoke still places the first item.
        layout.sourceItems = new PlaceableItem[] {new PlaceableItem(child), null};
        layout.sourceX = 50;
        layout.sourceY = 40;
        new EdgeUpdateFunction(layout, (byte) 0).invoke(scope(LayoutDirection.Ltr, 0));
        // For a 10x10 child and source point 50, 40, the expected position is 20, 15.
        assertEquals(20, child.x);
        assertEquals(15, child.y);
    }
}
