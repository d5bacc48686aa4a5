package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The device's quirks (CameraX's quirk registry): find gives the one of a class, or null. */
public final class QuirkRegistry {
    private static final QuirkRegistry INSTANCE = new QuirkRegistry();

    /** The quirks found for this device (none on the Robolectric device). */
    public final List<Object> quirks = new ArrayList<>();

    /** The registry under the name the quirk readers use (DeviceQuirks.registry). */
    public static final QuirkRegistry registry = INSTANCE;

    public static QuirkRegistry instance() {
        return INSTANCE;
    }

    /** instance() under the name some callers use. */
    public static QuirkRegistry get() {
        return INSTANCE;
    }

    public Object find(Class<?> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }

    /** find under the name the quirk readers use. */
    public Object get(Class<?> type) {
        return find(type);
    }
}
