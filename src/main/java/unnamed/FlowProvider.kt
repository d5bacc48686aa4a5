package unnamed

/** Gives a flow to collect. */
fun interface FlowProvider {
    fun flow(): SourceFlow
}
