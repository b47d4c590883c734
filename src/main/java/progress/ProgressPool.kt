package progress

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the listeners of pending requests under the id sent in the [HEADER] header, until the
 * request's interceptor takes them out.
 */
class ProgressPool {
    private val listeners = ConcurrentHashMap<String, ProgressListener>()

    fun add(listener: ProgressListener): String {
        val id = UUID.randomUUID().toString()
        listeners[id] = listener
        return id
    }

    fun remove(id: String): ProgressListener? = listeners.remove(id)

    companion object {
        const val HEADER = "X-UProgress"
    }
}
