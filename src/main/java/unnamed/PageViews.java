package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;
import io.github.dralera.folio.FolioApp;
import kotlin.coroutines.Continuation;

/** A page's picture and its number, as a cell of a document's page grid shows them. */
public final class PageViews {
    private PageViews() {
    }

    /**
     * The page's picture as the image loader's disk fetcher gives it (its source file warped by its
     * corners, turned, enhanced, at most maxSize px on its long side), fitted into the bounds; loaded
     * again when the page changes.
     */
    public static void showPage(Page page, int maxSize, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1360520318);
        Object slot = composer.rememberedValue();
        if (!(slot instanceof MutableValue)) {
            slot = StateFactory.create(null);
            composer.updateRememberedValue(slot);
        }
        MutableValue picture = (MutableValue) slot;
        FolioApp app = (FolioApp) ((Context) composer.consume(CompositionLocals.localContext)).getApplicationContext();
        composer.launchedEffect((scope, cont) -> app.loadPageImage(page, maxSize, picture, (Continuation) cont), page);
        composer.endReplaceGroup();
        Bitmap bitmap = (Bitmap) picture.getValue();
        Updater.spacer(composer, modifier.then((Modifier.Draw) scope -> {
            if (bitmap != null) {
                scope.drawBitmapCentred(bitmap, false);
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

    /** The picture in file, sampled down by powers of two to under twice maxSize on its long side; null if unreadable. */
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
