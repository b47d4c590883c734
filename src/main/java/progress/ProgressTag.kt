package progress

/**
 * Request tag that forwards the body's write progress to its listener.
 */
class ProgressTag {
    private var listener: ProgressListener? = null

    fun setListener(listener: ProgressListener?) {
        this.listener = listener
    }

    fun onProgress(written: Long, total: Long) {
        listener?.onProgress(written, total)
    }
}
