package app.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.launch

/** Runs [block] on the main thread once [fragment] is started (attached, with its view and children). */
fun postOnFragment(fragment: Fragment, block: () -> Unit) {
    fragment.lifecycleScope.launch { fragment.whenStarted { block() } }
}
