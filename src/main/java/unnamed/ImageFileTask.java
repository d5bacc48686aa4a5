/*
 * Runs one of eight coroutine bodies, chosen by caseIndex: converting an image file to a JPEG
 * stream, checking camera permission, rewriting EXIF-style metadata, writing a PDF from JPEG
 * pages, deleting a source file, copying a content URI into a file, launching two child
 * coroutines, and updating a list state. A task is built with its inputs in arg0, arg1 and arg2.
 * invoke calls create, which builds a fresh task with the same caseIndex and inputs, then runs
 * invokeSuspend on that copy with Unit. invokeSuspend switches on caseIndex and rethrows every
 * error unchecked.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds its inputs in three untyped slots whose meaning depends on caseIndex; the superclass is
 * given arity 2, matching the two arguments invoke receives.
 */
public final class ImageFileTask extends SuspendLambda3 implements SuspendFunction2 {
    /**
     * Not final because create fills it with the coroutine argument (scope, metadata or stream)
     * for cases 2, 3 and 6; in the other cases it holds a constructor input.
     */
    public Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Selects the body run by invoke, create and invokeSuspend; values 0 to 6 have their own
     * branches, and any other value, such as the 7 that create passes, takes the default branch.
     */
    public final byte caseIndex;

    /**
     * Builds the case 5 task, which copies the content behind the request's URI into the given
     * file.
     */
    public ImageFileTask(ContentSource contentSource, UriRequest uriRequest, File file, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = (byte) 5;
        this.arg0 = contentSource;
        this.arg1 = uriRequest;
        this.arg2 = file;
    }


