package io.swit

import kotlinx.coroutines.CoroutineScope

class SetCurrentVersionSaveContinuation(private val splashActivity: SplashActivity) :
    suspend (CoroutineScope) -> Unit {
    // Taken when the splash builds this, on the main thread: a view model can't be created on the IO thread.
    private val viewFlowViewModel = splashActivity.viewFlowViewModel
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewFlowViewModel) {
            // Resets both view flow timestamps to zero.
            setAllViewFlowTimeStamp(0L, 0L)
        }
    }
}
