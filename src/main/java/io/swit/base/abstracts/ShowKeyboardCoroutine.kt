/*
 * Waits the given delay, then, once the fragment is resumed, asks the input method manager to show
 * the soft keyboard for the given view.
 */
package io.swit.base.abstracts

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.delay

private fun CoroutineScope.showKeyboardCoroutine(fragment: BaseFragment, view: View) {
    // If the scope has been cancelled, it returns without requesting the keyboard.
    if (!isActive) return

    // requireContext would throw for a detached fragment, which running inside whenResumed avoids.
    val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view,0)
}

suspend fun ShowKeyboardCoroutine(
    delayTime: Long,
    fragment: BaseFragment,
    view: View,
) {
    delay(delayTime)

    // fragment 의 라이프사이클에 묶어서 실행
    fragment.whenResumed {
        showKeyboardCoroutine(fragment, view)
    }
}
