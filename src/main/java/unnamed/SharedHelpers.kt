@file:JvmName("ComposeHelpers")
@file:JvmMultifileClass

package unnamed

import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext

// Top-level helpers of ComposeHelpers.kt that compile already; same facade class (ComposeHelpers),
// so callers are unchanged.

fun createOptions(configure: Consumer): NavOptions {
    val options = NavOptionsBuilder()
    configure.invoke(options)
    val singleTop = options.singleTop
    val builder = options.builder
    builder.singleTop = singleTop
    builder.restoreState = options.restoreState
    val target = options.popUpToTarget
    // A route target takes precedence over a numeric id. The id is reset to -1 so the builder
    // holds only one of the two.
    if (target != null) {
        val inclusive = options.inclusive
        val saveState = options.saveState
        builder.popUpToTarget = target
        builder.popUpToId = -1
        builder.inclusive = inclusive
        builder.saveState = saveState
    } else {
        val popUpToId = options.popUpToId
        val inclusive = options.inclusive
        val saveState = options.saveState
        builder.popUpToId = popUpToId
        builder.inclusive = inclusive
        builder.saveState = saveState
    }
    return builder.build()
}

/**
 * Walks the levels from [start] towards [end], collecting one entry per step,
 * or returns null when a level offers no step inside the remaining range.
 */
/**
 * True only on the frame a pointer goes down, from not pressed to pressed.
 */
fun isBeforeEdge(change: Change) = !change.previousPressed && change.pressed

/** A touch point that is down and not taken by another handler: where a gesture may start. */
fun isBeforeEdge(point: TouchPoint) = if (point is Change) isBeforeEdge(point) else !point.isUp() && !point.isClaimed()

/**
 * True only on the frame a pointer is released, from pressed to not pressed.
 */
fun isAfterEdge(change: Change) = change.previousPressed && !change.pressed

/**
 * A random (version 4) UUID in its 36-character text form.
 */
fun randomId(): String = UUID.randomUUID().toString()

fun rotateQuad(quad: NormalizedQuad, degrees: Int): NormalizedQuad {
    val rotated = listOf(quad.topLeft, quad.topRight, quad.bottomRight, quad.bottomLeft).map {
        // The angle is normalised into [0, 360), so -90 acts as 270 and 450 as 90. Any angle that
        // is not a multiple of 90 leaves the points unchanged.
        when ((degrees % 360 + 360) % 360) {
            // Points are in unit coordinates, so each rotation maps the unit square onto itself.
            // Example: 90 turns (0.2, 0.0) into (1.0, 0.2).
            90 -> NormalizedPoint(1.0f - it.y, it.x)
            180 -> NormalizedPoint(1.0f - it.x, 1.0f - it.y)
            270 -> NormalizedPoint(it.y, 1.0f - it.x)
            else -> it
        }
    }
    // The corner closest to the origin becomes the first one.
    val first = rotated.indices.minBy { rotated[it].x + rotated[it].y }
    // The order is rotated cyclically rather than sorted, so the corners keep their winding. On a
    // tie in x + y, the earliest corner in the list wins.
    return NormalizedQuad(
        rotated[first],
        rotated[(first + 1) % 4],
        rotated[(first + 2) % 4],
        rotated[(first + 3) % 4]
    )
}

fun Mult(alpha: Float, color: Long): Long {
    // NaN or an alpha of 1 or more returns the color untouched. Otherwise the existing alpha is
    // scaled. Example: alpha 0.5 on a color with alpha 0.8 gives 0.4.
    if (!alpha.isNaN() && !(alpha >= 1.0f)) {
        return ColorValue.withAlpha(ColorValue.alphaOf(color) * alpha, color)
    }
    return color
}

fun deliverUndelivered(handler: Consumer, element: Any?, context: CoroutineContext) {
    // Any failure goes to the context's exception handling rather than to the caller.
    val failure = deliverElement(handler, element, null)
    if (failure != null) {
        ExceptionSupport.handle(context, failure)
    }
}

/**
 * The caller receives any failure and decides how to report it.
 */
fun deliverUndelivered(handler: Consumer, element: Any?): IllegalStateFail? {
    return deliverElement(handler, element, null)
}

fun deliverElement(
    handler: Consumer,
    element: Any?,
    previous: IllegalStateFail?,
): IllegalStateFail? {
    try {
        handler.invoke(element)
        // On success the earlier failure, possibly null, passes through unchanged, so the caller
        // can chain calls across many elements.
        return previous
    } catch (e: Throwable) {
        // Later failures are attached as suppressed exceptions to the first wrapper, so one
        // wrapper reports every failing element. An exception that is already the wrapper's cause
        // is not attached to it again; a new wrapper is returned instead.
        if (previous != null && previous.cause !== e) {
            previous.addSuppressed(e)
            return previous
        }
        return IllegalStateFail("Exception in undelivered element handler for $element", e, 0)
    }
}

