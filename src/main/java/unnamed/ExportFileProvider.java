/*
 * Serves exported files read only through content Uris of two segments, a document id and a file
 * name, which map to filesDir/documents/<id>/out/<name>. uriFor builds such a Uri from a file's
 * path, and fileOf maps a Uri back to its file. Both openFile and query resolve their file through
 * fileOf, so they accept the same Uris. Inserts, deletes and updates all throw.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lends the exported files (filesDir/documents/<id>/out/<name>) to the app a share goes to, read
 * only, as content://<package>.exports/<id>/<name> (with the read grant of the share's intent).
 */
public final class ExportFileProvider extends ContentProvider {
    /** The content Uri of an exported file. */
    public static Uri uriFor(Context context, File file) {
        return new Uri.Builder().scheme("content").authority(context.getPackageName() + ".exports")
                .appendPath(file.getParentFile().getParentFile().getName()).appendPath(file.getName()).build();
    }

    /** The file a Uri names: only a file of a document's out folder (no segment may be ".."; a name may hold dots, "Report..pdf"). */
    private File fileOf(Uri uri) throws FileNotFoundException {
        java.util.List<String> parts = uri.getPathSegments();
        // A ".." segment would step out of the out folder or the document's folder.
        if (parts.size() != 2 || parts.get(0).equals("..") || parts.get(1).equals("..")) {
            throw new FileNotFoundException(uri.toString());
        }
        File file = new File(getContext().getFilesDir(), "documents/" + parts.get(0) + "/out/" + parts.get(1));
        // A missing path or a directory counts as not found, so open and query reject it alike.
        if (!file.isFile()) {
            throw new FileNotFoundException(uri.toString());
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // The type depends only on the case-sensitive ".pdf" ending. Any other name, or a Uri
        // without segments, reads as JPEG.
        return uri.getLastPathSegment() != null && uri.getLastPathSegment().endsWith(".pdf") ? "application/pdf" : "image/jpeg";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The requested mode is ignored, so the descriptor is read only even when writing is asked
        // for.
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileOf(uri);
        } catch (FileNotFoundException e) {
            // An unknown Uri gives a null cursor rather than an exception.
            return null;
        }
        // The cursor holds one row, with the name and the byte length, whatever projection was
        // asked for.
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }
}
