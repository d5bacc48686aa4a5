package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import java.util.function.Consumer;

/**
 * PreviewView: shows the latest preview frame, scaled to fill the view and centred.
 */
public final class CameraPreviewView extends View {
    private volatile Bitmap frame;
    /** Told of each new frame (on the surface executor), for hosts that draw the view themselves. */
    public volatile Runnable onFrame;

    public CameraPreviewView(Context context) {
        super(context);
    }

    public Consumer<Bitmap> getSurfaceProvider() {
        return bitmap -> {
            frame = bitmap;
            postInvalidate();
            Runnable listener = onFrame;
            if (listener != null) {
                listener.run();
            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap shown = frame;
        if (shown == null) {
            return;
        }
        float scale = Math.max(getWidth() / (float) shown.getWidth(), getHeight() / (float) shown.getHeight());
        float w = shown.getWidth() * scale, h = shown.getHeight() * scale;
        canvas.drawBitmap(shown, null, new RectF((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2), null);
    }
}
