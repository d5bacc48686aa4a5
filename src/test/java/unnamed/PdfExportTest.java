/*
 * Writes PDFs with the app's renderPdf from JPEG files made in a temporary folder, then checks the
 * raw file text. jpeg() paints a gradient image of a chosen pixel type. The main test builds three
 * pages of different sizes and colour types, then checks the header, trailer, page tree, grey
 * colour space, title encoding, and that every cross-reference offset lands on its object. The
 * other test checks that an empty page list is rejected with the writer's message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The app's PDF writer, as PageCache calls it (renderPdf over ImageFileTask).
 */
public class PdfExportTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private File jpeg(String name, int width, int height, int type) throws Exception {
        BufferedImage image = new BufferedImage(width, height, type);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Red grows with x and green with y, each scaled into 0..254, over a fixed blue of
                // 0x40, so the image has real content rather than one flat colour.
                image.setRGB(x, y, (x * 255 / width) << 16 | (y * 255 / height) << 8 | 0x40);
            }
        }
        File file = temp.newFile(name);
        // ImageIO.write returns false when no writer handles the format for this image type, so an
        // unwritable type fails here rather than later.
        assertTrue(ImageIO.write(image, "jpg", file));
        return file;
    }

    @Test
    public void threePagesGiveAPdfOfThreePages() throws Exception {
        List<PageEntry> pages = new ArrayList<>();
        pages.add(new PageEntry(new PdfImageSize(595f, 842f, 36f, 100f, 523f, 642f), jpeg("a.jpg", 400, 500, BufferedImage.TYPE_INT_RGB)));
        pages.add(new PageEntry(new PdfImageSize(842f, 595f, 36f, 36f, 770f, 523f), jpeg("b.jpg", 600, 300, BufferedImage.TYPE_INT_RGB)));
        // This page's image is grey, which is why a /DeviceGray colour space is expected below.
        pages.add(new PageEntry(new PdfImageSize(595f, 842f, 0f, 0f, 595f, 842f), jpeg("c.jpg", 300, 420, BufferedImage.TYPE_BYTE_GRAY)));
        File pdf = temp.newFile("out.pdf");

        ExportFilesKt.renderPdf(pdf, "Rechnung März", pages);

        byte[] bytes = Files.readAllBytes(pdf.toPath());
        // ISO-8859-1 maps each byte to exactly one char, so string indexes equal byte offsets, and
        // the xref checks depend on that.
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF-1.4\n"));
        assertTrue(text.endsWith("%%EOF\n"));
        assertEquals(3, count(text, "/Type /Page /Parent 2 0 R"));
        // The page objects 6, 9 and 12 are three apart, and with 12 as the last object the table
        // holds 13 entries counting entry 0.
        assertTrue(text.contains("/Type /Pages /Kids [6 0 R 9 0 R 12 0 R] /Count 3"));
        assertTrue(text.contains("/ColorSpace /DeviceGray"));
        // A title in angle brackets that starts with FEFF is a hex UTF-16BE string with a byte
        // order mark, which a title with non-ASCII letters needs.
        assertTrue(text.contains("/Title <FEFF"));
        // Every xref entry points at the start of its object, and startxref at the table.
        Matcher start = Pattern.compile("startxref\n(\\d+)\n%%EOF\n$").matcher(text);
        assertTrue(start.find());
        int xref = Integer.parseInt(start.group(1));
        // The offset after startxref must point exactly at the xref keyword and its subsection
        // header of 13 entries.
        assertTrue(text.startsWith("xref\n0 13\n", xref));
        // Only in-use entries end in n, so entry 0 does not match and counting starts at object 1.
        Matcher entry = Pattern.compile("(\\d{10}) 00000 n \n").matcher(text.substring(xref));
        int object = 1;
        while (entry.find()) {
            int offset = Integer.parseInt(entry.group(1));
            assertTrue("object " + object, text.startsWith(object + " 0 obj\n", offset));
            object++;
        }
        // After objects 1 to 12 have each matched, the counter stands at 13.
        assertEquals(13, object);
    }

    @Test
    public void noPageFailsWithTheWritersMessage() throws Exception {
        File pdf = temp.newFile("empty.pdf");
        try {
            ExportFilesKt.renderPdf(pdf, "Empty", Collections.emptyList());
            fail();
        } catch (IllegalStateException e) {
            // The exception type and its exact message are both part of the check.
            assertEquals("A PDF needs at least one page", e.getMessage());
        }
    }

    private static int count(String text, String part) {
        int n = 0;
        // Each search restarts one character after the last hit, so overlapping matches would also
        // be counted.
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
            n++;
        }
        return n;
    }
}
