package unnamed

import android.content.Context
import android.content.Intent
import java.io.File

/**
 * The result screen's callbacks on its state (a State of ScanResult): kind 3 shares the exported
 * files (one PDF, or the JPGs) through the system's share sheet, lent by ExportFileProvider; kind 4
 * saves a copy, asking where through the launcher (a new document named as the export's first file).
 */
class StateCallbackLambda private constructor(
    @JvmField val context: Context?,
    @JvmField val state: ReadableState,
    @JvmField val launcher: ResultLauncher?,
    @JvmField val kind: Byte,
) : FrameSource2 {
    constructor(context: Context, state: ReadableState, kind: Byte) : this(context, state, null, kind)

    constructor(state: ReadableState, launcher: ResultLauncher, kind: Byte) : this(null, state, launcher, kind)

    override fun invoke(): Any? {
        val result = state.value as ScanResult
        val document = result.document ?: return Unit
        if (kind.toInt() == 4) {
            launcher!!.launch(File(document.paths[0]).name)
            return Unit
        }
        val context = context!!
        val uris = ArrayList(document.paths.map { ExportFileProvider.uriFor(context, File(it)) })
        val share = if (uris.size == 1) Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
            else Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        share.setType(if (document.format == ExportFormat.PDF) "application/pdf" else "image/jpeg")
            .putExtra(Intent.EXTRA_SUBJECT, result.title).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(share, null)
        if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
        return Unit
    }
}
