/*
 * A class with many constructors, each storing a kind byte and up to three untyped slots, whose
 * methods each read those slots as the types one constructor put there. The biggest part builds
 * output size lists: a constructor picks a default aspect ratio from a device size list, and
 * getSupportedOutputSizes filters, groups by ratio, orders and trims candidate sizes using the
 * static helpers. Kind 13 is an operation recorder: a, b, c, e, h, j, l and m add int opcodes and
 * object operands to two buffers, and playback later replays them onto an applier and empties the
 * buffers. Kind 8 keeps a listener map that d and n change under its own lock, and other methods
 * read lazy list layout data, carry out IME actions or track changes through a chain of parents.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.util.Pair
import android.util.Rational
import android.util.Size
import android.view.Surface
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import kotlin.math.abs
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Which constructor built the object decides what primary, secondary and tertiary hold, and each
 * method casts them to the types it expects, so calling a method meant for another kind throws
 * ClassCastException. Only v and x check kind themselves.
 */
class ThumbnailCache : v41, a81, bt, qm2, nf1, ih {
    /**
     * Set once per constructor: 15, 14, 8, 1, 16, 18 or 13, or a value the caller passes in; v and
     * x branch on 12.
     */
    val kind: Byte
    val primary: Any?
    var secondary: Any? = null
    var tertiary: Any? = null

    /**
     * With no requested size, the default ratio comes from the Collections.max of ay1.B(256) under
     * ga0(false); a 4000x3000 entry gives Rational 4000/3000, which android.util.Rational reduces
     * to 4/3. An empty list leaves secondary null, which getSupportedOutputSizes reads as the
     * landscape case.
     */
    constructor(ay1: ay, size: Size?) {
        this.kind = 15
        this.primary = ay1
        ay1.d()
        ay1.e()
        var rational: Rational? = null
        if (size == null) {
            val list = ay1.B(256)
            if (!list.isEmpty()) {
                val size1: Size = Collections.max(list as List<Size>, ga0(false))
                rational = Rational(size1.width, size1.height)
            }
        } else {
            rational = Rational(size.width, size.height)
        }
        this.secondary = rational
        this.tertiary = d04(ay1, rational)
    }

    constructor(o: Any?, o1: Any?, o2: Any?, b: Byte) {
        this.kind = b
        this.primary = o
        this.secondary = o1
        this.tertiary = o2
    }

    /**
     * The Boolean only picks this overload apart from the four-argument one; the arguments go in
     * rotated, o to tertiary, o1 to primary and o2 to secondary.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, b: Byte, z: Boolean) {
        this.kind = b
        this.tertiary = o
        this.primary = o1
        this.secondary = o2
    }

    constructor(ar: ar2) {
        this.kind = 14
        this.primary = ar
        this.secondary = li.k(1)
        this.tertiary = li.l(c80.a)
    }

    /**
     * Listener registry: secondary is the HashMap that d and n lock on and change; tertiary stays
     * null.
     */
    constructor() {
        this.kind = 8
        this.primary = nf2()
        this.secondary = HashMap<Any?, Any?>()
    }

    constructor(t: t6, t1: t6, fh1: fh) {
        this.kind = 1
        this.primary = t
        this.secondary = t1
        this.tertiary = fh1
    }

    /**
     * Only primary is set, so methods that read secondary or tertiary see null.
     */
    constructor(o: Any?, b: Byte) {
        this.kind = b
        this.primary = o
    }

    /**
     * The first argument goes to secondary, and linkSurfaceOutput reads it from there as ry.
     */
    constructor(ry1: ry, xm: xm0) {
        this.kind = 16
        this.secondary = ry1
        this.primary = xm
    }

    /**
     * tertiary takes a snapshot of wb.value at construction; hasChanged later compares primary's
     * current value against this snapshot, and lw1 is the parent it asks next.
     */
    constructor(wb: wb4, lw1: ThumbnailCache?) {
        this.kind = 18
        this.primary = wb
        this.secondary = lw1
        this.tertiary = wb.value
    }

    /**
     * Recorder: primary holds int opcodes and their int arguments, secondary holds object operands
     * in recording order, and tertiary is what i() returns.
     */
    constructor(o: Any?) {
        this.kind = 13
        this.primary = jf2()
        this.secondary = MutableObjectList()
        this.tertiary = o
    }

