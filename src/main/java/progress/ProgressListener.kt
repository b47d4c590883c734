package progress

/**
 * Receives the bytes of a request body written so far and its total length (-1 when unknown).
 */
fun interface ProgressListener {
    fun onProgress(uploaded: Long, total: Long)
}
