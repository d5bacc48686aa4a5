package unnamed

import android.os.Bundle
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Root composables told apart by kind; kind 0 is MainActivity's content: a back stack of routes
 * whose top one is shown, each route's screen given its arguments (documentId, pageId). It opens
 * on the library; the system back pops the stack (from the library it leaves the app); a
 * document made from shared images opens on its pages.
 */
class ContentBlock(@JvmField val owner: Any?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as Composer
        val activity = owner as BaseActivity
        val model = mainModel(activity)
        var remembered = composer.rememberedValue()
        if (remembered === ComposerEmpty.marker) {
            // The back stack is kept in the activity's view-model store, so a recreated activity shows the same route;
            // one rebuilt after the process ended makes it again from the routes in its saved state.
            remembered = activity.source().entries.getOrPut(Nav::class.java.name) {
                Nav(model).also { nav -> activity.restoredState?.getStringArrayList("folio:routes")?.drop(1)?.forEach(nav::navigate) }
            } as Nav
            remembered.factory = activity.defaultViewModelProviderFactory
            composer.updateRememberedValue(remembered)
        }
        val nav = remembered as Nav
        val openCreated: suspend (CoroutineScope) -> Unit = {
            for (event in model.events.inner) {
                if (event is ListCreatedEvent) {
                    nav.navigate(DOCUMENT.fill(mapOf("documentId" to event.id)))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        composer.launchedEffect(openCreated as Function2<Any?, Any?, Any?>, activity)
        composer.disposableEffect({
            activity.backHandler = { nav.back() }
            val onDispose = { activity.backHandler = null }
            onDispose
        }, nav)
        val route = nav.current()
        for ((pattern, screen) in SCREENS) {
            val arguments = pattern.match(route) ?: continue
            // Keyed by the entry: another document's route shows a screen of its own, not the last one's remembered state.
            composer.startReplaceGroup(System.identityHashCode(nav.top()))
            screen.show(nav, arguments, composer)
            composer.endReplaceGroup()
            break
        }
        return Unit
    }

    /**
     * The back stack: entries for routes such as "document/<id>/page/<id>", the last one shown.
     * Each entry keeps the view models of its screen (made with its route's arguments) until it
     * is popped. model is the activity's MainViewModel (the library reads its output).
     */
    class Nav(@JvmField val model: MainViewModel?) : ViewModelBase() {
        /** Makes the screens' view models (the activity's default factory). */
        @JvmField var factory: ProviderOwner? = null

        /**
         * The view model of [type] of the top route's screen, made by [factory] with the route's
         * arguments (documentId, pageId) as its default arguments the first time.
         */
        fun viewModel(type: Class<*>): Any = top().let { entry ->
            entry.store.entries.getOrPut("androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.name) {
                factory!!.create(type, entry.createExtras()) as ViewModelBase
            }
        }

        @JvmField val stack = MutableValue(listOf(Entry(LIBRARY.pattern, Bundle())))

        fun top(): Entry = (stack.value as List<*>).last() as Entry

        fun current(): String = top().route

        /** The routes on the stack, the library first (kept in the activity's saved state). */
        fun routes(): ArrayList<String> = ArrayList((stack.value as List<*>).map { (it as Entry).route })

        fun navigate(route: String) {
            val arguments = SCREENS.firstNotNullOfOrNull { it.first.match(route) } ?: Bundle()
            stack.value = (stack.value as List<*>) + Entry(route, arguments)
        }

        /** Pops the top route; false on the library, which has nothing under it. */
        fun back(): Boolean {
            val entries = stack.value as List<*>
            if (entries.size <= 1) return false
            stack.value = entries.dropLast(1)
            (entries.last() as Entry).store.clear()
            // Back on the library, it shows a document changed on the screens above as it is now.
            if (entries.size == 2) model?.let(LibraryActions::reload)
            return true
        }

        /** Back to the library, the routes above it dropped (after a document is deleted). */
        fun home() {
            val entries = stack.value as List<*>
            stack.value = entries.take(1)
            entries.drop(1).forEach { (it as Entry).store.clear() }
            if (entries.size > 1) model?.let(LibraryActions::reload)
        }
    }

    /** A route on the back stack: its arguments and the view models of its screen. */
    class Entry(@JvmField val route: String, @JvmField val arguments: Bundle) {
        @JvmField val store = ProviderSource()
        /** Its screen's scroll offset, kept while it is on the stack (rememberSaveable's). */
        @JvmField val offset = MutableValue(0)
        /** Other values its screen keeps while it is on the stack (rememberSaveable's), by name. */
        @JvmField val kept = HashMap<String, MutableValue>()

        fun source(): ProviderSource = store

        /** The creation extras of its view models: the route's arguments as their default arguments. */
        fun createExtras(): ExtrasValue {
            val extras = ExtrasValue()
            extras.set(ExtrasValue.DEFAULT_ARGS_KEY, arguments)
            return extras
        }
    }

    /** A route's screen: one of the screen composables, given the navigation and the route's arguments. */
    fun interface Screen {
        fun show(nav: Nav, arguments: Bundle, composer: Composer)
    }

    companion object {
        @JvmField val LIBRARY = NavRoute("library", emptyMap())
        @JvmField val DOCUMENT = NavRoute("document/{documentId}", emptyMap())
        @JvmField val PAGE = NavRoute("document/{documentId}/page/{pageId}", emptyMap())
        @JvmField val CAPTURE = NavRoute("document/{documentId}/capture", emptyMap())
        /** Capture into a new document (the library's empty state). */
        @JvmField val NEW_CAPTURE = NavRoute("capture", emptyMap())
        @JvmField val EXPORT = NavRoute("document/{documentId}/export", emptyMap())
        @JvmField val RESULT = NavRoute("document/{documentId}/result", emptyMap())
        /** The exported PDF's preview, from its result. */
        @JvmField val PREVIEW = NavRoute("document/{documentId}/result/preview", emptyMap())
        @JvmField val SETTINGS = NavRoute("settings", emptyMap())
        @JvmField val ABOUT = NavRoute("about", emptyMap())
        @JvmField val LICENCES = NavRoute("about/licences", emptyMap())
        @JvmField val PRIVACY = NavRoute("about/privacy", emptyMap())

        /** Each route with the screen composable it shows (the screens' entry points). */
        /**
         * The activity's MainViewModel: the one in its view-model store under ViewModelProvider's
         * default key (where MainActivity's ViewModelLazy keeps it), made by its factory if not yet there.
         */
        @JvmStatic
        fun mainModel(activity: BaseActivity): MainViewModel =
            activity.source().entries.getOrPut("androidx.lifecycle.ViewModelProvider.DefaultKey:" + MainViewModel::class.java.name) {
                activity.defaultViewModelProviderFactory.create(MainViewModel::class.java, activity.createExtras()) as ViewModelBase
            } as MainViewModel

        /** collectAsState: the flow's latest value; a new value recomposes the caller. */
        @JvmStatic
        fun collect(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: Composer): Any? = collect(flow, flow.value, composer)

        /** collectAsState(initial): initial until the flow gives a value, then its latest. */
        @JvmStatic
        fun collect(flow: kotlinx.coroutines.flow.Flow<*>, initial: Any?, composer: Composer): Any? = collectAsState(flow, initial, composer).value

        /** collectAsState(initial) as the State that holds the flow's latest value. */
        @JvmStatic
        fun collectAsState(flow: kotlinx.coroutines.flow.Flow<*>, initial: Any?, composer: Composer): MutableValue {
            var state = composer.rememberedValue()
            if (state === ComposerEmpty.marker) {
                state = MutableValue(initial)
                composer.updateRememberedValue(state)
            }
            val value = state as MutableValue
            // produceState(initial, flow) with the first commit's producer (StateProducer key 2) and body (collectFlow).
            @Suppress("UNCHECKED_CAST")
            val produce = StateProducer(EmptyCoroutineContext, flow as ValueStream)
            val collect: suspend (CoroutineScope) -> Unit = { it.collectFlow(produce, value) }
            @Suppress("UNCHECKED_CAST")
            composer.launchedEffect(collect as Function2<Any?, Any?, Any?>, flow)
            return value
        }

        @JvmField val SCREENS: List<kotlin.Pair<NavRoute, Screen>> = listOf(
            LIBRARY to Screen { nav, args, composer -> Screens.Library(nav, args, composer, 0) },
            DOCUMENT to Screen { nav, args, composer -> Screens.Document(nav, args, composer, 0) },
            PAGE to Screen { nav, args, composer -> Screens.PageEditor(nav, args, composer, 0) },
            CAPTURE to Screen { nav, args, composer -> Screens.Capture(nav, args, composer, 0) },
            NEW_CAPTURE to Screen { nav, args, composer -> Screens.Capture(nav, args, composer, 0) },
            EXPORT to Screen { nav, args, composer -> Screens.Export(nav, args, composer, 0) },
            RESULT to Screen { nav, args, composer -> Screens.Result(nav, args, composer, 0) },
            PREVIEW to Screen { nav, args, composer -> Screens.Preview(nav, args, composer, 0) },
            SETTINGS to Screen { nav, args, composer -> Screens.Settings(nav, args, composer, 0) },
            ABOUT to Screen { nav, args, composer -> Screens.About(nav, args, composer, 0) },
            LICENCES to Screen { nav, args, composer -> Screens.Licences(nav, args, composer, 0) },
            PRIVACY to Screen { nav, args, composer -> Screens.Privacy(nav, args, composer, 0) },
        )
    }
}
