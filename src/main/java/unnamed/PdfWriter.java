package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Writes to a stream and counts the bytes written, for the offsets of the xref table. */
public final class PdfWriter {
    public final OutputStream out;
    public long offset;

    public PdfWriter(OutputStream out) {
        this.out = new BufferedOutputStream(out, 65536);
    }

    public void write(byte[] bytes) throws IOException {
        out.write(bytes);
        offset += bytes.length;
    }

    public void writeText(String text) throws IOException {
        write(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    public void flush() throws IOException {
        out.flush();
    }
}
