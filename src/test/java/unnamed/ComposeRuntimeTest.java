/*
 * Tests a composition runtime under Robolectric: recomposition after state writes, remembered
 * values, disposable effects that follow their keys, recomposition limited to the reading scope,
 * composition locals, and a state-observing flow. Each composition test builds a RecomposeLoop,
 * creates a composition over a ListApplier rooted at an ArrayList, and sets content that invokes a
 * ComposableLambdaImpl. It then writes state and idles the main looper so that the scheduled
 * recomposition runs before the asserts. The flow test instead collects FlowFactory.observe in a
 * coroutine on the unconfined dispatcher.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposeRuntimeTest {

    /** An applier over plain lists, enough for compositions without layout. */
    static final class ListApplier implements NodeApplier {
        /**
         * pushNode saves the current node here so that pop can restore it; current is the node
         * that insert, remove and move act on.
         */
        final ArrayList<Object> stack = new ArrayList<>();
        Object current;

        ListApplier(Object root) {
            current = root;
        }

        /**
         * Every node this applier sees must be a List, because insert, remove and move all cast
         * current.
         */
        @SuppressWarnings("unchecked")
        List<Object> children() {
            return (List<Object>) current;
        }

        public Object peek() { return current; }
        public void pushNode(Object node) { stack.add(current); current = node; }
        public void pop() { current = stack.remove(stack.size() - 1); }
        public void insertChild(int index, Object instance) { children().add(index, instance); }
        /**
         * Lists have no layout or reuse, so ignore, recycleNode and invalidateLayout do nothing.
         */
        public void ignore(int index, Object instance) { }
        /**
         * Removing at the same index count times works because each removal shifts later items
         * down: remove(1, 2) on [a,b,c,d] leaves [a,d].
         */
        public void remove(int index, int count) { for (int i = 0; i < count; i++) children().remove(index); }
        /**
         * Moves a single element, with `to` applied after the removal: from 0 to 2 on [a,b,c]
         * gives [b,c,a].
         */
        public void updateRange(int from, int to, int count) { children().add(to, children().remove(from)); }
        public void recycleNode() { }
        public void invalidateLayout() { }
    }

    @Test
    public void stateWriteRecomposesKeepingRememberedValuesAndEffectsFollowTheirKeys() {
        MutableValue count = StateRuntime.mutableStateOf(0);
        List<String> output = new ArrayList<>();
        List<Object> remembered = new ArrayList<>();
        List<String> effects = new ArrayList<>();
        // The block of a first-commit ComposableLambdaImpl: it remembers an object, reads the
        // state and keys a disposable effect on the state's value.
        Function2 block = (c, changed) -> {
            Composer composer = (Composer) c;
            // On the first composition this returns ComposerEmpty.marker; once the object is
            // stored, later recompositions get the same object back, which the assertSame below
            // checks.
            Object kept = composer.rememberedValue();
            if (kept == ComposerEmpty.marker) {
                kept = new Object();
                composer.updateRememberedValue(kept);
            }
            remembered.add(kept);
            int value = (Integer) count.getValue();
            output.add("count " + value);
            // The effect is keyed on value, so a change from 0 to 1 disposes the old effect before
            // starting the new one.
            composer.disposableEffect((Function0) () -> {
                effects.add("start " + value);
                return (Function0) () -> {
                    effects.add("dispose " + value);
                    return Unit.INSTANCE;
                };
            }, value);
            return Unit.INSTANCE;
        };
        ComposableLambdaImpl content = new ComposableLambdaImpl(1234, true, block);

        RecomposeLoop loop = new RecomposeLoop();
        ArrayList<Object> root = new ArrayList<>();
        Composer composer = loop.createComposition(new ListApplier(root), root);
        // Content is composed at once, since the asserts right after it see "count 0" and "start
        // 0" without idling.
        loop.setContent(composer, (c, changed) -> content.invoke(0, (Composer) c));
        assertEquals(List.of("count 0"), output);
        assertEquals(List.of("start 0"), effects);

        // The write only schedules recomposition; it runs when the main looper is idled.
        count.setValue(1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("count 0", "count 1"), output);
        assertSame(remembered.get(0), remembered.get(1));
        assertEquals(List.of("start 0", "dispose 0", "start 1"), effects);

        // Disposing the composition runs the dispose of the effect that is still active.
        composer.dispose();
        assertEquals(List.of("start 0", "dispose 0", "start 1", "dispose 1"), effects);
    }

    @Test
    public void onlyTheScopeThatReadTheStateRecomposesAndLocalsReachIt() {
        MutableValue inner = StateRuntime.mutableStateOf("a");
        MutableValue outer = StateRuntime.mutableStateOf(1);
        CompositionLocal local = new CompositionLocal(() -> "default");
        List<String> runs = new ArrayList<>();
        ComposableLambdaImpl child = new ComposableLambdaImpl(2, true, (Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            // The child is invoked with changed 0, so the runtime decides from its own records
            // whether the body runs; after a write to inner alone, only the child runs again (no
            // new "parent" entry).
            if (composer.shouldExecute(((Integer) changed) & 1, true) ) {
                runs.add("child " + inner.getValue() + " " + composer.consume(local));
            }
            return Unit.INSTANCE;
        });
        ComposableLambdaImpl parent = new ComposableLambdaImpl(1, true, (Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            runs.add("parent " + outer.getValue());
            // Values consumed between startProvider and endProvider see "provided N" instead of
            // the local's default.
            composer.startProvider(local, "provided " + outer.getValue());
            child.invoke(0, composer);
            composer.endProvider();
            return Unit.INSTANCE;
        });
        RecomposeLoop loop = new RecomposeLoop();
        ArrayList<Object> root = new ArrayList<>();
        Composer composer = loop.createComposition(new ListApplier(root), root);
        loop.setContent(composer, (c, changed) -> parent.invoke(0, (Composer) c));
        assertEquals(List.of("parent 1", "child a provided 1"), runs);

        inner.setValue("b");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("parent 1", "child a provided 1", "child b provided 1"), runs);

        // outer is read by the parent, so the parent runs again (runs index 3) and provides a new
        // value, which makes the child run with "provided 2".
        outer.setValue(2);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("parent 2", runs.get(3));
        assertEquals("child b provided 2", runs.get(runs.size() - 1));
    }

    @Test
    public void snapshotFlowEmitsWhatTheBlockReadsAfterWrites() throws Exception {
        MutableValue state = StateRuntime.mutableStateOf(1);
        List<Object> seen = java.util.Collections.synchronizedList(new ArrayList<>());
        // The unconfined dispatcher starts collecting at once in this thread, so the initial value
        // 1 is seen before any write.
        kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(
                kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getUnconfined(),
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> FlowFactory.observe(() -> state.getValue()).collect(
                        (value, c) -> {
                            seen.add(value);
                            return Unit.INSTANCE;
                        }, (Continuation) cont));
        state.setValue(2);
        // Writing the same value again emits nothing, so seen holds a single 2.
        state.setValue(2);
        state.setValue(3);
        job.cancel(null);
        assertEquals(List.of(1, 2, 3), seen);
    }
}
