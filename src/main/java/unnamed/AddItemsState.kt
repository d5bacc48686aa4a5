package unnamed

/** The add-pages screen: target document, picked images, which source is open and whether an add runs. */
data class AddItemsState(
    @JvmField val targetId: String?,
    @JvmField val uris: List<String>?,
    @JvmField val pickerOpen: Boolean,
    @JvmField val cameraOpen: Boolean,
    @JvmField val confirmDiscard: Boolean,
    @JvmField val adding: Boolean,
) {
    companion object {
        /** copy as compiled callers make it: bit i of mask keeps field i. */
        @JvmStatic
        fun copyWith(
            s: AddItemsState, targetId: String?, uris: List<String>?, pickerOpen: Boolean, cameraOpen: Boolean,
            confirmDiscard: Boolean, adding: Boolean, mask: Int,
        ) = AddItemsState(
            if (mask and 1 != 0) s.targetId else targetId,
            if (mask and 2 != 0) s.uris else uris,
            if (mask and 4 != 0) s.pickerOpen else pickerOpen,
            if (mask and 8 != 0) s.cameraOpen else cameraOpen,
            if (mask and 16 != 0) s.confirmDiscard else confirmDiscard,
            if (mask and 32 != 0) s.adding else adding,
        )
    }
}
