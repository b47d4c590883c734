package io.swit.base.database.model

/**
 * Maps a failed asset fetch onto the shared nullable-asset callback.
 */
internal class GetAssetErrorHandler(
    private val callBack: (Asset?) -> Unit
) : (Int, String) -> Unit {

    /**
     * For code 402 the callback never fires, so callers must not wait on it.
     */
    override fun invoke(code: Int, message: String) {
        // 402 is not reported; any other error yields null
        when (code) {
            402 -> Unit
            else -> callBack.invoke(null)
        }
    }
}
