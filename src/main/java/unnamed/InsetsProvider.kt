package unnamed

/** What AppUiUtils' holders are as a kind (a provider of window insets' state); it asks for nothing. */
interface InsetsProvider
