package unnamed;

import java.util.List;

/** UI state of a photo list screen: its items and the result still to be handed back, if any. */
public final class Settings {
    public final List items;
    public final Boolean pendingResult;

    public Settings(List items, Boolean pendingResult) {
        this.items = items;
        this.pendingResult = pendingResult;
    }
}
