/*
 * Builds, once at class load, a table indexed by Mode ordinal that gives case numbers 1, 2 and 3
 * for the first three ordinals. Entries for any later ordinals stay 0.
 */
package unnamed;

// Maps Mode ordinals to switch case numbers
public abstract class SwitchMapHolder {

    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] map = new int[Mode.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Mode = map;
    }
}
