package unnamed;

import java.util.List;

/** A text search's matches and which of them is current (from 0). */
public final class MatchState {
    public final List<?> matches;
    public final int currentIndex;

    public MatchState(List<?> matches, int currentIndex) {
        this.matches = matches;
        this.currentIndex = currentIndex;
    }
}