    /**
     * Casts the first argument to what the case expects, makes a fresh task through create and
     * runs it at once with Unit as the resumed result. Cases 0, 3, 4 and 6 return what
     * invokeSuspend returns; cases 1, 2, 5 and the default drop that value and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((ImageFileTask) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((ImageFileTask) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ExifMetadata exifMetadata = (ExifMetadata) obj;
                ((ImageFileTask) create((Continuation) obj2, exifMetadata)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                OutputStream outputStream = (OutputStream) obj;
                return ((ImageFileTask) create((Continuation) obj2, outputStream)).invokeSuspend(unit);
            }
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((ImageFileTask) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
            }
            case 5: {
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                ((ImageFileTask) create((Continuation) obj2, coroutineScope2)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((ImageFileTask) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
            }
            default: {
                CoroutineScope coroutineScope52 = (CoroutineScope) obj;
                ((ImageFileTask) create((Continuation) obj2, coroutineScope52)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Copies this task's inputs into a new task with the same caseIndex and the given
     * continuation. The five-argument constructor stores its second and third arguments in arg2
     * and arg1, so passing (arg0, arg2, arg1) keeps each slot in place; swapping them would mix up
     * the inputs. For cases 2, 3 and 6, obj becomes arg0 of the copy.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.caseIndex) {
            case 0:
                return new ImageFileTask((ValueHolder2) this.arg0, (File) this.arg2, (OutputStream) this.arg1, continuation, (byte) 0);
            case 1:
                return new ImageFileTask((Context) this.arg0, (Activity) this.arg2, (PermissionCallback) this.arg1, continuation, (byte) 1);
            case 2:
                ImageFileTask notReallyFLeProgressTask = new ImageFileTask((Binder) this.arg2, (ExifKeys) this.arg1, continuation, (byte) 2);
                notReallyFLeProgressTask.arg0 = obj;
                return notReallyFLeProgressTask;
            case 3:
                ImageFileTask pdfTask = new ImageFileTask((String) this.arg2, (ArrayList) this.arg1, continuation, (byte) 3);
                pdfTask.arg0 = obj;
                return pdfTask;
            case 4:
                return new ImageFileTask((FileLocator) this.arg0, (String) this.arg2, (String) this.arg1, continuation, (byte) 4);
            case 5:
                return new ImageFileTask((ContentSource) this.arg0, (UriRequest) this.arg1, (File) this.arg2, continuation);
            case 6:
                ImageFileTask scannerTask = new ImageFileTask((CoroutineRef) this.arg2, (CoroutineContextRef) this.arg1, continuation, (byte) 6);
                scannerTask.arg0 = obj;
                return scannerTask;
            default:
                return new ImageFileTask((List) this.arg0, (MutableState) this.arg2, (MutableState) this.arg1, continuation, (byte) 7);
        }
    }

    /**
     * Each branch first passes obj to throwOnFailure, so a failed resume surfaces as an exception
     * before any work starts.
     */
    @Override
    public final Object invokeSuspend(Object obj) {

        try {
            switch (this.caseIndex) {
                // Sniffs the file's format from its first bytes, decodes it, applies EXIF
                // orientation, flattens transparency onto white and writes a quality-95 JPEG to
                // the stream in arg1, returning the output size. That stream is written here but
                // not closed.
                case 0: {
                    ResultUtils.throwOnFailure(obj);
                    Set heifBrands = ImageHeaderUtils.heifBrands;
                    File file = (File) this.arg2;
                    ImageFormat result;

                    // At most 16 bytes are read; every signature test below looks only within
                    // them.
                    FileInputStream inputStream = new FileInputStream(file);
                    byte[] bArr;
                    try {
                        byte[] data = new byte[16];
                        int readed;
                        int read;

                        // read() may return fewer bytes than requested; keep reading until the
                        // buffer is full or the end of the stream has been reached.
                        for (readed = 0; readed < 16; readed += read) {
                            read = inputStream.read(data, readed, 16 - readed);
                            if (read < 0) break;
                        }
                        // Trims the buffer to what was read, so a 5-byte file yields a 5-byte
                        // array and tests that reach past it fail to match.
                        bArr = Arrays.copyOf(data, readed);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            // Closes the stream while keeping the original error as the one that
                            // propagates.
                            CloseUtils.closeFinally(inputStream, e);
                        }
                    }
                    inputStream.close();

                    // A missing byte reads as -1, which matches no marker value, so short headers
                    // fall through to the next test.
                    int readUnsignedSmallAsInt = bArr.length > 0 ? bArr[0] & 0xff : -1;
                    // JPEG needs the bytes 255, 216, 255 at the very start.
                    if (readUnsignedSmallAsInt == 255 && (1 < bArr.length ? bArr[1] & 0xff : -1) == 216
                            && (2 < bArr.length ? bArr[2] & 0xff : -1) == 255) {
                        result = ImageFormat.JPEG;
                    } else if ((bArr.length > 0 ? bArr[0] & 0xff : -1) == 137
                            && ImageHeaderUtils.readFile(bArr, 1, 3).equals("PNG")) {
                        result = ImageFormat.PNG;
                    } else if (ImageHeaderUtils.readFile(bArr, 0, 4).equals("RIFF")
                            && ImageHeaderUtils.readFile(bArr, 8, 4).equals("WEBP")) {
                        // WebP needs RIFF at offset 0 and WEBP at offset 8; the four bytes between
                        // them are not checked.
                        result = ImageFormat.WEBP;
                    } else if (ImageHeaderUtils.readFile(bArr, 0, 2).equals("BM")) {
                        result = ImageFormat.BMP;
                    } else if (ImageHeaderUtils.readFile(bArr, 0, 4).equals("GIF8")) {
                        result = ImageFormat.GIF;
                    } else if (ImageHeaderUtils.readFile(bArr, 4, 4).equals("ftyp")
                            && ImageHeaderUtils.heifBrands.contains(ImageHeaderUtils.readFile(bArr, 8, 4))) {
                        // HEIF is accepted when bytes 4 to 7 read ftyp and the four-byte brand at
                        // offset 8 is in heifBrands.
                        result = ImageFormat.HEIF;
                    } else {
                        result = null;
                    }
                    if (result == null) {
                        // Unknown formats stop here, before any decoding is attempted.
                        throw new LoadException("Unknown image format");
                    }
                    Bitmap bitmap;
                    if (result == ImageFormat.HEIF) {
                        // ImageDecoder exists only from API 28, so HEIF input is refused on older
                        // systems.
                        if (Build.VERSION.SDK_INT < 28) {
                            throw new LoadException("HEIC needs Android 9");
                        }
                        // HEIF goes through ImageDecoder; the sampling, orientation and damage
                        // checks below apply only to the BitmapFactory path.
                        Bitmap a = ImageDecoder.decodeBitmap(ImageDecoder.createSource(file), new DecodeHeaderListener());
                        a.getClass();
                        bitmap = a;
                    } else {

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // A bounds-only pass reads width and height without allocating pixels; a
                        // zero or negative size means the header could not be parsed.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(file.getPath(), options);
                        if (options.outWidth <= 0 || options.outHeight <= 0) {
                            throw new LoadException("Damaged " + result);
                        }
                        BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
                        int outWidth = options.outWidth;
                        int outHeight = options.outHeight;
                        int i4 = 1;
                        // Doubles the sample size until the longer side divided by it is at most
                        // 3508. Example: for 8000 by 6000, the quotients are 8000, then 4000, then
                        // 2000, so inSampleSize becomes 4.
                        while (Math.max(outWidth, outHeight) / i4 > 3508) {
                            i4 *= 2;
                        }
                        sampledOptions.inSampleSize = i4;
                        sampledOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        // A null result means the pixel data failed to decode even though the
                        // header was readable.
                        Bitmap decodeFile = BitmapFactory.decodeFile(file.getPath(), sampledOptions);
                        if (decodeFile == null) {
                            throw new LoadException("Damaged " + result);
                        }
                        Matrix matrix = null;
                        // The EXIF orientation is only read for JPEG and WebP files.
                        switch ((result != ImageFormat.JPEG && result != ImageFormat.WEBP) ? 1 : new ExifOrientationReader(file).getAttributeInt("Orientation", 1)) {
                            // EXIF orientation values map as follows: 2 mirrors horizontally, 3
                            // rotates 180, 4 rotates 180 then mirrors, 5 rotates 90 then mirrors,
                            // 6 rotates 90, 7 rotates -90 then mirrors, and 8 rotates -90. Value
                            // 1, and any other value, leaves matrix null.
                            case 2:
                                Matrix matrix2 = new Matrix();
                                matrix2.setScale(-1.0f, 1.0f);
                                matrix = matrix2;
                                break;
                            case 3:
                                Matrix matrix3 = new Matrix();
                                matrix3.setRotate(180.0f);
                                matrix = matrix3;
                                break;
                            case 5:
                                Matrix matrix42 = new Matrix();
                                matrix42.setRotate(90.0f);
                                // postScale is applied after the rotation, so the mirror acts on
                                // the already rotated image.
                                matrix42.postScale(-1.0f, 1.0f);
                                matrix = matrix42;
                                break;
                            case 4:
                                Matrix matrix5 = new Matrix();
                                matrix5.setRotate(180.0f);
                                matrix5.postScale(-1.0f, 1.0f);
                                matrix = matrix5;
                                break;
                            case 7:
                                Matrix matrix6 = new Matrix();
                                matrix6.setRotate(-90.0f);
                                matrix6.postScale(-1.0f, 1.0f);
                                matrix = matrix6;
                                break;
                            case 6:
                                Matrix matrix7 = new Matrix();
                                matrix7.setRotate(90.0f);
                                matrix = matrix7;
                                break;
                            case 8:
                                Matrix matrix8 = new Matrix();
                                matrix8.setRotate(-90.0f);
                                matrix = matrix8;
                                break;
                        }

                        if (matrix == null) {
                            bitmap = decodeFile;
                        } else {
                            // createBitmap may return the very same object, so the source is
                            // recycled only when a new bitmap was actually made.
                            Bitmap createBitmap = Bitmap.createBitmap(decodeFile, 0, 0, decodeFile.getWidth(), decodeFile.getHeight(), matrix, true);
                            createBitmap.getClass();
                            if (createBitmap != decodeFile) {
                                decodeFile.recycle();
                            }
                            bitmap = createBitmap;
                        }

                    }

                    Bitmap createBitmap2;
                    // Opaque bitmaps go straight to encoding; those with alpha are drawn over an
                    // opaque white fill (colour -1), since JPEG has no alpha channel.
                    if (!bitmap.hasAlpha()) {
                        createBitmap2 = bitmap;
                    } else {

                        createBitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        createBitmap2.getClass();
                        Canvas canvas = new Canvas(createBitmap2);
                        canvas.drawColor(-1);
                        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);

                        // The source is recycled once it has been drawn; only createBitmap2 is
                        // used afterwards.
                        bitmap.recycle();

                    }
                    try {
                        // A false return from compress becomes an exception. The finally block
                        // recycles the bitmap on both paths, so PixelSize reads the size before
                        // that happens.
                        boolean compressed = createBitmap2.compress(Bitmap.CompressFormat.JPEG, 95, (OutputStream) this.arg1);
                        if (!compressed) {
                            throw new IllegalStateException("JPEG encode failed");

                        }
                        return new PixelSize(createBitmap2.getWidth(), createBitmap2.getHeight());
                    } finally {
                        createBitmap2.recycle();
                    }
                }

                // Checks whether the camera permission is granted (a check result of 0 counts as
                // granted) and, when an activity is given, whether a rationale should be shown.
                // Both flags go to the callback.
                case 1: {
                    ResultUtils.throwOnFailure(obj);
                    boolean z = BaseStore.checkPermission((Context) this.arg0, "android.permission.CAMERA") == 0;
                    Activity activity = (Activity) this.arg2;
                    boolean shouldShowRationale;
                    // With no activity there is nothing to ask about a rationale, so it is
                    // reported as false.
                    if (activity != null) {
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS",
                                "android.permission.CAMERA")) {
                            if (sdk >= 32) {
                                shouldShowRationale = activity.shouldShowRequestPermissionRationale("android.permission.CAMERA");
                            } else if (sdk == 31) {
                                // Android 12 answers this through a hidden PackageManager method.
                                try {
                                    // Calls the PackageManager method by reflection; if the method
                                    // is absent or the call fails, the code falls back to the
                                    // activity's own check.
                                    PackageManager packageManager = activity.getApplication().getPackageManager();
                                    Class[] parameterTypes = {String.class};
                                    shouldShowRationale = (Boolean) PackageManager.class
                                            .getMethod("shouldShowRequestPermissionRationale", parameterTypes)
                                            .invoke(packageManager, "android.permission.CAMERA");
                                } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                                    shouldShowRationale = activity.shouldShowRequestPermissionRationale("android.permission.CAMERA");
                                }
                            } else {
                                shouldShowRationale = activity.shouldShowRequestPermissionRationale("android.permission.CAMERA");
                            }
                        } else {
                            shouldShowRationale = false;
                        }
                    } else {
                        shouldShowRationale = false;
                    }
                    ((PermissionCallback) this.arg1).onResult(new PermissionResult(z, shouldShowRationale));
                    return Unit.INSTANCE;
                }

                // Reads the current values from the metadata, lets the function in arg2 produce
                // updated values, then writes each field back. Orientation, description and
                // timestamp are optional: a null value removes its key from the tags map. Source,
                // flag and kind are always written.
                case 2: {
                    ExifMetadata exifMetadata = (ExifMetadata) this.arg0;
                    ResultUtils.throwOnFailure(obj);
                    Binder binder = (Binder) this.arg2;
                    ExifResult current = ExifKeys.read(exifMetadata);

                    Map map = exifMetadata.tags;
                    // The function's result is cast to ExifResult; any other type throws
                    // ClassCastException here.
                    ExifResult updated = (ExifResult) binder.invoke(current);
                    PageSize exifOrientation = updated.orientation;
                    String name;
                    if (exifOrientation != null) {
                        name = exifOrientation.name();
                    } else {
                        name = null;
                    }

                    ExifKey orientationKey = ExifKeys.ORIENTATION;
                    // checkNotFrozen runs before the direct removal from the tags map, so a frozen
                    // object is checked before it is changed.
                    if (name == null) {
                        orientationKey.getClass();
                        exifMetadata.checkNotFrozen();
                        map.remove(orientationKey);
                    } else {
                        exifMetadata.put(orientationKey, name);
                    }
                    // Source and kind are stored by their enum names, so a null source or kind
                    // throws here.
                    exifMetadata.put(ExifKeys.SOURCE, updated.source.name());


                    exifMetadata.put(ExifKeys.FLAG, updated.flag);


                    String description = updated.description;
                    ExifKey descriptionKey = ExifKeys.DESCRIPTION;
                    if (description == null) {
                        descriptionKey.getClass();
                        exifMetadata.checkNotFrozen();
                        map.remove(descriptionKey);
                    } else {
                        exifMetadata.put(descriptionKey, description);
                    }

                    exifMetadata.put(ExifKeys.KIND, updated.kind.name());

                    Long timeMillis = updated.timeMillis;
                    ExifKey timestampKey = ExifKeys.TIMESTAMP;
                    if (timeMillis == null) {
                        timestampKey.getClass();
                        exifMetadata.checkNotFrozen();
                        map.remove(timestampKey);
                    } else {
                        // The timestamp is stored as the Long millisecond value, not as formatted
                        // text.
                        exifMetadata.put(timestampKey, timeMillis);
                    }


                    return Unit.INSTANCE;
                }

                // Writes a PDF to the stream in arg0, with one page per PageEntry in arg1 and the
                // title in arg2. Each page must be a JPEG, which is embedded unchanged with
                // DCTDecode, so no re-encoding happens. Page objects are written first with their
                // byte offsets recorded in jArr. The page tree, catalog, info dictionary,
                // cross-reference table and trailer follow.
                case 3: {
                    OutputStream outputStream = (OutputStream) this.arg0;

                    ResultUtils.throwOnFailure(obj);
                    String str = (String) this.arg2;
                    ArrayList arrayList = (ArrayList) this.arg1;
                    // Taken once, before writing, and used later for the creation date; the
                    // getClass calls below serve as null checks.
                    ZonedDateTime nowInSystemZone = ZonedDateTime.now();

                    nowInSystemZone.getClass();

                    outputStream.getClass();
                    str.getClass();


                    boolean isEmpty = arrayList.isEmpty();

                    // An empty list logs an error and returns null without writing anything to the
                    // stream.
                    if (isEmpty) {
                        ErrorLog.error("A PDF needs at least one page");
                        return null;
                    }
                    PdfWriter pdfWriter = new PdfWriter(outputStream);
                    // Objects 1-3 are the catalog, the page tree and the info dictionary;
                    // every page adds an image, a content stream and a page object.
                    int size = (arrayList.size() * 3) + 4;

                    // The array is indexed by object number; slot 0 stands for the free entry and
                    // is never set. Example: two pages give size 10, that is objects 1 to 9 plus
                    // entry 0.
                    long[] jArr = new long[size];
                    pdfWriter.writeText("%PDF-1.4\n");

                    // A second comment line of fixed bytes follows the header; it is written raw
                    // rather than as text.
                    pdfWriter.write(new byte[]{37, -30, -29, -49, -45, 10});
                    int count = arrayList.size();
                    int index = 0;
                    int i = 0;

                    pages:
                    while (index < count) {
                        Object next = arrayList.get(index);
                        index++;
                        int i3 = i + 1;
                        // i counts pages; this check fires only if the counter wraps past
                        // Integer.MAX_VALUE.
                        if (i < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }

                        // Page i uses object 3i+4 for the image, 3i+5 for the content stream and
                        // 3i+6 for the page. Example: the second page, i = 1, gets objects 7, 8
                        // and 9.
                        int i5 = i * 3;
                        int i6 = i5 + 3 + 1;
                        int i7 = i5 + 3 + 2;
                        int i8 = i5 + 3 + 3;

                        File file2 = ((PageEntry) next).file;
                        file2.getClass();
                        FileInputStream inputStream2 = new FileInputStream(file2);
                        byte[] ans1;
                        try {
                            // A file longer than Integer.MAX_VALUE bytes cannot fit in one array,
                            // so it is refused before allocating.
                            long length = file2.length();
                            if (length > 2147483647L) {
                                throw new OutOfMemoryError("File " + file2 + " is too big (" + length
                                        + " bytes) to fit in memory.");
                            }
                            int fileSize = (int) length;
                            ans1 = new byte[fileSize];
                            int offset = 0;
                            int remaining = fileSize;
                            // Reads until the expected length is filled or the stream ends; a file
                            // that turns out shorter is trimmed to what arrived.
                            while (remaining > 0) {
                                int read = inputStream2.read(ans1, offset, remaining);
                                if (read < 0) {
                                    break;
                                }
                                remaining -= read;
                                offset += read;
                            }
                            if (remaining > 0) {
                                ans1 = Arrays.copyOf(ans1, offset);
                            } else {
                                // The file grew after its length was read; append the rest.
                                int read = inputStream2.read();
                                if (read != -1) {
                                    // The extra bytes collect in ReadBuffer; a total below zero
                                    // means the int sum overflowed.
                                    ReadBuffer readBuffer = new ReadBuffer(8193);
                                    readBuffer.write(read);
                                    StreamUtils.copy(inputStream2, readBuffer);
                                    int total = readBuffer.size() + fileSize;
                                    if (total < 0) {
                                        throw new OutOfMemoryError("File " + file2 + " is too big to fit in memory.");
                                    }
                                    byte[] tail = readBuffer.buffer();
                                    ans1 = Arrays.copyOf(ans1, total);
                                    ArrayUtils2.copyInto(fileSize, 0, readBuffer.size(), tail, ans1);
                                }
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseUtils.closeFinally(inputStream2, th);
                            }
                        }
                        inputStream2.close();

                        Set frameMarkers = JpegInfo.frameMarkers;
                        // A page must be at least 4 bytes long and start with 255, 216; otherwise
                        // it is rejected as not a JPEG.
                        if (ans1.length >= 4 && (ans1[0] & 0xff) == 255 && (ans1[1] & 0xff) == 216) {
                            int i12 = 2;

                            // Walks the marker segments from offset 2. Each segment starts with
                            // byte 255 and a marker byte, followed by a two-byte length that
                            // counts itself but not the two marker bytes.
                            while (i12 + 4 < ans1.length) {
                                if ((ans1[i12] & 0xff) != 255) {
                                    LogUtils.warn("Corrupt JPEG marker");

                                    return null;
                                }
                                int i13 = i12 + 1;

                                int marker = ans1[i13] & 0xff;
                                // A second 255 is fill padding, so the scan moves on one byte and
                                // tries again.
                                if (marker == 255) {
                                    i12 = i13;
                                    continue;
                                }
                                int segmentLength = MiscUtils.readUnsignedShort(i12 + 2, ans1);
                                if (!JpegInfo.frameMarkers.contains(marker)) {
                                    // Segments that are not frame headers are skipped by their
                                    // length plus the two marker bytes. Example: at offset 2, an
                                    // APP0 segment of length 16 moves the scan to offset 20.
                                    segmentLength += 2;
                                    i12 += segmentLength;
                                    continue;
                                }
                                // In a frame header, height sits at offset +5, width at +7 and the
                                // component count at +9; the break below fires when the count byte
                                // lies past the end of the data.
                                int componentsIndex = i12 + 9;
                                if (componentsIndex < ans1.length) {
                                    Object markers = JpegInfo.frameMarkers;
                                    int readUnsignedShort = MiscUtils.readUnsignedShort(i12 + 7, ans1);
                                    i12 += 5;
                                    int readUnsignedShort2 = MiscUtils.readUnsignedShort(i12, ans1);
                                    int components = ans1[componentsIndex] & 0xff;

                                    // One component maps to DeviceGray, four to DeviceCMYK, and
                                    // any other count to DeviceRGB.
                                    String str4 = (components != 1) ? (components != 4) ? "/DeviceRGB" : "/DeviceCMYK" :
                                            "/DeviceGray";

                                    // The offset is recorded before writing, so the xref entry
                                    // points at the object's first byte. /Length is the whole file
                                    // size, since the file is embedded as-is.
                                    jArr[i6] = pdfWriter.offset;
                                    pdfWriter.writeText(i6 + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + readUnsignedShort + " /Height " + readUnsignedShort2 + " /ColorSpace " + str4 + " /BitsPerComponent 8 /Filter /DCTDecode /Length " + ans1.length + " >>\nstream\n");


                                    pdfWriter.write(ans1);

                                    pdfWriter.writeText("\nendstream\nendobj\n");


                                    PdfImageSize pdfImageSize = ((PageEntry) next).size;

                                    String format = PdfNumberFormat.format(pdfImageSize.imageWidth);
                                    String format2 = PdfNumberFormat.format(pdfImageSize.imageHeight);

                                    String format3 = PdfNumberFormat.format(pdfImageSize.imageX);

                                    String format4 = PdfNumberFormat.format(pdfImageSize.imageY);

                                    // The cm matrix scales the unit image square to imageWidth by
                                    // imageHeight and moves it to imageX, imageY before /Im0 is
                                    // drawn; q and Q keep that state change local to this stream.
                                    StringBuilder sb = new StringBuilder("q\n");
                                    sb.append(format);
                                    sb.append(" 0 0 ");

                                    sb.append(format2);
                                    sb.append(" ");
                                    sb.append(format3);
                                    sb.append(" ");
                                    sb.append(format4);
                                    sb.append(" cm\n/Im0 Do\nQ\n");

                                    String sb2 = sb.toString();


                                    jArr[i7] = pdfWriter.offset;
                                    StringBuilder sb3 = new StringBuilder();
                                    sb3.append(i7);
                                    sb3.append(" 0 obj\n<< /Length ");
                                    sb3.append(sb2.length());
                                    sb3.append(" >>\nstream\n");

                                    sb3.append(sb2);
                                    sb3.append("endstream\nendobj\n");

                                    String sb4 = sb3.toString();


                                    pdfWriter.writeText(sb4);

                                    jArr[i8] = pdfWriter.offset;

                                    String format5 = PdfNumberFormat.format(pdfImageSize.pageWidth);


                                    String format6 = PdfNumberFormat.format(pdfImageSize.pageHeight);

                                    StringBuilder sb5 = new StringBuilder();
                                    sb5.append(i8);
                                    // Each page names object 2 as its parent, maps /Im0 to its own
                                    // image object and uses pageWidth by pageHeight as its
                                    // MediaBox.
                                    sb5.append(" 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ");

                                    sb5.append(format5);

                                    sb5.append(" ");
                                    sb5.append(format6);
                                    sb5.append("] ");
                                    sb5.append("/Resources << /XObject << /Im0 ");
                                    sb5.append(i6);
                                    sb5.append(" 0 R >> /ProcSet [/PDF /ImageC /ImageB] >> /Contents ");
                                    sb5.append(i7);
                                    sb5.append(" 0 R >>\nendobj\n");

                                    String sb6 = sb5.toString();


                                    pdfWriter.writeText(sb6);

                                    i = i3;
                                    // Only a fully written page moves on to the next entry; every
                                    // other path below logs and returns null.
                                    continue pages;
                                }
                                break;
                            }

                            LogUtils.warn("JPEG has no frame header");
                            return null;
                        }
                        LogUtils.warn("Not a JPEG");
                        return null;
                    }
                    // i15 is the highest object number, the last one listed in the xref table.
                    int i15 = size - 1;
                    // The page tree is object 2; its Kids come from the page indices, each mapped
                    // by ByteMapper and joined with spaces, and /Count is the page count.
                    jArr[2] = pdfWriter.offset;
                    int size2 = arrayList.size();



                    pdfWriter.writeText("2 0 obj\n<< /Type /Pages /Kids [" + CollectionJoiner.join(CollectionsKt.getIndices(arrayList), " ", null, null, new ByteMapper((byte) 16), 30) + "] ");


                    StringBuilder sb7 = new StringBuilder();
                    sb7.append("/Count ");
                    sb7.append(size2);

                    sb7.append(" >>\nendobj\n");

                    pdfWriter.writeText(sb7.toString());

                    // The catalog and info objects are written after the pages, out of number
                    // order; this works because the xref table looks up each offset by number
                    // through jArr.
                    jArr[1] = pdfWriter.offset;
                    pdfWriter.writeText("1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
                    jArr[3] = pdfWriter.offset;
                    StringBuilder sb8 = new StringBuilder();
                    sb8.append("(");
                    // Backslashes are escaped first, so the backslashes added before parentheses
                    // are not doubled. Example: a(b\ becomes a\(b\\.
                    String replace = StaticTypeRemap.replace(str, "\\", "\\\\");

                    String replace2 = StaticTypeRemap.replace(replace, "(", "\\(");


                    String replace3 = StaticTypeRemap.replace(replace2, ")", "\\)");


                    sb8.append(replace3);
                    sb8.append(")");

                    String sb9 = sb8.toString();
                    // A title with characters outside printable ASCII is written as a UTF-16 hex string.
                    int length = str.length();
                    int i16 = 0;
                    // The first char below space, or at 127 and above, switches the whole title to
                    // a UTF-16BE hex string with a FEFF prefix, and the loop stops there.
                    while (i16 < length) {
                        char charAt = str.charAt(i16);
                        boolean z5 = ' ' > charAt;

                        boolean z6 = charAt >= '\u007f';
                        if (z5 || z6) {

                            byte[] bytes = str.getBytes(CharsetConstants.UTF_16BE);
                            bytes.getClass();
                            StringBuilder sb10 = new StringBuilder();
                            sb10.append("<FEFF");
                            String joinMapped = ArrayUtils2.joinMapped(bytes, "", new ByteMapper((byte) 17), 30);


                            sb10.append(joinMapped);
                            sb10.append(">");
                            sb9 = sb10.toString();
                            break;
                        }
                        i16++;
                    }


                    StringBuilder sb11 = new StringBuilder();
                    sb11.append("3 0 obj\n<< /Title ");
                    sb11.append(sb9);
                    sb11.append(" /Producer (Folio: Doc Maker) /CreationDate (");

                    String format7 = nowInSystemZone.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss", Locale.ROOT));

                    // The offset is taken in minutes. Example: +5:30 gives 330, written +05'30';
                    // -4:00 gives -240, written -04'00'; zero is written as Z.
                    int totalSeconds = nowInSystemZone.getOffset().getTotalSeconds();
                    int i17 = totalSeconds / 60;
                    sb11.append(i17 == 0 ? "D:" + format7 + "Z" : String.format(Locale.ROOT, "D:%s%c%02d'%02d'", Arrays.copyOf(new Object[]{format7, Character.valueOf(i17 > 0 ? '+' : '-'), Integer.valueOf(Math.abs(i17) / 60), Integer.valueOf(Math.abs(i17) % 60)}, 4)));
                    sb11.append(") >>\nendobj\n");
                    pdfWriter.writeText(sb11.toString());
                    // The xref table starts here; this offset is written after startxref in the
                    // trailer.
                    long j = pdfWriter.offset;
                    StringBuilder sb12 = new StringBuilder();
                    // The table covers objects 0 to size-1; entry 0 is the fixed free entry with
                    // generation 65535.
                    sb12.append("xref\n0 ");
                    sb12.append(size);
                    sb12.append("\n0000000000 65535 f \n");


                    pdfWriter.writeText(sb12.toString());
                    // Writes one zero-padded 10-digit offset per object from 1 to i15; each line
                    // comes to exactly 20 bytes, including the trailing space and newline.
                    if (1 <= i15) {
                        int i18 = 1;
                        while (true) {
                            pdfWriter.writeText(String.format(Locale.ROOT, "%010d 00000 n \n", Arrays.copyOf(new Object[]{Long.valueOf(jArr[i18])}, 1)));
                            boolean z8 = i18 != i15;

                            if (!z8) {
                                break;
                            }
                            i18++;
                        }
                    }

                    StringBuilder sb13 = new StringBuilder();
                    sb13.append("trailer\n<< /Size ");
                    sb13.append(size);
                    sb13.append(" /Root 1 0 R /Info 3 0 R >>\nstartxref\n");

                    sb13.append(j);

                    sb13.append("\n%%EOF\n");
                    pdfWriter.writeText(sb13.toString());
                    // The stream is flushed but not closed; closing it is left to whoever passed
                    // it in.
                    pdfWriter.flush();

                    return Unit.INSTANCE;
                }

                // Deletes the file that fileLocator returns for the two strings and returns the
                // result of delete, which is false when nothing was removed.
                case 4: {
                    ResultUtils.throwOnFailure(obj);
                    FileLocator fileLocator = (FileLocator) this.arg0;

                    return fileLocator.getSourceFile((String) this.arg2, (String) this.arg1).delete();
                }


                // Opens the URI through the ContentResolver held in the source's holder and copies
                // it into the target file in 65536-byte chunks.
                case 5: {


                    ResultUtils.throwOnFailure(obj);
                    ContentSource contentSource = (ContentSource) this.arg0;
                    ValueHolder2 store = contentSource.holder;

                    UriRequest uriRequest = (UriRequest) this.arg1;

                    String uri3 = uriRequest.source.uri;
                    uri3.getClass();

                    InputStream openInputStream = ((ContentResolver) store.value).openInputStream(Uri.parse(uri3));

                    // openInputStream can return null; this is turned into a FileNotFoundException
                    // naming the URI.
                    if (openInputStream == null) {
                        throw new FileNotFoundException("No stream for ".concat(uri3));
                    }
                    File file3 = (File) this.arg2;
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file3);
                        try {
                            byte[] buffer = new byte[65536];
                            long copied = 0L;
                            while (true) {
                                int read = openInputStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                copied += (long) read;
                                // Counts bytes as they arrive and aborts once the running total
                                // passes 104857600, so the limit holds whatever size the source
                                // claims.
                                if (copied > 104857600L) {
                                    throw new IOException("Image larger than 104857600 bytes");
                                }
                                fileOutputStream.write(buffer, 0, read);
                            }
                        } catch (Throwable th2) {
                            try {
                                throw th2;
                            } finally {
                                CloseUtils.closeFinally(fileOutputStream, th2);
                            }
                        }
                        // The output stream is closed before the input stream; on error, each is
                        // closed while the first error is kept.
                        fileOutputStream.close();
                    } catch (Throwable th3) {
                        try {
                            throw th3;
                        } finally {
                            CloseUtils.closeFinally(openInputStream, th3);
                        }
                    }
                    openInputStream.close();

                    return Unit.INSTANCE;
                }

                // Starts two child coroutines in the given scope with CoroutineStart.UNDISPATCHED.
                // They share the same two references and differ only in the byte passed on. The
                // value from the second launch is returned.
                case 6: {
                    ResultUtils.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.arg0;

                    CoroutineRef coroutineRef = (CoroutineRef) this.arg2;
                    CoroutineContextRef coroutineContextRef = (CoroutineContextRef) this.arg1;
                    Launcher.launch(
                            coroutineScope, null, CoroutineStart.UNDISPATCHED,
                            new ReadersPlusBarcodeType(coroutineRef, coroutineContextRef, null, (byte) 1), 1);
                    return Launcher.launch(
                            coroutineScope, null, CoroutineStart.UNDISPATCHED,
                            new ReadersPlusBarcodeType(coroutineRef, coroutineContextRef, null, (byte) 2), 1);
                }

                // Copies the list in arg0 into the state in arg1, unless the Boolean state in arg2
                // currently holds true.
                default:
                    ResultUtils.throwOnFailure(obj);
                    if (!((Boolean) ((MutableState) this.arg2).getValue()).booleanValue()) {
                        ((MutableState) this.arg1).setValue((List) this.arg0);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable th4) {
            // Rethrows whatever was caught unchanged, checked exceptions included, without
            // wrapping it.
            throw rethrowUnchecked(th4);
        }
    }

    /**
     * Three-argument form used by cases 2, 3 and 6; arg0 stays null until create sets it to the
     * coroutine argument.
     */
    public ImageFileTask(Object obj, Object obj2, Continuation continuation, byte b2) {
        super(2, continuation);
        this.caseIndex = b2;
        this.arg2 = obj;
        this.arg1 = obj2;
    }

    /**
     * Argument order differs from field order: obj goes to arg0, obj2 to arg2 and obj3 to arg1.
     */
    public ImageFileTask(Object obj, Object obj2, Object obj3, Continuation continuation, byte b2) {
        super(2, continuation);
        this.caseIndex = b2;
        this.arg0 = obj;
        this.arg2 = obj2;
        this.arg1 = obj3;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the cast is unchecked and the
     * original throwable escapes without being declared. The return type lets callers write throw,
     * so the compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
