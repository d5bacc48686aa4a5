package unnamed;

import kotlin.Result;

/** Step-result helpers (see Checks.throwOnFailure). */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        Checks.throwOnFailure(result);
    }

    /** The exception of a failed result, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof ResultFailure) {
            return ((ResultFailure) result).exception;
        }
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** The values of list in the order of comparator (a copy; copy false sorts a list made from it all the same). */
    public static java.util.ArrayList arrange(java.util.Comparator comparator, java.util.List list, boolean copy) {
        java.util.ArrayList arranged = new java.util.ArrayList(list);
        arranged.sort(comparator);
        return arranged;
    }

    /** The first candidate that passes predicate, for owner, as a Result; null when none does. */
    public static Matches.Result findMatch(Owner owner, java.util.ArrayList candidates, kotlin.jvm.functions.Function1 predicate) {
        for (Object candidate : candidates) {
            if (Boolean.TRUE.equals(predicate.invoke(candidate))) {
                return new Matches.Result(candidate);
            }
        }
        return null;
    }
}
