/*
 * Classifies a range of text with an Android TextClassifier on the given dispatcher and keeps the
 * latest result, with its action icons loaded, in resultState. classifyText checks under the mutex
 * whether the stored result already matches the range and text, classifies outside the lock, then
 * stores the result under the mutex again. Locales come from the app list when one is given,
 * otherwise from the first current locale.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AndroidTextClassifier(
    val dispatcher: CoroutineContext,
    val context: Context,
    val settings: SelectionSettings,
    val locales: AppLocaleList?,
) : TextClassificationService {
    var classifier: TextClassifier? = null
    val mutex = Mutex()
    val resultState = stateOf<Equality?>(null)
    val lock = Any()

    suspend fun classifyText(
        sequence: CharSequence,
        l: Long,
        classifier: TextClassifier,
    ) {
        mutex.withLock {
            // Early return if we already have results for this position and text
            val existing = resultState.value
            // Skips work only when both the packed range and the text equal the stored ones; the
            // same range over changed text is classified again.
            if (existing != null && PackedRange.sameRange(l, existing.range) && sequence == existing.text) return
        }

        val f = PackedRange.start(l)
        val e = PackedRange.end(l)

        // The classifier call runs after the mutex is released, so the lock is never held across
        // the dispatcher switch.
        val result = withContext(dispatcher) {
            toResult(
                sequence,
                l,
                classifier.classifyText(
                    TextClassification.Request.Builder(sequence, f, e)
                        .setDefaultLocales(getLocaleList())
                        .build()
                )
            )
        }

        mutex.withLock {
            resultState.value = result
        }
    }

    fun toResult(
        sequence: CharSequence,
        l: Long,
        classification: TextClassification,
    ): Equality {
        // The icon list has one slot per action: slot 0 always loads its icon, later slots only
        // when shouldShowIcon is true, else null; three actions with only the third flagged give
        // [icon0, null, icon2].
        return Equality(sequence, l, classification, List(classification.actions.size) { index ->
            classification.actions.getOrNull(index)?.takeIf {
                index == 0 || it.shouldShowIcon()
            }?.icon?.loadDrawable(context)
        })
    }

    fun getLocaleList(): LocaleList {
        locales?.let {
            return LocaleList(
                *it.map { locale -> locale.platformLocale }.toTypedArray()
            )
        }
        // Without an app locale list, the request uses a one-entry list holding the first current
        // locale.
        return LocaleList(LocaleProvider.instance.current().items[0].platformLocale)
    }
}
