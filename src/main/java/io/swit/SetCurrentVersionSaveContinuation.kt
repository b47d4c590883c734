package io.swit

import kotlinx.coroutines.CoroutineScope

class SetCurrentVersionSaveContinuation(private val splashActivity: SplashActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(splashActivity.viewFlowViewModel) {
            // Resets both view flow timestamps to zero.
            setAllViewFlowTimeStamp(0L, 0L)
        }
    }
}
