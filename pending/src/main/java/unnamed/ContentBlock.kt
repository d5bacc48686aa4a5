package unnamed

import android.os.Bundle
import io.github.dralera.folio.MainActivity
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
        val activity = owner as MainActivity
        var remembered = composer.rememberedValue()
        if (remembered === ComposerEmpty.marker) {
            remembered = Nav()
            composer.updateRememberedValue(remembered)
        }
        val nav = remembered as Nav
        val openCreated: suspend (CoroutineScope) -> Unit = {
            for (event in activity.getViewModel().events.inner) {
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
            composer.startReplaceGroup(pattern.pattern.hashCode())
            screen.show(nav, arguments, composer)
            composer.endReplaceGroup()
            break
        }
        return Unit
    }

    /** The back stack: routes such as "document/<id>/page/<id>", the last one shown. */
    class Nav {
        @JvmField val stack = MutableValue(listOf(LIBRARY.pattern))

        fun current(): String = (stack.value as List<*>).last() as String

        fun navigate(route: String) {
            stack.value = (stack.value as List<*>) + route
        }

        /** Pops the top route; false on the library, which has nothing under it. */
        fun back(): Boolean {
            val routes = stack.value as List<*>
            if (routes.size <= 1) return false
            stack.value = routes.dropLast(1)
            return true
        }

        /** Back to the library, the routes above it dropped (after a document is deleted). */
        fun home() {
            stack.value = listOf(LIBRARY.pattern)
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
        @JvmField val EXPORT = NavRoute("document/{documentId}/export", emptyMap())
        @JvmField val RESULT = NavRoute("document/{documentId}/result", emptyMap())
        @JvmField val SETTINGS = NavRoute("settings", emptyMap())
        @JvmField val ABOUT = NavRoute("about", emptyMap())
        @JvmField val LICENCES = NavRoute("about/licences", emptyMap())
        @JvmField val PRIVACY = NavRoute("about/privacy", emptyMap())

        /** Each route with the screen composable it shows (the screens' entry points). */
        @JvmField val SCREENS: List<kotlin.Pair<NavRoute, Screen>> = listOf(
            LIBRARY to Screen { nav, args, composer -> Screens.Library(nav, args, composer, 0) },
            DOCUMENT to Screen { nav, args, composer -> Screens.Document(nav, args, composer, 0) },
            PAGE to Screen { nav, args, composer -> Screens.PageEditor(nav, args, composer, 0) },
            CAPTURE to Screen { nav, args, composer -> Screens.Capture(nav, args, composer, 0) },
            EXPORT to Screen { nav, args, composer -> Screens.Export(nav, args, composer, 0) },
            RESULT to Screen { nav, args, composer -> Screens.Result(nav, args, composer, 0) },
            SETTINGS to Screen { nav, args, composer -> Screens.Settings(nav, args, composer, 0) },
            ABOUT to Screen { nav, args, composer -> Screens.About(nav, args, composer, 0) },
            LICENCES to Screen { nav, args, composer -> Screens.Licences(nav, args, composer, 0) },
            PRIVACY to Screen { nav, args, composer -> Screens.Privacy(nav, args, composer, 0) },
        )
    }
}
