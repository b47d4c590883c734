/*
 * Keeps per-key coroutine scopes, saved file paths and listeners in concurrent maps; cancel stops
 * the key's scope if it is still active, then drops the key from all three maps.
 */
package download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import java.util.concurrent.ConcurrentHashMap

object DownloadRegistry {

  private val jobs = ConcurrentHashMap<String, CoroutineScope>()
  private val paths = ConcurrentHashMap<String, String>()
  private val callbacks = ConcurrentHashMap<String, DownloadListener>()
  fun cancel(key: String) {
    jobs[key]?.let {
      if (it.isActive)
      it.cancel()
    }
    paths.remove(key)
    callbacks.remove(key)
    jobs.remove(key)
  }

  /**
   * A later path for the same key replaces the earlier one.
   */
  fun putPath(key: String, path: String) {
    paths[key] = path
  }

  fun getPath(key: String): String? {
    return paths[key]
  }
}
