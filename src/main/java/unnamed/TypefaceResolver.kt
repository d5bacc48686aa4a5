/*
 * Implements many small interfaces in one class, and the kind byte picks the behaviour of
 * computeScale, onError and toString. The companion holds standalone helpers: a session record
 * with a random UUID id, an HSV channel formula, and a typeface factory that both resolve methods
 * call. computeScale reads two floats packed into each Long, the first in the high 32 bits and the
 * second in the low. It returns one factor packed into both halves. collectAll runs every gathered
 * block and rethrows the first failure only after all have run.
 */
package unnamed

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.os.Bundle
import java.util.UUID
import unnamed.ContentScale as Awaiter
import unnamed.HitTestSource as Holder
import unnamed.PlatformTypefaces as Listener2
import unnamed.ErrorCodeListener as Listener
import unnamed.FormatFilter as Intrinsics2
import unnamed.FormatLookup as Equality
import unnamed.LayoutNode as UiNode
import unnamed.NodeCoordinator as Coordinator
import unnamed.ProcessScope as TaskRunner
import unnamed.MigrationFold as ListCollector

open class TypefaceResolver(val kind: Byte) : Awaiter, Holder, Listener2, Listener, Intrinsics2, Equality, Describable {

    companion object {
        @JvmStatic
        fun createSession(
            context: HostContext?,
            destination: Destination,
            bundle: Bundle?,
            stage: LifecycleStage,
            provider: StoreProvider?,
        ): SessionInfo {
            val id = UUID.randomUUID().toString()
            return SessionInfo(context, destination, bundle, stage, provider, id, null)
        }

        @JvmStatic
        fun hsvValue(n: Int, hue: Float, saturation: Float, value: Float): Float {
            // k is the hue sector shifted by n, wrapped into [0, 6) for nonnegative input. For
            // example, with hue 120 and n 5, k = (2 + 5) % 6 = 1 and min(1, min(3, 1)) = 1, so the
            // result is value - value * saturation.
            val k = (hue / 60.0f + n) % 6.0f
            return value - value * saturation * Math.max(
                0.0f,
                Math.min(k, Math.min(4.0f - k, 1.0f)),
            )
        }

        @JvmStatic
        fun createTypeface(family: String?, weight: TextWeight, style: Int): Typeface? {
            // The shared default and default bold typefaces are returned directly only for style 0
            // with no family name. Every other combination is built from the weight and the italic
            // flag.
            if (style == 0 && weight == TextWeight.NORMAL && (family == null || family.isEmpty())) {
                return Typeface.DEFAULT
            }
            if (style == 0 && weight == TextWeight.BOLD && (family == null || family.isEmpty())) {
                return Typeface.DEFAULT_BOLD
            }
            // Typeface.create(Typeface, int, boolean) takes the numeric weight and treats only
            // style 1 as italic. An empty but non-null family still goes through
            // Typeface.create(family, 0).
            val create = Typeface.create(
                if (family == null) Typeface.DEFAULT else Typeface.create(
                    family,
                    0,
                ),
                weight.weight,
                style == 1,
            )
            return create
        }
    }

    private fun discard(i: Int, o: Any?) {}

    override fun computeScale(srcSize: Long, dstSize: Long): Long {
        when (kind.toInt()) {
            3 -> {
                // Case 3 takes the larger of the two dimension ratios, so the scaled source covers
                // the destination. For example, 100x50 into 200x200 gives max(2, 4) = 4.
                val max = Math.max(
                    java.lang.Float.intBitsToFloat((dstSize shr 32).toInt()) / java.lang.Float.intBitsToFloat((srcSize shr 32).toInt()),
                    java.lang.Float.intBitsToFloat((dstSize and 0xFFFFFFFFL).toInt()) / java.lang.Float.intBitsToFloat((srcSize and 0xFFFFFFFFL).toInt()),
                )
                return (java.lang.Float.floatToRawIntBits(max).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(max).toLong() and 0xFFFFFFFFL)
            }
            4 -> {
                val x = UiHelpers.fitScale(srcSize, dstSize)
                return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(x).toLong() and 0xFFFFFFFFL)
            }
            else -> {
                // In the default case, a source that already fits inside the destination on both
                // axes keeps scale 1. Any larger source falls back to fitScale, as in case 4.
                if (java.lang.Float.intBitsToFloat((srcSize shr 32).toInt()) <= java.lang.Float.intBitsToFloat((dstSize shr 32).toInt())) {
                    if (java.lang.Float.intBitsToFloat((srcSize and 0xFFFFFFFFL).toInt()) <= java.lang.Float.intBitsToFloat(
                            (dstSize and 0xFFFFFFFFL).toInt(),
                        )
                    ) {
                        return (java.lang.Float.floatToRawIntBits(1.0f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(1.0f).toLong() and 0xFFFFFFFFL)
                    }
                }
                val x = UiHelpers.fitScale(srcSize, dstSize)
                return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(x).toLong() and 0xFFFFFFFFL)
            }
        }
    }

    override fun getPriority(): Int {
        return 8
    }

    override fun isSupported(spec: FormatSpec): Boolean {
        return false
    }

    override fun resolveTypeface(weight: TextWeight, style: Int): Typeface? {
        return createTypeface(null, weight, style)
    }

    override fun resolveNamedTypeface(font: NamedFont, weight: TextWeight, style: Int): Typeface? {
        return createTypeface(font.name, weight, style)
    }

    override fun isSupportedFormat(spec: FormatSpec): Boolean {
        return Lookups.isFound(Source.lookup(UiHelpers.toKey(spec), false))
    }

    override fun writeTextRun(node: UiNode, position: Long, results: HitResults, type: Int, flag: Boolean) {
        val chain = node.nodeChain
        val coordinator = chain.coordinator
        // The position is converted into the coordinator's local space before hit testing against
        // the semantics source.
        val local = coordinator.toLocalPosition(position)
        chain.coordinator.hitTest(Coordinator.semanticsSource, local, results, 1, flag)
    }

    override fun onError(code: Int, value: Any?) {
        when (kind.toInt()) {
            26 -> {}
            else -> {
                if (code == 6 || code == 7 || code == 8) {
                    val e = value as Throwable?
                }
            }
        }
    }

    override fun shouldRender(results: HitResults, node: UiNode): Boolean {
        return false
    }

    override fun isNotSimulated(node: UiNode): Boolean {
        val semantics = node.semanticsConfig()
        // A node with no semantics config counts as not simulated.
        return !(semantics != null && semantics.simulated)
    }

    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // Flag 64 is PackageManager.GET_SIGNATURES, which asks for the signatures field to be
        // filled in.
        return manager.getPackageInfo(packageName, 64).signatures
    }

    suspend fun collectAll(list: List<Any?>, runner: TaskRunner) {
        val collected = ArrayList<suspend () -> Any?>()
        // collected is handed to the ListCollector that runner runs. Only the blocks it holds
        // after that call are invoked, one after another in list order.
        runner.run(ListCollector(list, collected, null))
        var error: Throwable? = null
        for (block in collected) {
            try {
                block()
            } catch (e: Throwable) {
                // The first failure is kept; later ones are attached as suppressed.
                if (error == null) error = e else error.addSuppressed(e)
            }
        }
        if (error != null) throw error
    }

    override fun toString(): String {
        when (kind.toInt()) {
            1 -> return "Empty"
            2 -> return "CompositionErrorContext"
            else -> return super.toString()
        }
    }
}
