package unnamed

object PageSizes {
    /** Letter in the countries that use it, A4 elsewhere. */
    @JvmStatic
    fun defaultFor(country: String): PageSize =
        if (country.uppercase() in setOf("US", "CA", "MX", "PH", "CL", "CO", "VE")) PageSize.LETTER else PageSize.A4
}
