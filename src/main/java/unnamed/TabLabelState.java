/*
 * Bundles the licences list's colours into one immutable value: one background for the rows, a
 * TextTint for each of the three chip kinds, and three colours for the licence dialog's
 * background, content and confirm action.
 */
package unnamed;

/** Colours of the licences list: rows, the version, licence and funding chips, and the licence dialog. */
public final class TabLabelState {
    /**
     * Colour values are longs and are handed on exactly as given.
     */
    public final long backgroundColor;
    public final TextTint versionChip;
    public final TextTint licenseChip;
    public final TextTint fundingChip;
    public final long dialogBackgroundColor;
    public final long dialogContentColor;
    public final long dialogConfirmColor;

    public TabLabelState(long backgroundColor, TextTint versionChip, TextTint licenseChip, TextTint fundingChip,
            long dialogBackgroundColor, long dialogContentColor, long dialogConfirmColor) {
        this.backgroundColor = backgroundColor;
        this.versionChip = versionChip;
        this.licenseChip = licenseChip;
        this.fundingChip = fundingChip;
        this.dialogBackgroundColor = dialogBackgroundColor;
        this.dialogContentColor = dialogContentColor;
        this.dialogConfirmColor = dialogConfirmColor;
    }
}
