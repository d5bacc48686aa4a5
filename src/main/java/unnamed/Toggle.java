package unnamed;

/** A two-way choice: whether it is on, and the value each side stands for (StateSetter stores the chosen one). */
public final class Toggle {
    public final boolean selected;
    public final Object onValue;
    public final Object offValue;

    public Toggle(boolean selected, Object onValue, Object offValue) {
        this.selected = selected;
        this.onValue = onValue;
        this.offValue = offValue;
    }
}
