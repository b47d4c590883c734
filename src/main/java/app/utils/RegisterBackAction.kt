package app.utils

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * From now on, while [fragment] is alive, a back press runs [action] instead of the default
 * navigation. Registered on the main thread, so callers may come from any thread.
 */
fun registerBackAction(fragment: Fragment, action: () -> Unit) {
    fragment.activity?.runOnUiThread {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = action()
        })
    }
}