    /**
     * Returns 0 when there are no items. Otherwise it takes the first item's j minus
     * layoutInfo().f, sets a positive result to 0 and returns the size of a negative one: j 10 and
     * f 40 give -30, so 30; j 50 and f 40 give 10, so 0.
     */
    fun firstVisibleOffset(): Int {
        if (layoutInfo().a.isEmpty()) {
            return 0
        }
        val i =
            (layoutInfo().a.first() as kb2).j + -layoutInfo().f

        return abs(if (i > 0) 0 else i)
    }

    fun averageItemSize(): Int {
        return j71.y(layoutInfo())
    }

    /**
     * An explicit list under jn1.x is returned as a copy with no filtering at all. Otherwise the
     * result comes from one of two paths, chosen by whether jn1.w holds a tc3.
     */
    fun getSupportedOutputSizes(gf: gf4): ArrayList<Size> {
        val ay1 = this.primary as ay
        val jn = gf as jn1
        val arrayList =
            jn.c(jn1.x, null) as List<Size>?
        var list: ArrayList<Size>? = null
        if (arrayList != null) {
            list = ArrayList(arrayList)
        }

        if (list != null) {
            return list
        }

        val tc = jn.c(
            jn1.w,
            null
        ) as tc3?
        val pairArr =
            jn.c(jn1.v, null) as List<*>?

        val u: Int = gf.u()

        var size: Array<Size>? = null

        // Only the first Pair whose Int key equals u is used; any later pairs with the same key
        // are ignored.
        if (pairArr != null) {
            for (pair in pairArr) {
                pair as Pair<*, *>
                if ((pair.first as Int) == u) {
                    size =
                        pair.second as Array<Size>
                    break
                }
            }
        }

        val list2 = if (size == null) null else Arrays.asList(*size)
        // Falls back to ay1.B(u) when no pair matched or the matched array was absent.
        val list3: List<Size> = list2 ?: (ay1.B(u) as List<Size>)
        val arrayList2 = ArrayList<Size>(list3)
        Collections.sort(arrayList2, ga0(true))

        // An empty candidate list only logs here; each path below deals with emptiness on its own.
        if (arrayList2.isEmpty()) {
            j71.G("SupportedOutputSizesCollector", 5)
        }

        // Path without tc3: bound the sizes from above and below, then order them by the preferred
        // ratio.
        if (tc == null) {
            val d = this.tertiary as d04
            // Returned before the bounds are worked out, so the exception below cannot be thrown
            // for empty input.
            if (arrayList2.isEmpty()) {
                return arrayList2
            }
            val list4 = ArrayList(arrayList2)
            Collections.sort(list4, ga0(true))
            val arrayList3 = ArrayList<Size>()
            val jn2 = gf as jn1
            var size3: Size? =
                jn2.c(jn1.u, null) as Size?

            val size2 = list4[0]
            // Upper bound: the configured jn1.u size, replaced by the first sorted entry when
            // there is no configured size or when us3.a of that entry is below the configured
            // width times height.
            if (size3 == null || us3.a(size2) < size3.width * size3.height) {
                size3 = size2
            }

            var size4: Size? = d.a(jn2)

            // Lower bound: us3.b to start with, us3.a when the upper bound ranks below us3.b, or
            // else size4 when its width times height is below us3.a(us3.b).
            var size5: Size = us3.b
            val a3: Int = us3.a(size5)
            if (us3.a(size3) < a3) {
                size5 = us3.a
            } else if (size4 != null && size4.width * size4.height < a3) {
                size5 = size4
            }

            // Keeps entries between the two bounds, inclusive at both ends, and drops repeats.
            for (size6 in list4) {
                if (us3.a(size6) <= size3.width * size3.height &&
                    size6.width * size6.height >= us3.a(size5) && !arrayList3.contains(size6)
                ) {
                    arrayList3.add(size6)
                }
            }

            if (arrayList3.isEmpty()) {
                // Thrown when the bounds leave nothing; the message lists both bounds and the
                // sorted input so the failing settings can be seen.
                throw IllegalArgumentException("All supported output sizes are filtered out according to current resolution selection settings. \nminSize = $size5\nmaxSize = $size3\ninitial size list: $list4")
            }

            // An explicit jn1.o value is mapped through pickRational with d.d. Otherwise the ratio
            // comes from the d.a size: the first supported ratio that pi.a accepts for it, or that
            // size's own width/height when none does. A null d.a result leaves the ratio null.
            val rational = if (jn2.a(jn1.o)) pickRational(jn2.e(jn1.o) as Int, d.d)
            else {
                val size7 = d.a(jn2)
                if (size7 != null) {
                    val supportedRatios = ThumbnailCache.collectSupportedSizes(arrayList3)
                    var rational2: Rational = Rational(size7.width, size7.height)
                    for (rational3 in supportedRatios) {
                        if (pi.a(rational3, size7)) {
                            rational2 = rational3
                            break
                        }
                    }
                    rational2
                } else {
                    null
                }
            }

            // The jn1.t fallback is read only after the lower bound was fixed, so it affects
            // trimming but not filtering.
            if (size4 == null) {
                size4 = jn2.c(jn1.t, null) as Size?
            }
            val arrayList4 = ArrayList<Size>()
            HashMap<Any?, Any?>()
            // With no ratio the filtered list is trimmed as one block. With a ratio each group is
            // trimmed, groups are ordered by oi(rational, d.c), and sizes are joined in that order
            // with repeats dropped, so a size in several groups keeps its first position.
            if (rational == null) {
                arrayList4.addAll(arrayList3)
                if (size4 != null) {
                    trimAbove(arrayList4, size4, true)
                }
            } else {
                val groupByRational = ThumbnailCache.groupByRational(arrayList3)
                if (size4 != null) {
                    for (rational4 in groupByRational.keys) {
                        ThumbnailCache.trimAbove(
                            groupByRational[rational4]!!,
                            size4,
                            true
                        )
                    }
                }
                val arrayList5 = ArrayList<Rational>(groupByRational.keys)
                Collections.sort(
                    arrayList5,
                    oi(rational, d.c)
                )
                for (rational5 in arrayList5) {
                    for (size8 in groupByRational[rational5]!!) {
                        if (!arrayList4.contains(size8)) {
                            arrayList4.add(size8)
                        }
                    }
                }
            }
            return arrayList4
        }

        // Path with tc3: jn1.u, if present, becomes a ceiling for every ratio group.
        val size5 = jn.c(jn1.u, null) as Size?

        jn.D(0)
        if (!(gf.c(gf4.M, false) as Boolean)) {
            gf.u()
        }

        gf.toString()
        arrayList2.toString()
        j71.G("SupportedOutputSizesCollector", 3)
        val tc2: tc3 = jn.e(jn1.w) as tc3
        val rational6: Rational? = this.secondary as Rational?

        val groupByRational2 = ThumbnailCache.groupByRational(arrayList2)
        // True for a missing ratio or a landscape or square one: 4/3 gives true and 3/4 gives
        // false, so pickRational(0, z2) picks pi.a or pi.b.
        val z2 = rational6 == null || rational6.numerator >= rational6.denominator
        val rational7 = pickRational(0, z2)
        val arrayList6 = ArrayList<Rational>(groupByRational2.keys)
        Collections.sort(
            arrayList6,
            oi(rational7, rational6)
        )
        // LinkedHashMap keeps the sorted ratio order, which the final join depends on.
        val linkedHashMap = LinkedHashMap<Rational, MutableList<Size>?>()
        for (rational8 in arrayList6) {
            linkedHashMap[rational8] = groupByRational2[rational8]
        }
        // Filters each group in place to entries whose us3.a is at most the ceiling's width times
        // height; a group can become empty.
        if (size5 != null) {
            val i = size5.width * size5.height
            for (rational9 in linkedHashMap.keys) {
                val list5 =
                    linkedHashMap[rational9] as MutableList<Size>
                val arrayList7 = ArrayList<Size>()
                for (size9 in list5) {
                    if (us3.a(size9) <= i) {
                        arrayList7.add(size9)
                    }
                }
                list5.clear()
                list5.addAll(arrayList7)
            }
        }
        // tc2.b chooses the per-group trimming; the uc3.c instance, compared by identity, turns it
        // off. Mode 0 keeps only an exact match for b.a, modes 1 and 2 use trimAbove, modes 3 and
        // 4 use trimBelow (odd modes keep the removed run at the end), and other modes leave the
        // group as it is.
        val b: uc3? = tc2.b
        if (b != null) {
            for (rational10 in linkedHashMap.keys) {
                val list6 = linkedHashMap[rational10] as MutableList<Size>
                if (list6.isEmpty()) {
                    continue
                }
                val b2 = b.b
                val b3 = uc3.c
                if (b !== b3) {
                    val a = b.a
                    if (b2 == 0.toByte()) {
                        val contains = list6.contains(a)
                        list6.clear()
                        if (contains) {
                            list6.add(a)
                        }
                    } else {
                        if (b2 == 1.toByte()) {
                            ThumbnailCache.trimAbove(list6, a, true)
                        } else if (b2 == 2.toByte()) {
                            ThumbnailCache.trimAbove(list6, a, false)
                        } else if (b2 == 3.toByte()) {
                            ThumbnailCache.trimBelow(list6, a, true)
                        } else if (b2 == 4.toByte()) {
                            ThumbnailCache.trimBelow(list6, a, false)
                        }
                    }
                }
            }
        }

        // Joins the groups in ratio order. The contains check keeps the first copy of a size found
        // in several groups, at a cost that grows with the square of the result size.
        val arrayList8 = ArrayList<Size>()
        val it2 = linkedHashMap.values.iterator()
        while (it2.hasNext()) {
            for (size10 in it2.next() as List<Size>) {
                if (!arrayList8.contains(size10)) {
                    arrayList8.add(size10)
                }
            }
        }
        return arrayList8
    }

