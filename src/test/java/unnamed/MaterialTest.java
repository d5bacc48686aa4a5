/*
 * Shows composable content in a ComposeView attached to a Robolectric activity, then checks the
 * resulting layout nodes, semantics and state. The shared show helper sets the content, runs the
 * main looper until idle, and measures and lays out the view within 1000 x 1000 px, so node sizes
 * can be read afterwards. The tests cover a text lambda, a bottom sheet's anchors and drag
 * connection, a slider's track, its taps and enabled flag, and a confirm dialog's dismiss
 * callback. State changed after show takes effect once the looper is idled again, so the tests
 * idle after each change.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MaterialTest {

    static ComposeView show(Function2 block) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent(new ComposableLambdaImpl(90, true, block));
        activity.setContentView(view);
        // Idling the main looper lets the pending composition run before the view is measured.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // AT_MOST 1000 lets smaller content keep its own size, while content that fills the width
        // measures exactly 1000, as the slider track does.
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.AT_MOST),
                android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    @Test
    public void textLambdaOfTheFirstCommitShowsItsText() {
        // The first commit's TextContentLambda replays a Text call (color, style and a 16 sp bold style).
        TextStyling style = new TextStyling(0L, 16f, FontSpec.BOLD);
        // The colour 0xFF202020 is shifted into the upper 32 bits, the layout Compose uses for
        // sRGB colour longs.
        TextContentLambda text = new TextContentLambda("Scan documents", EmptyModifier.INSTANCE, 0xFF202020L << 32, 0L, 0L, null, 0L, 0,
                true, 1, 0, style, 0, 0, 0x1FFF8);
        ComposeView view = show(text);

        // The text is the root's first child: its semantics carry the string, and a non-zero size
        // shows it was measured.
        LayoutNode node = view.root.children.get(0);
        assertEquals("Scan documents", node.semantics().get(SemanticsHelpers.TEXT));
        assertTrue(node.width > 0 && node.height > 0);
        assertTrue(view.describe().startsWith("Scan documents"));
    }

    @Test
    public void sheetConnectionDragsTheSheetBetweenItsAnchors() throws Exception {
        // A sheet 600 px tall in a 1000 px container: hidden at 1000, half way at 500, expanded at 400.
        SheetState sheet = new SheetState(false, "Hidden");
        Map<Object, Float> anchors = new LinkedHashMap<>();
        anchors.put("Hidden", 1000f);
        anchors.put("PartiallyExpanded", 500f);
        anchors.put("Expanded", 400f);
        // The anchors pair each sheet value with an offset; smaller offsets are higher on screen,
        // so Expanded at 400 is the top.
        sheet.d.updateAnchors(anchors);
        // Before any call the sheet reads back the offset of its initial value, Hidden.
        assertEquals(1000f, sheet.d.f(), 0f);

        // The first commit's JobRunner runs the sheet calls: 0 shows (half way), 2 expands, 1 hides.
        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> new JobRunner(sheet, (kotlin.coroutines.Continuation) c, (byte) 0).invoke(scope, c));
        assertEquals("PartiallyExpanded", sheet.d.currentValue);
        assertEquals(500f, sheet.d.f(), 0f);

        // Dragging up 150 px before the child scrolls: the sheet takes 100 px and stops at its top anchor.
        OverscrollDragConnection connection = new OverscrollDragConnection(sheet, v -> Unit.INSTANCE);
        // The drag is packed as a long with y's float bits in the low 32 bits and x zero. Of the
        // −150 px offered, the result's y is −100, since 500 − 100 already reaches the Expanded
        // anchor at 400.
        assertEquals(-100f, PixelVelocity.getY(connection.n(Float.floatToRawIntBits(-150f) & 0xFFFFFFFFL, 1)), 0f);
        assertEquals(400f, sheet.d.f(), 0f);
        // A downward drag is left to the child first; what it leaves moves the sheet down.
        assertEquals(0L, connection.n(Float.floatToRawIntBits(80f) & 0xFFFFFFFFL, 1));
        // With 0 used by the child and 80 px left over, the result's y is 80 and the sheet reads
        // 400 + 80 = 480.
        assertEquals(80f, PixelVelocity.getY(connection.f0(0L, Float.floatToRawIntBits(80f) & 0xFFFFFFFFL, 1)), 0f);
        assertEquals(480f, sheet.d.f(), 0f);

        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> new JobRunner(sheet, (kotlin.coroutines.Continuation) c, (byte) 1).invoke(scope, c));
        assertEquals("Hidden", sheet.d.currentValue);
        assertEquals(1000f, sheet.d.f(), 0f);
    }

    @Test
    public void sliderTrackOfTheFirstCommitSpansTheWidthAndTheStateCallsBack() {
        java.util.List<Object> changes = new java.util.ArrayList<>();
        // Value 0.25 in the range 0 to 1, with a callback that records each value passed to it.
        ToggleScope state = new ToggleScope(0.25f, 0f, 1f, v -> {
            changes.add(v);
            return Unit.INSTANCE;
        });
        // Five colours, each shifted into the upper 32 bits as above.
        ToggleStyle colors = new ToggleStyle(0xFF3050F0L << 32, 0xFF3050F0L << 32, 0xFFD0D0F0L << 32, 0x613050F0L << 32, 0x1F000000L << 32);
        // The first commit's ToggleLayoutAction draws the slider's track (SliderDefaults.Track).
        ToggleLayoutAction track = new ToggleLayoutAction(true, colors);
        ComposeView view = show((c, changed) -> track.invoke(state, c, 0));

        LayoutNode node = view.root.children.get(0);
        // The track fills the 1000 px offered by show; its height is 16 dp converted with the
        // display density.
        assertEquals(1000, node.width);
        assertEquals(Math.round(16 * view.getResources().getDisplayMetrics().density), node.height);
        // With the range 0 to 1, the fraction equals the value.
        assertEquals(0.25f, state.fraction(), 0f);

        // 1.5 lies above the range, so it is clamped to 1 and the callback receives the clamped
        // value once.
        state.setValue(1.5f);
        assertEquals(1f, state.getValue(), 0f);
        assertEquals(java.util.List.of(1f), changes);
    }

    @Test
    public void sliderOfTheFirstCommitChangesItsValueWhereItIsTappedUnlessDisabled() {
        java.util.List<Object> changes = new java.util.ArrayList<>();
        // The range is 0 to 2 here, so a tap's fraction of the width maps to twice that fraction
        // as a value.
        ToggleScope state = new ToggleScope(0.5f, 0f, 2f, v -> {
            changes.add(v);
            return Unit.INSTANCE;
        });
        ToggleStyle colors = new ToggleStyle(0xFF3050F0L << 32, 0xFF3050F0L << 32, 0xFFD0D0F0L << 32, 0x613050F0L << 32, 0x1F000000L << 32);
        // Read inside the content block, so setting it later recomposes both the slider and its
        // track with the new flag.
        MutableValue enabled = new MutableValue(true);
        // The first commit's ComposableInvoker replays the Slider call with its track (ToggleLayoutAction).
        ComposeView view = show((c, changed) -> new ComposableInvoker(Slider.INSTANCE, state, null, (Boolean) enabled.getValue(), colors, null,
                (s, composer, flags) -> new ToggleLayoutAction((Boolean) enabled.getValue(), colors).invoke(s, composer, flags), 0f, 0f, 0, 0)
                .f(c, 0));

        // Taps at three quarters, then at one quarter of the slider's width (range 0 to 2).
        LayoutNode slider = view.root.children.get(0);
        // Three quarters of the width in the range 0 to 2 gives 0.75 x 2 = 1.5; y = 5 keeps the
        // tap within the track's height.
        view.tap(slider.width * 0.75f, 5f);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.5f, state.getValue(), 0.01f);
        assertEquals(1, changes.size());

        // While disabled, the tap at a quarter must leave the value at 1.5 and run no callback.
        enabled.setValue(false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        view.tap(view.root.children.get(0).width * 0.25f, 5f);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.5f, state.getValue(), 0.01f);
        assertEquals(1, changes.size());

        enabled.setValue(true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        view.tap(view.root.children.get(0).width * 0.25f, 5f);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Enabled again, the quarter tap gives 0.25 x 2 = 0.5 and a second callback.
        assertEquals(0.5f, state.getValue(), 0.01f);
        assertEquals(2, changes.size());
    }

    @Test
    public void confirmDialogsDismissButtonRunsTheLatestCallback() {
        java.util.List<Object> calls = new java.util.ArrayList<>();
        // Read inside the content block, so setting it to 2 recomposes the content and rebuilds
        // the dismiss lambda with the new n.
        MutableValue round = new MutableValue(1);
        // The capture screen's discard dialog: its dismiss callback is rebuilt when the screen's own changes.
        show((c, changed) -> {
            Object n = round.getValue();
            Checks.confirmDialog("Discard?", "", "Discard", () -> Unit.INSTANCE, () -> calls.add(n), false, "Keep", () -> Unit.INSTANCE,
                    (Composer) c, 0, 32);
            return Unit.INSTANCE;
        });
        round.setValue(2);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Clicking the dialog's negative button must run the lambda from the latest composition,
        // recording 2 rather than 1.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.List.of(2), calls);
    }
}
