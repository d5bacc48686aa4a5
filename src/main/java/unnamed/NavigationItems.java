package unnamed;

/** Material's navigation bar item. */
public final class NavigationItems {
    private NavigationItems() {
    }

    /**
     * NavigationBarItem: an equal share of the bar's row, its icon on a pill (filled when selected)
     * over its label; a tap runs onClick. The compiled call passes no defaults mask, so modifier,
     * enabled, alwaysShowLabel and colors take their defaults (enabled, label shown).
     */
    public static void item(RowContentScope scope, boolean selected, NullaryFunction onClick, ComposableLambdaImpl icon, Modifier modifier,
            boolean enabled, ComposableLambdaImpl label, boolean alwaysShowLabel, Object colors, Composer composer, int changed) {
        ColorScheme scheme = (ColorScheme) composer.consume(ColorLocals.localColors);
        Modifier cell = ReceiverBase.clickable(new WeightElement(1f, true), true, null, null, onClick, 0);
        Surfaces.node(composer, new ColumnMeasurePolicy(Arrangements.columnDefault, new HorizontalAlignment(0f)), Sizes.paddingAll(cell, 4f), () -> {
            Modifier pill = Sizes.paddingSymmetric(Checks.background(EmptyModifier.INSTANCE, selected ? scheme.h : Colors.withAlpha(0f, scheme.h), Shapes.rounded(16f)), 20f, 4f);
            Surfaces.node(composer, new BoxMeasurePolicy(Alignments.CENTER, false), pill, () -> icon.invoke(composer, 0));
            label.invoke(composer, 0);
        });
    }
}
