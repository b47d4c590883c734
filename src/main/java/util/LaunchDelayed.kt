package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs [block] in the owner's scope after [delayMillis]; it is cancelled with the owner. */
fun LifecycleOwner.launchDelayed(delayMillis: Long, block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch {
        delay(delayMillis)
        block()
    }
