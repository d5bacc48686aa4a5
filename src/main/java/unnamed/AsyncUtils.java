/*
 * Static helpers used around coroutine code: zero-guarded int checks, a hash step, trace timing,
 * null-checking exception builders, a duration converter, and closeResource, which releases an
 * object by its runtime type. No state is shared apart from the constant ONE_TO_TEN array.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AsyncUtils implements StateProvider {
    public static final int[] ONE_TO_TEN = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    /**
     * Maps a one-based value to a zero-based index, so 3 gives 2; zero is rejected with the
     * NullPointerException that throw null raises.
     */
    public static int ordinalOf(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static boolean matches(int value, int other) {
        if (value == 0) {
            throw null;
        }
        return value == other;
    }

    /**
     * Example: value 5 hashes to 5, so add 1 and multiplier 31 give (5 + 1) * 31 = 186; int
     * overflow wraps silently.
     */
    public static int mixHash(long value, int add, int multiplier) {
        return (Long.hashCode(value) + add) * multiplier;
    }

    /**
     * Closes the innermost trace section on this thread; startNanos has to come from
     * SystemClock.elapsedRealtimeNanos for the difference to be a duration.
     */
    public static long endTraceSection(long startNanos) {
        Trace.endSection();
        return SystemClock.elapsedRealtimeNanos() - startNanos;
    }

    /**
     * getClass raises a NullPointerException for null before the message-less exception is built.
     */
    public static ClassCastException classCastException(Object object) {
        object.getClass();
        return new ClassCastException();
    }

    public static void fail(ListenableDeferred flow, String message) {
        flow.failWith(new CameraException(message));
    }

    /**
     * bundle and name must be non-null or getClass throws; only key is looked up.
     */
    public static boolean containsKey(Bundle bundle, String name, String key) {
        bundle.getClass();
        name.getClass();
        return bundle.containsKey(key);
    }

    /**
     * Types are tested in a fixed order with AutoCloseable first, so an object of several types
     * takes the first matching branch; an unmatched type goes to LogUtils.reportUnsupported.
     */
    public static void closeResource(Object object) {
        try {
            if (object instanceof AutoCloseable) {
                ((AutoCloseable) object).close();
                return;
            }
            if (object instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) object;
                // The common pool is never shut down; other executors are shut down and then
                // awaited in one-day waits until they terminate.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        int interrupted = 0;
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException interruptedException) {
                                // The first interrupt escalates to shutdownNow and later ones are
                                // ignored; the thread's interrupt flag is restored once the
                                // executor ends.
                                if (interrupted == 0) {
                                    executorService.shutdownNow();
                                    interrupted = 1;
                                }
                            }
                        }
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (object instanceof TypedArray) {
                ((TypedArray) object).recycle();
                return;
            }
            if (object instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) object).release();
                return;
            }
            if (object instanceof MediaDrm) {
                ((MediaDrm) object).release();
                return;
            }
            LogUtils.reportUnsupported();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /** The same hash step as mixHash, under the name FolioStatusColors calls. */
    public static int combineHash(long value, int add, int multiplier) {
        return mixHash(value, add, multiplier);
    }

    /** A length of time of value units (java.time's Duration, which DurationUtils.toMillis reads). */
    public static Object toDuration(long value, kotlin.time.DurationUnit unit) {
        // Converts through nanoseconds, so 2 SECONDS becomes 2,000,000,000 ns and then a
        // two-second Duration; TimeUnit.toNanos saturates at the long limits instead of
        // overflowing.
        return java.time.Duration.ofNanos(unit.getTimeUnit$kotlin_stdlib().toNanos(value));
    }
}
