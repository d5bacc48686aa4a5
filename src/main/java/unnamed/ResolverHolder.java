package unnamed;

/** Two ints taken from a list: the first and second of its values (a range's start and end). */
public final class ResolverHolder extends IntPair {
    public ResolverHolder(int first, int second) {
        super(first, second);
    }

    /**
     * As the holder of a lazy layout's item values: the state of the running item job (its value a
     * LazyItemsSnapshot of the items), the provider that makes each index's value, and the content key.
     */
    public ReadableState runningJob;
    public ResolvedValue.Provider providerValue;
    public Object contentKey;

    public ResolverHolder(ReadableState runningJob, ResolvedValue.Provider providerValue, Object contentKey) {
        this(0, 0);
        this.runningJob = runningJob;
        this.providerValue = providerValue;
        this.contentKey = contentKey;
    }

    // Also a lazy layout's position as ValueSupplier reads it: the current index and the state
    // of what the layout knows of its items (a LazyItemsSnapshot).
    private final IntHolder index = new IntHolder();
    public final MutableValue snapshot = StateFactory.of(new LazyItemsSnapshot(0));

    public IntHolder getState() {
        return index;
    }

    /**
     * As a lazy list's state, its scroll: block runs with this state as its scope under the given
     * priority (the priority is kept in the frame while block runs).
     */
    public Object collect(ScrollPriority priority, SuspendLambda3 block, kotlin.coroutines.Continuation completion) {
        TreeCollectorContinuation frame;
        if (completion instanceof TreeCollectorContinuation
                && (((TreeCollectorContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (TreeCollectorContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new TreeCollectorContinuation(this, completion);
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (frame.label == 0) {
            ResultUtils.throwOnFailure(frame.result);
            frame.selector = priority;
            frame.pendingLambda = block;
            frame.label = 1;
            Object outcome = ((CoroutineBase) block.create(frame, this)).invokeSuspend(kotlin.Unit.INSTANCE);
            if (outcome == suspended) {
                return suspended;
            }
        } else {
            ResultUtils.throwOnFailure(frame.result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
