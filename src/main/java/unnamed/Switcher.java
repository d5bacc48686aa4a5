package unnamed;

/** A two-way switch of what a screen shows: on or off, flipped by toggle (read by the composition). */
public final class Switcher {
    public final MutableValue on = new MutableValue(Boolean.FALSE);

    public boolean isOn() {
        return (Boolean) on.getValue();
    }

    public void toggle() {
        on.setValue(!isOn());
    }
}
