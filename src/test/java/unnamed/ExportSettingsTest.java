package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/** The export settings' target sizes, size texts and the JPEG frame markers the PDF writer reads. */
public class ExportSettingsTest {
    @Test
    public void targetPresetsRunFrom100KbTo5Mb() {
        List<Long> sizes = new ArrayList<>();
        for (Object preset : StepTables.combinedSteps) {
            sizes.add(((Preset) preset).size);
        }
        assertEquals(List.of(100_000L, 200_000L, 500_000L, 1_000_000L, 2_000_000L, 5_000_000L), sizes);
        // The picker's list brackets the presets with its start and end steps.
        List<?> steps = StepTables.filteredSteps;
        assertEquals(8, steps.size());
        assertSame(StartStep.instance, steps.get(0));
        assertSame(EndStep.instance, steps.get(7));
        // A target given by its bytes alone is not strict.
        assertFalse(new SizeLimit(100_000L).strict);
    }

    @Test
    public void sizesReadInKbAndMbOnThousands() {
        Locale locale = Locale.US;
        assertEquals("1 KB", MiscUtilsKt.formatSize(300L, locale));
        assertEquals("100 KB", MiscUtilsKt.formatSize(100_000L, locale));
        assertEquals("999 KB", MiscUtilsKt.formatSize(999_499L, locale));
        // From 999500 bytes the text switches to MB, so nothing reads "1,000 KB".
        assertEquals("1 MB", MiscUtilsKt.formatSize(999_500L, locale));
        assertEquals("1.2 MB", MiscUtilsKt.formatSize(1_234_567L, locale));
        assertEquals("1,2 MB", MiscUtilsKt.formatSize(1_234_567L, Locale.GERMANY));
    }

    @Test
    public void frameMarkersAreTheSofMarkersOnly() {
        for (int marker : new int[] {0xC0, 0xC1, 0xC2, 0xC3, 0xC5, 0xC6, 0xC7, 0xC9, 0xCA, 0xCB, 0xCD, 0xCE, 0xCF}) {
            assertTrue(Integer.toHexString(marker), JpegInfo.frameMarkers.contains(marker));
        }
        // DHT, JPG extension and DAC share the range but carry no frame header.
        assertFalse(JpegInfo.frameMarkers.contains(0xC4));
        assertFalse(JpegInfo.frameMarkers.contains(0xC8));
        assertFalse(JpegInfo.frameMarkers.contains(0xCC));
    }

    @Test
    public void pageLayoutFitsTheImageInsideTheMarginsCentred() {
        // 1000x500 px at 72 dpi is 1000x500 pt; on portrait Letter with 36 pt margins it scales by 0.54.
        PdfImageSize layout = MiscUtilsKt.computePageLayout(1000, 500, 72, PageSize.LETTER, PageOrientation.PORTRAIT, Margins.MEDIUM);
        assertEquals(612f, layout.pageWidth, 0.01f);
        assertEquals(792f, layout.pageHeight, 0.01f);
        assertEquals(540f, layout.imageWidth, 0.01f);
        assertEquals(270f, layout.imageHeight, 0.01f);
        assertEquals(36f, layout.imageX, 0.01f);
        assertEquals(261f, layout.imageY, 0.01f);
    }
}
