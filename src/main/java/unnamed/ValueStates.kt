package unnamed

/** A state written through its read-only name (UiEventCollector's focus flag): it is a MutableState. */
@Suppress("UNCHECKED_CAST")
fun ValueState.setValue(value: Any?) {
    (this as MutableState<Any?>).value = value
}
