package unnamed;

/** The type scale under the name the capture screens cast it to (read through ThemeLocals.localTheme). */
public class Theme extends TextStyles {
}
