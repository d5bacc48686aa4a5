package unnamed

// Short renamed type names that the Kotlin files use, each pointed at the type it stands for.
typealias LockImpl = kotlinx.coroutines.sync.Mutex
typealias DurationUnitKind = kotlin.time.DurationUnit
typealias CallbackScope = kotlinx.coroutines.channels.ProducerScope<Any?>
