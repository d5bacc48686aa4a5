package unnamed

/** Which selection handles a text field shows (HandleState). */
enum class vi1 {
    None,
    Selection,
    Cursor
}
