package io.swit.functions.channel.content

import androidx.lifecycle.whenResumed

/**
 * 視圖初始化協程。
 *
 * 透過 [whenResumed] 在 Fragment 的生命週期範圍內執行，負責：
 * 以 false 呼叫 toggleEditPanel 收起編輯面板（表情符號的監聽器由 ReactionListBinder 設定）
 */
internal suspend fun viewInitCoroutine(fragment: ContentFragment) {
    // whenResumed runs the block within the fragment's lifecycle scope.
    fragment.whenResumed {
        // Here false is passed to collapse the edit panel, with a null second argument.
        fragment.toggleEditPanel(false, null, false)
    }
}
