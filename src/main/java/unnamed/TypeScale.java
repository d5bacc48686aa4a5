package unnamed;

/** The app's type scale, castable to each name the callers use (TypeStyles, TextStyles, Theme, TypeScale). */
public final class TypeScale extends Theme {
}
