package unnamed

private suspend fun CoordinateSender.sendCoordinates(x: Float, y: Float) {
    // x occupies the high 32 bits.
    val encoded = (x.toRawBits().toLong() shl 32) or
        (y.toRawBits().toLong() and 0xffff_ffffL)
    offsetTarget.submitOffset(encoded)
}
