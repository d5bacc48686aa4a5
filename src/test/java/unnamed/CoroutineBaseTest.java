/*
 * Drives the project's coroutine state machines from inside runBlocking, so that suspension and
 * resumption go through real kotlinx dispatchers. Helper blocks either hop to Dispatchers.Default
 * through withContext, or always suspend and then resume from a new thread. The second kind forces
 * each state machine to return COROUTINE_SUSPENDED and finish later. runResumeCoroutine wraps
 * runBlocking's continuation to record the thread that completion runs on. It also hands out the
 * started coroutine so that tests can inspect its state afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;

/** The first commit's coroutine state machines run on real kotlinx coroutines. */
public class CoroutineBaseTest {

    /** A block that leaves for another thread and comes back with the given outcome. */
    private static SuspendFunction2 onDefaultThread(kotlin.jvm.functions.Function0<Object> body) {
        return new SuspendFunction2() {
            @Override
            public Object invoke(Object receiver, Object cont) {
                // withContext gives either the value or COROUTINE_SUSPENDED, and either is
                // returned unchanged, as the compiled form of a suspend function must.
                return BuildersKt.withContext(Dispatchers.getDefault(), (scope, inner) -> body.invoke(), (Continuation) cont);
            }
        };
    }

    /** A block that always suspends and is resumed with outcome from a thread of its own. */
    private static SuspendFunction2 resumedFromAnotherThread(Object outcome) {
        return new SuspendFunction2() {
            @Override
            public Object invoke(Object receiver, Object cont) {
                // The resume happens on a new thread after this method returns, so the caller
                // always sees COROUTINE_SUSPENDED first. The outcome may be a plain value or a
                // Kotlin failure result.
                new Thread(() -> ((Continuation<Object>) cont).resumeWith(outcome)).start();
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        };
    }

    /**
     * Runs a ResumeCoroutine over block inside runBlocking and returns what it completes with;
     * completedOn gets the thread its completion ran on.
     */
    private static Object runResumeCoroutine(SuspendFunction2 block, AtomicReference<ResumeCoroutine> started,
            AtomicReference<Thread> completedOn) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            Continuation<Object> outer = (Continuation<Object>) cont;
            // Forwarding getContext keeps runBlocking's event loop as the dispatcher, which is
            // what brings completion back onto the test thread.
            Continuation<Object> completion = new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return outer.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    completedOn.set(Thread.currentThread());
                    outer.resumeWith(result);
                }
            };
            ResumeCoroutine coroutine = new ResumeCoroutine(completion, null, block);
            started.set(coroutine);
            // Resuming with Unit runs the first step of the state machine. The lambda then reports
            // suspended, and runBlocking waits until completion forwards the result to outer.
            coroutine.resumeWith(Unit.INSTANCE);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        });
    }

    @Test
    public void resumeCoroutineSuspendsInItsBlockAndCompletesWithTheResumedValue() throws Exception {
        Thread caller = Thread.currentThread();
        AtomicReference<Thread> completedOn = new AtomicReference<>();
        AtomicReference<ResumeCoroutine> started = new AtomicReference<>();
        Object result = runResumeCoroutine(resumedFromAnotherThread(42), started, completedOn);
        // 42 is boxed to an Integer and comes back unchanged as the coroutine's value.
        assertEquals(42, result);
        // The state machine ran its second step, resumed through the dispatcher of its context:
        // back on the thread of runBlocking.
        assertEquals(2, started.get().state);
        // The completion thread is compared with the test thread rather than with the helper
        // thread that called resumeWith.
        assertSame(caller, completedOn.get());
    }

    @Test
    public void resumeCoroutineRefusesToRunAgainAfterItCompleted() throws Exception {
        AtomicReference<ResumeCoroutine> started = new AtomicReference<>();
        runResumeCoroutine(resumedFromAnotherThread("done"), started, new AtomicReference<>());
        try {
            // invokeSuspend is called directly, bypassing resumeWith, and the finished frame must
            // throw instead of running its block again.
            started.get().invokeSuspend("again");
            fail("a completed coroutine ran again");
        } catch (IllegalStateException e) {
            assertEquals("This coroutine had already completed", e.getMessage());
        }
    }

    @Test
    public void failureInsideTheBlockReachesTheCallerThroughTheStateMachine() throws Exception {
        IOException thrown = new IOException("disk gone");
        try {
            runResumeCoroutine(resumedFromAnotherThread(ResultKt.createFailure(thrown)), new AtomicReference<>(),
                    new AtomicReference<>());
            fail("the failure was swallowed");
        } catch (Throwable e) {
            // The same IOException instance comes out of runBlocking, so nothing on the way wraps
            // it.
            assertSame(thrown, e);
        }
    }

    @Test
    public void launchRunsACompiledBlockWithItsScopeAndWaitsInCoroutineScope() throws Exception {
        AtomicReference<Object> receiver = new AtomicReference<>();
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                Launcher.launch((Function2Block) (s, c) -> {
                    // The inner launch gets the coroutineScope's receiver as its parent scope. Its
                    // block records the scope it runs with and then suspends on Default.
                    Job child = Launcher.launch((CoroutineScope) s, null, null, (Function2Block) (s2, c2) -> {
                        receiver.set(s2);
                        return onDefaultThread(() -> Unit.INSTANCE).invoke(s2, c2);
                    }, 3);
                    // Returning the child Job makes it the result of coroutineScope, which is
                    // checked below for completion.
                    return child;
                }, (Continuation) cont));
        // coroutineScope returned only after the launched child finished.
        assertTrue(((Job) result).isCompleted());
        assertTrue(receiver.get() instanceof CoroutineScope);
        assertNotEquals(null, receiver.get());
    }

    /** Starts a PositiveValueCheck lambda as a coroutine with the given receiver and waits for it. */
    private static Object startPositiveValueCheck(float value) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            // startCoroutine makes a fresh frame from this template instance, with value as the
            // receiver, and runs it. The result goes to runBlocking's continuation.
            ContinuationKt.startCoroutine(new PositiveValueCheck(2, null), value, (Continuation<Object>) cont);
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        });
    }

    @Test
    public void aStartedSuspendLambdaRunsInAFreshFrameToItsResult() throws Exception {
        // 2.5 is positive; 0 and NaN both give false, since NaN compares false with anything.
        assertEquals(Boolean.TRUE, startPositiveValueCheck(2.5f));
        assertEquals(Boolean.FALSE, startPositiveValueCheck(0f));
        assertEquals(Boolean.FALSE, startPositiveValueCheck(Float.NaN));
    }

    @Test
    public void noOpSuspendFailsTheCoroutineThatRunsItAndEndsWithUnitOnceResumed() throws Exception {
        try {
            // A fresh NoOpSuspend invoked on runBlocking's continuation throws
            // NullPointerException, which runBlocking passes on to the test.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new NoOpSuspend().invoke(cont));
            fail("the first run did not fail");
        } catch (NullPointerException expected) {
            // the first run always fails
        }
        // A started frame that is resumed completes its coroutine with Unit.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            // The frame is built at state 1 with runBlocking's continuation as completion and is
            // flagged started. It is then resumed from another thread, and the coroutine ends with
            // Unit rather than the "resumed" value.
            NoOpSuspend frame = new NoOpSuspend(1, (Continuation) cont);
            frame.setStarted(true);
            new Thread(() -> frame.resumeWith("resumed")).start();
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        });
        assertSame(Unit.INSTANCE, result);
    }

    @Test
    public void throwOnFailureRethrowsAFailedResultAndPassesValues() {
        IOException checked = new IOException("boom");
        // The project's ResultFailure wrapper and Kotlin's own failure form must both rethrow the
        // same checked exception, unwrapped.
        Object[] failures = {new ResultFailure(checked), ResultKt.createFailure(checked)};
        for (Object failure : failures) {
            try {
                Checks.throwOnFailure(failure);
                fail("a failure passed");
            } catch (Throwable e) {
                assertSame(checked, e);
            }
        }
        // Plain values, null and Unit pass through without throwing.
        Checks.throwOnFailure("value");
        Checks.throwOnFailure(null);
        Checks.throwOnFailure(Unit.INSTANCE);
    }

    /** A compiled two-argument block. */
    interface Function2Block extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    }
}
