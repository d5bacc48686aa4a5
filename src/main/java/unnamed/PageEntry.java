package unnamed;

import java.io.File;

/** One page of a PDF: its layout and its JPEG file. */
public final class PageEntry {
    public final PdfImageSize size;
    public final File file;

    public PageEntry(PdfImageSize size, File file) {
        this.size = size;
        this.file = file;
    }
}
