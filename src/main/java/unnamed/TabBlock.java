package unnamed;

/** Material's modal bottom sheet as the licence screen calls it: its remembered state and the sheet. */
public final class TabBlock {
    private TabBlock() {
    }

    /** rememberModalBottomSheetState: a sheet state kept for the composable's life; bit 1 of defaults skips the half-expanded stop. */
    public static TabPageScope rememberState(Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.marker) {
            remembered = new TabPageScope((defaults & 1) == 0);
            composer.updateRememberedValue(remembered);
        }
        return (TabPageScope) remembered;
    }

    /** ModalBottomSheet: the build's BottomSheets.modalBottomSheet with these arguments. */
    public static void sheet(FrameSource2 onDismiss, Modifier modifier, TabPageScope sheetState, float sheetMaxWidth, boolean gesturesEnabled,
            OutlineShape shape, long containerColor, long contentColor, long scrimColor, Object dragHandle, Object contentWindowInsets,
            Object properties, Object content, Composer composer, int changed, int changed1, int defaults) {
        BottomSheets.modalBottomSheet(onDismiss, modifier, sheetState, sheetMaxWidth, gesturesEnabled, shape, containerColor, contentColor,
                scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed, changed1, defaults);
    }
}
