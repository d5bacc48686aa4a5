/*
 * Builds two fixed colour lists, LIGHT_COLORS and DARK_COLORS, of twelve ColorValue entries each,
 * every entry made by passing a long to Launcher.argb and wrapping the result. The static block
 * runs once, when the class is first initialized, so every reader gets the same two lists. The
 * class is abstract and holds only these static members.
 */
package unnamed;

import java.util.List;

public abstract class ColorPalettes {

    /**
     * Assigned once in the static block below, from the first of the four arrays.
     */
    public static final List LIGHT_COLORS;
    /**
     * Assigned once in the static block below, from the third of the four arrays.
     */
    public static final List DARK_COLORS;

    static {
        // The literals carry an L suffix because they are larger than Integer.MAX_VALUE,
        // 2147483647; for example 4285343961 would not compile as an int literal. Each one goes
        // through Launcher.argb before it is wrapped in a ColorValue.
        LIGHT_COLORS = CollectionHelpers.listOf(new ColorValue[]{
                new ColorValue(Launcher.argb(4285343961L)),
                new ColorValue(Launcher.argb(4280110808L)),
                new ColorValue(Launcher.argb(4278413729L)),
                new ColorValue(Launcher.argb(4279203438L)),
                new ColorValue(Launcher.argb(4279599165L)),
                new ColorValue(Launcher.argb(4283268111L)),
                new ColorValue(Launcher.argb(4290007817L)),
                new ColorValue(Launcher.argb(4290920716L)),
                new ColorValue(Launcher.argb(4290321436L)),
                new ColorValue(Launcher.argb(4290648157L)),
                new ColorValue(Launcher.argb(4288814255L)),
                new ColorValue(Launcher.argb(4281549141L))
        });
        CollectionHelpers.listOf(new ColorValue[]{
                new ColorValue(Launcher.argb(4283178389L)),
                new ColorValue(Launcher.argb(4280171146L)),
                new ColorValue(Launcher.argb(4278995566L)),
                new ColorValue(Launcher.argb(4279455306L)),
                new ColorValue(Launcher.argb(4279522093L)),
                new ColorValue(Launcher.argb(4281750292L)),
                new ColorValue(Launcher.argb(4286067983L)),
                new ColorValue(Launcher.argb(4286328082L)),
                new ColorValue(Launcher.argb(4286520605L)),
                new ColorValue(Launcher.argb(4287107895L)),
                new ColorValue(Launcher.argb(4285536885L)),
                new ColorValue(Launcher.argb(4279179050L))
        });
        // Built the same way as LIGHT_COLORS, with twelve entries in the same order of calls.
        DARK_COLORS = CollectionHelpers.listOf(new ColorValue[]{
                new ColorValue(Launcher.argb(4291081725L)),
                new ColorValue(Launcher.argb(4287874557L)),
                new ColorValue(Launcher.argb(4286436348L)),
                new ColorValue(Launcher.argb(4284410580L)),
                new ColorValue(Launcher.argb(4287033260L)),
                new ColorValue(Launcher.argb(4292475293L)),
                new ColorValue(Launcher.argb(4294759245L)),
                new ColorValue(Launcher.argb(4294747557L)),
                new ColorValue(Launcher.argb(4294812847L)),
                new ColorValue(Launcher.argb(4294551764L)),
                new ColorValue(Launcher.argb(4293962748L)),
                new ColorValue(Launcher.argb(4287931320L))
        });
        CollectionHelpers.listOf(new ColorValue[]{
                new ColorValue(Launcher.argb(4292728574L)),
                new ColorValue(Launcher.argb(4290763774L)),
                new ColorValue(Launcher.argb(4290438909L)),
                new ColorValue(Launcher.argb(4288280292L)),
                new ColorValue(Launcher.argb(4290508752L)),
                new ColorValue(Launcher.argb(4292475293L)),
                new ColorValue(Launcher.argb(4294829706L)),
                new ColorValue(Launcher.argb(4294888138L)),
                new ColorValue(Launcher.argb(4294888915L)),
                new ColorValue(Launcher.argb(4294692840L)),
                new ColorValue(Launcher.argb(4294299902L)),
                new ColorValue(Launcher.argb(4291548641L))
        });
    }
}
