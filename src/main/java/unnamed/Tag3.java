package unnamed;

/** A decoder as a polymorphic serializer reads it: its serializers module. */
public class Tag3 {
    public final Kind1 module;

    public Tag3(Kind1 module) {
        this.module = module;
    }
}
