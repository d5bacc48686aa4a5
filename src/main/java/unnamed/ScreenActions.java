package unnamed;

/** What a screen's actions navigate with. */
public final class ScreenActions {
    public final NavigationController navController;

    public ScreenActions(NavigationController navController) {
        this.navController = navController;
    }
}
