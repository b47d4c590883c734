package io.swit.viewmodels

import androidx.lifecycle.viewModelScope
import io.swit.base.database.model.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callback for the task validation result.
 */
internal class CheckValidationCallback(
    private val viewModel: TaskDetailViewModel,
    private val callback: (ResultState<String>) -> Unit
) : (ResultState<String>) -> Unit {
    override fun invoke(it: ResultState<String>) {
        /**
         * Switch to the main thread to deliver the callback on the UI
         */
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // Any exception thrown by the callback is swallowed here, so a failing consumer never
            // crashes the coroutine or the main thread.
            try {
                callback.invoke(it)
            } catch (e: Exception) {
            }
        }
    }
}
