package unnamed;

/** An encoder as a polymorphic serializer reads it: its serializers module. */
public class ModuleHolder {
    public final Object module;

    public ModuleHolder(Object module) {
        this.module = module;
    }
}
