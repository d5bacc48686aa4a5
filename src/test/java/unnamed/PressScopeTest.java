/*
 * Checks that a press scope's suspending process returns Unit once finished and throws
 * CancellationException once cancelled, and that it scales by the density it was given.
 * pressScope() supplies density 2 and text scale 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** The press scope (ItemSource) of the first commit: a finished press returns, a cancelled one throws. */
public class PressScopeTest {
    static ItemSource pressScope() {
        return new ItemSource(new DensityProvider() {
            @Override
            public float density() {
                return 2f;
            }

            @Override
            public float textScale() {
                return 1f;
            }
        });
    }

    @Test
    public void finishedPressReturnsAndCancelledPressThrows() throws Exception {
        ItemSource finished = pressScope();
        // finish is called before process is awaited, so runBlocking is expected to return Unit.
        finished.finish();
        assertEquals(kotlin.Unit.INSTANCE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> finished.process(cont)));
        // 10 times the density of 2 gives 20 pixels.
        assertEquals(20f, finished.scaleToPixels(10f), 0f);

        ItemSource cancelled = pressScope();
        cancelled.cancel();
        boolean thrown = false;
        try {
            // The CancellationException is expected to come out of runBlocking and reach the catch
            // below.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> cancelled.process(cont));
        } catch (CancellationException e) {
            thrown = true;
        }
        assertTrue(thrown);
    }
}
