/*
 * Lookup table from EntryKind ordinals to switch case numbers, sized to the enum; only ordinal 2
 * maps to case 1 and every other ordinal stays 0.
 */
package unnamed;

public abstract class EntryKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        final int[] map = new int[EntryKind.values().length];
        try {
            // If the NoSuchFieldError guard fires, this entry simply stays 0.
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryKind = map;
    }
}
