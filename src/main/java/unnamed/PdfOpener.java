package unnamed;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

/**
 * Opens an exported PDF for its preview (ActionContinuation's block 6, split out by role): the file
 * read-only and a PdfRenderer over it, as an OpenedPdf; null when it can't be opened.
 */
public final class PdfOpener {
    public final Object receiver;

    public PdfOpener(Object receiver) {
        this.receiver = receiver;
    }

    public Object invokeSuspend(Object input) {
        {
                ResultUtils.throwOnFailure(input);
                try {
                    // The file is opened read-only; open or renderer failures are logged and the
                    // case returns null.
                    final ParcelFileDescriptor open = ParcelFileDescriptor.open((File) this.receiver, 268435456);
                    try {
                        return new OpenedPdf(Objects.requireNonNull(open), new PdfRenderer(open));
                    }
                    catch (IOException | RuntimeException ex) {
                        try {
                            open.close();
                        }
                        catch (IOException ignored) {
                        }
                        throw ex;
                    }
                }
                catch (IOException ex) {
                    final Log2 log = LogTags.LOG;
                    final Object[] array2 = new Object[0];
                    Log2.log(array2);
                }
                catch (SecurityException ex2) {
                    final Log2 log2 = LogTags.LOG;
                    final Object[] array3 = new Object[0];
                    Log2.log(array3);
                }
                return null;
        }
    }
}
