package unnamed

internal suspend fun floatPairSuspendCall(host: FloatPairHost, firstValue: Float, secondValue: Float) {
    // First value in the high 32 bits, second value in the low 32 bits
    val packedFloatPair = (firstValue.toRawBits().toLong() shl 32) or (secondValue.toRawBits().toLong() and 0xffffffffL)
    // The mask keeps a negative second value's sign extension from overwriting the first value's
    // bits.
    FloatPairCalls.send(host.target, packedFloatPair)
}
