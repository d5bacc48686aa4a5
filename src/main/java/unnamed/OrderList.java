package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The states a derived state read, each with the lowest nesting level it was read at (Compose's
 * ObjectIntMap of dependencies), in the order first read.
 */
public final class OrderList {
    public final ArrayList<Object> keys = new ArrayList<>();
    public int[] values = new int[4];

    public int indexOf(Object key) {
        return keys.indexOf(key);
    }

    /** Sets key's level, adding key when it is new. */
    public void set(int value, Object key) {
        int index = keys.indexOf(key);
        if (index < 0) {
            index = keys.size();
            keys.add(key);
            if (index == values.length) {
                values = Arrays.copyOf(values, index * 2);
            }
        }
        values[index] = value;
    }
}
