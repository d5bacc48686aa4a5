package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Material's DropdownMenu: while expanded, its items in a column on the surface colour, shown in a popup
 * (ComposeView.Popup) under its anchor (the node it is composed in), taking no room there; a tap outside
 * it or the system back runs onDismiss; nothing when collapsed.
 */
public final class Menus {
    private Menus() {
    }

    public static void dropdown(boolean expanded, FrameSource2 onDismiss, Modifier modifier, long offset, Object scrollState, Object properties,
            Object shape, long containerColor, float tonalElevation, Function3 content, Composer composer, int changed) {
        Object anchor = composer.getCurrentNode();
        composer.startReplaceGroup(expanded ? 1 : 0);
        if (expanded) {
            ColorScheme scheme = (ColorScheme) composer.consume(ColorLocals.localColors);
            Modifier menu = Checks.background(Sizes.paddingSymmetric(modifier != null ? modifier : EmptyModifier.INSTANCE, 0f, 8f),
                    containerColor != 0L ? containerColor : scheme.surface, Shapes.rounded(4f));
            ComposeView.Popup popup = ComposeView.Popup.remember(composer, anchor);
            popup.onDismiss = onDismiss;
            popup.setContent(composer.currentCompositionLocalMap(), (c, flags) -> {
                Surfaces.node((Composer) c, new ColumnMeasurePolicy(Arrangements.columnDefault, Alignments.START), menu,
                        () -> content.invoke(null, c, 0));
                return kotlin.Unit.INSTANCE;
            });
            // The system back dismisses the open menu (its popup's dismissOnBackPress).
            ComposableSingletons.backHandler(false, onDismiss, composer, 0);
        }
        composer.endGroup(false);
    }

    /** DropdownMenuItem: its text, the whole row tappable. */
    public static void item(String text, FrameSource2 onClick, Composer composer) {
        Modifier row = SemanticsModifiers.semantics(Sizes.paddingSymmetric(EmptyModifier.INSTANCE, 12f, 12f), true, receiver -> {
            ((SemanticsReceiver) receiver).set(SemanticsHelpers.TEXT, text);
            return kotlin.Unit.INSTANCE;
        });
        Surfaces.node(composer, new BoxMeasurePolicy(Alignments.CENTER_START, false), ReceiverBase.clickable(row, true, null, null, onClick, 0),
                () -> TextViews.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3000));
    }
}
