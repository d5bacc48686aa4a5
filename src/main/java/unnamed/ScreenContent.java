/*
 * Captures sixteen values at construction and, when invoked with a composer, passes them to
 * MergedComposables.drawTabs in the same order, together with the composer. It renders nothing of
 * its own, so changing what is drawn means changing drawTabs or the values captured here.
 */
package unnamed;

public final class ScreenContent implements SuspendFunction2 {
    public final TabList settings;
    public final Modifier viewState;
    public final TabIndex resolver;
    public final TabSize theme;
    public final TabShape onBack;
    public final TabColorDefaults onSave;
    public final TabLabelState onShare;
    public final TabVariant onOpen;
    public final TabDensity onDelete;
    public final TabAlignment onSelect;
    public final TabLayout onToggle;
    public final ContentStyle onRefresh;
    public final TypographyStyles onScroll;
    public final ComposableBlock reader;
    public final String text;
    public final TabIcon modifier;

    public ScreenContent(final TabList settings, final Modifier viewState, final TabIndex resolver, final TabSize theme, final TabShape onBack, final TabColorDefaults onSave, final TabLabelState onShare, final TabVariant onOpen, final TabDensity onDelete, final TabAlignment onSelect, final TabLayout onToggle, final ContentStyle onRefresh, final TypographyStyles onScroll, final ComposableBlock reader, final String text, final TabIcon modifier, final int n) {
        this.settings = settings;
        this.viewState = viewState;
        this.resolver = resolver;
        this.theme = theme;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onShare = onShare;
        this.onOpen = onOpen;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onRefresh = onRefresh;
        this.onScroll = onScroll;
        this.reader = reader;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The changed flags handed on come from ChangeFlags.update(1), not from the caller's
        // argument.
        MergedComposables.drawTabs(this.settings, this.viewState, this.resolver, this.theme, this.onBack, this.onSave, this.onShare, this.onOpen, this.onDelete, this.onSelect, this.onToggle, this.onRefresh, this.onScroll, this.reader, this.text, this.modifier, composer, ChangeFlags.update(1));
        return UnitValue.INSTANCE;
    }
}