    /**
     * The Number from hv2.a() is cut to Int with toInt.
     */
    fun itemCount(): Int {
        return ((this.primary as hv2).a() as Number).toInt()
    }

    fun typeface(): Typeface {
        val o = this.tertiary

        // Throws NullPointerException when tertiary was never set.
        return o!! as Typeface
    }

    suspend fun applyBwFilter(s: String) {
        // Returns without changes when the id does not resolve to a Document.
        val vr = (this.primary as t6).s(s) as Document? ?: return
        val g = EnhanceOptions()
        val vz = PageSettings(EnhanceMode.BW, g)
        val t = this.secondary as t6
        val tf = t.E(s)
        val iterable = ib4.s(tf) as Iterable<*>
        // Map capacity is sa2.I of Iterables.sizeOrDefault(iterable, 10), with 16 as the lowest
        // value.
        val i1 = sa2.I(Iterables.sizeOrDefault(iterable, 10))
        val i2 = if (i1 < 16) 16 else i1
        val map = LinkedHashMap<Any?, Any?>(i2)
        // Every page maps to the same PageSettings instance, and pages with equal ids fold into
        // one key.
        for (ds in iterable) {
            map[PageId((ds as Page).id)] = vz
        }
        // The settings are applied through the secondary t6 before tertiary is given the document
        // id and format.
        t.K(map)
        (this.tertiary as ar1).q(s, vr.format)
    }

