package unnamed;

/** rememberLazyListState for the licences list: a scroll position at the top, made once. */
public final class TabIndexFactory {
    private TabIndexFactory() {
    }

    public static TabIndex remember(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.marker) {
            value = new TabIndex();
            composer.updateRememberedValue(value);
        }
        return (TabIndex) value;
    }
}
