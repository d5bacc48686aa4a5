package unnamed;

/** The kinds of a structured descriptor (kotlinx.serialization's StructureKind). */
public final class StructureKinds {
    public static final Kind CLASS = new Kind();
    public static final Kind LIST = new Kind();
    public static final Kind MAP = new Kind();
    public static final Kind OBJECT = new Kind();

    private StructureKinds() {
    }
}
