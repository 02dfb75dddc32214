package unnamed

/**
 * Dotted version names ("1.4.2", listing names with a "_<revision>" suffix) and their order.
 */
object Versions {
    /** A plain dotted version: digits separated by dots. */
    val pattern = Regex("\\d+(\\.\\d+)*")

    /** A Palm Store version name: a dotted version, optionally followed by "_" and a revision. */
    val palmPattern = Regex("\\d+(\\.\\d+)*(_\\d+)?")

    /**
     * Compares two dotted versions part by part; a missing part counts as 0, so "1.2" equals
     * "1.2.0". Throws IllegalArgumentException when either is not a dotted version.
     */
    fun compare(first: String, second: String): Int {
        val a = parts(first)
        val b = parts(second)
        for (index in 0 until maxOf(a.size, b.size)) {
            val result = a.getOrElse(index) { 0L }.compareTo(b.getOrElse(index) { 0L })
            if (result != 0) return result
        }
        return 0
    }

    private fun parts(version: String): List<Long> {
        val trimmed = version.trim().removePrefix("v").removePrefix("V")
        require(pattern.matches(trimmed)) { "Not a version: $version" }
        return trimmed.split('.').map { it.toLong() }
    }
}
