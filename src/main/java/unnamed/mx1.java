package unnamed;

/** The layout node's constructor under its shrunk holder. */
public final class mx1 {
    public static final kotlin.jvm.functions.Function0 L0 = LayoutNode.constructor;

    private mx1() {
    }
}
