package unnamed;

import java.util.List;

/**
 * UI state of a photo list screen: its items, whether it is loading or processing, whether the
 * confirm dialog shows, and the result still to be handed back, if any.
 */
public final class Settings {
    public final List items;
    public final boolean loading;
    public final boolean processing;
    public final boolean showConfirmDialog;
    public final Boolean pendingResult;

    public Settings(List items, boolean loading, boolean processing, boolean showConfirmDialog, Boolean pendingResult) {
        this.items = items;
        this.loading = loading;
        this.processing = processing;
        this.showConfirmDialog = showConfirmDialog;
        this.pendingResult = pendingResult;
    }

    /** Whether prepare ran: a camera's config prepares its settings before a session forwards to it. */
    public boolean prepared;

    public void prepare() {
        prepared = true;
    }
}
