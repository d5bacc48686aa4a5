package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.ImageFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.ByteBuffer;

/**
 * Stand-in for the camera hardware behind android.hardware.camera2 (there is no camera device
 * here; under Robolectric the CameraManager lists only the cameras a test or the start adds with
 * ShadowCameraManager). An opened camera looks at the image file named by the system property
 * folio.camera.image: preview frames and YUV_420_888 analysis frames are that image scaled to fit
 * the asked size, centred on black, stills are JPEGs of it. Without the property no camera opens.
 * Of a request's settings it acts on the flash mode: FLASH_MODE_TORCH lights the torch.
 */
public final class CameraHardware {
    public static final String IMAGE_PROPERTY = "folio.camera.image";

    private static CameraHardware opened;

    public final String cameraId;
    public final String imagePath;
    private Bitmap scene;
    /** Whether the camera has a flash unit (its characteristics' FLASH_INFO_AVAILABLE, as the provider found it). */
    public volatile boolean flashUnit;
    /** Whether the torch is lit (the last request's flash mode was FLASH_MODE_TORCH). */
    public volatile boolean torch;

    private CameraHardware(String cameraId, String imagePath) {
        this.cameraId = cameraId;
        this.imagePath = imagePath;
    }

    /** Opens the camera with the given id (as the CameraManager lists it). */
    public static synchronized CameraHardware open(String cameraId) {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null) {
            throw new IllegalStateException("Camera " + cameraId + " has no image (" + IMAGE_PROPERTY + ")");
        }
        if (opened == null || !opened.imagePath.equals(path) || !opened.cameraId.equals(cameraId)) {
            opened = new CameraHardware(cameraId, path);
        }
        return opened;
    }

    private synchronized Bitmap scene() {
        if (scene == null) {
            try {
                byte[] bytes = Files.readAllBytes(Paths.get(imagePath));
                scene = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new IllegalStateException("Camera image not readable: " + imagePath, e);
            }
            if (scene == null) {
                throw new IllegalStateException("Camera image not readable: " + imagePath);
            }
        }
        return scene;
    }

    /** The sensor's full size: the image's own size. */
    public android.util.Size sensorSize() {
        Bitmap s = scene();
        return new android.util.Size(s.getWidth(), s.getHeight());
    }

    /**
     * The scene as a frame of width x height: scaled to fit and centred on black, so that a scene of
     * another shape (a page held upright before a landscape sensor) is seen whole.
     */
    public Bitmap frame(int width, int height) {
        Bitmap s = scene();
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        float scale = Math.min(width / (float) s.getWidth(), height / (float) s.getHeight());
        float w = s.getWidth() * scale, h = s.getHeight() * scale;
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.BLACK);
        canvas.drawBitmap(s, null, new RectF((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2), null);
        return out;
    }

    /** A YUV_420_888 frame (planes Y, U, V; chroma subsampled 2x2) of width x height. */
    public ImageFrame yuvFrame(int width, int height, long timestamp) {
        Bitmap rgb = frame(width, height);
        int[] px = new int[width * height];
        rgb.getPixels(px, 0, width, 0, 0, width, height);
        int cw = width / 2, ch = height / 2;
        byte[] y = new byte[width * height], u = new byte[cw * ch], v = new byte[cw * ch];
        for (int i = 0; i < px.length; i++) {
            int c = px[i], r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
            y[i] = (byte) ((66 * r + 129 * g + 25 * b + 128 >> 8) + 16);
            int row = i / width, col = i % width;
            if ((row & 1) == 0 && (col & 1) == 0 && row / 2 < ch && col / 2 < cw) {
                int j = row / 2 * cw + col / 2;
                u[j] = (byte) ((-38 * r - 74 * g + 112 * b + 128 >> 8) + 128);
                v[j] = (byte) ((112 * r - 94 * g - 18 * b + 128 >> 8) + 128);
            }
        }
        return new ImageFrame(ImageFormat.YUV_420_888, width, height, 0, timestamp,
                new ImageFrame.Plane(ByteBuffer.wrap(y), width, 1),
                new ImageFrame.Plane(ByteBuffer.wrap(u), cw, 1),
                new ImageFrame.Plane(ByteBuffer.wrap(v), cw, 1));
    }

    /** A JPEG still of the scene, at most width x height (the sensor's size caps it). */
    public byte[] still(int width, int height, int quality) {
        android.util.Size full = sensorSize();
        float scale = Math.min(1f, Math.min(width / (float) full.getWidth(), height / (float) full.getHeight()));
        Bitmap s = scene();
        Bitmap out = scale == 1f ? s : Bitmap.createScaledBitmap(s, Math.round(full.getWidth() * scale), Math.round(full.getHeight() * scale), true);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        out.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        return bytes.toByteArray();
    }

    /** Takes a request's settings (capture request key to value); the flash mode lights or puts out the torch. */
    public void request(java.util.Map<?, ?> parameters) {
        Object flashMode = parameters.get(android.hardware.camera2.CaptureRequest.FLASH_MODE);
        if (flashMode != null) {
            torch = flashUnit && ((Integer) flashMode) == android.hardware.camera2.CameraMetadata.FLASH_MODE_TORCH;
        }
    }
}
