package unnamed;

/**
 * How a navigation goes (navigation's NavOptionsBuilder): its animations, the destination popped up
 * to before it (-1 for none), whether that one goes too, and whether the popped state is saved.
 */
public final class NavigationOptions {
    public final OptionsBuilder builder = new OptionsBuilder();
    public int popUpToId = -1;
    public boolean inclusive;
    public boolean saveState;

    public void popUpTo(int id) {
        this.popUpToId = id;
    }
}
