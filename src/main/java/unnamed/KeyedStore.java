package unnamed;

import java.util.Set;

/** A store of values under string keys; its keys are read to test for one. */
public interface KeyedStore {
    Set<String> getKeys();
}
