/*
 * Static one-line wrappers over Android framework calls for text cursors, RenderNode transforms
 * and shadows, window, accessibility, content and ImageWriter APIs. Each fixes some arguments so
 * callers pass only what varies.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.RenderNode;
import android.media.ImageWriter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Surface;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.FileNotFoundException;

public abstract class ApiHelper {
    /**
     * The context always runs from 0 to contextEnd, left-to-right (isRtl false). Cursor option 2
     * is Paint.CURSOR_BEFORE, which gives the valid cursor position before offset.
     */
    public static int previousTextRunCursor(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        return textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, 2);
    }

    /**
     * Works like previousTextRunCursor but uses option 0, Paint.CURSOR_AFTER, which gives the next
     * valid cursor position after offset.
     */
    public static int nextTextRunCursor(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        return textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, 0);
    }

    public static void applyElevation(RenderNode renderNode, float elevation) {
        renderNode.setElevation(elevation);
    }

    public static void applyAmbientShadowColor(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }

    public static void applySpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }

    public static void applyRotationZ(RenderNode renderNode, float rotation) {
        renderNode.setRotationZ(rotation);
    }

    public static void applyRotationX(RenderNode renderNode, float rotation) {
        renderNode.setRotationX(rotation);
    }

    public static void applyRotationY(RenderNode renderNode, float rotation) {
        renderNode.setRotationY(rotation);
    }

    public static void applyTranslationX(RenderNode renderNode, float translation) {
        renderNode.setTranslationX(translation);
    }

    public static void applyTranslationY(RenderNode renderNode, float translation) {
        renderNode.setTranslationY(translation);
    }

    public static void applyCameraDistance(RenderNode renderNode, float distance) {
        renderNode.setCameraDistance(distance);
    }

    /**
     * Turns off the system's contrast scrim behind the status bar.
     */
    public static void disableStatusBarContrastEnforcement(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void markTextEntryKey(AccessibilityNodeInfo info) {
        info.setTextEntryKey(true);
    }

    /**
     * Requests any image MIME type with the given options and no CancellationSignal. It throws
     * FileNotFoundException when the provider cannot open the uri.
     */
    public static AssetFileDescriptor openImageAssetFile(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    /**
     * With maxImages set to 1, the writer lets at most one image be dequeued at a time.
     */
    public static ImageWriter newImageWriter(int format, Surface surface) {
        return ImageWriter.newInstance(surface, 1, format);
    }
}