fun formatLenient(s: String, vararg os: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val args = os as Array<Any?>
    for (i in args.indices) {
        // Every argument is converted up front, so a throwing toString() becomes a placeholder
        // instead of aborting the format.
        args[i] = lenientToString(args[i])
    }
    // This is only a capacity guess of about 16 characters per argument. Longer arguments simply
    // grow the builder.
    val builderLength = s.length + args.size * 16
    val builder = StringBuilder(builderLength)
    var templateStart = 0
    var i = 0
    while (i < args.size) {
        // Only the literal "%s" is treated as a placeholder. Every other % sequence is copied as
        // text. Surplus placeholders stay in the output verbatim: formatLenient("a %s b %s", 1)
        // gives "a 1 b %s".
        val placeholderStart = s.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(s, templateStart, placeholderStart)
        builder.append(args[i++])
        templateStart = placeholderStart + 2
    }
    builder.append(s, templateStart, s.length)

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.size) {
        builder.append(" [")
        builder.append(args[i++])
        while (i < args.size) {
            builder.append(", ")
            builder.append(args[i++])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Returns the string representation of [o], or the [String] `"null"`
 * if [o] is null, or, if [Any.toString] throws an [Exception],
 * a description of the object and the exception.
 */
private fun lenientToString(o: Any?): String {
    return if (o == null) {
        "null"
    } else try {
        o.toString()
    } catch (e: Exception) {
        // Default toString() behavior - see Object.toString()
        val objectToString = o.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(o))
        Logger.getLogger("com.google.common.base.Strings")
            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
        "<" + objectToString + " threw " + e.javaClass.name + ">"
    }
}

/** Runs a node's content (changed: its change bits), then ends the node when endNode is set. */
fun invokeContent(changed: Int, content: ComposableLambdaImpl, composer: Composer, endNode: Boolean) {
    content.invoke(changed, composer)
    if (endNode) {
        composer.endGroup(true)
    }
}

/** invokeContent for a slot given as any composable function of (Composer, changed). */
fun invokeSlot(changed: Int, slot: Any, composer: Composer, endNode: Boolean) {
    if (slot is ComposableLambdaImpl) {
        slot.invoke(changed, composer)
    } else {
        @Suppress("UNCHECKED_CAST")
        (slot as Function2<Composer, Int, Any?>).invoke(composer, changed)
    }
    if (endNode) {
        composer.endGroup(true)
    }
}

/** After the caller found the key hash new or changed: remembers it and sets it on the current node. */
fun updateKeyHash(key: Int, composer: Composer, value: Int, setter: NodeSetter) {
    Updater.updateKey(key, composer, value, setter)
}

/** CompositionLocalProvider: content composed with provided's local giving its value. */
fun provideLocal(provided: CompositionLocal.Provided, content: ComposableLambdaImpl, composer: Composer, changed: Int) {
    composer.startProvider(provided.local, provided.value)
    content.invoke(changed shr 3 and 0xe, composer)
    composer.endProvider()
}

/**
 * Modifier.graphicsLayer: what follows drawn scaled about its transform origin (packed fractions, 0 for
 * the centre's default), moved down by translationY pixels, at alpha, and clipped to its bounds when clip
 * is set. A set bit of defaults (0 scaleX, 1 scaleY, 2 alpha, 3 translationY, 4 transformOrigin) takes that
 * parameter's default.
 */
fun graphicsLayer(
    modifier: Modifier,
    scaleX: Float,
    scaleY: Float,
    alpha: Float,
    translationY: Float,
    transformOrigin: Long,
    shape: Any?,
    clip: Boolean,
    ambientShadowColor: Long,
    spotShadowColor: Long,
    defaults: Int
): Modifier {
    val origin = if ((defaults and 16) != 0 || transformOrigin == 0L) Origins.pack(0.5f, 0.5f) else transformOrigin
    return modifier.then(
        GraphicsLayer(
            if ((defaults and 1) != 0) 1f else scaleX,
            if ((defaults and 2) != 0) 1f else scaleY,
            if ((defaults and 4) != 0) 1f else alpha,
            if ((defaults and 8) != 0) 0f else translationY,
            origin,
            clip
        )
    )
}

private data class GraphicsLayer(
    val scaleX: Float,
    val scaleY: Float,
    val alpha: Float,
    val translationY: Float,
    val transformOrigin: Long,
    val clip: Boolean
) : Modifier.Draw {
    override fun draw(scope: DrawScope) = drawLayer(scope, scaleX, scaleY, alpha, translationY, 0f, transformOrigin, clip)
}

/**
 * Draws what follows through a graphics layer: moved down by translationY pixels, rotated by rotationZ
 * degrees and scaled about the transform origin (packed fractions of the size), clipped to the bounds
 * when clip is set, and at alpha.
 */
fun drawLayer(scope: DrawScope, scaleX: Float, scaleY: Float, alpha: Float, translationY: Float, rotationZ: Float, transformOrigin: Long,
    clip: Boolean) {
    val canvas = scope.canvas
    val count = canvas.save()
    if (translationY != 0f) canvas.translate(0f, translationY)
    val pivotX = java.lang.Float.intBitsToFloat((transformOrigin ushr 32).toInt()) * scope.width
    val pivotY = java.lang.Float.intBitsToFloat(transformOrigin.toInt()) * scope.height
    if (rotationZ != 0f) canvas.rotate(rotationZ, pivotX, pivotY)
    canvas.scale(scaleX, scaleY, pivotX, pivotY)
    if (clip) canvas.clipRect(0f, 0f, scope.width, scope.height)
    if (alpha < 1f) {
        canvas.saveLayerAlpha(0f, 0f, scope.width, scope.height, (alpha.coerceIn(0f, 1f) * 255).toInt())
    }
    scope.drawContent()
    canvas.restoreToCount(count)
}
