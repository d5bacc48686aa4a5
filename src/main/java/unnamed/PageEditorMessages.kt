package unnamed

import android.content.Context

/**
 * The page editor's messages: each ErrorMessage its view model sends on its effects (a reset
 * without detected corners), shown in turn by host; a launched-effect block of the screen.
 */
fun editorMessages(model: PageViewModel, host: MessageHostState, context: Context): Function2<Any?, Any?, Any?> {
    val block: suspend (Any?) -> Unit = {
        for (effect in model.effects.inner) {
            if (effect is ErrorMessage) host.showMessage(resolveText(effect.message, context))
        }
    }
    @Suppress("UNCHECKED_CAST")
    return block as Function2<Any?, Any?, Any?>
}
