package unnamed;

import java.util.List;

/**
 * Compose's PointerInputChange: one pointer's state in an event and in the one before (positions
 * packed as two float bits, x high), with its consumed flag.
 */
public final class Change extends EventState implements TouchPoint {
    public final long pointerId;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final boolean issuesEnterExit;
    public final List historical;
    public final long scrollDelta;
    public final long originalPosition;
    public final int classification;

    public Change(long pointerId, long uptimeMillis, long position, boolean pressed, float pressure,
            long previousUptimeMillis, long previousPosition, boolean previousPressed, int type,
            boolean issuesEnterExit, List historical, long scrollDelta, long originalPosition, int classification) {
        this.pointerId = pointerId;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.issuesEnterExit = issuesEnterExit;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.classification = classification;
    }

    /** The pointer's id (PointerInputChange.id). */
    public long getId() {
        return pointerId;
    }

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }

    /** As a touch point: consume. */
    @Override
    public void claim() {
        consume();
    }

    @Override
    public boolean isClaimed() {
        return consumed;
    }

    @Override
    public boolean isUp() {
        return !pressed;
    }

    /** A change of a pointer event is never cancelled on its own (a cancelled gesture sends no more changes). */
    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public long location() {
        return position;
    }
}
