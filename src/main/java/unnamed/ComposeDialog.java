package unnamed;

import kotlin.jvm.functions.Function2;

/** Compose's Dialog, plainly: its content composed in a popup over the screen while it is in the composition. */
public final class ComposeDialog {
    private ComposeDialog() {
    }

    /**
     * Shows content in a popup (ComposeView.Popup) over the screen; the system back and a tap outside run
     * onDismiss where properties allow it.
     */
    public static void dialog(FrameSource2 onDismiss, WrapParams properties, Function2 content, Composer composer, int changed) {
        Object anchor = composer.getCurrentNode();
        ComposeView.Popup popup = ComposeView.Popup.remember(composer, anchor);
        popup.onDismiss = properties.dismissOnClickOutside ? onDismiss : (kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE;
        popup.setContent(composer.currentCompositionLocalMap(), content);
        ComposableSingletons.backHandler(!properties.dismissOnBackPress, onDismiss, composer, 0);
    }
}
