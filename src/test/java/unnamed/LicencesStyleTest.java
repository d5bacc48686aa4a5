/*
 * Checks three pieces of the styling code under Robolectric with native graphics. The first is a
 * text style copy that takes some fields from its arguments and the rest from a base. The second
 * is colour lookups against the light scheme, and the third a background modifier drawn onto a
 * real bitmap. Each test builds its own inputs, so the tests share no state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The licences screen's styles and colours: text style copies, colour scheme lookups, a background drawn. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class LicencesStyleTest {
    @Test
    public void copyKeepsTheBaseWhereTheMaskSaysSo() {
        // The copy's fields are compared one by one against the base or the arguments, then the
        // same call is made again to check that two copies built alike compare equal.
        TextStyle base = new Typography().i;
        // 16646137: colour, weight... kept except font size, weight and line height.
        TextStyle copy = TextStyle.a(base, 0L, TextUnits.sp(14), FontWeight.Y, null, 0L, TextUnits.em(1.2), null, 16646137);
        assertEquals(base.span.color, copy.span.color);
        assertEquals(TextUnits.sp(14), copy.span.fontSize);
        assertEquals(600, copy.span.fontWeight.weight);
        assertEquals(TextUnits.em(1.2), copy.lineHeight);
        assertEquals(base.span.letterSpacing, copy.span.letterSpacing);
        // A second, separately built copy must equal the first, so the assertion passes only if
        // TextStyle compares by value.
        assertEquals(copy, TextStyle.a(base, 0L, TextUnits.sp(14), FontWeight.Y, null, 0L, TextUnits.em(1.2), null, 16646137));
    }

    @Test
    public void contentColourIsTheSchemesOnColour() {
        ColorScheme light = ColorScheme.light();
        Composer composer = new Composer(null, null, null);
        assertEquals(light.b, ColorLocals.contentColorFor(light.a, composer));
        assertEquals(light.q, ColorLocals.contentColorFor(light.G, composer));
        // A colour that matches no slot of the scheme gets 16L back, and the test pins that result
        // as it stands.
        assertEquals(16L, ColorLocals.contentColorFor(Launcher.color(0xFF123456L), composer));
        // withAlpha sets the alpha of the scheme's C to 0.4; the 0.01 tolerance lets the alpha
        // read back differ slightly from 0.4.
        assertEquals(0.4f, ColorValue.alphaOf(ColorOps.withAlpha(0.4f, light.C)), 0.01f);
        // The red channel comes back as a fraction of 255, so 0x67, which is 103, gives 103 / 255,
        // about 0.404.
        assertEquals(0x67 / 255f, ColorOps.red(light.a), 1e-6f);
    }

    @Test
    public void backgroundFillsTheBoundsAndRoundsCorners() {
        // Both draws use this one 100 x 60 px bitmap, and the second paints over the first.
        Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        long red = Launcher.color(0xFFFF0000L);
        // With a 20 px corner radius at density 1, pixel (1, 1) is about 26.9 px from the corner
        // circle's centre at (20, 20), so it stays transparent while the centre (50, 30) is
        // filled.
        Modifier.Draw rounded = (Modifier.Draw) Checks.background(EmptyModifier.INSTANCE, red, DpFactory.rounded(20f));
        rounded.draw(new DrawScope(canvas, 100, 60, new Density(1f, 1f), null));
        assertEquals(Color.RED, bitmap.getPixel(50, 30));
        assertEquals(0, Color.alpha(bitmap.getPixel(1, 1)));
        // The rectangle shape reaches the corners, so the pixel that stayed transparent after the
        // first draw is now red.
        Modifier.Draw square = (Modifier.Draw) Checks.background(EmptyModifier.INSTANCE, red, ModifierHelpers.rectangle);
        square.draw(new DrawScope(canvas, 100, 60, new Density(1f, 1f), null));
        assertTrue(bitmap.getPixel(1, 1) == Color.RED);
    }
}
