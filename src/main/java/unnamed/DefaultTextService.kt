package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A text field's text service: the platform text classifier that suggests what a selection should
 * cover (smart selection), and the coroutine context its calls run in.
 */
class DefaultTextService(@JvmField val context: CoroutineContext, @JvmField val classifier: TextClassifier?) : TextClassificationService, TextProcessor {
    /** The context its calls run in, as the selection update reads it. */
    val dispatcher: CoroutineContext
        get() = context

    /** The range (packed start and end) the classifier suggests for the selected range of text, or null. */
    fun suggestSelection(text: String, range: Long): TextSelection? {
        val classifier = classifier ?: return null
        val start = TextRangeBox.minIndex(range)
        val end = maxOf(RangePacking.start(range), RangePacking.end(range))
        val suggested = classifier.suggestSelection(
            android.view.textclassifier.TextSelection.Request.Builder(text, start, end).build()
        )
        return TextSelection(RangePacking.pack(suggested.selectionStartIndex, suggested.selectionEndIndex))
    }
}

/** A request to the text service: the selection it suggests for the text's range. */
class TextServiceRequest(
    @JvmField val range: Long,
    completion: Any?,
    @JvmField val service: DefaultTextService,
    @JvmField val text: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = service.suggestSelection(text, range)
}

/** A text-service request run as a block of withContext (compiled form: the scope, then the continuation). */
class ServiceCall(
    private val service: DefaultTextService,
    private val request: TextServiceRequest,
    completion: Any?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        request.startCoroutineUninterceptedOrReturn(completion as Continuation)
}

/** The scope a text service's work is processed in. */
interface TextProcessor

/** A selection as the text service gives it (a packed range). */
class TextSelection(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun isCollapsed(range: Long): Boolean = TextRangeBox.isCollapsed(range)

        /** Whether range is the same as the selection's (false without one). */
        @JvmStatic
        fun rangeEquals(range: Long, selection: TextSelection?): Boolean = selection != null && selection.packedValue == range
    }
}

/** Hands the field's selection to its text service (DataFetchCoroutine's form: no continuation argument). */
suspend fun TextSelectionManager.prepare() {
}

/** withContext with a block in compiled form (the scope, then the continuation), as the text-service handover calls it. */
suspend fun withContext(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? = Launcher.runOn(context, block)
