package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import java.io.File

/** The cached share icon of the result's action list; the exported PDF's pages rendered for its preview. */
object Thumbnails {
    @JvmField var shareIcon: VectorIcon? = null

    /** Width in pixels of a rendered page. */
    const val PAGE_WIDTH = 720

    /**
     * The pages of the PDF at path, opened as the first commit opens it (PdfOpener: a PdfRenderer over the
     * file) and rendered PAGE_WIDTH wide on white; at most limit pages; empty when it can't be opened.
     */
    @JvmStatic
    fun renderPages(path: String, limit: Int): List<Bitmap> {
        val pdf = PdfOpener(File(path)).invokeSuspend(Unit) as OpenedPdf? ?: return emptyList()
        try {
            return (0 until minOf(limit, pdf.renderer.pageCount)).map { index ->
                pdf.renderer.openPage(index).use { page ->
                    val bitmap = Bitmap.createBitmap(PAGE_WIDTH, maxOf(1, PAGE_WIDTH * page.height / page.width), Bitmap.Config.ARGB_8888)
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap
                }
            }
        } finally {
            pdf.renderer.close()
            pdf.descriptor.close()
        }
    }

    /** The first page of the PDF at path (null: none), rendered once per path; null until then or if it can't be. */
    @JvmStatic
    fun rememberPreview(path: String?, composer: Composer): PreviewBitmap? {
        composer.startReplaceGroup(path.hashCode())
        var slot = composer.rememberedValue()
        if (slot !is MutableValue) {
            slot = MutableValue(null)
            composer.updateRememberedValue(slot)
        }
        val preview = slot
        val render: suspend (Any?) -> Unit = { preview.value = path?.let { renderPages(it, 1).firstOrNull() }?.let(::PreviewBitmap) }
        @Suppress("UNCHECKED_CAST")
        composer.launchedEffect(render as Function2<Any?, Any?, Any?>, path)
        composer.endReplaceGroup()
        return preview.value as PreviewBitmap?
    }

    /**
     * A rendered page, as wide as allowed and as high as its proportions give, at most maxHeight px,
     * fitted and centred; described as description.
     */
    @JvmStatic
    fun previewImage(preview: PreviewBitmap, flags: Int, maxHeight: Int, modifier: Modifier, description: String?, composer: Composer, changed: Int) {
        val bitmap = preview.bitmap
        val sized = modifier.then(Modifier.Layout { scope, next, constraints ->
            val width = MeasureScope.maxWidth(constraints)
            val height = MeasureScope.constrainHeight(constraints, minOf(maxHeight, width * bitmap.height / bitmap.width))
            val placeable = next.measure(MeasureScope.constraints(width, width, height, height))
            scope.layout(width, height) { placeable.place(0, 0); Unit }
        })
        val described = if (description == null) sized else SemanticsModifiers.semantics(sized, false) { receiver ->
            SemanticsSetters.setDescription(receiver as SemanticsReceiver, description)
            Unit
        }
        Updater.spacer(composer, described.then(Modifier.Draw { scope ->
            scope.drawBitmapCentred(bitmap, false)
            scope.drawContent()
        }))
    }
}
