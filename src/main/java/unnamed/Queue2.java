package unnamed;

/** A double-ended queue (kotlin.collections.ArrayDeque) that values are added to at the end. */
public final class Queue2 extends java.util.ArrayDeque<Object> {
}
