package unnamed

/** How request parameters are submitted: DEFAULT, the camera's own parameters. */
enum class UpdateMode {
    DEFAULT,
}
