package errorcodes

/**
 * Stand-in for the product's hidden table of server error codes (looked up by index). The table is
 * not rebuilt here: each index stands for a code of its own, so a code the server sends is not
 * matched and the caller takes its general branch.
 */
object ListHashCombiner {
    fun errorCodeFor(index: Int): String = "error-code-$index"
}
