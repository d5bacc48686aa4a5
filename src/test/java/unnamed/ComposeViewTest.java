/*
 * Tests ComposeView end to end: measuring and placing a node tree, taps, drags, the semantics
 * description, clipping by a scroll viewport, nodes added and removed when state changes, pausing
 * while the activity is stopped, drawing through modifiers, subcomposition during measure, and the
 * attachment of node elements. Composables are written directly against Composer through emitNode,
 * with the Size and Padding layout modifiers and the column measure policy standing in for library
 * layouts. Each test sets the content on a ComposeView inside a Robolectric activity and idles the
 * main looper so that composition runs. It then measures and lays the view out by hand where
 * bounds are checked.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposeViewTest {

    /** A fixed size in pixels, as a size modifier asks. */
    static final class Size implements Modifier.Layout {
        /**
         * The incoming constraints are ignored: the next element is always forced to exactly width
         * x height and placed at the origin.
         */
        final int width;
        final int height;

        Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public MeasureScope.Result measure(MeasureScope scope, Placeable.Measurable next, long constraints) {
            Placeable placeable = next.measure(MeasureScope.constraints(width, width, height, height));
            return scope.layout(width, height, () -> {
                placeable.place(0, 0);
                return Unit.INSTANCE;
            });
        }
    }

    /** Padding on every side, in pixels. */
    static final class Padding implements Modifier.Layout {
        final int all;

        Padding(int all) {
            this.all = all;
        }

        @Override
        public MeasureScope.Result measure(MeasureScope scope, Placeable.Measurable next, long constraints) {
            // Shrinks all four constraint bounds by the padding on both sides: with max 1000 and
            // all = 10 the inner content may be up to 980 wide.
            Placeable placeable = next.measure(MeasureScope.constraints(MeasureScope.minWidth(constraints) - 2 * all,
                    MeasureScope.maxWidth(constraints) - 2 * all, MeasureScope.minHeight(constraints) - 2 * all,
                    MeasureScope.maxHeight(constraints) - 2 * all));
            // Reports the inner size plus the padding on both sides and offsets the content by
            // all, so Padding(5) around 300 x 300 gives 310 x 310, with the content at (5,5).
            return scope.layout(placeable.width + 2 * all, placeable.height + 2 * all, () -> {
                placeable.place(all, all);
                return Unit.INSTANCE;
            });
        }
    }

    /** Children one under another. */
    static final MeasurePolicy column = (scope, measurables, constraints) -> {
        List<Placeable> placeables = new ArrayList<>();
        int width = 0;
        int height = 0;
        for (Placeable.Measurable measurable : measurables) {
            // Each child may be as wide as the parent allows and unbounded in height, so children
            // are never squeezed vertically.
            Placeable placeable = measurable.measure(MeasureScope.constraints(0, MeasureScope.maxWidth(constraints), 0, MeasureScope.INFINITY));
            placeables.add(placeable);
            width = Math.max(width, placeable.width);
            height += placeable.height;
        }
        // The width is the widest child and the height is the sum of the children, both clamped to
        // the constraints: 200x80 and 310x310 children give 310 x 390.
        return scope.layout(MeasureScope.constrainWidth(constraints, width), MeasureScope.constrainHeight(constraints, height), () -> {
            int y = 0;
            for (Placeable placeable : placeables) {
                placeable.place(0, y);
                y += placeable.height;
            }
            return Unit.INSTANCE;
        });
    };

    /**
     * Emits one layout node: on insertion a new LayoutNode is created, otherwise the node already
     * in the slot is reused. The setters then push the policy, locals, key hash and modifier onto
     * it, and the children are emitted inside it before the node group is closed.
     */
    static void emitNode(Composer composer, MeasurePolicy policy, Modifier modifier, Runnable content) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.constructor);
        } else {
            composer.useNode();
        }
        Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
        Updater.set(NodeSetters.setCompositionLocalMap, composer, composer.currentCompositionLocalMap());
        // compositeKeyHash is a long; the setter takes an int, so Long.hashCode folds it.
        Updater.set(NodeSetters.setCompositeKeyHash, composer, Long.hashCode(composer.compositeKeyHash));
        Updater.set(NodeSetters.setModifier, composer, modifier);
        content.run();
        composer.endGroup(true);
    }

    @Test
    public void composableInComposeViewIsLaidOutTappedAndDragged() {
        List<String> clicks = new ArrayList<>();
        List<String> drags = new ArrayList<>();
        Function0 onClick = () -> {
            clicks.add("clicked");
            return Unit.INSTANCE;
        };
        // The semantics block gives the button its text and click action, which describe and
        // performClick use.
        Function1 buttonSemantics = receiver -> {
            ((SemanticsReceiver) receiver).set(SemanticsHelpers.TEXT, "Save");
            ((SemanticsReceiver) receiver).set(SemanticsHelpers.ON_CLICK, onClick);
            return Unit.INSTANCE;
        };
        // A tap: released inside the element after a press.
        InputNode tap = InputNode.onTap("tap", onClick);
        // Records the position of each move, relative to the drag element, from the first change
        // of the event.
        InputNode drag = InputNode.forEachEvent("drag", e -> {
            Change change = (Change) ((MotionClassifier) e).changes.get(0);
            // Kind 3 is a move (MotionClassifier reads it off the MotionEvent).
            if (((MotionClassifier) e).actionKind == 3) {
                drags.add(Math.round(Offsets.x(change.position)) + "," + Math.round(Offsets.y(change.position)));
            }
            return Unit.INSTANCE;
        });
        Function2 block = (c, changed) -> {
            Composer composer = (Composer) c;
            emitNode(composer, column, new Padding(10), () -> {
                // The first commit's size modifier (SizeModifierElement, sizeIn): 200 x 80 dp.
                emitNode(composer, LayoutNode.defaultPolicy,
                        new SizeModifierElement(200f, 80f, 200f, 80f, true).then(SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, buttonSemantics)).then(tap),
                        () -> { });
                // The area is Padding(5) around a 300 x 300 size element with the drag input
                // inside the padding, so the drag's own bounds start 5 px in.
                emitNode(composer, LayoutNode.defaultPolicy,
                        new Padding(5).then(new SizeModifierElement(300f, 300f, 300f, 300f, true)).then(drag), () -> { });
            });
            return Unit.INSTANCE;
        };
        ComposableLambdaImpl content = new ComposableLambdaImpl(77, true, block);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent(content);
        activity.setContentView(view);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // With AT_MOST the content chooses its own size up to 1000 px.
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.AT_MOST),
                android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // Column with 10 px padding: button 200x80 at (10,10); the drag area 300x300 inside 5 px
        // padding under it.
        assertEquals(330, view.getMeasuredWidth());
        // 10 + 80 + 310 + 10 = 410 tall; the width is 10 + 310 + 10 = 330.
        assertEquals(410, view.getMeasuredHeight());
        LayoutNode column = view.root.children.get(0);
        LayoutNode button = column.children.get(0);
        LayoutNode area = column.children.get(1);
        // The asserted bounds show the 200 x 80 size taken as 200 x 80 px.
        assertArrayEquals(new int[] {10, 10, 210, 90}, button.boundsInRoot());
        // The area starts under the button at y = 10 + 80 = 90 and spans 310 px, the padding
        // included.
        assertArrayEquals(new int[] {10, 90, 320, 400}, area.boundsInRoot());
        assertEquals("Save", view.semanticsNodes().get(0).semantics().get(SemanticsHelpers.TEXT));
        // Only the button has semantics, so the description lists it alone, with its click action
        // and bounds.
        assertEquals("Save (click) [10,10 210,90]\n", view.describe());

        int[] b = button.boundsInRoot();
        // Taps the button's center, (110, 50).
        view.tap((b[0] + b[2]) / 2f, (b[1] + b[3]) / 2f);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("clicked"), clicks);
        // (5, 200) lies in the outer padding, outside both elements, so no click is added.
        view.tap(5, 200);
        assertEquals(List.of("clicked"), clicks);
        // Clicks by text through the ON_CLICK semantics action, without a touch.
        view.performClick("Save");
        assertEquals(List.of("clicked", "clicked"), clicks);

        long now = SystemClock.uptimeMillis();
        // The down at (50,150) lands inside the area (10..320 x 90..400).
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 150, 0));
        // Only moves are recorded: (80,170) minus (15,95) gives "65,75", and (120,200) gives
        // "105,105".
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 80, 170, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 120, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 120, 200, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Positions in the drag element's bounds, which start at (15, 95).
        assertEquals(List.of("65,75", "105,105"), drags);
    }

    @Test
    public void rowsScrolledOutOfTheirViewportAreNotDescribed() {
        Function2 block = (c, changed) -> {
            Composer composer = (Composer) c;
            // A 100 x 100 viewport over a column of four rows of 50 px each: rows 0 and 1 fill it,
            // and row 2 starts at 100, outside it.
            new Scrolling().viewport(composer, new SizeModifierElement(100f, 100f, 100f, 100f, true), () -> emitNode(composer, column, EmptyModifier.INSTANCE, () -> {
                for (int i = 0; i < 4; i++) {
                    String text = "Row " + i;
                    emitNode(composer, LayoutNode.defaultPolicy, new SizeModifierElement(100f, 50f, 100f, 50f, true).then(SemanticsModifiers.semantics(
                            EmptyModifier.INSTANCE, false, r -> {
                                ((SemanticsReceiver) r).set(SemanticsHelpers.TEXT, text);
                                return Unit.INSTANCE;
                            })), () -> { });
                }
            }));
            return Unit.INSTANCE;
        };
        String shown = MaterialTest.show(block).describe();
        // The description is the failure message, so a failing run shows what was visible.
        org.junit.Assert.assertTrue(shown, shown.contains("Row 1") && !shown.contains("Row 2"));
    }

    @Test
    public void stateChangesAddAndRemoveNodes() {
        MutableValue count = StateRuntime.mutableStateOf(1);
        Function2 block = (c, changed) -> {
            Composer composer = (Composer) c;
            emitNode(composer, column, EmptyModifier.INSTANCE, () -> {
                int n = (Integer) count.getValue();
                for (int i = 0; i < n; i++) {
                    // Keying each row by its index lets a change from 1 row to 3 keep row 0's
                    // node, which the assertSame below checks.
                    composer.startReplaceGroup(i);
                    emitNode(composer, LayoutNode.defaultPolicy, new Size(10 * (i + 1), 20), () -> { });
                    composer.endGroup(false);
                }
            });
            return Unit.INSTANCE;
        };
        ComposableLambdaImpl content = new ComposableLambdaImpl(78, true, block);
        org.robolectric.android.controller.ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        ComposeView view = new ComposeView(activity);
        view.setContent(content);
        activity.setContentView(view);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        LayoutNode column = view.root.children.get(0);
        assertEquals(1, column.children.size());
        LayoutNode first = column.children.get(0);

        count.setValue(3);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, column.children.size());
        assertSame(first, column.children.get(0));
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(500, android.view.View.MeasureSpec.AT_MOST),
                android.view.View.MeasureSpec.makeMeasureSpec(500, android.view.View.MeasureSpec.AT_MOST));
        // Rows 10, 20 and 30 px wide, each 20 tall: the widest is 30, and the height is 3 x 20 =
        // 60.
        assertEquals(30, view.getMeasuredWidth());
        assertEquals(60, view.getMeasuredHeight());

        // Shrinking to 2 rows removes the last node and keeps the first.
        count.setValue(2);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, column.children.size());
        assertSame(first, column.children.get(0));

        // Stopped, the activity's content waits; started again, it catches up.
        controller.pause().stop();
        count.setValue(1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The write while stopped is not applied yet: 2 rows remain until start.
        assertEquals(2, column.children.size());
        controller.start();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, column.children.size());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void drawElementsPaintOntoTheCanvasInTheirBounds() {
        Modifier background = (Modifier.Draw) scope -> {
            // The color goes in the upper 32 bits of the long, the form the asserts read back as
            // 0xFFFF0000; drawContent then draws the rest of the chain over it.
            scope.drawRect(0xFFFF0000L << 32, 0, 0, scope.width, scope.height);
            scope.drawContent();
        };
        // Compose's drawRect with its defaults (mask 120: alpha and after; mask bits 2, 4: topLeft, size).
        Modifier dot = (Modifier.Draw) scope -> DrawScope.drawRect(scope, 0xFF0000FFL << 32, 0L, 0L, 0f, 2 | 4 | 120);
        Function2 block = (c, changed) -> {
            Composer composer = (Composer) c;
            // Chain order: a 40 x 40 size, red background over all of it, then 10 px padding, so
            // the blue dot fills the inner 20 x 20 square at (10,10)-(30,30).
            emitNode(composer, LayoutNode.defaultPolicy, new Size(40, 40).then(background).then(new Padding(10)).then(dot), () -> { });
            return Unit.INSTANCE;
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent(new ComposableLambdaImpl(79, true, block));
        activity.setContentView(view);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(100, android.view.View.MeasureSpec.AT_MOST),
                android.view.View.MeasureSpec.makeMeasureSpec(100, android.view.View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        // (5,5) and (35,35) lie in the padding and show the background; (20,20) is inside the dot.
        assertEquals(0xFFFF0000, bitmap.getPixel(5, 5));
        assertEquals(0xFF0000FF, bitmap.getPixel(20, 20));
        assertEquals(0xFFFF0000, bitmap.getPixel(35, 35));
    }

    @Test
    public void subcomposeComposesOnlyTheSlotsAMeasurePassUses() {
        List<String> events = new ArrayList<>();
        MutableValue label = StateRuntime.mutableStateOf("a");
        // Like a lazy column: items of 100 px are composed while they fit.
        MeasurePolicy lazy = (scope, measurables, constraints) -> {
            List<Placeable> placed = new ArrayList<>();
            int y = 0;
            // Items are composed while the total height so far is below the max: with 250 px they
            // end at 100, 200 and 300 (3 items), with 150 at 100 and 200 (2 items).
            for (int i = 0; y < MeasureScope.maxHeight(constraints); i++) {
                int item = i;
                // Caching each slot's block by index means later measure passes hand subcompose
                // the same block for a slot.
                Function2 itemContent = itemContents.computeIfAbsent(item, k -> (c, changed) -> {
                    Composer composer = (Composer) c;
                    events.add("compose " + item + " " + (item == 0 ? label.getValue() : ""));
                    composer.disposableEffect((Function0) () -> (Function0) () -> {
                        events.add("dispose " + item);
                        return Unit.INSTANCE;
                    }, item);
                    emitNode(composer, LayoutNode.defaultPolicy, new Size(50, 100), () -> { });
                    return Unit.INSTANCE;
                });
                // Composes the slot keyed by the item index and measures each node it yields with
                // the parent's constraints.
                for (LayoutNode node : scope.subcompose(item, new ComposableLambdaImpl(500 + item, true, itemContent))) {
                    Placeable placeable = node.measure(constraints);
                    placed.add(placeable);
                    y += placeable.height;
                }
            }
            // The host always takes width 50 and the full max height, whatever the items add up
            // to.
            return scope.layout(50, MeasureScope.maxHeight(constraints), () -> {
                int top = 0;
                for (Placeable placeable : placed) {
                    placeable.place(0, top);
                    top += placeable.height;
                }
                return Unit.INSTANCE;
            });
        };
        Function2 block = (c, changed) -> {
            emitNode((Composer) c, lazy, EmptyModifier.INSTANCE, () -> { });
            return Unit.INSTANCE;
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent(new ComposableLambdaImpl(80, true, block));
        activity.setContentView(view);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        LayoutNode host = view.root.children.get(0);
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(100, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(250, android.view.View.MeasureSpec.EXACTLY));
        // Only the first three events are checked, so entries that come after them do not matter.
        assertEquals(List.of("compose 0 a", "compose 1 ", "compose 2 "), events.subList(0, 3));
        assertEquals(3, host.children.size());
        // The third item is placed at y 200 to 300 even though it runs past the 250 px viewport.
        assertArrayEquals(new int[] {0, 200, 50, 300}, host.children.get(2).boundsInRoot());

        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(100, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(150, android.view.View.MeasureSpec.EXACTLY));
        // The shorter pass uses only slots 0 and 1, so slot 2's node goes away and its effect is
        // disposed.
        assertEquals(2, host.children.size());
        assertEquals(true, events.contains("dispose 2"));

        // Only slot 0 reads label, so the write recomposes it to "compose 0 b".
        label.setValue("b");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, events.contains("compose 0 b"));
    }

    /**
     * An instance field, so under JUnit's instance per test each test method gets a fresh cache.
     */
    final java.util.HashMap<Integer, Function2> itemContents = new java.util.HashMap<>();

    @Test
    public void aNodeElementKeepsItsNodeAcrossChainsAndItIsAttachedWhileShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        LayoutNode node = new LayoutNode();
        // The node goes straight into the root, without composition, so it is attached as soon as
        // it is inserted.
        view.root.insertAt(0, node);
        node.setModifier(new Size(10, 10).then(EmptyNodeElement.INSTANCE));
        // With Size first in the chain, index 1 holds the node created for the element.
        BaseController first = (BaseController) node.nodes.get(1);
        assertEquals(true, first.isAttached);
        // Changing only the size keeps the same element type in the same position, and the
        // element's node is kept.
        node.setModifier(new Size(20, 20).then(EmptyNodeElement.INSTANCE));
        assertSame(first, node.nodes.get(1));
        // With the element alone at the front of the chain, the earlier node is detached, as
        // asserted.
        node.setModifier(EmptyNodeElement.INSTANCE);
        assertEquals(false, first.isAttached);
        view.root.removeAt(0, 1);
        // Removing the layout node from the root detaches the node now at index 0 as well.
        assertEquals(false, ((BaseController) node.nodes.get(0)).isAttached);
    }
}
