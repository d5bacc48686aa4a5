package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.LinkedHashMap;
import org.junit.Test;

/** The first commit's settings reader (ExifKeys) over the preferences being read (ExifMetadata). */
public class SettingsReadTest {

    @Test
    public void missingOrUnknownValuesReadAsDefaults() {
        LinkedHashMap<ExifKey, Object> tags = new LinkedHashMap<>();
        tags.put(new ExifKey("quality"), "NO_SUCH_QUALITY");
        ExifResult result = ExifKeys.read(new ExifMetadata(tags, true));
        assertNull(result.orientation);
        assertEquals(ImageSpec.MEDIUM, result.source);
        assertTrue(result.flag);
        assertNull(result.description);
        assertEquals(ExportFormat.PDF, result.kind);
        assertNull(result.timeMillis);
    }

    @Test
    public void storedValuesAreRead() {
        ExifMetadata metadata = new ExifMetadata(new LinkedHashMap<>(), false);
        metadata.put(ExifKeys.ORIENTATION, "LETTER");
        metadata.put(ExifKeys.FLAG, false);
        metadata.put(ExifKeys.KIND, "JPG");
        metadata.put(ExifKeys.TIMESTAMP, 1234L);
        ExifResult result = ExifKeys.read(metadata);
        assertEquals(PageSize.LETTER, result.orientation);
        assertEquals(false, result.flag);
        assertEquals(ExportFormat.JPG, result.kind);
        assertEquals(Long.valueOf(1234L), result.timeMillis);
    }

    @Test
    public void frozenPreferencesRefuseChanges() {
        ExifMetadata metadata = new ExifMetadata(new LinkedHashMap<>(), true);
        try {
            metadata.put(ExifKeys.FLAG, true);
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(metadata.asMap().isEmpty());
        }
    }
}
