package io.github.dralera.folio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** On a document's pages: a page moved later keeps its place when the app starts again; a copy of a page comes right after it;
 * the pages grid under real touches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PagesReorderTest {

    @org.junit.Before
    public void decodeOnMainThread() throws java.io.IOException {
        Start.decodeOnMainThread();
    }

    @Test
    public void movedPageKeepsItsPlaceAfterARestart() throws Exception {
        ActivityController<MainActivity> controller = shareLightThenDarkPage();
        File db = RuntimeEnvironment.getApplication().getDatabasePath("folio.db");
        unnamed.ComposeView view = MainActivityTest.settle(controller, () -> true);
        assertTrue(view.describe(), view.performClick("Select"));
        view = MainActivityTest.settle(controller, () -> true);
        assertTrue(view.describe(), view.performClick("Page 1"));
        view = MainActivityTest.settle(controller, () -> true);
        // The first page can't move earlier: that button is disabled and ignores a tap.
        assertTrue(view.describe(), !view.performClick("Move earlier") && view.performClick("Move later"));
        String title = MainActivityTest.query(db, "SELECT title FROM document");
        MainActivityTest.settle(controller, () -> true);
        controller.pause().stop().destroy();

        // Started again, the library opens the document: its first cell is the dark page.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        view = MainActivityTest.settle(again, () -> again.get().getViewModel().getOutput().getValue() != null);
        assertTrue(view.describe(), view.performClick(title));
        view = MainActivityTest.settle(again, () -> true);
        String shown = view.describe();
        assertTrue(shown, shown.contains("2 pages") && shown.contains("Page 2 (click)"));
        assertEquals(shown, "dark light", shade(view, "Page 1") + " " + shade(view, "Page 2"));
    }

    @Test
    public void aScreenReaderMovesAPageLaterThroughItsAction() throws Exception {
        ActivityController<MainActivity> controller = shareLightThenDarkPage();
        try {
            unnamed.ComposeView view = MainActivityTest.settle(controller, () -> true);
            // As a screen reader: page 1's cell, its action labelled Move later, run.
            AccessibilityNodeProvider reader = view.getAccessibilityNodeProvider();
            int page1 = readerNode(reader, View.NO_ID, labelled("Page 1"));
            int later = View.NO_ID;
            for (AccessibilityNodeInfo.AccessibilityAction action : reader.createAccessibilityNodeInfo(page1).getActionList()) {
                later = "Move later".equals(String.valueOf(action.getLabel())) ? action.getId() : later;
            }
            assertTrue(view.describe(), reader.performAction(page1, later, null));
            view = MainActivityTest.settle(controller, () -> true);
            assertEquals(view.describe(), "dark light", shade(view, "Page 1") + " " + shade(view, "Page 2"));
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aScreenReaderScrollsToAPageOutOfView() throws Exception {
        // A screen too short for the second page's cell.
        RuntimeEnvironment.setQualifiers("w200dp-h300dp");
        ActivityController<MainActivity> controller = shareLightThenDarkPage();
        try {
            unnamed.ComposeView view = readerOn(controller);
            AccessibilityNodeProvider reader = view.getAccessibilityNodeProvider();
            assertEquals(view.describe(), View.NO_ID, readerNode(reader, View.NO_ID, labelled("Page 2")));
            int grid = readerNode(reader, View.NO_ID, AccessibilityNodeInfo::isScrollable);
            assertTrue(view.describe(), reader.performAction(grid, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null));
            view = MainActivityTest.settle(controller, () -> true);
            assertTrue(view.describe(), readerNode(reader, View.NO_ID, labelled("Page 2")) != View.NO_ID);
            // The reader waits for the grid's scrolled event to move on to the pages it brought into view.
            assertTrue(shadowOf(manager(controller)).getSentAccessibilityEvents().toString(),
                    sent(controller, android.view.accessibility.AccessibilityEvent.TYPE_VIEW_SCROLLED).contains(grid));
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void touchExploringSelectOverAScrolledGridFindsSelect() throws Exception {
        RuntimeEnvironment.setQualifiers("w200dp-h300dp");
        ActivityController<MainActivity> controller = shareLightThenDarkPage();
        try {
            // A screen reader on, exploring by touch; the grid scrolled a page on, page 1's cell partly out of view above it.
            unnamed.ComposeView view = readerOn(controller);
            AccessibilityNodeProvider reader = view.getAccessibilityNodeProvider();
            reader.performAction(readerNode(reader, View.NO_ID, AccessibilityNodeInfo::isScrollable), AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null);
            view = MainActivityTest.settle(controller, () -> true);
            // A finger on the middle of Select: the node the reader is told of is Select (or its label), not page 1 under it.
            float[] select = centre(view, "Select");
            MotionEvent hover = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_HOVER_ENTER, select[0], select[1], 0);
            hover.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
            view.dispatchGenericMotionEvent(hover);
            java.util.List<Integer> entered = sent(controller, android.view.accessibility.AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
            AccessibilityNodeInfo info = reader.createAccessibilityNodeInfo(entered.get(entered.size() - 1));
            assertEquals(view.describe(), "Select", String.valueOf(info.getText() != null ? info.getText() : info.getContentDescription()));
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aClickThroughTheReaderWithAccessibilityOffSelects() throws Exception {
        ActivityController<MainActivity> controller = shareLightThenDarkPage();
        try {
            // Accessibility off (a service turned off as its click was on its way): Select clicked through the provider.
            unnamed.ComposeView view = MainActivityTest.settle(controller, () -> true);
            AccessibilityNodeProvider reader = view.getAccessibilityNodeProvider();
            assertTrue(reader.performAction(readerNode(reader, View.NO_ID, labelled("Select")), AccessibilityNodeInfo.ACTION_CLICK, null));
            String shown = MainActivityTest.settle(controller, () -> true).describe();
            assertTrue(shown, shown.contains("Done (click)"));
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /** The virtual ids of the nodes whose events of type the view sent to the accessibility manager, in order. */
    static java.util.List<Integer> sent(ActivityController<MainActivity> controller, int type) {
        java.util.List<Integer> ids = new ArrayList<>();
        for (android.view.accessibility.AccessibilityEvent event : shadowOf(manager(controller)).getSentAccessibilityEvents()) {
            if (event.getEventType() == type) {
                ids.add(AccessibilityNodeInfo.getVirtualDescendantId(event.getSourceNodeId()));
            }
        }
        return ids;
    }

    static android.view.accessibility.AccessibilityManager manager(ActivityController<MainActivity> controller) {
        return (android.view.accessibility.AccessibilityManager) controller.get().getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
    }

    /** Turns a screen reader on (accessibility and touch exploration) and gives the settled screen. */
    static unnamed.ComposeView readerOn(ActivityController<MainActivity> controller) throws InterruptedException {
        shadowOf(manager(controller)).setEnabled(true);
        shadowOf(manager(controller)).setTouchExplorationEnabled(true);
        return MainActivityTest.settle(controller, () -> true);
    }

    static java.util.function.Predicate<AccessibilityNodeInfo> labelled(String label) {
        return info -> label.equals(String.valueOf(info.getContentDescription())) || label.equals(String.valueOf(info.getText()));
    }

    /** The virtual id of the node a screen reader finds, depth first from id, as found says; NO_ID when none. */
    static int readerNode(AccessibilityNodeProvider reader, int id, java.util.function.Predicate<AccessibilityNodeInfo> found) {
        AccessibilityNodeInfo info = reader.createAccessibilityNodeInfo(id);
        if (found.test(info)) {
            return id;
        }
        for (int i = 0; i < info.getChildCount(); i++) {
            int node = readerNode(reader, AccessibilityNodeInfo.getVirtualDescendantId(info.getChildId(i)), found);
            if (node != View.NO_ID) {
                return node;
            }
        }
        return View.NO_ID;
    }

    @Test
    public void deleteIsTappableInALargeFont() throws Exception {
        RuntimeEnvironment.setFontScale(2f);
        ActivityController<MainActivity> controller = shareLightThenDarkPage();
        try {
            unnamed.ComposeView view = MainActivityTest.settle(controller, () -> true);
            assertTrue(view.describe(), view.performClick("Select"));
            view = MainActivityTest.settle(controller, () -> true);
            assertTrue(view.describe(), view.performClick("Page 1"));
            view = MainActivityTest.settle(controller, () -> true);
            // A finger on the middle of the Delete button's label, as shown.
            java.util.regex.Matcher bounds = java.util.regex.Pattern.compile("\\nDelete \\[(\\d+),(\\d+) (\\d+),(\\d+)]").matcher(view.describe());
            assertTrue(view.describe(), bounds.find());
            float density = view.getResources().getDisplayMetrics().density;
            float x = (Integer.parseInt(bounds.group(1)) + Integer.parseInt(bounds.group(3))) / 2f * density;
            float y = (Integer.parseInt(bounds.group(2)) + Integer.parseInt(bounds.group(4))) / 2f * density;
            view.tap(x, y);
            String shown = MainActivityTest.settle(controller, CaptureTest.shows(controller, "1 page")).describe();
            assertTrue(shown, shown.contains("1 page") && !shown.contains("Page 2"));
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aTapThatMovesAFewPixelsOpensThePage() throws Exception {
        // A finger's tap: down, a move of 3 px (within the touch slop), up.
        String screen = touchPage2(new float[][]{{MotionEvent.ACTION_DOWN, 0, 0}, {MotionEvent.ACTION_MOVE, 30, 3}, {MotionEvent.ACTION_UP, 60, 3}});
        assertTrue(screen, screen.contains("Crop") && !screen.contains("Select"));
    }

    @Test
    public void aTouchTheSystemCancelsOpensNoPage() throws Exception {
        // A finger down on page 2, then the gesture cancelled (ACTION_CANCEL: taken by the system): no tap.
        String screen = touchPage2(new float[][]{{MotionEvent.ACTION_DOWN, 0, 0}, {MotionEvent.ACTION_CANCEL, 30, 0}});
        assertTrue(screen, screen.contains("Select") && !screen.contains("Crop"));
    }

    /** Touches (action, ms after the start, px down) at the centre of page 2 of a shared two-page document; the screen after. */
    static String touchPage2(float[][] touches) throws Exception {
        ActivityController<MainActivity> controller = shareLightThenDarkPage();
        try {
            unnamed.ComposeView view = MainActivityTest.settle(controller, () -> true);
            float[] page = centre(view, "Page 2");
            long start = SystemClock.uptimeMillis();
            for (float[] touch : touches) {
                MotionEvent event = MotionEvent.obtain(start, start + (long) touch[1], (int) touch[0], page[0], page[1] + touch[2], 0);
                view.dispatchTouchEvent(event);
                event.recycle();
            }
            return MainActivityTest.settle(controller, () -> true).describe();
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /** The centre, in px, of the clickable node labelled label, read off its drawn bounds (dp). */
    static float[] centre(unnamed.ComposeView view, String label) {
        java.util.regex.Matcher node = java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(label)
                + " \\(click\\) \\[(\\d+),(\\d+) (\\d+),(\\d+)]").matcher(view.describe());
        assertTrue(view.describe(), node.find());
        float density = view.getResources().getDisplayMetrics().density;
        return new float[]{(Integer.parseInt(node.group(1)) + Integer.parseInt(node.group(3))) / 2f * density,
                (Integer.parseInt(node.group(2)) + Integer.parseInt(node.group(4))) / 2f * density};
    }
    @Test
    public void duplicatedPageComesRightAfterItsPage() throws Exception {
        ActivityController<MainActivity> controller = shareLightThenDarkPage();
        unnamed.ComposeView view = MainActivityTest.settle(controller, () -> true);
        assertTrue(view.describe(), view.performClick("Select"));
        view = MainActivityTest.settle(controller, () -> true);
        assertTrue(view.describe(), view.performClick("Page 1"));
        view = MainActivityTest.settle(controller, () -> true);
        assertTrue(view.describe(), view.performClick("Duplicate"));
        view = MainActivityTest.settle(controller, () -> true);
        String shown = view.describe();
        assertTrue(shown, shown.contains("3 pages"));
        assertEquals(shown, "light light dark", shade(view, "Page 1") + " " + shade(view, "Page 2") + " " + shade(view, "Page 3"));
    }

    @Test
    public void aPageDuplicatedWhileItIsImportedIsReadyWithIt() throws Exception {
        java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        ActivityController<MainActivity> controller = duplicatedWhileImported(release, jpeg.toByteArray());
        File db = RuntimeEnvironment.getApplication().getDatabasePath("folio.db");
        release.countDown();
        // Its import ends: the copy is ready with it (it stayed IMPORTING, left out of exports, its document shown Processing...).
        MainActivityTest.settle(controller, () -> !"1".equals(MainActivityTest.query(db, "SELECT COUNT(*) FROM page WHERE status = 'READY'")));
        assertEquals("3", MainActivityTest.query(db, "SELECT COUNT(*) FROM page WHERE status = 'READY'"));
    }

    @Test
    public void aPageDuplicatedWhileItsImportFailsGoesWithIt() throws Exception {
        java.util.concurrent.CountDownLatch release = new java.util.concurrent.CountDownLatch(1);
        ActivityController<MainActivity> controller = duplicatedWhileImported(release, new byte[]{1, 2, 3});
        File db = RuntimeEnvironment.getApplication().getDatabasePath("folio.db");
        try {
            release.countDown();
            // Its import fails (no picture in it): its page goes, and the copy with it (it stayed IMPORTING, without a
            // file, its document shown Processing... until a start over an hour later).
            String screen = MainActivityTest.settle(controller, () -> "1".equals(MainActivityTest.query(db, "SELECT COUNT(*) FROM page"))).describe();
            assertEquals("1", MainActivityTest.query(db, "SELECT COUNT(*) FROM page"));
            assertTrue(screen, screen.contains("1 page") && !screen.contains("Page 2"));
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Two pages shared, the second one's content (second) held back until release is counted down; once the first is
     * imported, the second, still being imported, is duplicated. release is counted down if that fails.
     */
    static ActivityController<MainActivity> duplicatedWhileImported(java.util.concurrent.CountDownLatch release, byte[] second) throws Exception {
        ActivityController<MainActivity> controller = sharedWithSecondHeld(release, second);
        try {
            // Page 2, still being imported, duplicated.
            for (String tap : new String[]{"Select", "Page 2", "Duplicate"}) {
                unnamed.ComposeView view = MainActivityTest.settle(controller, () -> true);
                assertTrue(view.describe(), view.performClick(tap));
            }
            assertTrue(MainActivityTest.settle(controller, () -> true).describe().contains("3 pages"));
            return controller;
        } catch (Exception | Error e) {
            release.countDown();
            throw e;
        }
    }

    /**
     * Two pages shared, the second one's content (second) held back until release is counted down: returns once the
     * first is imported, the app showing their document's pages, the second still being imported. release is counted
     * down if that fails.
     */
    static ActivityController<MainActivity> sharedWithSecondHeld(java.util.concurrent.CountDownLatch release, byte[] second) throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        for (int i = 0; i < 2; i++) {
            Uri uri = Uri.parse("content://io.github.dralera.folio.test/" + i + ".jpg");
            boolean held = i == 1;
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
                try {
                    if (held) release.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return new ByteArrayInputStream(held ? second : jpeg.toByteArray());
            });
            uris.add(uri);
        }
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, share).setup();
            File db = RuntimeEnvironment.getApplication().getDatabasePath("folio.db");
            MainActivityTest.settle(controller, () -> db.exists() && "1".equals(MainActivityTest.query(db, "SELECT COUNT(*) FROM page WHERE status = 'READY'")));
            return controller;
        } catch (Exception | Error e) {
            release.countDown();
            throw e;
        }
    }

    /** A light page then a dark one, shared together: the app opens the new document's pages once both are imported. */
    static ActivityController<MainActivity> shareLightThenDarkPage() throws Exception {
        return sharePages(300, 400, Color.WHITE, Color.BLACK);
    }

    /** Shares one plain JPEG page of each colour (width x height) with MainActivity and waits until all are imported. */
    static ActivityController<MainActivity> sharePages(int width, int height, int... colors) throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        for (int color : colors) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            Uri uri = Uri.parse("content://io.github.dralera.folio.test/" + uris.size() + ".jpg");
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(jpeg.toByteArray()));
            uris.add(uri);
        }
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, share).setup();
        File db = RuntimeEnvironment.getApplication().getDatabasePath("folio.db");
        MainActivityTest.settle(controller, () -> db.exists() && String.valueOf(colors.length).equals(MainActivityTest.query(db, "SELECT COUNT(*) FROM page WHERE status = 'READY'")));
        return controller;
    }

    /** Whether the page image near the top of the cell labelled label is dark or light, as drawn. */
    static String shade(unnamed.ComposeView view, String label) {
        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        java.util.regex.Matcher bounds = java.util.regex.Pattern.compile(label + " \\(click\\) \\[(\\d+),(\\d+) (\\d+),(\\d+)]").matcher(view.describe());
        assertTrue(label, bounds.find());
        float density = view.getResources().getDisplayMetrics().density;
        int x = (int) ((Integer.parseInt(bounds.group(1)) + Integer.parseInt(bounds.group(3))) / 2 * density);
        int y = (int) ((Integer.parseInt(bounds.group(2)) + 60) * density);
        return Color.red(screen.getPixel(x, y)) < 128 ? "dark" : "light";
    }
}
