package unnamed

// Short renamed type names that the Kotlin files use, each pointed at the type it stands for.
typealias LockImpl = kotlinx.coroutines.sync.Mutex
typealias DurationUnitKind = kotlin.time.DurationUnit
/** The stepped scroll's scope and animated value (Compose's ScrollScope and AnimationState). */
typealias ScrollingScope = ScrollScope
typealias AnimationStateValue = AnimationState
/** A guarded run's step is a timed task's body (FetchCoroutine mode 0), its timeout reported to a Reporter; an event loop's guarded run is its mode 3. */
typealias GuardedStep = FetchCoroutine
typealias DelayTarget = Reporter
typealias WorkScope = kotlinx.coroutines.CoroutineScope
/** The text-service handover's names for the field's selection, its service and the request (ClipboardPasteCoroutine's kind 0 under other names). */
typealias TextSelectionOwner = TextSelectionManager
typealias TextServiceImpl = DefaultTextService
typealias TextProcessorImpl = DefaultTextService
typealias ServiceCallLambda = ServiceCall
typealias TextTask = TextServiceRequest
typealias ProcessTextTask = TextServiceRequest
typealias DispatchedCall = ServiceCall
/** A velocity packed as two floats (x high). */
typealias PackedVelocity = PixelVelocity
/** A suspend function's continuation as the fling body names it. */
typealias Resumable = Continuation
/** What a fling scrolls (the nested-scroll scope after the fling): scrollBy gives back what it consumed. */
typealias ScrollTarget = ScrollScope
/** A clickable's held press, as PressReleaseHandler names it. */
typealias mf2 = MutableState<Any?>
/** The state a seekable transition goes back to. */
typealias StateKey = Any
/** A fling's scroll target, as the fling body names Compose's ScrollScope. */
typealias ProgressCallback = ScrollScope
/** The fling's animation state (Compose's AnimationState of a float). */
typealias FloatAnimation = AnimationState
typealias th0 = CoroutineSingletons
typealias Job2 = kotlinx.coroutines.Job
typealias MutableBool = MutableState<Any?>
typealias PackedRange = RangePacking
typealias PointerPass = InputSource
typealias LaunchMode = kotlinx.coroutines.CoroutineStart
typealias CallbackScope = kotlinx.coroutines.channels.ProducerScope<Any?>
typealias ViewModifier = Modifier
typealias Priority = ScrollPriority
typealias StartMode = kotlinx.coroutines.CoroutineStart
typealias ScopedModel = ViewModelBase
typealias TypeToken = kotlin.reflect.KClass<*>
typealias MutableExtras = ExtrasValue
typealias qh = Failures
typealias CoroutineLambda = SuspendLambda
typealias Lambda2 = Function2<Any?, Any?, Any?>
typealias VelocityValue = PixelVelocity
typealias ItemVector<T> = NodeVector<T>
typealias fr3 = SheetState
typealias ValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
typealias MutableRecord = Change
typealias CacheHolder = VectorIcon
typealias SolidBrush = Brush
typealias ObservableValue = ReadableState
typealias AtomicState = java.util.concurrent.atomic.AtomicInteger
typealias MutableVector = NodeVector<Any?>
typealias MutableScatterMap = HashMap<Any?, Any?>
typealias SizedArray = ArrayList<Any?>
typealias JobHandle = kotlinx.coroutines.Job
typealias OutcomeSuccess = Success
typealias OutcomeFailure = Failure
typealias MessageChannel = Channel2
typealias ExecutionScope = kotlinx.coroutines.CoroutineScope
typealias KeyValue = kotlin.Pair<Any?, Any?>
typealias LinkedScatterSet = java.util.LinkedHashSet<Any?>
typealias MutexLike = kotlinx.coroutines.sync.Mutex
typealias StateTarget = MutableState<Any?>
typealias SnapshotTarget = MutableState<Any?>
typealias MutableStateTarget = MutableState<Any?>
typealias ProducerChannel = kotlinx.coroutines.channels.ProducerScope<Any?>
typealias HandlerScope = kotlinx.coroutines.CoroutineScope
typealias ChannelScope = kotlinx.coroutines.channels.ProducerScope<Any?>
typealias HashKey = StreamId
typealias ImportStats = CountState
typealias EditListState = TextFieldValue
typealias MediaInfoState = TextFieldValue
typealias StoredList = Document
typealias FixedTime = Preset
typealias ListOptionsViewModel = ScanModule
typealias ListOptionsAction = Expectation
typealias ItemSettingsViewModel = OutputStorage
typealias SettingAction = OutputRecord
typealias MarkOpenedTask = TimestampUpdate
typealias ou1 = kotlinx.coroutines.Job
typealias br = Channel2
typealias `or` = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias bb4 = TriggerBasedInvalidationTracker
typealias UiNode = BaseController
typealias NodeInfo = android.view.accessibility.AccessibilityNodeInfo
typealias ModelStore = ProviderSource
typealias ModelFactory = ProviderOwner
typealias ModelExtras = ProviderCallback
typealias StateCell = ReadableState
typealias LambdaHelpers = LambdaFactory
typealias TraversableNode = BaseController
typealias MenuEntry = Any
typealias Typographies = TypographyLocal
typealias NodeSet = SortedNodeSet
typealias TimeoutError = HandlerTimeoutException
typealias XmlTime = PackedOffset
typealias BinaryFunction = xe1
typealias PageDescriptor = Page
typealias RecoveryResult = SyncResult
typealias qi0 = Slot
typealias CreateListViewModel = MainViewModel
typealias ResultViewModel = ScanModule
typealias RenameListAction = QueryUpdate
typealias tw3 = StoreState
typealias sj0 = ReadyState
typealias f83 = FailedState
typealias bd4 = UninitializedState
typealias q61 = ClosedState
typealias bl2 = PendingState
typealias j71 = QuadGeometry
typealias ib4 = Launcher
typealias Factory = SettingsRepository
typealias CreatedEntity = RegionResult
/** The import pages as PageImporter reads them (the URIs FileLookupController imports). */
typealias FileRef = ItemRef
typealias ColumnKt = LayoutMeasure
typealias RowKt = RowLayouts
typealias BoxKt = BoxLayouts
typealias AlignmentLambda = Support
typealias Texts = TextComposables
typealias ThemeTypography = Typography
/** A page's enhance settings as the store writes them. */
typealias PageSettings = CropState
typealias SnapPoint = DragState
typealias SnapAction = CornerDrag
typealias ShapeOps = GeometryUtils
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
/** The flow collector that DataStoreStateMapper and its callers name b81 (emit as n). */
typealias b81 = FlowHandler
/** The flow that collectAsState's producers (StateProducer) collect into a state. */
typealias ValueStream = kotlinx.coroutines.flow.Flow<Any?>
/** The database connection and the tracker as Room's trigger sync (DataStoreUpdater) names them. */
typealias DbConnection = Stream
typealias PageRef = TriggerBasedInvalidationTracker
typealias ScreenDensity = Density
/** The database-to-model conversions under the short name the moved lines use (e0: toEntity, g0: toPage). */
typealias zf4 = Mappers
/** A press interaction (its position, packed x and y) is the first commit's LongValueHolder, under the name CallbackWrapper and DelayedCollector use. */
typealias PressStart = LongValueHolder

