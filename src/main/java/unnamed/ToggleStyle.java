/*
 * Holds a slider's five colours as packed longs, fixed at construction; the track renderer takes
 * the active and inactive pair from here by whether the slider is enabled.
 */
package unnamed;

/** A slider's colours (Material's SliderColors), packed; disabled ones for a slider that is not enabled. */
public final class ToggleStyle implements ShadowStyle {
    public final long thumbColor;
    public final long activeTrackColor;
    public final long inactiveTrackColor;
    /**
     * These two take the place of the track colours above when the slider is not enabled.
     */
    public final long disabledActiveTrackColor;
    public final long disabledInactiveTrackColor;

    public ToggleStyle(long thumbColor, long activeTrackColor, long inactiveTrackColor, long disabledActiveTrackColor, long disabledInactiveTrackColor) {
        this.thumbColor = thumbColor;
        this.activeTrackColor = activeTrackColor;
        this.inactiveTrackColor = inactiveTrackColor;
        this.disabledActiveTrackColor = disabledActiveTrackColor;
        this.disabledInactiveTrackColor = disabledInactiveTrackColor;
    }
}
