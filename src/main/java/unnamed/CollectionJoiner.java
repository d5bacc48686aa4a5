package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Collection operations of the Kotlin standard library (sorted, take, plus, joinToString...). */
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    private static <T> ArrayList<T> copy(Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getAt(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static Object firstOrNull(Iterable items) {
        Iterator it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static int[] toIntArray(Collection<? extends Number> items) {
        int[] result = new int[items.size()];
        int i = 0;
        for (Number n : items) {
            result[i++] = n.intValue();
        }
        return result;
    }

    /** The first n elements. */
    public static List take(int n, Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : (Iterable<?>) items) {
            if (list.size() >= n) {
                break;
            }
            list.add(item);
        }
        return list;
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList list = copy(items);
        list.sort(comparator);
        return list;
    }

    /** The elements in the order the comparator gives. */
    public static List filterBy(Iterable items, Comparator comparator) {
        return sortedWith(items, comparator);
    }

    public static List sorted(Iterable items) {
        return sortedWith(items, null);
    }

    public static List reversed(Iterable items) {
        ArrayList list = copy(items);
        Collections.reverse(list);
        return list;
    }

    public static List distinct(Iterable items) {
        return new ArrayList(toSet(items));
    }

    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : (Iterable<?>) items) {
            set.add(item);
        }
        return set;
    }

    /** The elements of a that are also in b. */
    public static Set intersect(Iterable a, Iterable b) {
        Set set = toSet(a);
        set.retainAll(toSet(b));
        return set;
    }

    /** Adds every element to the target and returns it. */
    public static Collection copyInto(Iterable items, Collection target) {
        for (Object item : (Iterable<?>) items) {
            target.add(item);
        }
        return target;
    }

    public static List concat(Collection a, Iterable b) {
        ArrayList list = new ArrayList(a);
        copyInto(b, list);
        return list;
    }

    public static List append(Collection items, Object element) {
        ArrayList list = new ArrayList(items);
        list.add(element);
        return list;
    }

    public static List plus(Collection items, Object element) {
        return append(items, element);
    }

    /** A new list of the registered watchers with one more. */
    public static List addWatcher(List watchers, Object watcher) {
        return append(watchers, watcher);
    }

    public static boolean containsMatch(Collection values, Object value) {
        return values.contains(value);
    }

    /**
     * joinToString: bits 1 to 4 of mask leave out the prefix, postfix, limit and truncation
     * arguments.
     */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 || prefix == null ? "" : prefix,
                (mask & 4) != 0 || postfix == null ? "" : postfix, -1, "...", transform);
    }
}