    // True when the observed value differs from the stored one, or the parent has changed.
    fun hasChanged(): Boolean {
        // Identity comparison: an equal but distinct value counts as a change. If the values
        // match, the answer depends on the parent chain, which is walked upward through secondary
        // until some ancestor reports a change or the chain ends.
        if ((this.primary as ww3).value === this.tertiary) {
            val parent = this.secondary as ThumbnailCache?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    // Opcode 9 is skipped during playback.
    fun recordNoOp() {
        (this.primary as jf2).a(9)
    }

    // Replays the recorded opcodes (each followed by its int arguments) onto the applier.
    fun playback(eh1: eh, va: RememberManager) {
        // b, the opcode count, is read once at the start; i1 walks the opcodes and their int
        // arguments, and i2 walks the object operands.
        val jf = this.primary as jf2
        val b = jf.b
        val xf = this.secondary as MutableObjectList
        val xf1 = MutableObjectList()
        try {
            var i1 = 0
            var i2 = 0
            try {
                while (i1 < b) {
                    // Each opcode uses the same operands its recording method added: 1 takes one
                    // object, 5 an int and an object, 2 two ints, 3 three ints, 7 two objects, and
                    // 0, 4 and 8 take nothing.
                    when (jf.c(i1++)) {
                        0 -> eh1.m()
                        1 -> {
                            eh1.b(xf.g(i2))
                            i2++
                        }
                        2 -> {
                            val c = jf.c(i1++)
                            eh1.j(c, jf.c(i1++))
                        }
                        3 -> {
                            val c = jf.c(i1++)
                            val c1 = jf.c(i1++)
                            eh1.h(c, c1, jf.c(i1++))
                        }
                        4 -> eh1.n()
                        5 -> {
                            eh1.a(jf.c(i1++), xf.g(i2))
                            i2++
                        }
                        // Takes its int and object so that both cursors stay in line, without
                        // calling the applier.
                        6 -> {
                            jf.c(i1++)
                            xf.g(i2) as mx1?
                            i2++
                        }
                        7 -> {
                            val i5 = i2 + 1
                            val xe = xf.g(i2) as xe1
                            i2 += 2
                            eh1.l(xe, xf.g(i5))
                        }
                        // The applier's current W is saved in xf1 before eh1.c(); when it is an
                        // ic0 that va.f.j accepts, its c() runs first.
                        8 -> {
                            val o = eh1.W
                            if (o is ic0) {
                                if (va.f.j(o)) {
                                    o.c()
                                }
                            }
                            xf1.a(o)
                            eh1.c()
                        }
                    }
                }
                // Every recorded object should have been used by the end of the loop; if not,
                // bd0.a is called with the message.
                if (i2 != xf.b) {
                    bd0.a("Applier operation size mismatch")
                }
                // Clearing operands and setting the opcode count to 0 empties the recorder for
                // reuse. After an exception this is skipped, and kc0 receives both buffers, the
                // saved W list and position i1 - 1, the slot just before the cursor.
                xf.d()
                jf.b = 0
            } catch (e: Exception) {
                throw kc0(xf, xf1, jf, i1 - 1, e)
            }
        } finally {
            // eh1.f() runs whether replay finishes or fails.
            eh1.f()
        }
    }

    fun performImeAction(i1: Int): Boolean {
        when (i1) {
            // Codes 2 to 7 need keyboardActions, which throws when secondary is null. Codes 0 and
            // 1 pass and return false, and any other code calls qh.o and returns false.
            7, 2, 6, 5, 3, 4 -> keyboardActions()
            1, 0 -> {}
            else -> {
                qh.o("invalid ImeAction")
                return false
            }
        }
        // 6 and 5 move focus through the focus manager in tertiary with 1 and 2; 7 calls primary
        // only when present. Codes 2, 3 and 4, and 7 with no primary, return false.
        if (i1 == 6) {
            val ka = this.tertiary as ka1?
            if (ka == null) {
                tt1.H("focusManager")
                throw NullPointerException()
            }
            (ka as na1).g(1, true)
            return true
        }
        if (i1 == 5) {
            val ka = this.tertiary as ka1?
            if (ka == null) {
                tt1.H("focusManager")
                throw NullPointerException()
            }
            (ka as na1).g(2, true)
            return true
        }
        if (i1 == 7) {
            val uv = this.primary as uv3?
            if (uv != null) {
                (uv as go0).a()
                return true
            }
        }
        return false
    }

    fun schedulePrefetch(i1: Int, xe: xe1): List<*> {
        // Needs both layoutInfo and tertiary; either one missing leads to tt1.H and a
        // NullPointerException.
        val u = layoutInfo().u
        val t = this.tertiary as t02?
        if (t == null) {
            tt1.H("state")
            throw NullPointerException()
        }
        // The one t02 result is wrapped in a one-element list.
        return listOf(t.a(i1, u, true, unnamed.h(xe, this, 28.toByte())))
    }

    /**
     * Adds opcode 5 with its int and one object, in the order playback reads them.
     */
    override fun a(i: Int, o: Any?) {
        val jf = this.primary as jf2
        jf.a(5)
        jf.a(i)
        (this.secondary as MutableObjectList).a(o)
    }

    override fun b(o: Any?) {
        val jf = this.primary as jf2
        jf.a(1)
        (this.secondary as MutableObjectList).a(o)
    }

    /**
     * Opcode 8 adds no operands.
     */
    override fun c() {
        val jf = this.primary as jf2
        jf.a(8)
    }

    /**
     * Registration happens under the map's lock. The first listener, added to an empty map, posts
     * b72(this, 1) to the q92.H() service; later ones instead get f8(this, pm, 17) run on their
     * own executor. Registering the same pm again replaces its executor.
     */
    override fun d(executor: Executor, pm: pm2) {
        synchronized(this.secondary as HashMap<*, *>) {
            val arrayDeque = this.secondary as HashMap<Any?, Any?>
            val isEmpty = arrayDeque.isEmpty()
            arrayDeque[pm] = executor
            if (isEmpty) {
                val service: ScheduledExecutorService = q92.H()
                val b72 = b72(this, 1.toByte())
                (service as bj1).execute(b72)
            } else {
                executor.execute(f8(this, pm, 17.toByte()))
            }
        }
    }

    /**
     * Opcode 6 is recorded with an int and an object, both of which playback takes and passes to
     * no applier call.
     */
    override fun e(i: Int, o: Any?) {
        val jf = this.primary as jf2
        jf.a(6)
        jf.a(i)
        (this.secondary as MutableObjectList).a(o)
    }

    override fun g(so: so3): Boolean {
        val kv = kv()
        val da0 = da0()
        val yy = (this.primary as yy)
        val s =
            (yy as zt).T
        val yv = yv(
            s,
            0.toByte()
        )
        val c00 = this.tertiary as c00
        val dn4 = dn4()
        val w = c00.a()
        val m91 = m91(w)
        val gz = gz0.T
        // gz0.T is passed as both of the last two arguments.
        val nx = ox(kv, da0, yv, c00, dn4, m91, yy, null, null).a(0, so, true, null, null, gz, gz)

        val task = unnamed.i(
            this,
            nx,
            null,
            24.toByte()
        )
        // The task is run through li.P with dz0.T, and its result is cast to Boolean.
        return li.P(dz0.T, task) as Boolean
    }

    override fun h(i: Int, i2: Int, i3: Int) {
        val jf = this.primary as jf2
        jf.a(3)
        jf.a(i)
        jf.a(i2)
        jf.a(i3)
    }

    override fun i(): Any? {
        return this.tertiary
    }

    override fun j(i: Int, i2: Int) {
        val jf = this.primary as jf2
        jf.a(2)
        jf.a(i)
        jf.a(i2)
    }

    override suspend fun k(b: b81) {
        val `as` = arrayOf<a81>(this.primary as tf3, this.secondary as zw3)
        hl0.k(b, k91(this.tertiary as tt2, null), `as`)
    }

    /**
     * xe goes in before o, the order in which opcode 7 reads them back.
     */
    override fun l(xe: xe1, o: Any?) {
        val jf = this.primary as jf2
        jf.a(7)
        val xf = this.secondary as MutableObjectList

        xf.a(xe)
        xf.a(o)
    }

    override fun m() {
        val jf = this.primary as jf2
        jf.a(0)
    }

    /**
     * When the map becomes empty, b72(this, 0) is posted. Removing an absent pm from an already
     * empty map posts it again.
     */
    override fun n(pm: pm2) {
        synchronized(this.secondary as HashMap<*, *>) {
            val arrayDeque = this.secondary as HashMap<Any?, Any?>
            arrayDeque.remove(pm)
            if (arrayDeque.isEmpty()) {
                val service: ScheduledExecutorService = q92.H()
                val b72 = b72(this, 0.toByte())
                (service as bj1).execute(b72)
            }
        }
    }

    fun linkSurfaceOutput(u: u04, entry: Map.Entry<*, *>) {
        val value =
            entry.value as u04
        Objects.toString(value)

        j71.G("SurfaceProcessorNode", 3)

        val a = u.g.a

        val ok = entry.key as ok
        val d: Rect = ok.d
        // The ry transform is passed only when u.c is set; otherwise yk gets null.
        val ry = if (u.c) this.secondary as ry else null
        val f = ok.f
        val g2 = ok.g

        val yk = yk(a, d, ry, f, g2)

        val c = ok.c

        l91.g()
        value.a()

        // Checked by zi2.r before value.j is set, so the flag is raised at once, not when the
        // asynchronous link below finishes.
        zi2.r(
            "Consumer can only be linked once.",
            !value.j
        )
        value.j = true

        val l = value.l
        val r04 = r04(value, l, c, yk, null)

        // The future from st1.H gets its qf1 callback on the q92.H() service.
        val of = st1.H(l.c(), r04, q92.H())
        val j = j91(18.toByte(), this, value, false)
        val service: ScheduledExecutorService = q92.H()
        of.a(
            qf1(of, j, 0.toByte()),
            service
        )
    }

    /**
     * Returns -1 with no items. Otherwise the first item's a minus h, raised to at least 0: a 3
     * and h 5 give -2, so 0.
     */
    fun firstPlaceableIndex(): Int {
        if (layoutInfo().a.isEmpty()) {
            return -1
        }
        val l = (layoutInfo().a.first() as kb2).a.toLong() - layoutInfo().h
        return ((if (l < 0) 0L else l)).toInt()
    }

    fun hasVisibleItems(): Boolean {
        return !layoutInfo().a.isEmpty()
    }

    fun keyboardActions(): bw1 {
        val bw = this.secondary as bw1?
        if (bw == null) {
            tt1.H("keyboardActions")
            throw NullPointerException()
        }
        return bw
    }

    fun lastPlaceableIndex(): Int {
        if (layoutInfo().a.isEmpty()) {
            return -1
        }
        // Adds in Long so the sum cannot overflow Int, then lowers it to itemCount - 1: a 18, h 5
        // and 20 items give 23, so 19.
        val l = (layoutInfo().a.last() as kb2).a
            .toLong() +
                layoutInfo().h

        val lastIndex = itemCount() - 1L
        return ((if (l > lastIndex) lastIndex else l)).toInt()
    }

    /**
     * Every layout helper goes through here, so all of them need secondary to hold a bv2.
     */
    fun layoutInfo(): bv2 {
        val bv = this.secondary as bv2?
        if (bv == null) {
            tt1.H("layoutInfo")
            throw NullPointerException()
        }
        return bv
    }

    override fun v(e: Throwable?) {
        val obj = this.kind
        // Kind 12 clears v33.e, gives each queued lv to secondary's S, then empties the queue.
        if (obj == 12.toByte()) {
            (tertiary as v33).e = null
            val arrayList = this.primary as ArrayList<Any>
            if (!arrayList.isEmpty()) {
                val it = arrayList.iterator()
                while (it.hasNext()) {
                    (this.secondary as ay).S((it.next() as lv))
                }
                arrayList.clear()
            }
        } else {
            // For other kinds a CancellationException fails at with f14, whose message is tertiary
            // plus " cancelled." and which carries the exception. Any other throwable, null
            // included, completes at with a null argument.
            val z = e is CancellationException
            val at = secondary as at
            if (z) {
                zi2.r(
                    null,
                    at.c(
                        f14(
                            (tertiary as String).plus(" cancelled."),
                            e
                        )
                    )
                )
            } else {
                at.a(null)
            }
        }
    }

    fun lastVisibleOffset(): Int {
        if (layoutInfo().a.isEmpty()) {
            return 0
        }
        // The magnitude of the last item's j plus b plus c minus g: j 100, b 20, c 8 and g 120
        // give 8.
        return abs(
            (layoutInfo().a.last() as kb2).j + layoutInfo().b + layoutInfo().c - layoutInfo().g
        )
    }

    override fun x(o: Any?) {
        // Kind 12 only clears v33.e; other kinds give primary and secondary to st1.G with jq0.a().
        if (this.kind == 12.toByte()) {
            (tertiary as v33).e = null
        } else {
            val surface = o as Surface
            st1.G(
                true,
                this.primary as x62,
                this.secondary as at,
                jq0.a()
            )
        }
    }

    override fun y(at: at): Any? {
        val pf1 = pf1(this, 1.toByte())
        val a = jq0.a()
        val c = at.c
        // The pf1 callback is attached only when at.c is present; at is stored in tertiary's T in
        // either case.
        if (c != null) {
            c.a(pf1, a)
        }
        (tertiary as aj1).T.set(at)
        return "HandlerScheduledFuture-" + (secondary as Callable<*>).toString()
    }

    companion object {
        /**
         * Starts with pi.a and pi.c. A size's own ratio is added only when it is not already there
         * and no ratio in the list so far passes pi.a with that size, so ratios added earlier can
         * take in later sizes. The seeds come first, then new ratios in input order.
         */
        fun collectSupportedSizes(list: ArrayList<Size>): ArrayList<Rational> {
            val arrayList = ArrayList<Rational>()
            arrayList.add(pi.a)
            arrayList.add(pi.c)
            val it = list.iterator()
            while (it.hasNext()) {
                val size = it.next()
                val rational = Rational(size.width, size.height)
                if (arrayList.contains(rational)) {
                    continue
                } else {
                    var z2 = false
                    val it2 = arrayList.iterator()
                    while (it2.hasNext()) {
                        if (pi.a(it2.next(), size)) {
                            z2 = true
                            break
                        }
                    }
                    if (!z2) {
                        arrayList.add(rational)
                    }
                }
            }
            return arrayList
        }

        fun pickRational(i: Int, z: Boolean): Rational? {
            // -1 and 0 give pi.a or pi.b and 1 gives pi.c or pi.d, with z choosing the first; any
            // other value logs through j71.q and returns null.
            if (i == -1 || i == 0) {
                return if (z) pi.a else pi.b
            } else if (i == 1) {
                return if (z) pi.c else pi.d
            } else {
                j71.q("SupportedOutputSizesCollector")
                return null
            }
        }

        /**
         * Every ratio from collectSupportedSizes gets a list, which may stay empty. A size goes
         * into each group whose ratio passes pi.a, so it can sit in several groups, always in
         * input order. HashMap key order is unspecified, so callers sort the keys.
         */
        fun groupByRational(list: ArrayList<Size>): HashMap<Rational, ArrayList<Size>> {
            val hashMap = HashMap<Rational, ArrayList<Size>>()
            val collectSupportedSizes = ThumbnailCache.collectSupportedSizes(list)
            val it =
                collectSupportedSizes.iterator()
            while (it.hasNext()) {
                hashMap[it.next()] = ArrayList<Size>()
            }
            val it2 = list.iterator()
            while (it2.hasNext()) {
                val size = it2.next()
                for (rational in hashMap.keys) {
                    if (pi.a(rational, size)) {
                        hashMap[rational]!!.add(size)
                    }
                }
            }
            return hashMap
        }

        fun trimAbove(list: MutableList<Size>, size: Size, z: Boolean) {
            val arrayList = ArrayList<Size>()
            // From the end, collects the run of entries that are narrower or shorter than size and
            // stops at the first at least as large in both. The run is removed, the rest reversed,
            // and the run added back in order when z is set. [4000x3000, 1920x1080, 640x480] with
            // 1280x720 gives [1920x1080, 4000x3000, 640x480]. removeAll also drops earlier copies
            // equal to a run entry.
            var i = list.size - 1
            while (i >= 0) {
                val size2 = list[i]
                if (size2.getWidth() < size.getWidth() || size2.getHeight() < size.getHeight()) {
                    arrayList.add(0, size2)
                    i += -1
                } else {
                    break
                }
            }
            list.removeAll(arrayList)
            Collections.reverse(list)
            if (z) {
                list.addAll(arrayList)
            }
        }

        fun trimBelow(list: MutableList<Size>, size: Size, z: Boolean) {
            val arrayList = ArrayList<Size>()
            // From the front, collects the run of entries wider or taller than size, storing it in
            // reverse. The remaining entries keep their order and the run is added back when z is
            // set. [4000x3000, 1920x1080, 640x480] with 1280x720 gives [640x480, 1920x1080,
            // 4000x3000].
            for (i in 0 until list.size) {
                val size2 = list[i]
                if (size2.getWidth() > size.getWidth() || size2.getHeight() > size.getHeight()) {
                    arrayList.add(0, size2)
                } else {
                    break
                }
            }
            list.removeAll(arrayList)
            if (z) {
                list.addAll(arrayList)
            }
        }
    }
}
