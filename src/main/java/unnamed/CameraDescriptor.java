package unnamed;

/** A camera by its id, with the logical camera it belongs to and its facing when known. */
public final class CameraDescriptor {
    public final String id;
    public final String logicalId;
    public final Integer facing;

    public CameraDescriptor(String id, String logicalId, Integer facing) {
        this.id = id;
        this.logicalId = logicalId;
        this.facing = facing;
    }

    @Override
    public String toString() {
        return "CameraDescriptor(" + id + ")";
    }
}
