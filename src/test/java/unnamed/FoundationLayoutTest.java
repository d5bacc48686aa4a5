/*
 * Runs a size modifier element through real measuring and checks the resulting child size for
 * fixed, coerced and partly unset sizes, plus a chained pair of elements. It also checks that
 * replacing the element keeps the node's first modifier node, and where a spaced row arrangement
 * puts two children right to left. The helper builds a fresh root each time, so no test shares
 * layout state with another.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The first commit's size modifier (SizeModifierElement, IntrinsicRangeLayout) sizes a layout node; a spaced row arranges its children. */
public class FoundationLayoutTest {

    /**
     * Builds a root with one child carrying the modifier and measures the root with constraints
     * from 0 up to the given maxima on each axis. It places at the origin and returns the child,
     * so callers read the size the modifier gave it. Measure has to come before place.
     */
    private static LayoutNode measured(Modifier modifier, int maxWidth, int maxHeight) {
        LayoutNode root = new LayoutNode();
        LayoutNode child = new LayoutNode();
        child.setModifier(modifier);
        root.insertAt(0, child);
        root.measure(MeasureScope.constraints(0, maxWidth, 0, maxHeight)).place(0, 0);
        return child;
    }

    @Test
    public void fixedSizeWinsOverRoomyConstraints() {
        // Minimum and maximum are both 40x30, and 200x200 of room does not stretch it, so the
        // child is exactly 40x30.
        LayoutNode child = measured(new SizeModifierElement(40f, 30f, 40f, 30f, true), 200, 200);
        assertEquals(40, child.width);
        assertEquals(30, child.height);
    }

    @Test
    public void enforcedSizeIsCoercedIntoIncomingConstraints() {
        // The incoming max width of 20 is below the required 40, so width is cut to 20, while
        // height 30 still fits in 200.
        LayoutNode child = measured(new SizeModifierElement(40f, 30f, 40f, 30f, true), 20, 200);
        assertEquals(20, child.width);
        assertEquals(30, child.height);
    }

    @Test
    public void unspecifiedSidesTakeTheIncomingConstraints() {
        // Only the max height is given (bits 1, 2 and 4 mark min width, min height and max width unset).
        LayoutNode child = measured(new SizeModifierElement(0f, 0f, 0f, 50f, 1 | 2 | 4), 120, 200);
        // With the minimums unset, the child takes the incoming minimum of 0 on both sides, and
        // that is not raised to the 50 max height.
        assertEquals(0, child.width);
        assertEquals(0, child.height);
        // The outer element sets min width 120 and max height 50; the inner one sets only min
        // height 80. The result is 120x50: the outer cap of 50 wins over the inner 80.
        LayoutNode filled = measured(new SizeModifierElement(120f, 0f, 0f, 50f, 2 | 4).then(new SizeModifierElement(0f, 80f, 0f, 0f, 1 | 4 | 8)), 300, 300);
        assertEquals(120, filled.width);
        assertEquals(50, filled.height);
    }

    @Test
    public void aNewSizeElementUpdatesTheNodeInPlace() {
        LayoutNode root = new LayoutNode();
        LayoutNode child = new LayoutNode();
        root.insertAt(0, child);
        child.setModifier(new SizeModifierElement(40f, 30f, 40f, 30f, true));
        // Kept so the assertion below can show that the second element updates this same object
        // rather than creating a new one, while its 60x20 size still takes effect.
        Object node = child.nodes.get(0);
        child.setModifier(new SizeModifierElement(60f, 20f, 60f, 20f, true));
        root.measure(MeasureScope.constraints(0, 200, 0, 200)).place(0, 0);
        assertEquals(node, child.nodes.get(0));
        assertEquals(60, child.width);
        assertEquals(20, child.height);
    }

    @Test
    public void aSpacedRowInARightToLeftLayoutPutsItsFirstChildAtTheRight() {
        int[] positions = new int[2];
        // Worked example at density 1 in a width of 100: the first child (10 wide) ends at the
        // right edge, 100 - 10 = 90. The second sits after 5 of spacing: 90 - 5 - 20 = 65.
        new Pad(5f, true, new Support((byte) 0)).arrange(new Density(1f, 1f), 100, new int[] {10, 20}, LayoutDirection.Rtl, positions);
        assertEquals(90, positions[0]);
        assertEquals(65, positions[1]);
    }
}
