package unnamed

/** A message shown in a snackbar until it is dismissed (SnackbarData). */
interface MessageData {
    fun visuals(): MessageDataImpl.Visuals

    fun dismiss()
}
