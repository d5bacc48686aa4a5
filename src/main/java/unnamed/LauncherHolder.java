package unnamed;

/** Holds the launcher once it is registered (null before). */
public final class LauncherHolder {
    public LauncherState launcher;
}
