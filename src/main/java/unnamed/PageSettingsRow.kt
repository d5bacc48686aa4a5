package unnamed

/** A page's enhance settings as a row: the page (a) and its enhance mode (b). */
interface PageSettingsRow {
    fun a(): PageRecord

    fun b(): EnhanceMode
}
