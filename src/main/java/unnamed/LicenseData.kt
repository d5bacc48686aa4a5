package unnamed

/** AboutLibraries' Libs: the libraries the app is built with and their licences. */
class LicenseData(@JvmField val libraries: List<*>, @JvmField val licenses: List<*>)