/** The page rows' store that the pages screen's use cases hold (their reorder writes through its forEachSuspend) is the first commit's BatchLoader. */
typealias EntryStore = BatchLoader
/** dropWhile's matched flag (a captured Boolean var) under the name ResumeDispatcher uses; isSet is its element. */
typealias BooleanBox = kotlin.jvm.internal.Ref.BooleanRef
var BooleanBox.isSet: Boolean
    get() = element
    set(value) { element = value }
/** The animation spec that the alpha fade animates with. */
typealias LongValueHolderTarget = FiniteSpec
/** Compose's PointerInputChange is the first commit's Change. */
typealias PointerInputChange = Change
/** The pointer-input wait that ran past its time limit, as the tooltip's long press catches it. */
typealias PointerTimeoutException = HandlerTimeoutException
/** A drag's end and cancel callbacks, run once each. */
typealias FutureTask = Runnable
/** A suspend block without arguments in compiled form: invoke(continuation). */
typealias TaskBlock = Function1<Any?, Any?>
/** A compiled suspend function of a receiver and one argument (kotlinx's combine transform): its third argument is the continuation. */
typealias SuspendFunction3 = Function3<Any?, Any?, kotlin.coroutines.Continuation<Any?>?, Any?>
/** A compiled suspend function of four arguments (a combine of four flows' transform), the fifth being the continuation. */
typealias ScanStep = Function5<Any?, Any?, Any?, Any?, Any?, Any?>
typealias AwaitScope = kotlinx.coroutines.CoroutineScope
typealias SuspendWaiter = Awaiter
typealias FrameClocks = wb1
typealias PointerScope = InputNode
typealias TwoArgBlock = Function2<Any?, Any?, Any?>
/** The coroutine scope that nested scrolling and the scrollable's input bodies launch in. */
typealias ScopeHandle = kotlinx.coroutines.CoroutineScope
/** A layout node's owner: the ComposeView it is shown in. */
typealias OwnerView = ComposeView
/** A modifier node that selects or tracks something (a DelegatableNode): the build's modifier node. */
typealias Selector = BaseController
/** The flow collector and continuations of MultiRoleHolder's flows and scroll, as the build has them. */
typealias StreamCollector = FlowHandler
typealias FrameContinuation = Continuation
typealias ScrollContinuation = Continuation
typealias TransformFunction = (Any?) -> Any?
/** Room's connection, the database types of MultiRoleHolder's driver. */
typealias DatabaseConnection = Stream
/** kotlinx.serialization's KSerializer and KType, as MultiRoleHolder's serializer caches name them. */
typealias TypeSerializer = Serializer
typealias TypeArg = kotlin.reflect.KType
typealias IterableHelpers = CollectionHelpers
/** A camera request update in flight (camera-pipe's Deferred). */
typealias PendingUpdate = kotlinx.coroutines.Deferred<Unit>
typealias CharacteristicsMetadata = CameraSpec
typealias CallbackExecutor = java.util.concurrent.Executor
/** An image request's lifecycle (its context's, Coil's findLifecycle) is the build's LifecycleOwner and LifecycleRegistry. */
typealias LifecycleSource = LifecycleOwner
typealias LifecycleHandle = LifecycleRegistry
/** The text buffer that edit commands apply to. */
typealias EditBuffer = TextBuffer
typealias ThreadChecks = MainThread
/** CameraX's SurfaceOutput and the Consumer an output is handed to. */
typealias SurfaceOutputHandle = OutputSurface
typealias OutputConsumer = Consumer
/** StateHolder2's collectors are the build's ValueCollector (emit with a continuation); its flows are DataFlow. */
typealias DataCollector = ValueCollector
/** A draw scope's parameters (Compose's DrawParams): the build's layout direction, density and platform canvas. */
typealias Direction = LayoutDirection
typealias DensityInfo = Density
typealias DrawCanvas = android.graphics.Canvas
typealias ViewModelStoreHolder = StoreOwner
/** Room's database, its query mapping and its DAO, as StateHolder2 names them. */
typealias AppDatabase = RoomDatabaseRef
typealias QueryMapper = Transformer
typealias DatabaseHolder = DocumentDao
typealias SemanticKeys = SemanticsHelpers
typealias EditableState = MutableValue
typealias CoroutineScopeHandle = kotlinx.coroutines.CoroutineScope
typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
typealias ComposeColorSpace = ColorSpaceInfo
typealias ByteInput = java.io.InputStream
typealias LayoutTreeNode = LayoutNode
/** An anchored drag state's initial value: any value of its anchors. */
typealias StateValue = Any?
/** The view-model component's graphs (Hilt's): the application's, which FolioApp holds, and the view model's saved state handle. */
typealias ApplicationGraph = io.github.dralera.folio.FolioApp
typealias GraphModule = SavedValues
/** Compose's Animatable under the name a delayed animation uses. */
typealias AnimatableValue = AnimatedValue
/** An animation's target offset (x and y float bits packed). */
typealias TargetValue = PackedOffset
/** The scope of a sequence builder (the block of `sequence { }`), under its shrunk name. */
typealias ao3 = SequenceScope<Any?>
/** Coroutine checks (a scope's or a context's isActive) are CoroutineHelpers'. */
typealias CoroutineChecks = CoroutineHelpers
/** The frame of a suspend function's state machine. */
typealias ContinuationFrame = Continuation2
/** Room's migration rules are its DatabaseConfiguration's: DatabaseConfig. */
typealias RangeRules = DatabaseConfig
/** What a modifier chain is made of: a modifier. */
typealias LayoutCallback = Modifier
/** Text whose locales are set (TextPaint.setTextLocales) is painted by an android Paint. */
typealias TextLocaleTarget = android.graphics.Paint
/** Compose's LocaleList: the app's AppLocaleList. */
typealias LocaleHolder = AppLocaleList
/** A text field's value (TextFieldValue): EditorValue. */
typealias TextState = EditorValue
/** EmojiCompat: EmojiLoader. */
typealias EmojiSupport = EmojiLoader
/** The state a produceState body watches (ConsumeLambda kind 0) and the state it writes. */
typealias WatchedState = ReadableState
typealias MutableValueHolder = MutableState<Any?>
/** The channel the global snapshot's apply loop consumes (ConsumeLambda kind 2). */
typealias InputChannel = EventChannel
/** The camera pipe's logging checks and the handle a camera resource use opens, as ResourceUseCoroutine names them. */
typealias LocalLoggerFactory = CameraLog
typealias OpenedResource = FrameTimer.Handle
/** Coil's decode-result flag (whether the bitmap was sampled down), a BooleanRef that the header listener sets. */
typealias DecodeFlag = Flag
/** A suspend block in compiled form that an effect launches (scope, continuation): a Function2. */
typealias BiCallback = Function2<Any?, Any?, Any?>
/** CameraX's device quirks: QuirkRegistry. */
typealias DeviceQuirks = QuirkRegistry
/** A job launched alongside a wait (DispatchCoroutine2 body 1). */
typealias BackgroundJob = kotlinx.coroutines.Job
/** A float animation (Animatable<Float>): EngineCore. */
typealias FloatAnimator = EngineCore
typealias UpstreamSource = DataStream
/** The settings repository and its preferences, as the settings flow's mapper names them (DataStoreFlowMapper action 1). */
typealias cl0 = SettingsRepository
typealias dg2 = ExifMetadata
/** A page's settings row and the settings it maps to (DataStoreFlowMapper action 3). */
typealias yh0 = PageSettingsRow
typealias wr0 = CropState
/** FlowCollectorWrapper's downstream: kotlinx's FlowCollector. */
typealias StateAnvilFrameMetrics = kotlinx.coroutines.flow.FlowCollector<Any?>
/** FlowCollectorWrapper's upstream (distinctUntilChanged's): kotlinx's Flow. */
typealias UpstreamFlow = kotlinx.coroutines.flow.Flow<Any?>
/** takeWhile's predicate. */
typealias SuspendCondition = suspend (Any?) -> Any?
/** A press (Compose's PressInteraction.Press): PressStart. */
typealias PointerInteraction = PressStart
/** Paddings given as values: TabSize. */
typealias PaddingSpec = TabSize
/** The layout direction read from the composition locals. */
typealias LayoutDirectionKind = LayoutDirection
/** A weight in a row or column: WeightElement. */
typealias WeightSpec = WeightElement
/** A list row's spacing: the licences list's TabDensity (Cozy, Compact). */
typealias DensityMode = TabDensity
/** CollectLambda kind 0's animation spec (AnimationSpec): Binding2. */
typealias AnimSpec = Binding2
/** shareIn's command (kotlinx's SharingCommand: start, stop, stop and reset the replay cache). */
typealias ShareCommand = kotlinx.coroutines.flow.SharingCommand
/** A node delegating to others (its delegate) is a DelegatingNode. */
typealias DelegatingBaseNode = DelegatingNode
/** The popup's layout direction under the name its position provider uses. */
typealias LayoutDir = LayoutDirection
/** A suspend call's continuation, as an approach animation takes it. */
typealias ApproachContinuation = kotlin.coroutines.Continuation<Any?>
/** A future of a result (Guava's ListenableFuture): the build's Snapshot. */
typealias FutureResult = Snapshot
/** A future's completer (CallbackToFutureAdapter.Completer): Listener's completer role. */
typealias ResultCompleter = Listener
/** The camera use cases a feature group is resolved over. */
typealias UseCaseBase = UseCase
/** The device's quirks, looked up by class. */
typealias QuirkSet = QuirkRegistry
/** The page store (PageStore) under its shrunk name. */
typealias t6 = PageStore
/** Compose's MutatorMutex and MutatePriority under their shrunk names. */
typealias dz1 = MutatorMutex
typealias wg2 = ScrollPriority
/** A reference cell (kotlin's Ref.ObjectRef) under its shrunk name. */
typealias ba3 = ValueRef
/** The clipboard a text field writes to (Clipboard): ClipboardHandler. */
typealias s6 = ClipboardHandler
/** androidx.core's Insets as the insets animation's bounds (TaggedHolder kind 25) name them. */
typealias CompatInsets = Insets
/** CameraX's UseCase as the stream spec builder (TaggedHolder.buildStreamConfig) names it. */
typealias UseCaseEntry = UseCase
/** A use case's config and a camera's config: CameraX configs (ConfigSource). */
typealias UseCaseConfigView = ConfigSource
typealias CameraConfigView = ConfigSource
/** The word iterator of a text's segment finder (TaggedHolder): java.text's BreakIterator. */
typealias BoundaryIterator = java.text.BreakIterator
/** Flow combining (TaggedHolder kind 1): Builders.combine. */
typealias CombineFlows = Builders
/** A capture batch (TaggedHolder kind 0x15's session): its request configs (first) and its session's state (second). */
typealias CaptureBatch = kotlin.Pair<Any?, Any?>
/** The future a completer belongs to (cancelled when its request is). */
typealias CompleterFuture = java.util.concurrent.Future<*>
/** Where a processor's output surfaces go. */
typealias SurfaceEdgeSink = ResultConsumer
/** TaggedHolder kind 8's reader: an ImageReaderProxy. */
typealias PlatformImageReader = ImageReaderProxy
/** A registered request's completer (TaggedHolder's request list). */
typealias RequestCompleter = FutureCompleter
/** Room's transaction runner as the stored states name it (execute is performSuspending). */
typealias Transactions = RoomUtil
typealias TextWeight = FontWeight
typealias HostContext = android.content.Context
typealias LifecycleStage = LifecycleState
/** The edit-command describer of a failed batch's log: LambdaDispatcher's kind 25, which its (current, holder) constructor picks. */
typealias CommandDescriber = LambdaDispatcher
/** The data-store mappers' frame (DataStoreMapperFrame) under the names DataStoreFlowMapper's actions and PageListMapper use. */
typealias al0 = DataStoreMapperFrame
typealias dg3 = DataStoreMapperFrame
typealias vf3 = DataStoreMapperFrame
/** SuspendCollector.collect's frame for its other kind: the one frame class of that function. */
typealias AlternateCollectContinuation = PrimaryCollectContinuation
/** A seekable transition's state under the name a transition's control block uses: ProgressController. */
typealias Config2 = ProgressController
typealias ay = CameraInfoView
typealias gf4 = ConfigSource
typealias jn1 = ConfigSource
typealias tc3 = ResolutionSelection
typealias uc3 = ResolutionTarget
typealias zi2 = Assertions
typealias at = Listener
typealias fh = ar1
typealias bj1 = java.util.concurrent.ScheduledExecutorService
typealias l91 = MainThread
typealias x62 = Snapshot
/** ScopedLaunchBody's run loop pieces: the runner's job, the lifecycle it repeats on, a composition and its scopes. */
typealias JobRef = kotlinx.coroutines.Job
typealias LifecycleRef = LifecycleRegistry
typealias CompositionNode = Composer
typealias ScopeEntry = RecomposeScopeImpl
