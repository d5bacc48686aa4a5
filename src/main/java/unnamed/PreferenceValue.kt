package unnamed

/** A setting's value: Boolean, Int, Long, Float, Double, String, Set<String> or ByteArray. */
data class PreferenceValue(val value: Any)
