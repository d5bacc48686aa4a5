package unnamed;

/** A screen's content by its state: a state's own content, or the loading view (StatusViews). */
public final class ScreenViews {
    private ScreenViews() {
    }

    public static void content(ContentState state, Composer composer, int changed) {
        state.Content(composer, changed);
    }

    public static void loading(LoadingState state, Composer composer, int changed) {
        StatusViews.loadingContent(state, composer, changed);
    }
}
