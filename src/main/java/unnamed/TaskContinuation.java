/*
 * Bundles nineteen small coroutine bodies into one suspend-lambda class, with the kind byte
 * choosing which body runs. The bodies cover torch, focus, exposure and capture-mode updates,
 * camera listing, file copy, rename and delete, page image decoding with OpenCV, job swapping and
 * channel draining. A caller goes through invoke, which asks create for a fresh instance bound to
 * the same second value and then runs invokeSuspend on it with Unit. For kinds 5, 6, 7, 10 and 15,
 * create binds first to the invoke receiver; the other kinds copy first from the template. Every
 * branch checks the incoming result with throwOnFailure, and any throwable escapes unchecked
 * through sneakyThrow.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ChannelResult;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CaptureRequest;
import android.util.LruCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.CoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

import sun.misc.Unsafe;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class TaskContinuation extends SuspendLambda3 implements SuspendFunction2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend; create carries it over, except that
     * the default branch always produces kind 18.
     */
    public final byte kind;
    /**
     * Not final because create fills it in after construction for the kinds whose first value is
     * the invoke receiver.
     */
    public Object first;
    public final Object second;

    public TaskContinuation(Continuation continuation, Object first, Object second, byte kind) {
        // The arity 2 given to the superclass matches invoke, which takes the receiver and the
        // continuation.
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Behaves like the other four-argument constructor, with only the parameter order changed;
     * create uses the other order for kinds 16 and 17.
     */
    public TaskContinuation(Object first, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Wraps the whole switch so that checked exceptions such as FileNotFoundException leave
        // through sneakyThrow without being declared.
        try {
            int i = this.kind;
            // rotateCode starts at 2, the OpenCV code for 90° counterclockwise, which kind 12
            // keeps for rotation ordinal 3; focusMode starts at 3, which kind 17 keeps only for
            // capture mode 3.
            int rotateCode = 2;
            int focusMode = 3;
            Integer integer = null;
            // In kind 12 this stays null unless a bitmap is produced, so the paths that produce
            // none return null; kind 16 reuses it to mark whether a preferred value was found.
            Object result = null;
            switch (i) {
                case 0:
                    ResultChecks.throwOnFailure(obj);
                    ((Store) this.first).accept(((Params) this.second).value);
                    return Unit.INSTANCE;
                case 1: {
                    ResultChecks.throwOnFailure(obj);
                    // Every session in the list receives the same params value, in the list's
                    // iteration order.
                    Iterator it = ((SessionList) this.first).sessions.iterator();
                    while (it.hasNext()) {
                        ((CameraSession) it.next()).accept(((Params) this.second).value);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultChecks.throwOnFailure(obj);
                    // Either part may be null: a missing job is not cancelled and a missing
                    // callback is not invoked, so this works when only one of them was set.
                    Job job = (Job) this.first;
                    if (job != null) {
                        job.cancel(null);
                    }
                    Binder callback = (Binder) this.second;
                    if (callback != null) {
                        callback.invoke(null);
                    }
                    return Unit.INSTANCE;
                }
                case 3:
                    ResultChecks.throwOnFailure(obj);
                    // Returns the decoder's result directly, and invoke passes it back to its
                    // caller.
                    return ((Decoder) this.first).decode((String) this.second);
                case 4: {
                    ResultChecks.throwOnFailure(obj);
                    MutableState state = (MutableState) this.first;
                    int flags = StateDefaults.flags;
                    // Nothing happens while no capture session is present. Otherwise the torch
                    // follows the camera state's torchOn flag, but only if the binding's config
                    // reports the feature as supported.
                    CaptureSession value = (CaptureSession) state.getValue();
                    if (value != null) {
                        BoundCamera.Binding binding = value.binding;
                        boolean d = ((CameraState) ((MutableState) this.second).getValue()).torchOn;
                        if (((Config) binding.config()).features.isSupported()) {
                            binding.controller.camera.control.setEnabled(d);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultChecks.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    Slot slot = (Slot) this.second;
                    // Takes the previously stored job out of the slot, leaving it empty, and hands
                    // it to the body of the newly launched coroutine.
                    Job job2 = (Job) slot.current.getAndSet(null);
                    AtomicReference current = slot.current;
                    Job launched = Launcher.launch(coroutineScope, null, null, new SuspendStateMachine(job2, slot, null, (byte) 3), 3);
                    while (true) {
                        boolean z;
                        // Tries to store the launched job in the emptied slot. Success returns
                        // true, and finding another value already there returns false. If the
                        // compare fails but the slot then reads null, the loop tries again.
                        if (current.compareAndSet(null, launched)) {
                            z = true;
                        } else {
                            if (current.get() == null) {
                                continue;
                            }
                            z = false;
                        }
                        return z;
                    }
                }
                case 6: {
                    ResultChecks.throwOnFailure(obj);
                    Reader reader = (Reader) this.first;
                    // Reads a stream from the reader, which is the invoke receiver, and returns
                    // whatever the binder produces from it.
                    Stream c = ((RawConnectionAccessor) reader).read();
                    return ((Binder) this.second).invoke(c);
                }
                case 7: {
                    OutputStream outputStream = (OutputStream) this.first;
                    ResultChecks.throwOnFailure(obj);
                    File file = (File) this.second;
                    // Copies the whole file into the receiver stream with an 8192-byte buffer and
                    // returns the byte count as a Long; the output stream itself is not closed
                    // here.
                    FileInputStream fileInputStream = new FileInputStream(file);
                    Long l;
                    try {
                        long copied = ByteStreamsKt.copyTo(fileInputStream, outputStream, 8192);
                        l = new Long(copied);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseUtils.closeFinally(fileInputStream, e);
                        }
                    }
                    fileInputStream.close();
                    return l;
                }
                case 8: {
                    ResultChecks.throwOnFailure(obj);
                    File filesDir = ((FileLocator) this.first).context.getFilesDir();
                    // Deletes the document's folder under "documents" inside the app's files
                    // directory, with everything in it.
                    return FilesKt.deleteRecursively(new File(new File(filesDir, "documents"), (String) this.second));
                }
                case 9: {
                    ResultChecks.throwOnFailure(obj);
                    File file = (File) this.first;
                    // Renames within the same directory. For example, /p/a.jpg with the name b.jpg
                    // yields /p/b.jpg if renameTo succeeds; if the names match or the rename
                    // fails, the original file is returned unchanged.
                    File file2 = new File(file.getParentFile(), (String) this.second);
                    return (file2.equals(file) || !file.renameTo(file2)) ? file : file2;
                }
                case 10: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    ResultChecks.throwOnFailure(obj);
                    // The job watched below is taken from the receiver scope's context.
                    CoroutineContext context = coroutineScope.getCoroutineContext();
                    Action action = (Action) this.second;
                    // Runs the action on the calling thread while watching the parent job for cancellation.
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptibleState state = new InterruptibleState();
                        // Registers state as a cancellation handler on that job and keeps the
                        // returned handle in state.
                        state.cancelHandle = CoroutineBuilders.onCancellation(CoroutineBuilders.jobOf(context), state);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = InterruptibleState.STATE_OFFSET;
                            // State 0 is confirmed with a compare-and-swap and re-read if it
                            // changed in between; states 2 and 3 also go on to run the action; any
                            // other value is passed to invalidState.
                            int currentState = unsafe.getIntVolatile(state, offset);
                            if (currentState != 0) {
                                if (currentState != 2 && currentState != 3) {
                                    InterruptibleState.invalidState(currentState);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(state, offset, currentState, 0)) {
                                continue;
                            }
                            try {
                                return action.run();
                            } finally {
                                // release runs whether the action returns or throws.
                                state.release();
                            }
                        }
                    } catch (InterruptedException e) {
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 11: {
                    ResultChecks.throwOnFailure(obj);
                    Iterable iterable = (List) this.second;
                    // Feeds each setting's value into a new collector, then tests the upper bound
                    // of the built limits' range: an upper bound of 60 gives true, 30 gives false.
                    UseSettingsCollector counter2 = new UseSettingsCollector();
                    for (UseSetting item : (Iterable<UseSetting>) iterable) {
                        counter2.add(item.value);
                    }
                    return ((Number) counter2.build().limits.range().getUpper()).intValue() > 30;
                }
                case 12: {
                    ResultChecks.throwOnFailure(obj);
                    PageImageDecoder context2 = (PageImageDecoder) this.first;
                    // The initializer is prepared before any decoding or OpenCV call is made.
                    context2.initializer.prepare();
                    DecodeRequest decodeRequest = (DecodeRequest) this.second;
                    boolean skipCache = decodeRequest.skipCache;
                    Page page = decodeRequest.page;
                    int maxSize = decodeRequest.maxSize;
                    // maxSize must be positive; otherwise the request goes to
                    // Failures.illegalArgument and no decoding happens.
                    if (maxSize > 0) {
                        LruCache lruCache = context2.bitmapCache;
                        File file3 = decodeRequest.file;
                        // The cache key joins path, crop corners and maxSize with @, so the same
                        // file cropped differently or requested at another size is cached
                        // separately.
                        String str = file3.getPath() + "@" + page.corners + "@" + maxSize;
                        Pair pair;
                        Bitmap bitmap;
                        // skipCache bypasses both the lookup and the store; a cache hit skips
                        // decoding entirely.
                        if (skipCache || (bitmap = (Bitmap) lruCache.get(str)) == null) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // A bounds-only decode reads the image size without allocating pixels,
                            // and a width of 0 or less means the file could not be read.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(file3.getPath(), options);
                            int outWidth = options.outWidth;
                            if (outWidth <= 0) {
                                throw new FileNotFoundException("Unreadable source");
                            }
                            NormalizedQuad shape = page.corners;
                            int outHeight = options.outHeight;
                            int max;
                            // With crop corners, the corners are turned into points using the full
                            // image size, and the longer side of the resulting quad drives the
                            // sampling; otherwise the longer image side does.
                            if (shape != null) {
                                Pair size = QuadGeometry.computeQuadSize(QuadGeometry.toPointList(shape, outWidth, outHeight));
                                max = Math.max(((Number) size.first).intValue(), ((Number) size.second).intValue());
                            } else {
                                max = Math.max(outWidth, outHeight);
                            }
                            // Largest power-of-two sample size that keeps the longer side at least maxSize.
                            int sampleSize = 1;
                            // Example: with max 4000 and maxSize 1000, 2 passes (2000) and 4
                            // passes (1000), but 8 fails (500), so sampleSize ends at 4.
                            while (true) {
                                int next = sampleSize * 2;
                                if (max / next < maxSize) {
                                    break;
                                }
                                sampleSize = next;
                            }
                            BitmapFactory.Options options2 = new BitmapFactory.Options();
                            options2.inSampleSize = sampleSize;
                            options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            // Decodes at the chosen sample size in ARGB_8888; a null result is
                            // reported as an unreadable source.
                            Bitmap decodeFile = BitmapFactory.decodeFile(file3.getPath(), options2);
                            if (decodeFile == null) {
                                throw new FileNotFoundException("Unreadable source");
                            }
                            // The Boolean records whether the cache holds the bitmap, which
                            // decides below whether it may be recycled.
                            if (skipCache) {
                                pair = new Pair(decodeFile, Boolean.FALSE);
                            } else {
                                lruCache.put(str, decodeFile);
                                pair = new Pair(decodeFile, Boolean.TRUE);
                            }
                        } else {
                            pair = new Pair(bitmap, Boolean.TRUE);
                        }
                        Bitmap bitmap3 = (Bitmap) pair.first;
                        boolean booleanValue = (Boolean) pair.second;
                        // Every Mat made below is added to the disposer's list, so the release in
                        // finally reaches all intermediates even if a later step throws.
                        MatTracker disposer = new MatTracker((byte) 1);
                        ArrayList arrayList2 = disposer.items;
                        try {
                            Mat mat = new Mat();
                            arrayList2.add(mat);
                            Utils.bitmapToMat(bitmap3, mat);
                            // A bitmap the cache does not hold is recycled once its pixels are in
                            // the Mat; a cached one must stay usable for later hits.
                            if (!booleanValue) {
                                bitmap3.recycle();
                            }
                            Mat mat2 = new Mat();
                            arrayList2.add(mat2);
                            // Conversion code 1 drops the alpha channel from the four-channel Mat
                            // that bitmapToMat produced.
                            Imgproc.cvtColor(mat, mat2, 1);
                            NormalizedQuad shape = page.corners;
                            if (shape != null) {
                                mat2 = MatWarpCoroutine.warp(disposer, mat2, shape);
                            }
                            // Ordinal 0 leaves the image as is; ordinals 1, 2 and 3 map to OpenCV
                            // rotate codes 0, 1 and 2 (90° clockwise, 180°, 90° counterclockwise);
                            // any other ordinal throws NoWhenBranchMatchedException.
                            int ordinal = page.rotation.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                    } else {
                                        rotateCode = 1;
                                    }
                                } else {
                                    rotateCode = 0;
                                }
                                Mat mat3 = new Mat();
                                arrayList2.add(mat3);
                                Core.rotate(mat2, mat3, rotateCode);
                                mat2 = mat3;
                            }
                            // Enhancement uses the page's mode and adjustments, and its output is
                            // tracked like the other matrices.
                            Mat processed = context2.filter.enhance(mat2, page.mode, page.adjustments);
                            arrayList2.add(processed);
                            int max = Math.max(processed.cols(), processed.rows());
                            // Shrinks only when the result is still larger than maxSize, keeping
                            // the aspect ratio. For example, 1200×900 with maxSize 1000 gives a
                            // scale of 0.833 and becomes 1000×750, resized with INTER_AREA.
                            if (max > maxSize) {
                                double scale = (double) maxSize / max;
                                Mat mat4 = new Mat();
                                arrayList2.add(mat4);
                                double width = processed.cols() * scale;
                                double height = processed.rows() * scale;
                                Imgproc.resize(processed, mat4, new Size(width, height), 0.0, 0.0, Imgproc.INTER_AREA);
                                processed = mat4;
                            }
                            // Only single-channel or three-channel 8-bit results are copied into a
                            // new ARGB_8888 bitmap; other types go to Failures.illegalState and no
                            // bitmap is assigned.
                            if (processed.type() != CvType.CV_8UC1 && processed.type() != CvType.CV_8UC3) {
                                Failures.illegalState(Strings.concat("Unexpected Mat type ", processed.type()));
                            } else {
                                Bitmap output = Bitmap.createBitmap(processed.cols(), processed.rows(), Bitmap.Config.ARGB_8888);
                                result = output;
                                Utils.matToBitmap(processed, output);
                            }
                        } finally {
                            disposer.release();
                        }
                    } else {
                        Failures.illegalArgument("Failed requirement.");
                    }
                    return result;
                }
                case 13: {
                    Listener listener = (Listener) this.second;
                    ViewModel viewModel = (ViewModel) this.first;
                    ResultChecks.throwOnFailure(obj);
                    try {
                        // Any exception here, including one from getCameraIdList, records the
                        // error on the view model and reports it to the listener instead of
                        // propagating.
                        String[] cameraIdList = viewModel.cameraManager.getCameraIdList();
                        ArrayList arrayList3 = new ArrayList<>();
                        for (String str2 : cameraIdList) {
                            CameraDescriptor descriptor = null;
                            try {
                                descriptor = CameraDescriptors.parse(str2, null, null);
                            } catch (IllegalArgumentException unused) {
                                // ids that cannot be described are skipped
                            }
                            // Parsed descriptors keep the order of the camera manager's id list.
                            if (descriptor != null) {
                                arrayList3.add(descriptor);
                            }
                        }
                        arrayList3.toString();
                        // On both the success and the error path, the view model gets the outcome
                        // before the listener is told.
                        viewModel.setResult(arrayList3, null);
                        listener.onSuccess(arrayList3);
                    } catch (Exception e) {
                        viewModel.setResult(null, e);
                        listener.onError(e);
                    }
                    return Unit.INSTANCE;
                }
                case 14:
                    ResultChecks.throwOnFailure(obj);
                    // The executor holder is released only when the preview state reports missing;
                    // otherwise nothing is done.
                    if (((PreviewState) ((MutableState) this.second).getValue()).missing) {
                        ((ExecutorHolder) this.first).release();
                    }
                    return Unit.INSTANCE;
                case 15: {
                    ResultChecks.throwOnFailure(obj);
                    Object obj6 = this.first;
                    Buffer2 buffer2 = (Buffer2) this.second;
                    ItemDeque deque = (ItemDeque) buffer2.pending;
                    // The value bound as first goes in ahead of everything drained from the
                    // channel.
                    deque.addLast(obj6);
                    Channel2 channel2 = (Channel2) buffer2.channel;
                    // Polls and appends each element until poll returns a ChannelResult.Failed,
                    // then passes the whole deque to the sink in one call.
                    for (Object o = channel2.poll(); !(o instanceof ChannelResult.Failed); o = channel2.poll()) {
                        BoxedChannelResult.checkNotFailure(o);
                        deque.addLast(o);
                    }
                    Objects.toString(deque);
                    ((Binder) buffer2.sink).invoke(deque);
                    return Unit.INSTANCE;
                }
                case 16: {
                    ResultChecks.throwOnFailure(obj);
                    // An empty set leaves the controls untouched.
                    if (!((Set) this.first).isEmpty()) {
                        Collection collection = (Set) this.first;
                        Aggregator aggregator = new Aggregator(collection, true);
                        RangeSummary summary;
                        // A summary is used only when the aggregator's collector holds values;
                        // with no summary, the capture mode falls back to 1.
                        if (((UseSettingsCollector) aggregator.collector.getValue()).hasValues()) {
                            summary = (RangeSummary) aggregator.summary.getValue();
                        } else {
                            summary = null;
                        }
                        int intValue;
                        if (summary != null) {
                            int preferred = summary.limits.preferred;
                            Integer boxed = preferred;
                            // A preferred value of -1 means none, so it also falls back to 1; a
                            // preferred value of 2, for example, selects mode 2.
                            if (preferred != -1) {
                                integer = boxed;
                                result = integer;
                            }
                            if (result != null) {
                                intValue = integer;
                            } else {
                                intValue = 1;
                            }
                        } else {
                            intValue = 1;
                        }
                        CameraControls controls;
                        int changed;
                        // The mode is compared and written under the controls' lock, while update
                        // is called after the lock is released and only when the value changed.
                        synchronized (((CameraControls) this.second).lock) {
                            controls = (CameraControls) this.second;
                            if (controls.captureMode != intValue) {
                                controls.captureMode = intValue;
                                changed = 1;
                            } else {
                                changed = 0;
                            }
                        }
                        if (changed != 0) {
                            controls.update();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    ResultChecks.throwOnFailure(obj);
                    CameraControls controls = (CameraControls) this.first;
                    // The counter value is checked against the controls' generation under the
                    // lock, and a request whose generation no longer matches is dropped without
                    // touching the session.
                    long j = ((Counter) this.second).value;
                    Integer one = 1;
                    Session session = controls.session;
                    // With no session, the failure is handed to controls.fail rather than thrown.
                    if (session == null) {
                        controls.fail(new CameraException("Camera is not active."));
                    } else {
                        int current;
                        synchronized (controls.lock) {
                            current = j == controls.generation ? 1 : 0;
                        }
                        if (current != 0) {
                            int flashMode;
                            int captureMode;
                            boolean torchOn;
                            Integer exposureOverride;
                            // All four settings are read under one lock, so the request is built
                            // from one consistent snapshot.
                            synchronized (controls.lock) {
                                flashMode = controls.flashMode;
                                captureMode = controls.captureMode;
                                torchOn = controls.torchOn;
                                exposureOverride = controls.exposureOverride;
                            }
                            int aeMode = controls.resolveAeMode(flashMode, torchOn, exposureOverride);
                            int afMode = 4;
                            // The condition holds for every capture mode except 3. Capture mode 3
                            // therefore requests focus mode 3 (continuous video), and every other
                            // mode requests 4 (continuous picture).
                            if (captureMode == 1 || captureMode != 3) {
                                focusMode = 4;
                            }
                            CaptureRequest.Key<Integer> aeKey = CaptureRequest.CONTROL_AE_MODE;
                            Integer aeValue = CaptureKeys.aeMode(controls.camera.spec, aeMode);
                            Pair aePair = new Pair(aeKey, aeValue);
                            CaptureRequest.Key<Integer> afKey = CaptureRequest.CONTROL_AF_MODE;
                            CameraSpec afSpec = controls.camera.spec;
                            // Falls back in order: the requested mode if the camera lists it, then
                            // 4, then 1 (auto), then 0 (off); afMode starts at 4 to cover the
                            // second case.
                            if (CaptureKeys.afModes(afSpec).contains(focusMode)) {
                                afMode = focusMode;
                            } else if (!CaptureKeys.afModes(afSpec).contains(4)) {
                                afMode = CaptureKeys.afModes(afSpec).contains(one) ? 1 : 0;
                            }
                            Integer afValue = afMode;
                            Pair afPair = new Pair(afKey, afValue);
                            CaptureRequest.Key<Integer> awbKey = CaptureRequest.CONTROL_AWB_MODE;
                            CameraSpec awbSpec = controls.camera.spec;
                            // White balance is 1 (auto) when the camera lists it, and 0 (off)
                            // otherwise.
                            int awbMode = CaptureKeys.awbModes(awbSpec).contains(one) || CaptureKeys.awbModes(awbSpec).contains(one) ? 1 : 0;
                            Pair[] pairs = new Pair[3];
                            pairs[0] = aePair;
                            pairs[1] = afPair;
                            Integer awbValue = awbMode;
                            pairs[2] = new Pair(awbKey, awbValue);
                            // The three keys are sent together as one map through session.submit,
                            // and any exception from submitting is handed to controls.fail.
                            Map map = Maps.mapOf(pairs);
                            try {
                                PendingResult pending = session.submit(map, Flags.DEFAULT, Timeout.standard);
                                List list;
                                synchronized (controls.lock) {
                                    // Listeners are copied under the lock, so the pending result
                                    // notifies a fixed snapshot that later changes to the list do
                                    // not affect.
                                    list = Lists.copyOf(controls.listeners);
                                }
                                Consumer consumer = new ListenerConsumer(list);
                                ((FlowKernel) pending).addListener(consumer);
                            } catch (Exception e2) {
                                controls.fail(e2);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                default:
                    ResultChecks.throwOnFailure(obj);
                    ((Aggregator) this.first).add(((Value) this.second).item);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes kind to 6; first is filled in later by create from the invoke receiver.
     */
    public TaskContinuation(Continuation continuation, Binder binder) {
        super(2, continuation);
        this.kind = 6;
        this.second = binder;
    }

    /**
     * Leaves first null for create to set afterwards.
     */
    public TaskContinuation(Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.second = second;
    }

    /**
     * Returns a new instance on each call, so the template itself never runs. obj is used only by
     * kinds 5, 6, 7, 10 and 15, where it becomes first.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.kind;
        Object obj2 = this.second;
        switch (i) {
            case 0:
                return new TaskContinuation((Store) this.first, (Params) obj2, continuation, (byte) 0);
            case 1:
                return new TaskContinuation((SessionList) this.first, (Params) obj2, continuation, (byte) 1);
            case 2:
                return new TaskContinuation((Job) this.first, (Binder) obj2, continuation, (byte) 2);
            case 3:
                return new TaskContinuation((Decoder) this.first, (String) obj2, continuation, (byte) 3);
            case 4:
                return new TaskContinuation((MutableState) this.first, (MutableState) obj2, continuation, (byte) 4);
            case 5: {
                TaskContinuation taskContinuation = new TaskContinuation((Slot) obj2, continuation, (byte) 5);
                taskContinuation.first = obj;
                return taskContinuation;
            }
            case 6: {
                TaskContinuation taskContinuation2 = new TaskContinuation(continuation, (Binder) obj2);
                taskContinuation2.first = obj;
                return taskContinuation2;
            }
            case 7: {
                TaskContinuation taskContinuation3 = new TaskContinuation((File) obj2, continuation, (byte) 7);
                taskContinuation3.first = obj;
                return taskContinuation3;
            }
            case 8:
                return new TaskContinuation((FileLocator) this.first, (String) obj2, continuation, (byte) 8);
            case 9:
                return new TaskContinuation((File) this.first, (String) obj2, continuation, (byte) 9);
            case 10: {
                TaskContinuation taskContinuation4 = new TaskContinuation((Action) obj2, continuation, (byte) 10);
                taskContinuation4.first = obj;
                return taskContinuation4;
            }
            case 11:
                return new TaskContinuation((Presenter) this.first, (List) obj2, continuation, (byte) 11);
            case 12:
                return new TaskContinuation((PageImageDecoder) this.first, (DecodeRequest) obj2, continuation, (byte) 12);
            case 13:
                return new TaskContinuation((ViewModel) this.first, (Listener) obj2, continuation, (byte) 13);
            case 14:
                return new TaskContinuation((ExecutorHolder) this.first, (MutableState) obj2, continuation, (byte) 14);
            case 15: {
                TaskContinuation taskContinuation5 = new TaskContinuation((Buffer2) obj2, continuation, (byte) 15);
                taskContinuation5.first = obj;
                return taskContinuation5;
            }
            case 16:
                return new TaskContinuation(continuation, (Set) this.first, (CameraControls) obj2, (byte) 16);
            case 17:
                return new TaskContinuation(continuation, (CameraControls) this.first, (Counter) obj2, (byte) 17);
            default:
                return new TaskContinuation((Aggregator) this.first, (Value) obj2, continuation, (byte) 18);
        }
    }

    /**
     * Builds a fresh instance through create and runs it at once with Unit. Kinds 3 and 5 to 12
     * return the body's result, while the other kinds return Unit whatever the body produced.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((TaskContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 1:
                ((TaskContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 2:
                ((TaskContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((TaskContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 4:
                ((TaskContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((TaskContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 6:
                return ((TaskContinuation) create((Continuation) obj2, (Reader) obj)).invokeSuspend(unit);
            case 7:
                return ((TaskContinuation) create((Continuation) obj2, (OutputStream) obj)).invokeSuspend(unit);
            case 8:
                return ((TaskContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 9:
                return ((TaskContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 10:
                return ((TaskContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 11:
                return ((TaskContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 12:
                return ((TaskContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 13:
                ((TaskContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 14:
                ((TaskContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            // Kind 15 passes the receiver without a cast, since any value can be queued.
            case 15:
                ((TaskContinuation) create((Continuation) obj2, obj)).invokeSuspend(unit);
                return unit;
            case 16:
                ((TaskContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 17:
                ((TaskContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            default:
                ((TaskContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * The cast to T has no effect at runtime because of generic erasure, so checked throwables are
     * rethrown without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
