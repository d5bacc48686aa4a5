package unnamed;

/** navigation's NavOptionsBuilder: what a navigate call's options block sets, built by createOptions. */
public final class NavOptionsBuilder {
    public final NavOptions.Builder builder = new NavOptions.Builder();
    public boolean singleTop;
    public boolean restoreState;
    public Object popUpToTarget;
    public int popUpToId = -1;
    public boolean inclusive;
    public boolean saveState;
}
