package unnamed;

/** Modifier.padding(paddingValues) under the name some material bodies call it by. */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static Modifier withValue(Modifier modifier, TabSize padding) {
        return Paddings.withValues(modifier, padding);
    }
}
