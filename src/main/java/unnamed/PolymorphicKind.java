package unnamed;

/** The kinds of a polymorphic descriptor (kotlinx.serialization's PolymorphicKind). */
public final class PolymorphicKind extends Kind {
    public static final PolymorphicKind OPEN = new PolymorphicKind();
    public static final PolymorphicKind SEALED = new PolymorphicKind();
}
