/*
 * Checks that DismissOnceAction runs the stored request, then onDismiss, and clears the visible
 * flag. A second dismiss must add nothing more.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

/** The first commit's DismissOnceAction: a shown dialog's dismissal runs its request and onDismiss once, then hides it. */
public class DismissOnceTest {

    @Test
    public void dismissRunsTheRequestAndOnDismissOnceAndHides() {
        List<String> calls = new ArrayList<>();
        MutableValue visible = new MutableValue(Boolean.TRUE);
        MutableValue request = new MutableValue((DismissRequest) cont -> {
            calls.add("request");
            return Unit.INSTANCE;
        });
        // With the unconfined dispatcher, a launched request runs at once on this thread, so the
        // calls list is filled before the asserts without any waiting.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FrameSource2 onDismiss = new FrameSource2() {
            @Override
            public Object invoke() {
                calls.add("onDismiss");
                return Unit.INSTANCE;
            }
        };
        DismissOnceAction action = new DismissOnceAction(onDismiss, visible, request, scope);

        action.dismiss();
        assertFalse((Boolean) visible.getValue());
        // The flag is already false, so this call must leave the list at exactly one request and
        // one onDismiss.
        action.dismiss();
        assertEquals(List.of("request", "onDismiss"), calls);
    }
}
