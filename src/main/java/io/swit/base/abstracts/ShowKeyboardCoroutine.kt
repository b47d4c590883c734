package io.swit.base.abstracts

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

private fun CoroutineScope.showKeyboardCoroutine(abstracts: BaseFragment, view: View) {
    // Does nothing if the scope was cancelled before this ran.
    if (!isActive) return

    // requireContext throws if the fragment is no longer attached.
    val imm = abstracts.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view,0)
}
