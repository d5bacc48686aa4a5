package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.AwaitKt;
import org.opencv.core.Core;
import org.opencv.core.Mat;

/** Array and list helpers (Kotlin's listOf, asList and friends). */
public final class ArrayUtils {
    public ArrayUtils() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    public static List listOfOne(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOfArray(Object[] elements) {
        return listOf(elements);
    }

    public static List toList(Object[] elements) {
        return listOf(elements);
    }

    public static List toValueList(Object[] elements) {
        return listOf(elements);
    }

    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static Iterable asIterable(Iterable elements) {
        return elements;
    }

    /** The channels of an image, one single-channel Mat each. */
    public static List<Mat> splitChannels(Mat image) {
        List<Mat> channels = new ArrayList<>();
        Core.split(image, channels);
        return channels;
    }

    /** Waits for every deferred value of the list and returns their results in order. */
    public static Object awaitAll(Collection deferreds, kotlin.coroutines.Continuation continuation) {
        return AwaitKt.awaitAll(deferreds, continuation);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    // ---- as an instance: the shared state of a navigation-event dispatcher ----

    /** Priority of the event in progress: 0 none, -1 one started by the dispatcher itself. */
    public int pendingPriority;
    public EventHandler pendingHandler;
    public EventInput pendingInput;
    /** Handlers, newest first. */
    public final java.util.ArrayDeque<EventHandler> handlers = new java.util.ArrayDeque<>();
    /** Inputs with their priority (-1 the dispatcher's own). */
    public final java.util.LinkedHashMap<EventInput, Integer> inputs = new java.util.LinkedHashMap<>();
    public final EventState eventState = new EventState();
    public boolean hasHandlers;

    public void register(Object dispatcher, EventInput input, int priority) {
        inputs.put(input, priority);
    }

    /** The handler that takes an event: the newest one registered. */
    public EventHandler findHandler(int priority) {
        return handlers.peekFirst();
    }

    public void refresh() {
        hasHandlers = !handlers.isEmpty();
    }

    /** The dispatcher's current event state (idle, or a started event). */
    public static final class EventState {
        public Object value;

        /** Sets the state when it is still expected (null: whatever it was). */
        public void update(Object expected, Object value) {
            if (expected == null || expected.equals(this.value)) {
                this.value = value;
            }
        }
    }

    /** The serial names of a descriptor's elements (kept by the descriptor itself when it caches them). */
    public static java.util.Set collectSubtypes(TypeInfo descriptor) {
        if (descriptor instanceof NameCache) {
            return ((NameCache) descriptor).getSubtypes();
        }
        java.util.Set names = new java.util.HashSet(descriptor.getCount());
        for (int i = 0; i < descriptor.getCount(); i++) {
            names.add(descriptor.getNameAt(i));
        }
        return names;
    }

    /** The descriptors of a list as an array (empty for none). */
    public static TypeInfo[] wrap(List descriptors) {
        if (descriptors == null || descriptors.isEmpty()) {
            return new TypeInfo[0];
        }
        return (TypeInfo[]) descriptors.toArray(new TypeInfo[0]);
    }

    /** buildList's builder: an empty list that grows as elements are added. */
    public static GrowableList newBuilder() {
        return new GrowableList();
    }

    /** buildList's end: the built list. */
    public static List build(GrowableList list) {
        return list;
    }

    /** The pointer went up in this change and nothing consumed it. */
    public static boolean isUp(Change change) {
        return ChangeUtils.changedToUp(change);
    }

    /** The default icon (MenuIcons.defaultIcon, Icons.Default.Edit). */
    public static VectorIcon defaultIcon() {
        return MenuIcons.defaultIcon();
    }
}
