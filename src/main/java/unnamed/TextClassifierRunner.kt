package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Runs a text classifier's classification of a range of text for a frame that passes its own continuation. */
class TextClassifierRunner(private val classifier: AndroidTextClassifier) {
    fun classify(text: CharSequence, range: Long, textClassifier: TextClassifier, completion: Continuation): Any? {
        val block: suspend () -> Any? = { classifier.classifyText(text, range, textClassifier) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
