package unnamed;

/** Marks a function object as a compiled suspend function (its last argument is the continuation). */
public interface SuspendFunction {
}
