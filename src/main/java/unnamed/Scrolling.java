package unnamed;

import android.view.Choreographer;
import android.view.ViewConfiguration;
import java.util.List;

/**
 * A vertical scroll (Compose's verticalScroll and a lazy list's state, plainly): the viewport takes
 * the height it is given, measures its content with unbounded height, places it moved up by the
 * offset and clips it; a vertical drag over the viewport moves the offset, kept between 0 and what
 * the content overflows. A release right after a move flings on along Android's decay (FlingPhysics,
 * SplineMath), a frame at a time, until it ends, meets an edge or a touch stops it.
 */
public final class Scrolling implements MeasurePolicy {
    /** The offset in pixels (an Integer); a change composes again those that read it (a lazy list's rows in view). */
    public final MutableValue offset;
    /** The viewport's height and how far the content overflows it, as last measured. */
    public int height;
    int max;
    /** The last move's velocity in px/s (upward positive) and its time. */
    private float velocity;
    private long movedAt;
    /** How far the pointer has moved since it was pressed, while the drag has not started (within the touch slop). */
    private float travel;
    private boolean dragging;
    /** The fling under way: its distance and duration, the offset it started from and its first frame's time. */
    private FlingPhysics.FlingInfo fling;
    private int flingFrom;
    private long flingStart;
    private final InputNode drag = InputNode.forEachEvent(this, e -> {
        Change change = (Change) ((MotionClassifier) e).changes.get(0);
        if (change.pressed && change.previousPressed) {
            float pixels = Offsets.y(change.previousPosition) - Offsets.y(change.position);
            // As Compose's drag, the scroll starts once the pointer has gone past the touch slop (a tap's small moves stay a
            // tap), by all it has moved since it was pressed.
            if (!dragging) {
                travel += pixels;
                if (Math.abs(travel) <= this.drag.layoutNode.getViewSettings().touchSlop()) {
                    return kotlin.Unit.INSTANCE;
                }
                dragging = true;
                pixels = travel;
            }
            scrollBy(pixels);
            if (pixels != 0f) {
                // The move is the scroll's: a row tapped under it is no longer tapped when lifted.
                change.consume();
            }
            if (change.uptimeMillis > change.previousUptimeMillis) {
                velocity = pixels * 1000f / (change.uptimeMillis - change.previousUptimeMillis);
            }
            movedAt = change.uptimeMillis;
        } else if (change.pressed) {
            fling = null;
            velocity = 0f;
            travel = 0f;
            dragging = false;
        } else if (change.previousPressed && change.uptimeMillis - movedAt < 100) {
            fling(velocity);
        }
        return kotlin.Unit.INSTANCE;
    });
    private final Choreographer.FrameCallback flingFrame = this::flingFrame;
    private final Modifier.Draw clip = scope -> {
        scope.canvas.clipRect(0f, 0f, scope.width, scope.height);
        scope.drawContent();
    };

    public Scrolling() {
        this(new MutableValue(0));
    }

    Scrolling(MutableValue offset) {
        this.offset = offset;
    }

    /** The scroll state remembered at this place of the composition. */
    public static Scrolling remember(Composer composer) {
        return (Scrolling) Screens.remember(composer, Scrolling::new);
    }

    /** A route's scroll state, its offset kept by the route's entry (as rememberSaveable keeps it): back on the route, it is where it was. */
    public static Scrolling remember(Composer composer, ContentBlock.Entry entry) {
        return (Scrolling) Screens.remember(composer, () -> new Scrolling(entry.offset));
    }

    /** The offset, read in composition. */
    public int offset() {
        return (Integer) offset.getValue();
    }

    /** Moves the content up by pixels (down when negative) as far as it goes, and lays it out again. */
    public void scrollBy(float pixels) {
        int next = Math.max(0, Math.min(max, Math.round((Integer) offset.getValue() + pixels)));
        if (next != (Integer) offset.getValue()) {
            offset.setValue(next);
            if (drag.layoutNode != null) {
                drag.layoutNode.changed();
            }
        }
    }

    /** Flings at a velocity in px/s (upward positive), kept within Compose's 50 to 8000 dp/s. */
    public void fling(float pixelsPerSecond) {
        float density = drag.density();
        if (Math.abs(pixelsPerSecond) >= 50f * density) {
            float v = Math.max(-8000f * density, Math.min(8000f * density, pixelsPerSecond));
            fling = new FlingPhysics(ViewConfiguration.getScrollFriction(), density).flingInfo(v);
            flingFrom = offset();
            flingStart = 0L;
            Choreographer.getInstance().removeFrameCallback(flingFrame);
            Choreographer.getInstance().postFrameCallback(flingFrame);
        }
    }

    private void flingFrame(long frameNanos) {
        FlingPhysics.FlingInfo info = fling;
        if (info == null || drag.layoutNode == null) {
            return;
        }
        if (flingStart == 0L) {
            flingStart = frameNanos;
        }
        float share = info.getDuration() > 0 ? Math.min(1f, (frameNanos - flingStart) / 1e6f / info.getDuration()) : 1f;
        int wanted = Math.round(flingFrom + Math.signum(info.getInitialVelocity()) * info.getDistance()
                * SplineMath.INSTANCE.flingPosition(share).getDistanceCoefficient());
        scrollBy(wanted - offset());
        if (share < 1f && offset() == wanted) {
            Choreographer.getInstance().postFrameCallback(flingFrame);
        } else {
            fling = null;
        }
    }

    /** A viewport with this state: modifier then its clip and drag, content the scrolled column. */
    public void viewport(Composer composer, Modifier modifier, Runnable content) {
        Surfaces.node(composer, this, modifier.then(clip).then(drag), content);
    }

    @Override
    public MeasureScope.Result measure(MeasureScope scope, List<? extends Placeable.Measurable> measurables, long constraints) {
        Placeable content = measurables.get(0).measure(MeasureScope.constraints(0, MeasureScope.maxWidth(constraints), 0, MeasureScope.INFINITY));
        int width = MeasureScope.constrainWidth(constraints, content.width);
        height = MeasureScope.constrainHeight(constraints, content.height);
        max = Math.max(0, content.height - height);
        // Content that shrank (pages deleted) takes the offset back with it.
        if ((Integer) offset.getValue() > max) {
            offset.setValue(max);
        }
        return scope.layout(width, height, () -> {
            content.place(0, -(Integer) offset.getValue());
            return kotlin.Unit.INSTANCE;
        });
    }
}
