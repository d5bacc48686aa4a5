package unnamed;

/** A control's semantics: its content description (what it is read out as and tapped by). */
public final class DescriptionSemantics implements Consumer {
    public final String description;
    public final byte kind;

    public DescriptionSemantics(String description, byte kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object accept(Object receiver) {
        SemanticsSetters.setDescription((SemanticsReceiver) receiver, description);
        return kotlin.Unit.INSTANCE;
    }
}
