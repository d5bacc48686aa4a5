/*
 * Captures all arguments of one drawTabRow call so the composition can run the list again by
 * itself: invoke passes them back in the constructor's order, with the composer it receives, and
 * returns Unit. Nothing is recomputed, so a rerun sees the same list, licences, callbacks and
 * styles as the call that made this object.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns MergedComposables.drawTabRow (the licences list with its dialog and sheet) with the arguments of its last call. */
public final class TabRowUpdate implements Function2 {
    public final TabList tabs;
    /**
     * The licences given for the dialog and the sheet; the two Binders below are the callbacks
     * that were passed to change them.
     */
    public final License dialogLicense;
    public final License sheetLicense;
    public final Binder onDialogLicenseChange;
    public final Binder onSheetLicenseChange;
    public final Modifier modifier;
    /**
     * Held by reference, so changes to its public fields after the call are seen by the rerun.
     */
    public final TabIndex tabIndex;
    public final TabSize tabSize;
    public final TabShape tabShape;
    public final TabColorDefaults colorDefaults;
    public final TabLabelState labelState;
    public final TabVariant variant;
    public final TabDensity density;
    public final TabAlignment alignment;
    public final TabLayout layout;
    public final ContentStyle contentStyle;
    public final TypographyStyles typography;
    public final Function3 content;
    public final String confirmText;
    public final TabIcon icon;
    /**
     * The three changed masks of the call; only the first is altered on a rerun.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public TabRowUpdate(TabList tabs, License dialogLicense, License sheetLicense, Binder onDialogLicenseChange, Binder onSheetLicenseChange, Modifier modifier, TabIndex tabIndex, TabSize tabSize, TabShape tabShape, TabColorDefaults colorDefaults, TabLabelState labelState, TabVariant variant, TabDensity density, TabAlignment alignment, TabLayout layout, ContentStyle contentStyle, TypographyStyles typography, Function3 content, String confirmText, TabIcon icon, int changed, int changed1, int changed2) {
        this.tabs = tabs;
        this.dialogLicense = dialogLicense;
        this.sheetLicense = sheetLicense;
        this.onDialogLicenseChange = onDialogLicenseChange;
        this.onSheetLicenseChange = onSheetLicenseChange;
        this.modifier = modifier;
        this.tabIndex = tabIndex;
        this.tabSize = tabSize;
        this.tabShape = tabShape;
        this.colorDefaults = colorDefaults;
        this.labelState = labelState;
        this.variant = variant;
        this.density = density;
        this.alignment = alignment;
        this.layout = layout;
        this.contentStyle = contentStyle;
        this.typography = typography;
        this.content = content;
        this.confirmText = confirmText;
        this.icon = icon;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 turns bit 0 on, so a stored 0 becomes 1 and a stored 5 stays 5; changed1 and
        // changed2 go through as stored.
        MergedComposables.drawTabRow(tabs, dialogLicense, sheetLicense, onDialogLicenseChange, onSheetLicenseChange, modifier, tabIndex, tabSize, tabShape, colorDefaults, labelState, variant, density, alignment, layout, contentStyle, typography, content, confirmText, icon, (Composer) composer, changed | 1, changed1, changed2);
        return Unit.INSTANCE;
    }
}
