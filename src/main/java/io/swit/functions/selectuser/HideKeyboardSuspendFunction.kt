/*
 * Suspend callable taking a coroutine scope, a view and a motion event. It ignores all three and
 * only hides the fragment's keyboard.
 */
package io.swit.functions.selectuser

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class HideKeyboardSuspendFunction(
    private val fragment: InviteMemberFragment,
) : suspend (CoroutineScope, View, MotionEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, v: View, event: MotionEvent) {
        fragment.hideKeyBoard()
    }
}
