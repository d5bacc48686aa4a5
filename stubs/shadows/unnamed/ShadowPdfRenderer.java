package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stands in for android.graphics.pdf.PdfRenderer and its Page under Robolectric (a shadow, registered in
 * src/test/resources/robolectric.properties): the real renderer runs on the platform's native PDF library,
 * which Robolectric doesn't have. This one reads PDFs such as the app writes them (ImageFileTask: each page
 * one DCTDecode image XObject that its content stream places): the pages in the page tree's order, each
 * page's MediaBox size, and render draws the page's JPEG where the content stream puts it, through the
 * given transform or scaled to fill the destination. Nothing else of a page (text, vector paths) is drawn.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+0\\s+obj");
    private static final Pattern REF = Pattern.compile("(\\d+)\\s+0\\s+R");
    private static final String NUMBER = "(-?[\\d.]+)";

    @RealObject
    private PdfRenderer realObject;
    /** Object number -> its dictionary text and stream bytes (null for none). */
    private final Map<Integer, Object[]> objects = new HashMap<>();
    private final List<Integer> pages = new ArrayList<>();
    private boolean closed;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        FileChannel channel = new FileInputStream(input.getFileDescriptor()).getChannel();
        ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
        channel.position(0);
        while (buffer.hasRemaining()) {
            if (channel.read(buffer) < 0) {
                break;
            }
        }
        byte[] data = buffer.array();
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("file not in PDF format or corrupted");
        }
        Matcher object = OBJECT.matcher(text);
        int at = 0;
        while (object.find(at)) {
            int start = object.end();
            int end = text.indexOf("endobj", start);
            int stream = text.indexOf("stream", start);
            if (end < 0) {
                break;
            }
            byte[] bytes = null;
            String dictionary = text.substring(start, end);
            if (stream >= 0 && stream < end) {
                dictionary = text.substring(start, stream);
                int from = stream + 6 + (text.startsWith("\r\n", stream + 6) ? 2 : 1);
                Matcher length = Pattern.compile("/Length\\s+(\\d+)").matcher(dictionary);
                int size = length.find() ? Integer.parseInt(length.group(1)) : Math.max(0, text.indexOf("endstream", from) - from);
                bytes = java.util.Arrays.copyOfRange(data, from, Math.min(data.length, from + size));
                end = text.indexOf("endobj", from + size);
                if (end < 0) {
                    break;
                }
            }
            objects.put(Integer.parseInt(object.group(1)), new Object[]{dictionary, bytes});
            at = end + 6;
        }
        for (Map.Entry<Integer, Object[]> entry : objects.entrySet()) {
            String dictionary = (String) entry.getValue()[0];
            if (dictionary.matches("(?s).*/Type\\s*/Pages\\b.*") && !dictionary.contains("/Parent")) {
                collectPages(entry.getKey());
            }
        }
    }

    /** The page objects under a page tree node, in its Kids' order. */
    private void collectPages(int node) {
        Object[] object = objects.get(node);
        if (object == null) {
            return;
        }
        String dictionary = (String) object[0];
        Matcher kids = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]").matcher(dictionary);
        if (!kids.find()) {
            pages.add(node);
            return;
        }
        Matcher ref = REF.matcher(kids.group(1));
        while (ref.find()) {
            collectPages(Integer.parseInt(ref.group(1)));
        }
    }

    private String dictionary(int number) {
        Object[] object = objects.get(number);
        return object != null ? (String) object[0] : "";
    }

    @Implementation
    protected int getPageCount() {
        return pages.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (closed) {
            throw new IllegalStateException("Already closed");
        }
        if (index < 0 || index >= pages.size()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realObject), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
        closed = true;
    }

    /** A page of the document: its MediaBox size in points, and its image drawn by render. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private ShadowPdfRenderer document;
        private int index;
        private float[] mediaBox = {0f, 0f, 612f, 792f};

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.document = Shadow.extract(renderer);
            this.index = index;
            Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*" + NUMBER + "\\s+" + NUMBER + "\\s+" + NUMBER + "\\s+" + NUMBER)
                    .matcher(document.dictionary(document.pages.get(index)));
            if (box.find()) {
                for (int i = 0; i < 4; i++) {
                    mediaBox[i] = Float.parseFloat(box.group(i + 1));
                }
            }
        }

        @Implementation
        protected int getWidth() {
            return Math.round(mediaBox[2] - mediaBox[0]);
        }

        @Implementation
        protected int getHeight() {
            return Math.round(mediaBox[3] - mediaBox[1]);
        }

        /**
         * Draws the page's image XObject where its content stream's "a 0 0 d e f cm /Name Do" puts it (the
         * whole page without one), the page mapped by transform, or scaled to fill destClip or the bitmap.
         */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            String page = document.dictionary(document.pages.get(index));
            Matcher image = Pattern.compile("/XObject\\s*<<\\s*/(\\w+)\\s+(\\d+)\\s+0\\s+R").matcher(page);
            Matcher contents = Pattern.compile("/Contents\\s+(\\d+)\\s+0\\s+R").matcher(page);
            if (!image.find()) {
                return;
            }
            Object[] xobject = document.objects.get(Integer.parseInt(image.group(2)));
            if (xobject == null || xobject[1] == null) {
                return;
            }
            float width = mediaBox[2] - mediaBox[0];
            float height = mediaBox[3] - mediaBox[1];
            RectF where = new RectF(0f, 0f, width, height);
            Object[] content = contents.find() ? document.objects.get(Integer.parseInt(contents.group(1))) : null;
            if (content != null && content[1] != null) {
                Matcher placed = Pattern.compile(NUMBER + "\\s+" + NUMBER + "\\s+" + NUMBER + "\\s+" + NUMBER + "\\s+" + NUMBER + "\\s+"
                        + NUMBER + "\\s+cm\\s*/" + image.group(1) + "\\s+Do").matcher(new String((byte[]) content[1], StandardCharsets.ISO_8859_1));
                if (placed.find()) {
                    float w = Float.parseFloat(placed.group(1));
                    float h = Float.parseFloat(placed.group(4));
                    float x = Float.parseFloat(placed.group(5)) - mediaBox[0];
                    float y = Float.parseFloat(placed.group(6)) - mediaBox[1];
                    // PDF space rises from the bottom edge; the bitmap's falls from the top.
                    where.set(x, height - y - h, x + w, height - y);
                }
            }
            byte[] jpeg = (byte[]) xobject[1];
            Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            if (picture == null) {
                return;
            }
            Rect clip = destClip != null ? destClip : new Rect(0, 0, destination.getWidth(), destination.getHeight());
            Matrix matrix = transform;
            if (matrix == null) {
                matrix = new Matrix();
                matrix.setScale(clip.width() / width, clip.height() / height);
                matrix.postTranslate(clip.left, clip.top);
            }
            Canvas canvas = new Canvas(destination);
            canvas.clipRect(clip);
            canvas.concat(matrix);
            canvas.drawBitmap(picture, null, where, new Paint(Paint.FILTER_BITMAP_FLAG));
            picture.recycle();
        }

        @Implementation
        protected void close() {
            document = null;
        }
    }
}
