package unnamed

import android.view.ViewStructure

/** A view structure handed out for content capture (kind 21: a virtual child's). */
class StructureWrapper(@JvmField val structure: ViewStructure, @JvmField val kind: Byte)
