package io.swit.base.abstracts

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.dialog.ErrorDialogs
import io.swit.base.database.model.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * A screen that handles the error states of its view models: a local failure arrives in
 * [onError] with the throwable, a server error in [onError] with its code.
 */
interface ErrorHandler {
    fun onError(t: Throwable)

    fun onError(code: Int, message: String?, data: Any?)

    /** Shows the app's error dialog for a server error code, while the screen has a context. */
    fun handleErrorCode(code: Int) {
        (this as? Fragment)?.let { handleError(it, code) }
    }

    /**
     * Collects [flow] for as long as this screen's lifecycle lasts and hands failures and remote
     * errors to [handler]; other states are not errors and are skipped.
     */
    fun observeErrors(flow: SharedFlow<ResultState<*>>, handler: ErrorHandler) {
        (this as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
            flow.collect { state ->
                when (state) {
                    is ResultState.OnFail -> handler.onError(state.throwable)
                    is ResultState.OnRemoteError -> handler.onError(state.code, state.msg, null)
                    else -> {}
                }
            }
        }
    }

    companion object {
        /** Shows the app's error dialog for [code] on [fragment], while it has a context. */
        fun handleError(fragment: Fragment, code: Int) {
            fragment.context?.let { ErrorDialogs.showErrorDialog(it, code) }
        }
    }
}
