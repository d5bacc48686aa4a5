/*
 * Copies a source's options into a new insertion-ordered map wrapped read-only, so later changes
 * to the source's map don't show.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Immutable copies of built options (OptionsBundle.from).
 */
public abstract class OptionSnapshots {
    public static Map copyOf(ConfigSource source) {
        return Collections.unmodifiableMap(new LinkedHashMap(source.getOptions()));
    }
}
