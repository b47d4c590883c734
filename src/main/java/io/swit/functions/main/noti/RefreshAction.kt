/*
 * When the history fragment's needsReload flag is set, waits 400 ms on the main thread, then
 * scrolls the mention list to position 0 once the fragment is started.
 */
package io.swit.functions.main.noti

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 재로드가 필요하면 잠시 후 목록을 맨 위로 스크롤하고, 재로드 플래그를 초기화합니다.
 */
class RefreshAction(
    private val fragment: NotificationHistoryMentionFragment
) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            if (needsReload) {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    delay(400)
                    // whenStarted holds the scroll until the fragment reaches the started state.
                    fragment.whenStarted {
                        (fragment.view?.findViewById<RecyclerView>(R.id.recyclerViewNBMF))?.layoutManager?.scrollToPosition(0)
                    }
                }
            }
            // The flag is cleared on every call, before the delayed scroll has run.
            needsReload = false
        }
    }
}
