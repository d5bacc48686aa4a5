package unnamed;

/** A section: its label in the title style above its content. */
public final class Sections {
    private Sections() {
    }

    public static void LabeledSection(String label, ComposableLambdaImpl content, Composer composer, int changed) {
        TypeStyles styles = (TypeStyles) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE);
        Screens.column(composer, EmptyModifier.INSTANCE, () -> {
            TextViews.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, styles.title, composer, 0, 0, 0x3000);
            content.invoke(0, composer);
        });
    }
}
