package utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs [block] off the main thread within [owner]'s lifecycle and hands its result to [onResult]
 * on the main thread; nothing is delivered once the owner is destroyed.
 */
fun <T> collectWithLifecycle(owner: LifecycleOwner, block: suspend () -> T, onResult: (T) -> Unit) {
    owner.lifecycleScope.launch {
        val result = withContext(Dispatchers.IO) { block() }
        onResult(result)
    }
}
