package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay

/** Coroutine waits for state machines that pass their continuation: k never resumes (awaitCancellation), u delays. */
object nx0 {
    @JvmStatic
    fun k(cont: Continuation): Any? = suspend { awaitCancellation() }.startCoroutineUninterceptedOrReturn(cont)

    @JvmStatic
    fun u(millis: Long, cont: Continuation): Any? = suspend { delay(millis) }.startCoroutineUninterceptedOrReturn(cont)

    /**
     * A button (material3's Button, plainly) in [colors] around [content], its row content; [defaults] bit 4 leaves it
     * enabled. Its shape and elevation are those of this runtime's buttons (Buttons.show).
     */
    @JvmStatic
    fun j(onClick: FrameSource2, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: ButtonColors, elevation: Any?,
          content: Any?, composer: Composer, changed: Int, defaults: Int) {
        Buttons.show(content, null, onClick, modifier, defaults and 4 != 0 || enabled, colors.container, colors.content, composer)
    }
}
