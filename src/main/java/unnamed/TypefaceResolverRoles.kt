package unnamed

import android.graphics.Typeface
import android.os.Bundle

/**
 * The roles that TypefaceResolver (R8 merged them) plays; its header names them under names that
 * mean other things in the build, so TypefaceResolver.kt imports these under those names.
 */

/** How a source size is scaled into a destination size (Compose's ContentScale); sizes and scales are packed float pairs. */
interface ContentScale {
    fun computeScale(srcSize: Long, dstSize: Long): Long
}

/**
 * What a hit test looks for in the layout tree (Compose's NodeCoordinator.HitTestSource): the kind
 * of node it collects (getPriority, a node kind bit), how it tests a child (writeTextRun: position in
 * the child's parent's coordinates), whether a point outside a node still reaches its children
 * (shouldRender) and whether a node's children are tested at all (isNotSimulated).
 */
interface HitTestSource {
    fun getPriority(): Int

    fun writeTextRun(node: LayoutNode, position: Long, results: HitResults, type: Int, flag: Boolean)

    fun shouldRender(results: HitResults, node: LayoutNode): Boolean

    fun isNotSimulated(node: LayoutNode): Boolean
}

/** The nodes that a hit test found, in the order it found them (outer nodes before the nodes they hold). */
class HitResults : ArrayList<Any?>()

/** Typefaces made by the platform for a weight and style, with or without a named family (Compose's PlatformTypefaces). */
interface PlatformTypefaces {
    fun resolveTypeface(weight: TextWeight, style: Int): Typeface?

    fun resolveNamedTypeface(font: NamedFont, weight: TextWeight, style: Int): Typeface?
}

/** A font family given by its name (Compose's NamedFontFamily), such as "sans-serif" or "serif". */
class NamedFont(@JvmField val name: String)

/** An error told by its code, with the value that goes with it (a Throwable for codes 6 to 8). */
interface ErrorCodeListener {
    fun onError(code: Int, value: Any?)
}

/** Whether a format is taken as it is. */
interface FormatFilter {
    fun isSupported(spec: FormatSpec): Boolean
}

/** Whether a format is one of the known ones (Source's lookup). */
interface FormatLookup {
    fun isSupportedFormat(spec: FormatSpec): Boolean
}

/** Something that tells what it is by its toString (TypefaceResolver's kinds 1 and 2: "Empty", "CompositionErrorContext"). */
interface Describable

/** What lookups give. */
object Lookups {
    /** Whether a lookup found something. */
    @JvmStatic
    fun isFound(value: Any?): Boolean = value != null

    /** What is registered under key (Source's registry) for an anchor; null: nothing. */
    @JvmStatic
    fun lookup(anchor: Any?, key: Any): Any? = Source.lookup(key, false)
}

/**
 * A store's migrations folded over its data in one update (DataMigrationInitializer's transform):
 * each migration that applies changes the data, and its clean-up is added to cleanUps, to run after
 * the update.
 */
class MigrationFold(
    @JvmField val migrations: List<Any?>,
    @JvmField val cleanUps: MutableList<suspend () -> Any?>,
    @JvmField val completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(start: Any?): Any? {
        var data = start
        for (item in migrations) {
            val migration = item as DataMigration
            if (migration.shouldMigrate(data)) {
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        return data
    }
}

/** The view-model stores of back-stack entries, by entry id (navigation's NavViewModelStoreProvider). */
interface StoreProvider

/**
 * A back-stack entry (navigation's NavBackStackEntry): the context, the destination with its
 * arguments, the host's lifecycle state, the view-model stores, its id and its saved state.
 */
class SessionInfo(
    @JvmField val context: HostContext?,
    @JvmField val destination: Destination,
    @JvmField val arguments: Bundle?,
    @JvmField val hostLifecycleState: LifecycleStage,
    @JvmField val storeProvider: StoreProvider?,
    @JvmField val id: String,
    @JvmField val savedState: Bundle?,
)
