package unnamed

import android.net.Uri
import java.io.File

/** An effect that SpecEffectHandler carries out: a message (SpecData), a file to write (QsSpec) or nothing (EmptySpec). */
interface Spec

/** A message to show. */
class SpecData(@JvmField val message: StringResource) : Spec

/** A file to write out to a place the user chose. */
class QsSpec(@JvmField val file: File) : Spec

/** No effect: the handler's own action runs instead. */
object EmptySpec : Spec

/** Where a file is written: a document the user chose, by its content URI. */
class OutputTarget(@JvmField val uri: Uri)
