package unnamed

/** LocalInspectionMode: true only inside the layout inspector's previews, false here. */
object InspectionModes {
    @JvmField val localInspectionMode = CompositionLocal { false }
}
