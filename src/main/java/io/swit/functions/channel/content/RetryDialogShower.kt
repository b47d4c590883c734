/*
 * Shows a reload dialog built from the layout's context, whose right button runs the caller's
 * retry callback.
 */
package io.swit.functions.channel.content

import android.widget.LinearLayout
import io.swit.R
import app.binding.DialogFactory

/**
 * 顯示重試對話框的工具。
 *
 * 這個類別負責在介面上顯示帶有確認和重試選項的對話框。
 */
internal class RetryDialogShower(private val layout: LinearLayout) : (Function0<Unit>) -> Unit {

    /**
     * 顯示重試對話框，包含一個確認按鈕和一個重試按鈕。
     *
     * @param retry 當點擊「重試」按鈕時要執行的回呼函式。
     */
    override fun invoke(retry: Function0<Unit>) {
        val mContext = layout.context
        // Without a context no dialog is shown and the retry callback is never run.
        if (mContext != null) {
            DialogFactory.createDialog(
                mContext,
                R.string.channel_reload_title,
                R.string.channel_reload_content
            ).apply {
                // The retry callback is passed only to the right button, so no other button here
                // triggers it.
                multiButton {
                    setTitle(R.string.mob_confirm)
                    rightButton(R.string.channel_reload_content_reload) {
                        retry.invoke()
                    }
                }
            }.show()
        }
    }
}
