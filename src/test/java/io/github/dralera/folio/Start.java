package io.github.dralera.folio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import unnamed.ComposeView;

/**
 * The start: runs MainActivity under Robolectric with native graphics, prints what its screen shows and saves
 * it as target/start.png. -Dfolio.images=a.jpg,b.png shares those image files to the app (as content:// URIs,
 * one SEND or a SEND_MULTIPLE); -Dfolio.camera.image=c.jpg is what the stand-in camera sees (camera permission granted);
 * -Dfolio.tap=Text,Text taps those texts in turn, printing the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String images = System.getProperty("folio.images", "");
        if (!images.isEmpty()) {
            ArrayList<Uri> uris = new ArrayList<>();
            for (String path : images.split(",")) {
                File file = new File(path).getAbsoluteFile();
                Uri uri = Uri.parse("content://io.github.dralera.folio.start" + file.getPath());
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
                    try {
                        return new FileInputStream(file);
                    } catch (FileNotFoundException e) {
                        throw new UncheckedIOException(e);
                    }
                });
                uris.add(uri);
            }
            intent = new Intent(uris.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE).setType("image/*");
            if (uris.size() == 1) {
                intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
            } else {
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            }
        }
        if (!System.getProperty("folio.camera.image", "").isEmpty()) {
            // The device's back camera, which the stand-in camera hardware opens on that image.
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
            shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
            CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
            shadowOf(cameras).addCamera("0", characteristics);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        }
        decodeOnMainThread();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ComposeView view = settle(controller.get().getWindow().getDecorView());
        System.out.println(view.describe() + describeDialog());
        for (String text : System.getProperty("folio.tap", "").split(",")) {
            if (!text.isEmpty()) {
                // A showing dialog is over the screen: its buttons first.
                System.out.println("tap " + text + ": " + (tapDialog(text) || view.performClick(text)));
                view = settle(controller.get().getWindow().getDecorView());
                System.out.println(view.describe() + describeDialog());
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved as target/start.png");
    }

    /** The alert dialog showing over the screen, if any: its title, message and buttons. */
    static String describeDialog() {
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) {
            return "";
        }
        StringBuilder text = new StringBuilder("dialog: " + shadowOf(dialog).getTitle() + "\n" + shadowOf(dialog).getMessage() + "\n");
        for (int which : new int[]{android.app.AlertDialog.BUTTON_POSITIVE, android.app.AlertDialog.BUTTON_NEGATIVE}) {
            if (dialog.getButton(which) != null && dialog.getButton(which).getVisibility() == View.VISIBLE) {
                text.append(dialog.getButton(which).getText()).append(" (click)\n");
            }
        }
        return text.toString();
    }

    /** Taps the showing alert dialog's button with that text. */
    static boolean tapDialog(String text) {
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        for (int which : new int[]{android.app.AlertDialog.BUTTON_POSITIVE, android.app.AlertDialog.BUTTON_NEGATIVE}) {
            if (dialog != null && dialog.isShowing() && dialog.getButton(which) != null && text.contentEquals(dialog.getButton(which).getText())) {
                return dialog.getButton(which).performClick();
            }
        }
        return false;
    }

    /**
     * Native graphics set up their JNI class references on first use; a decode here makes that happen
     * on the main thread, not on the import's worker threads, where it can abort the JVM.
     */
    public static void decodeOnMainThread() throws java.io.IOException {
        File probe = File.createTempFile("probe", ".png");
        try (FileOutputStream out = new FileOutputStream(probe)) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        android.graphics.BitmapFactory.decodeFile(probe.getPath());
        probe.delete();
    }

    /**
     * Runs the main looper until the work of the moment is done (giving the database and import
     * threads 2 s to answer), then finds the compose host.
     */
    static ComposeView settle(View root) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return find(root);
    }

    static ComposeView find(View view) {
        if (view instanceof ComposeView) {
            return (ComposeView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ComposeView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
