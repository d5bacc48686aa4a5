package unnamed;

/** A decoder as a polymorphic serializer reads it: its serializers module. */
public class Tag3 {
    public final SerializersModule module;

    public Tag3(SerializersModule module) {
        this.module = module;
    }
}
