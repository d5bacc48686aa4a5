package unnamed

/**
 * The activity's view model. Images shared to the app become a new document through
 * listCreator (item refs in, an Outcome with the created document out), announced on events;
 * on each resume binder reloads what the library shows into output.
 */
class MainViewModel(@JvmField val listCreator: Creator, override val binder: Binder) : ViewModelBase(), LoaderState {
    override val output = StateHolder(MutableValue(null), ViewModelScopes.of(this).coroutineContext)

    /** What the screens are told: a document created from shared images (to open it). */
    @JvmField val events: Channel2 = Launcher.channel(Int.MAX_VALUE, null, null, 6)

    fun interface Creator {
        fun create(refs: List<*>, cont: Continuation): Any?
    }
}
