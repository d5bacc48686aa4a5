/*
 * Holds the state of a camera preview and capture session as observable MutableState values,
 * together with the tasks, scheduler and task runner that act on it. The constructor seeds every
 * state with a default: most flags false, isReady true and both offsets zero. It also binds three
 * ActionTask instances to this holder. Accessors unwrap state values with casts, so each state
 * must only ever hold its declared type. The same holder also carries text-field fields further
 * down.
 */
package unnamed;

public final class CameraStateHolder {
    public InputSession inputSession;
    public CaptureSession captureSession;
    public LimitSet limits;
    public final ConfigStore config;

    public CameraInfo cameraInfo;
    public final MutableState cameraState;
    public final ActionTask focusTask;

    public final MutableState isLocked;

    public final MutableState isPaused;

    public final MutableState isRecording;
    public final MutableState isVisible;
    /** Whether the preview's overlay and its border are shown. */
    public final MutableState overlayVisible = StateRuntime.mutableStateOf(Boolean.FALSE);
    public final MutableState borderVisible = StateRuntime.mutableStateOf(Boolean.FALSE);

    public final MutableState lastOffset;
    public final MutableState pendingOffset;
    public final Scheduler scheduler;
    public final TaskRunner taskRunner;

    public final MutableState flashEnabled;
    public final MutableState zoomLevel;
    public final MutableState surface;
    public final MutableState isPreviewing;
    public final MutableState isFocused;
    public boolean refreshPending;
    public final MutableState isReady;
    public final RunnerTask runnerTask;
    public Binder binder;
    public final ActionTask zoomTask;
    public final ActionTask resetTask;
    public final PendingQueue pending;
    public long lastTimestamp;

    /** As a camera availability source: the camera threads its callbacks run on and where its CameraManager comes from. */
    public CameraThreads threads;
    public CameraCallbackSource managerSource;

    public CameraStateHolder(CameraInfo cameraInfo, Scheduler scheduler, TaskRunner taskRunner) {
        this.cameraInfo = cameraInfo;
        this.scheduler = scheduler;
        this.taskRunner = taskRunner;
        // The store's current config and its snapshot are built from the same default limits and
        // zero duration, so they agree until one of them is replaced.
        ConfigStore configStore = new ConfigStore((byte)25);
        LimitSet defaultLimits = Limits.DEFAULT;
        long zero = Duration.ZERO;
        Config initial = new Config(defaultLimits, zero, null);
        configStore.current = initial;
        configStore.snapshot = new ConfigSnapshot(defaultLimits, initial.duration);
        this.config = configStore;
        Boolean off = Boolean.FALSE;
        this.flashEnabled = StateRuntime.mutableStateOf(off);
        this.zoomLevel = StateRuntime.mutableStateOf(new DpUtil(0.0f));
        this.surface = StateRuntime.mutableStateOf(null);
        this.cameraState = StateRuntime.mutableStateOf(CameraState.None);
        this.isPreviewing = StateRuntime.mutableStateOf(off);
        this.isRecording = StateRuntime.mutableStateOf(off);
        this.isPaused = StateRuntime.mutableStateOf(off);
        this.isFocused = StateRuntime.mutableStateOf(off);
        // refreshPending starts true, while every boolean state except isReady starts false.
        this.refreshPending = true;
        this.isReady = StateRuntime.mutableStateOf(Boolean.TRUE);
        this.runnerTask = new RunnerTask(taskRunner, (byte)7);
        this.isVisible = StateRuntime.mutableStateOf(off);
        this.isLocked = StateRuntime.mutableStateOf(off);
        this.binder = new CallbackTask((byte)28);
        // zoomTask, focusTask and resetTask each hold a reference to this holder and differ only
        // by their mode byte.
        this.zoomTask = new ActionTask(this, (byte)1);
        this.focusTask = new ActionTask(this, (byte)2);
        this.resetTask = new ActionTask(this, (byte)3);
        this.pending = Pending.create();
        // lastTimestamp starts at Timing.NONE rather than at zero.
        this.lastTimestamp = Timing.NONE;
        // Each offset gets its own Duration instance wrapping zero, so the two states start as
        // separate objects.
        this.lastOffset = StateRuntime.mutableStateOf(new Duration(zero));
        this.pendingOffset = StateRuntime.mutableStateOf(new Duration(zero));
    }

    public final CameraState getCameraState() {
        // The cast fails if cameraState was set to anything other than a CameraState.
        return (CameraState)this.cameraState.getValue();
    }

    public final boolean getFlashEnabled() {
        // Unboxes the stored Boolean, so a null value would throw NullPointerException here.
        return (Boolean)this.flashEnabled.getValue();
    }

    public final CaptureSession getCaptureSession() {
        CaptureSession captureSession = this.captureSession;
        // A stored but invalid session is reported as null, so callers only get a session while
        // isValid returns true.
        if (captureSession != null && captureSession.isValid()) {
            return captureSession;
        }
        return null;
    }

    public final Surface getSurface() {
        return (Surface)this.surface.getValue();
    }

    public final void setPendingOffset(long l) {
        // Offsets are stored wrapped in a new Duration, matching how the constructor seeds them,
        // so readers can always cast to Duration.
        this.pendingOffset.setValue(new Duration(l));
    }

    public final void setLastOffset(long l) {
        this.lastOffset.setValue(new Duration(l));
    }

    /** As a text field's state (ActionLambda case 1): its value's listener, its IME action listener, its input session. */
    public Binder editListener;
    public Binder actionListener;
    public Session2 session;

    /** Whether input may start (the isReady flag). */
    public final boolean isReady() {
        return (Boolean) this.isReady.getValue();
    }

    /** The text layout last made for the field (a selection needs one), null before the first. */
    public Object layout;

    public Object getLayout() {
        return layout;
    }

    /** Set after a paste changed the field's text. */
    public boolean changed;
}
