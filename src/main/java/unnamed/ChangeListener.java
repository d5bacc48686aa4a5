package unnamed;

public interface ChangeListener {
    /**
     * Whether a slot may take the content of another (Compose's SubcomposeSlotReusePolicy).
     */
    boolean areCompatible(Object slotId, Object reusableSlotId);

    void retainSlots(SlotIdSet slotIds);
}
