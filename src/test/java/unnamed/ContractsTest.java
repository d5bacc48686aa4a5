/*
 * Exercises PickContract for two tags, plus ListNavType and NavRoute for navigation arguments,
 * each through a build-then-parse round trip. Tag 2 builds an image-picker intent and reads the
 * picked Uris back from ClipData. Tag 0 builds a create-document intent for a PDF and returns the
 * chosen Uri. The enum list type folds repeated values into one list, and the route fills
 * placeholders with encoded values and matches them back into a Bundle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The activity-result contracts of the first commit, and the enum-list argument type of navigation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContractsTest {

    @Test
    public void photoPickerAsksForUpTo100ImagesAndGivesBackEveryPickedUri() {
        PickContract contract = new PickContract((byte) 2);
        PickerOptions request = QuadGeometry.createPickerOptions();
        // 250 is above the contract's cap, so the extra asserted below reads 100 rather than the
        // requested count.
        request.maxItems = 250;
        Intent intent = contract.createIntent(RuntimeEnvironment.getApplication(), request);
        assertEquals("android.provider.action.PICK_IMAGES", intent.getAction());
        assertEquals("image/*", intent.getType());
        assertEquals(100, intent.getIntExtra("android.provider.extra.PICK_IMAGES_MAX", 0));

        Uri first = Uri.parse("content://media/picker/1");
        Uri second = Uri.parse("content://media/picker/2");
        Intent result = new Intent().setData(first);
        ClipData clip = ClipData.newRawUri(null, first);
        clip.addItem(new ClipData.Item(second));
        result.setClipData(clip);
        // The first Uri is both the data and the first clip item yet appears once, so the result
        // is built from the clip items without adding data again.
        assertEquals(Arrays.asList(first, second), contract.parseResult(result, Activity.RESULT_OK));
        // A cancelled result gives an empty list rather than null, even though the intent still
        // carries Uris.
        assertEquals(new ArrayList<>(), contract.parseResult(result, Activity.RESULT_CANCELED));
    }

    @Test
    public void pdfExportAsksToCreateANamedPdfDocument() {
        PickContract contract = new PickContract((byte) 0);
        // For tag 0 the input is the suggested file name, which goes into the TITLE extra.
        Intent intent = contract.createIntent(RuntimeEnvironment.getApplication(), "Receipts.pdf");
        assertEquals("android.intent.action.CREATE_DOCUMENT", intent.getAction());
        assertEquals("application/pdf", intent.getType());
        assertEquals("Receipts.pdf", intent.getStringExtra("android.intent.extra.TITLE"));
        Uri chosen = Uri.parse("content://docs/out.pdf");
        assertEquals(chosen, contract.parseResult(new Intent().setData(chosen), Activity.RESULT_OK));
    }

    @Test
    public void enumListArgumentParsesRepeatedValuesAndGoesIntoABundle() {
        ListNavType type = new ListNavType(LifecycleEvent.class);
        assertEquals("List<unnamed.LifecycleEvent}>", type.getName());
        // Lower-case on_start still parses to ON_START; the two-argument parseValue appends
        // ON_STOP to the earlier list instead of replacing it.
        Object list = type.parseValue("on_start");
        list = type.parseValue(list, "ON_STOP");
        assertEquals(Arrays.asList(LifecycleEvent.ON_START, LifecycleEvent.ON_STOP), list);
        Bundle bundle = new Bundle();
        type.put(bundle, "events", list);
        // The list is stored as a serializable ArrayList, so it reads back from the Bundle equal
        // to the parsed list.
        assertTrue(bundle.getSerializable("events") instanceof ArrayList);
        assertEquals(list, (List<?>) bundle.getSerializable("events"));
    }

    @Test
    public void routeWithDocumentAndPageGivesBackBothArguments() {
        NavRoute route = new NavRoute("document/{documentId}/page/{pageId}", new java.util.HashMap<>());
        java.util.Map<String, String> values = new java.util.LinkedHashMap<>();
        values.put("documentId", "3f2c9a10-doc");
        values.put("pageId", "page 7");
        String filled = route.fill(values);
        // The space in "page 7" is percent-encoded as %20 while letters, digits and hyphens pass
        // through unchanged; match decodes it back below.
        assertEquals("document/3f2c9a10-doc/page/page%207", filled);
        Bundle arguments = route.match(filled);
        assertEquals("3f2c9a10-doc", arguments.getString("documentId"));
        assertEquals("page 7", arguments.getString("pageId"));
        // A path whose fixed segment differs, settings instead of page, gives null rather than a
        // partial Bundle.
        assertEquals(null, route.match("document/3f2c9a10-doc/settings/x"));
    }
}
