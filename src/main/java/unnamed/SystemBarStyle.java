package unnamed;

/** Scrim colours of a system bar for light and dark mode, and how dark mode is detected (SystemBarStyle.auto). */
public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final StyleFactory detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, StyleFactory detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
