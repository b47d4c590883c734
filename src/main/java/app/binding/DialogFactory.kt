/*
 * Builds alert dialogs with a title and message already set, and runs grouped non-null checks on
 * paired values. Both are static helpers with no shared state, so they can be called in any order.
 */
package app.binding

import android.content.Context
import app.ui.actions.AlertDialogBuilder
import kotlin.jvm.internal.Intrinsics

object DialogFactory {

    /**
     * 創建對話框構建器
     * 設定標題與訊息
     */
    @JvmStatic
    fun createDialog(
        context: Context,
        titleResId: Int,
        messageResId: Int
    ): AlertDialogBuilder {
        // Only the title and message are set here; the caller adds buttons and calls show, as
        // JoinResultHandler does.
        return AlertDialogBuilder(context).apply {
            setTitle(titleResId)
            setMessage(messageResId)
        }
    }

    /**
     * 檢查五組配對值是否都不為 null（用於通用的 null 檢查）
     *
     * @param first 第一個值
     * @param firstKey 第一個值的鍵值，用於錯誤訊息
     * @param second 第二個值
     * @param secondKey 第二個值的鍵值，用於錯誤訊息
     * @throws NullPointerException 如果任一值為 null
     */
    @JvmStatic
    fun checkNotNullPairs(
        first: String?,
        firstKey: String,
        second: String?,
        secondKey: String,
        teamId: String?,
        teamIdKey: String,
        channelId: String?,
        channelIdKey: String,
        userId: String?,
        userIdKey: String
    ) {
        // The checks run in order, so the first null value throws, named by its paired key, and
        // later values are not checked.
        Intrinsics.checkNotNullParameter(first, firstKey)
        Intrinsics.checkNotNullParameter(second, secondKey)
        Intrinsics.checkNotNullParameter(teamId, teamIdKey)
        Intrinsics.checkNotNullParameter(channelId, channelIdKey)
        Intrinsics.checkNotNullParameter(userId, userIdKey)
    }
}
