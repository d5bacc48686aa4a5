package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

import org.opencv.core.Mat;

/**
 * Block of DocumentScanner's edge-pass sequence: yields the passes of matWarp over the blurred
 * frame, one per step of the sequence's iterator.
 */
public final class MatWarpCoroutine implements Function2<SequenceScope<Object>, Continuation<? super Unit>, Object> {
    public final double threshold;
    public final MatTracker tracker;
    public final Mat src;
    public final Mat kernel;

    /** The completion is the one the compiled lambda is created with; the sequence supplies its own. */
    public MatWarpCoroutine(double threshold, MatTracker tracker, Mat src, Mat kernel, Continuation completion) {
        this.threshold = threshold;
        this.tracker = tracker;
        this.src = src;
        this.kernel = kernel;
    }

    @Override
    public Object invoke(SequenceScope<Object> scope, Continuation<? super Unit> continuation) {
        return MatWarpCoroutineKt.matWarp(scope, threshold, tracker, src, kernel, continuation);
    }
}
