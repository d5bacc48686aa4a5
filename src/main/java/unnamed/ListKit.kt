package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/** An item of a list (a row with tag chips): title, subtitle, detail, tags, and the places its actions open. */
class ListItemData(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val detail: String?,
    @JvmField val summary: String?,
    @JvmField val tags: List<TagInfo>,
    @JvmField val primaryLink: LinkTarget?,
    @JvmField val secondaryTarget: String?,
    @JvmField val extraLinks: List<LinkTarget>,
)

/** A place an action opens (an address). */
class LinkTarget(@JvmField val target: String)

/** A tag of an item: its name, the key of its colour in the palette (the name when none), and the place it opens. */
class TagInfo(@JvmField val name: String?, @JvmField val colorKey: String?, @JvmField val target: String?)

/** Text made from an item. */
object ItemText {
    /** The line under an item's title: its summary, or its detail. */
    @JvmStatic
    fun summary(item: ListItemData): String = item.summary ?: item.detail ?: ""
}

/** How an item's actions are shown: as chips, as icon buttons, or as text links. */
enum class ActionLayout { Chips, Icons, Links }

/** The labels and icons of an item's actions: its primary link, secondary place, extra link and tag. */
class ActionLabels(
    @JvmField val primaryLabel: String,
    @JvmField val secondaryLabel: String,
    @JvmField val extraLabel: String,
    @JvmField val tagLabel: String,
    @JvmField val primaryIcon: VectorIcon,
    @JvmField val secondaryIcon: VectorIcon,
    @JvmField val extraIcon: VectorIcon,
    @JvmField val tagIcon: VectorIcon,
)

/** What a list row shows besides its title: whether it shows its tags. */
class RowOptions(@JvmField val showTags: Boolean)

/** Opens an address (Compose's UriHandler): a VIEW intent for it from the context. */
class UriOpener(@JvmField val context: Context) {
    fun openUri(uri: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/**
 * An item's action for a place (kind 8): the caller's action is given it when there is one, else the
 * opener opens it.
 */
class ItemActionHandler(
    @JvmField val item: ListItemData,
    @JvmField val action: Consumer?,
    @JvmField val opener: UriOpener?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(item: Any?, target: Any?): Any? {
        if (action != null) action.invoke(target) else opener?.openUri(target as String)
        return Unit
    }
}

/** A click that hands a place to an item's action (kinds: which of the item's places). */
class ActionClick(@JvmField val onTarget: Function2<Any?, Any?, Any?>, @JvmField val target: String?, @JvmField val actionKind: Byte) : Callback() {
    override fun invoke(): Any? = onTarget.invoke(null, target)
}

/** A row's arrow turned by the rotation (degrees) it reads. */
class RotationLayer(@JvmField val rotation: Callback, @JvmField val kind: Byte) : Consumer {
    override fun invoke(properties: Any?): Any? {
        (properties as LayerProperties).rotationZ = (rotation.invoke() as Number).toFloat()
        return Unit
    }
}

/** Draws a downward chevron in color, across the canvas. */
class ArrowDrawing(@JvmField val color: Long, @JvmField val kind: Byte) : Consumer {
    override fun invoke(scope: Any?): Any? {
        val s = scope as DrawScope
        val path = android.graphics.Path()
        path.moveTo(s.width * 0.2f, s.height * 0.35f)
        path.lineTo(s.width * 0.5f, s.height * 0.65f)
        path.lineTo(s.width * 0.8f, s.height * 0.35f)
        s.drawPath(path, color, s.toPx(1.5f))
        return Unit
    }
}

/** The rotation a state holds, read when asked. */
class RotationFromState(@JvmField val rotation: ValueState, rotationKind: Byte) : Callback() {
    init {
        kind = rotationKind
    }

    override fun invoke(): Any? = rotation.getValue()
}

/** Draws a row's background in the colour a state holds (read at draw time). */
class AnimatedBackground(@JvmField val state: ValueState, @JvmField val kind: Byte) : Consumer {
    override fun invoke(scope: Any?): Any? {
        val s = scope as DrawScope
        s.drawRect(state.getValue() as Long, 0f, 0f, s.width, s.height)
        return Unit
    }
}

/** A value animated towards its target (animate*AsState): a state that goes to each new target along the spec. */
private fun animateValue(target: Any, composer: Composer): MutableValue {
    var animation = composer.rememberedValue()
    if (animation === ComposerEmpty.marker) {
        animation = AnimatedValue(target, null, null, 0)
        composer.updateRememberedValue(animation)
    }
    val value = animation as AnimatedValue
    @Suppress("UNCHECKED_CAST")
    composer.launchedEffect(AnimateTo(value, target) as Function2<Any?, Any?, Any?>, target)
    return value.state
}

private class AnimateTo(val animation: AnimatedValue, val target: Any) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animation.animateTo(target)
    }
}

/** animateColorAsState: the colour moves to each new target (colours change at the animation's end). */
object ColorAnimations {
    @JvmStatic
    fun animate(target: Long, spec: TweenSpec, composer: Composer, changed: Int, defaults: Int): ValueState = animateValue(target, composer)
}

/** animateFloatAsState. */
object FloatAnimations {
    @JvmStatic
    fun animate(target: Float, spec: TweenSpec, composer: Composer, changed: Int): ValueState = animateValue(target, composer)
}

/** Round shapes. */
object RoundShapes {
    @JvmField val circle: OutlineShape = Shapes.circle
}

/** An image request's fallbacks (Coil's ImageRequest): what to show on a missing source or on an error, and the defaults. */
class ImageLoadRequest(
    @JvmField val data: Any?,
    @JvmField val fallbackFactory: (ImageLoadRequest) -> Any?,
    @JvmField val errorFactory: (ImageLoadRequest) -> Any?,
    @JvmField val defaults: ImageLoadDefaults,
)

/** The image loader's default fallbacks. */
class ImageLoadDefaults(@JvmField val fallbackFactory: (ImageLoadRequest) -> Any?, @JvmField val errorFactory: (ImageLoadRequest) -> Any?)

/** An image loaded or shown instead (Coil's Image): its bitmap. */
class LoadedImage(@JvmField val bitmap: android.graphics.Bitmap)

/** A failed load (Coil's ErrorResult): the image shown instead, the request and the error. */
class LoadErrorResult(@JvmField val image: LoadedImage?, @JvmField val request: ImageLoadRequest, @JvmField val throwable: Throwable)

/** A request whose data was null (Coil's NullRequestDataException). */
class MissingDataException : RuntimeException("The request's data is null.")
