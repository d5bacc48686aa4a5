package unnamed;

import java.util.Set;

/** A descriptor that keeps the serial names of its subtypes, computed once. */
public interface NameCache {
    Set getSubtypes();
}
