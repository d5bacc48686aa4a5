package unnamed

/*
 * A pager's scroll to a page (ScrollToItemAction, Compose's PagerState.animateScrollToPage) under
 * the shrunk names it uses: the pager state, its layout, the scroll scope and the static helpers.
 */

/** The animation spec a pager's scroll to a page runs with. */
typealias yf = FiniteSpec

/** The scroll scope a pager scrolls in (Compose's ScrollScope). */
typealias dk3 = ScrollScope

/**
 * A pager's state (Compose's PagerState), its scroll position in pixels: e the first visible page,
 * k the current page and l how far (a share of a page) it is past it, p a page's size with its
 * spacing, h and g the least and greatest scroll, j a page kept among the pages, m the visible
 * pages, q the page it is scrolled toward, u a jump to a page.
 */
class lv2(@JvmField val pageCount: Int, @JvmField val pageSize: Float, @JvmField val visiblePages: Int) {
    @JvmField var position = 0f
    @JvmField val q = TargetPage()

    val e: Int
        get() = if (pageSize > 0f) (position / pageSize).toInt().coerceIn(0, maxOf(0, pageCount - 1)) else 0

    val h: Float
        get() = 0f

    val g: Float
        get() = maxOf(0, pageCount - visiblePages) * pageSize

    fun j(page: Int): Int = page.coerceIn(0, maxOf(0, pageCount - 1))

    fun k(): Int = if (pageSize > 0f) Math.round(position / pageSize).coerceIn(0, maxOf(0, pageCount - 1)) else 0

    fun l(): Float = if (pageSize > 0f) (position - k() * pageSize) / pageSize else 0f

    fun p(): Float = pageSize

    fun m(): PagerLayout = PagerLayout((e until minOf(pageCount, e + visiblePages)).map { kb2(it) })

    /** Jumps to page, offsetFraction of a page past it. */
    fun u(offsetFraction: Float, page: Int, forced: Boolean) {
        position = ((j(page) + offsetFraction) * pageSize).coerceIn(h, g)
    }

    /** The page a scroll goes toward (i sets it). */
    class TargetPage {
        @JvmField var page = 0

        fun i(page: Int) {
            this.page = page
        }
    }
}

/** A pager's visible pages, in order (a). */
class PagerLayout(@JvmField val a: List<Any?>)

/** A visible page: its index (a); as a lazy list's item also its offset (j) and size. */
class kb2(@JvmField val a: Int, @JvmField val j: Int = 0, @JvmField val size: Int = 0)

/** A pager's scroll scope (LazyLayoutScrollScope): scrolls through the scope and moves the pager's position by what was consumed. */
class ev2(private val scope: dk3, private val state: lv2) : ScrollScope {
    override fun scrollBy(pixels: Float): Float {
        val consumed = scope.scrollBy(pixels)
        state.position += consumed
        return consumed
    }
}

/** Read only for its class's first use (the scroll's priority, in the first commit). */
object ov2 {
    @JvmField val a: Any? = ScrollPriority.Default
}

/** A float the animation block keeps between frames (a Ref.FloatRef). */
class aa3(initial: Int) {
    @JvmField var a: Float = initial.toFloat()
}

/** The scroll to a page's animation frame: the change of the animated value since the last frame is scrolled. */
class d8(private val previous: aa3, private val scope: ev2, private val kind: Byte) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        previous.a += scope.scrollBy(value - previous.a)
    }
}

/** coerceIn under its shrunk holder. */
object mi2 {
    @JvmStatic
    fun g(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** A text range from start to end (TextRange), packed: start in the high 32 bits, end in the low. */
    @JvmStatic
    fun a(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

/** A pager's scroll position in pixels. */
object s81 {
    @JvmStatic
    fun m(state: lv2): Float = state.position
}

/**
 * animate(initialValue, targetValue, animationSpec, block) in compiled form (Animations' spring;
 * mask 4 leaves out the velocity); B sets a layout node's property (Updater.set).
 */
object fk2 {
    @JvmStatic
    fun B(setter: rb0, composer: cg1, value: Any?) = Updater.set(setter as NodeSetter, composer as Composer, value)

    @JvmStatic
    fun f(initialValue: Float, targetValue: Float, spec: Any?, block: (Float, Float) -> Unit, completion: Continuation, mask: Int): Any? =
        Animations.animateValue(initialValue, targetValue, null, block, completion, 4)

    /**
     * A controller's value animated to targetValue (with the spec; fling true when it follows a
     * release), block told of each frame's value and velocity.
     */
    @JvmStatic
    fun h(controller: AnimatedFloat, targetValue: Float, spec: Any?, fling: Boolean, block: (Float, Float) -> Unit, completion: Continuation): Any? =
        Animations.animateValue(controller.a, targetValue, null, { value: Float, velocity: Float ->
            controller.a = value
            block(value, velocity)
        }, completion, 4)
}
