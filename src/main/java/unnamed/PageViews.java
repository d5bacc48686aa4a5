package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;

/** A page's picture and its number, as a cell of a document's page grid shows them. */
public final class PageViews {
    private PageViews() {
    }

    /**
     * The page's source image (filesDir/documents/{documentId}/src/{sourceId}.jpg, decoded at
     * most about maxSize px on its long side), turned by its rotation and fitted into the bounds.
     */
    public static void showPage(Page page, int maxSize, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1360520318);
        String key = page.id + "@" + page.editVersion;
        Object slot = composer.rememberedValue();
        if (!(slot instanceof Object[]) || !key.equals(((Object[]) slot)[0])) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            File file = new File(context.getFilesDir(), "documents/" + page.documentId + "/src/" + page.sourceId + ".jpg");
            slot = new Object[] {key, decode(file, maxSize)};
            composer.updateRememberedValue(slot);
        }
        composer.endReplaceGroup();
        Bitmap bitmap = (Bitmap) ((Object[]) slot)[1];
        int quarterTurns = page.rotation == null ? 0 : page.rotation.ordinal();
        Updater.spacer(composer, modifier.then((Modifier.Draw) scope -> {
            if (bitmap != null) {
                boolean sideways = quarterTurns % 2 == 1;
                float w = sideways ? bitmap.getHeight() : bitmap.getWidth();
                float h = sideways ? bitmap.getWidth() : bitmap.getHeight();
                float scale = Math.min(scope.width / w, scope.height / h);
                float cx = scope.width / 2f, cy = scope.height / 2f;
                int saved = scope.canvas.save();
                scope.canvas.rotate(90f * quarterTurns, cx, cy);
                float dw = bitmap.getWidth() * scale / 2f, dh = bitmap.getHeight() * scale / 2f;
                scope.drawBitmap(bitmap, cx - dw, cy - dh, cx + dw, cy + dh);
                scope.canvas.restoreToCount(saved);
            }
            scope.drawContent();
        }));
    }

    /** The page's number (index + 1) on a small badge. */
    public static void showIndex(int pageIndex, int changed, Composer composer, Modifier modifier) {
        ThemeColors colors = (ThemeColors) composer.consume(ColorLocals.localColors);
        TypeScale type = (TypeScale) composer.consume(TypeStylesLocal.current);
        Surfaces.surface(modifier, Shapes.rounded(10f), colors.badgeBackground, colors.badgeText, 0f, 0f,
                (kotlin.jvm.functions.Function2) (c, ch) -> {
                    TextViews.text(String.valueOf(pageIndex + 1), Sizes.paddingSymmetric(EmptyModifier.INSTANCE, 8f, 2f), 0L, 0L, 0L,
                            null, 0L, 0, false, 0, 0, type.labelStyle, composer, 0, 0, 0x3000);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 0);
    }

    static Bitmap decode(File file, int maxSize) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= maxSize) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(file.getPath(), options);
    }
}
