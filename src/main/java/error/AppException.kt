/*
 * Base throwable holding a message and a separate detail text, both empty by default.
 */
package error

open class AppException(message: String? = "", private val detail: String? = ""): Throwable(message) {
    fun getDetail() = detail
}
