package unnamed

// Short renamed type names that the Kotlin files use, each pointed at the type it stands for.
typealias LockImpl = kotlinx.coroutines.sync.Mutex
typealias DurationUnitKind = kotlin.time.DurationUnit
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
typealias ItemProcessor = TriggerBasedInvalidationTracker
typealias VelocityValue = PixelVelocity
typealias ItemVector<T> = NodeVector<T>
typealias fr3 = SheetState
typealias ValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
typealias MutableRecord = Change
typealias CacheHolder = VectorIcon
typealias SolidBrush = Brush
typealias UiNode = BaseController
typealias NodeInfo = android.view.accessibility.AccessibilityNodeInfo
typealias ModelStore = ProviderSource
typealias ModelFactory = ProviderOwner
typealias ModelExtras = ProviderCallback
typealias StateCell = ReadableState
typealias LambdaHelpers = LambdaFactory
typealias TraversableNode = BaseController
typealias MenuEntry = Any
