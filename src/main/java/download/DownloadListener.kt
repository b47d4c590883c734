package download

/**
 * Progress of one file download, keyed by the download's key: prepared, progress (notification
 * id, percent), saved to [onSuccess]'s path, or failed.
 */
interface DownloadListener {
  fun onPrepare(key: String)

  fun onProgress(notiId: Int, progress: Int)

  fun onSuccess(key: String, path: String)

  fun onError(key: String, e: Throwable?)
}
