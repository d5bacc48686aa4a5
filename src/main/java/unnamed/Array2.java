package unnamed;

import java.util.Arrays;

/** A growable array (Compose's MutableVector): the first size slots of content hold its elements. */
public final class Array2 {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
    }
}
