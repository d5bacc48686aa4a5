package unnamed;

/** A colour space: its name and colour model (packed: 3 << 32 RGB). */
public class ColorSpaceInfo {
    public final String name;
    public final long model;

    public ColorSpaceInfo(String name, long model) {
        this.name = name;
        this.model = model;
    }
}
