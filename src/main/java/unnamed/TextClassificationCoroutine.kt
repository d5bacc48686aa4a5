/*
 * A two-variant suspendable block, with the behaviour chosen by variant. Variant 0 classifies a
 * character sequence at an offset with the TextClassifier it receives. Variant 1 converts an
 * offset into a distance through a ScrollController and animates from 0 to that distance inside
 * the DragScope it receives. f copies the captured values into a fresh instance through q, stores
 * the receiver in classifier, and runs t. The started flag separates the first run, which starts
 * the delegate call, from a resume, which only rethrows a failure and completes with Unit.
 */
package unnamed

import android.view.textclassifier.TextClassifier

class TextClassificationCoroutine : q14, BinaryFunction {
    @JvmField var started: Boolean = false
    @JvmField var classifier: Any? = null
    @JvmField val offset: Long
    @JvmField val source: Any?
    @JvmField val text: Any?
    @JvmField val variant: Byte

    /**
     * Variant 0 keeps the runner in source and the sequence in text.
     */
    constructor(l: Long, cg: Continuation?, d: TextClassifierRunner, sequence: CharSequence) : super(2, cg) {
        variant = 0
        source = d
        text = sequence
        offset = l
    }

    /**
     * Variant 1 reuses text for the ProgressHolder.
     */
    constructor(ll: ScrollController, l: Long, aa: ProgressHolder, cg: Continuation?) : super(2, cg) {
        variant = 1
        source = ll
        offset = l
        text = aa
    }

    override fun f(o: Any?, o1: Any?): Any? {
        return when (this.variant.toInt()) {
            0 -> (q(o1 as Continuation, o as TextClassifier) as TextClassificationCoroutine).t(Unit)
            else -> (this.q(o1 as Continuation, o as DragScope) as TextClassificationCoroutine).t(Unit)
        }
    }

    /**
     * A new instance is built for each invocation, so the started state and the receiver are never
     * shared between runs.
     */
    override fun q(cg: Continuation, o: Any?): Continuation {
        return when (this.variant.toInt()) {
            0 -> {
                val d = this.source as TextClassifierRunner
                val sequence = this.text as CharSequence
                val b1 = TextClassificationCoroutine(this.offset, cg, d, sequence)
                b1.classifier = o
                b1
            }
            else -> {
                val b1 = TextClassificationCoroutine(this.source as ScrollController, this.offset, this.text as ProgressHolder, cg)
                b1.classifier = o
                b1
            }
        }
    }

    /**
     * The result is COROUTINE_SUSPENDED when the delegate suspends, and Unit otherwise. Any value
     * the delegate returns is discarded.
     */
    override fun t(o: Any?): Any? {
        val suspended = th0.COROUTINE_SUSPENDED
        var a: Any? = Unit
        when (this.variant.toInt()) {
            0 -> {
                val z = this.started
                // On a resume the delegate has already finished, so only its failure is
                // propagated.
                if (z) {
                    if (z) {
                        Checks.rethrowFailure(o)
                    } else {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    Checks.rethrowFailure(o)
                    val classifier = this.classifier as TextClassifier
                    val d = this.source as TextClassifierRunner
                    val sequence = this.text as CharSequence
                    // started is set before the call, so a resume after suspension takes the
                    // resume branch instead of starting a second classification.
                    this.started = true
                    val a1 = d.classify(sequence, this.offset, classifier, this)
                    if (a1 == suspended) {
                        a = suspended
                    }
                }
            }
            else -> {
                val ll = this.source as ScrollController
                val z = this.started
                if (z) {
                    if (z) {
                        Checks.rethrowFailure(o)
                    } else {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    Checks.rethrowFailure(o)
                    val jl = this.classifier as DragScope
                    // The offset becomes the target distance, and the animation runs from 0.0f to
                    // that value, with each frame handled by the AnimationFrameHandler.
                    val h = ll.offsetToDistance(this.offset)
                    val aa = this.text as ProgressHolder
                    val wc1 = AnimationFrameHandler(aa, ll, jl, 12.toByte())
                    this.started = true
                    val a1 = Animations.animateValue(0.0f, h, null, wc1, this, 12)
                    if (a1 == suspended) {
                        a = suspended
                    }
                }
            }
        }
        return a
    }
}
