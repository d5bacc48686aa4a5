package unnamed;

/**
 * Captures every argument of the tab screen so that it can be invoked later as a two-argument
 * composable lambda.
 */
public final class ScreenContent implements SuspendFunction2 {
    public final SettingsData settings;
    public final ViewState viewState;
    public final ResolverHolder resolver;
    public final ThemeHolder theme;
    public final BackCallback onBack;
    public final SaveCallback onSave;
    public final ShareCallback onShare;
    public final OpenCallback onOpen;
    public final DeleteCallback onDelete;
    public final SelectCallback onSelect;
    public final ToggleCallback onToggle;
    public final RefreshCallback onRefresh;
    public final ScrollCallback onScroll;
    public final ContentReader reader;
    public final String text;
    public final ModifierHolder modifier;

    /**
     * The trailing int is accepted but never stored.
     */
    public ScreenContent(final SettingsData settings, final ViewState viewState, final ResolverHolder resolver, final ThemeHolder theme, final BackCallback onBack, final SaveCallback onSave, final ShareCallback onShare, final OpenCallback onOpen, final DeleteCallback onDelete, final SelectCallback onSelect, final ToggleCallback onToggle, final RefreshCallback onRefresh, final ScrollCallback onScroll, final ContentReader reader, final String text, final ModifierHolder modifier, final int n) {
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
        QuadGeometry.drawTabs(this.settings, this.viewState, this.resolver, this.theme, this.onBack, this.onSave, this.onShare, this.onOpen, this.onDelete, this.onSelect, this.onToggle, this.onRefresh, this.onScroll, this.reader, this.text, this.modifier, composer, ChangedFlags.of(1));
        return UnitValue.INSTANCE;
    }
}
