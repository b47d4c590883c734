package utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import io.swit.base.abstracts.BaseActivity
import kotlinx.coroutines.launch

/**
 * Continues a signed-in start on the main thread (the view-flow reset calls back on an IO thread).
 */
fun proceedLoggedIn(activity: BaseActivity, action: () -> Unit) {
    activity.lifecycleScope.launch { action() }
}

/**
 * Runs [action] once this owner is resumed; [viewModel] is created beforehand so that it already
 * holds the signed-in user's data when the next screen asks for it.
 */
fun LifecycleOwner.launchWhenReady(viewModel: ViewModel, action: () -> Unit) {
    lifecycleScope.launch { whenResumed { action() } }
}
