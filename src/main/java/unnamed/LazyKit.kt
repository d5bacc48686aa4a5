package unnamed

import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.sign

/** Paddings around a list's content: TabSize values. */
typealias ListContentPadding = TabSize
/** How a list places its items across: a horizontal alignment. */
typealias ListAlignment = HorizontalAlignment
/** How a list spreads its items along: an arrangement. */
typealias ListArrangement = VerticalArrangement

/** The data of a list: how many items it has and each one's key. */
interface ListSource {
    val count: Int

    fun key(index: Int): Any?
}

/** A list's items as its layout reads them: the source's, spread by arrangement. */
class ListContentAdapter(@JvmField val source: ListSource, @JvmField val arrangement: ListArrangement?)

/** How far a fling at a velocity (px/s) carries a list (Compose's FlingBehavior). */
interface FlingHandler {
    fun flingDistance(velocity: Float): Float
}

/** The default fling: the distance the decay gives for the velocity, in its direction. */
class DefaultFlingHandler(@JvmField val decay: FlingPhysics) : FlingHandler {
    override fun flingDistance(velocity: Float): Float = velocity.sign * decay.flingInfo(abs(velocity)).distance
}

/** The list's fling decay (rememberSplineBasedDecay): the platform's scroll friction at the screen's density. */
object Decays {
    @JvmStatic
    fun remember(composer: Composer): FlingPhysics {
        var decay = composer.rememberedValue()
        if (decay === ComposerEmpty.marker) {
            val density = composer.consume(CompositionLocals.localDensity) as Density?
            decay = FlingPhysics(ViewConfiguration.getScrollFriction(), density?.getDensity() ?: 1f)
            composer.updateRememberedValue(decay)
        }
        return decay as FlingPhysics
    }
}

/** A list's overscroll effect (Compose's OverscrollEffect): whether it shows one at its ends. */
class OverscrollSpec(@JvmField val enabled: Boolean)

/** rememberOverscrollEffect: the effect a list shows at its ends. */
object Overscrolls {
    @JvmStatic
    fun remember(composer: Composer): OverscrollSpec {
        var spec = composer.rememberedValue()
        if (spec === ComposerEmpty.marker) {
            spec = OverscrollSpec(true)
            composer.updateRememberedValue(spec)
        }
        return spec as OverscrollSpec
    }
}
