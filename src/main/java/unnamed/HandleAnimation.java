package unnamed;

import java.util.ArrayList;

/** Animations that run for as long as they are shown (Compose's InfiniteTransition): each frame sets every one's value. */
public final class HandleAnimation {
    public final ArrayList<HandleState> states = new ArrayList<>();

    public void add(HandleState state) {
        states.add(state);
    }

    public void remove(HandleState state) {
        states.remove(state);
    }

    /** A frame at playTimeMillis since the animations began. */
    public void onFrame(long playTimeMillis) {
        for (HandleState state : states) {
            state.setPlayTime(playTimeMillis);
        }
    }
}
