package unnamed;

/** An anchor in a slot table: the index of a group, -1 once the group is gone. */
public class SlotAnchor {
    public int location;

    public SlotAnchor(int location) {
        this.location = location;
    }

    public boolean isValid() {
        return location != -1;
    }
}
