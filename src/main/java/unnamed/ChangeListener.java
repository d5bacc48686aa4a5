package unnamed;

public interface ChangeListener {
    /**
     * Called with the details of a change; no contract beyond that is shown here.
     */
    void onChange(ChangeInfo changeInfo);

    boolean areEquivalent(Object index, Object frameIndex);
}
