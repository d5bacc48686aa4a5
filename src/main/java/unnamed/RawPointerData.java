/*
 * Holds one pointer's data for a RawPointerEvent: the constructor copies each of its thirteen
 * arguments into the final field of the same name, and nothing here computes or changes them
 * afterwards.
 */
package unnamed;

import java.util.List;

/** One pointer of a RawPointerEvent; positions are packed as two floats (x high). */
public final class RawPointerData {
    public final long id;
    public final long uptime;
    public final long screenPosition;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    /** Whether the pointer hovers (enter and exit events are made for it). */
    public final boolean flagged;
    public final boolean issuesEnterExit;
    /**
     * Kept as the very list passed in, not a copy, so changes the caller later makes to that list
     * show through this field.
     */
    public final List historical;
    public final long scrollDelta;
    public final long originalPosition;
    public final int classification;

    /**
     * Parameters come in field order and are stored unchecked, so a null historical or any number
     * is kept exactly as given.
     */
    public RawPointerData(long id, long uptime, long screenPosition, long position, boolean down, float pressure,
            int type, boolean flagged, boolean issuesEnterExit, List historical, long scrollDelta,
            long originalPosition, int classification) {
        this.id = id;
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.flagged = flagged;
        this.issuesEnterExit = issuesEnterExit;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.classification = classification;
    }
}
