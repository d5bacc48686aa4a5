package unnamed

/**
 * A camera's request control (the camera pipe's per-control parameters): each control's part by
 * its flag, merged into the configuration applied to the camera (config).
 */
class ControlParameterStore {
    @JvmField val entries = LinkedHashMap<Any?, Actions>()
    @JvmField var config: Map<Any?, Any?> = emptyMap()

    /** Sets a control's parameters (under flag) and applies the merged configuration. */
    fun submit(flag: Flags, parameters: Map<Any?, Any?>, options: SubmitOptions): Any? {
        entries[flag] = Actions(RequestBuilder(options.template), LinkedHashMap(parameters), options, 12)
        return applyConfig(merge(entries), options)
    }

    /** Applies a merged configuration; gives it back. */
    fun applyConfig(merged: Map<Any?, Any?>, options: SubmitOptions?): Any? {
        config = merged
        return merged
    }

    companion object {
        /** Every control's parameters in one map, in the order the controls were set. */
        @JvmStatic
        fun merge(entries: Map<Any?, Actions>): Map<Any?, Any?> {
            val merged = LinkedHashMap<Any?, Any?>()
            for (actions in entries.values) merged.putAll(actions.merged())
            return merged
        }
    }
}
