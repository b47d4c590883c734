package io.swit.base.abstracts

import android.view.View
import androidx.lifecycle.a
import kotlinx.coroutines.delay

/**
 * Waits delayTime milliseconds before the keyboard request, then runs it through the fragment's
 * lifecycle-bound block.
 */
suspend fun ShowKeyboardCoroutine(
    delayTime: Long,
    fragment: BaseFragment,
    view: View,
) {
    delay(delayTime)

    // fragment 의 라이프사이클에 묶어서 실행
    fragment.a {
        ShowKeyboard(fragment, view)
    }
}
