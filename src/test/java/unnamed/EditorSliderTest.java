/*
 * Shows a ScaledAction labelled Brightness at 0.2 and checks its label and value text. A tap on
 * its track must report one new value through the Binder callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The first commit's ScaledAction: a labelled editor slider (brightness), -1 to 1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EditorSliderTest {

    @Test
    public void sliderShowsItsLabelAndValueAndATapChangesTheValue() {
        List<Object> values = new ArrayList<>();
        Binder onChange = new Binder() {
            @Override
            public Object accept(Object value) {
                values.add(value);
                return Unit.INSTANCE;
            }
        };
        ScaledAction slider = new ScaledAction("Brightness", 0.2f, onChange, 0);
        ComposeView view = MaterialTest.show(slider);

        assertTrue(view.describe(), view.describe().contains("Brightness"));
        // The value 0.2 is displayed as a signed percentage, +20%.
        assertTrue(view.describe(), view.describe().contains("+20%"));
        LayoutNode column = view.root.children.get(0);
        LayoutNode track = column.children.get(1);
        int[] at = track.boundsInRoot();
        // A tap three quarters along the track maps linearly onto -1..1: -1 + 0.75 × 2 = 0.5. It
        // is placed 5 pixels below the track's top.
        view.tap(at[0] + (at[2] - at[0]) * 0.75f, at[1] + 5f);
        // Idling the main looper lets the tap's pending work run before the values list is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, values.size());
        assertEquals(0.5f, (Float) values.get(0), 0.01f);
    }
}
