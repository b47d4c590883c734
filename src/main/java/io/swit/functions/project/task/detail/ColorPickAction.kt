package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 顏色選擇動作.
 *
 * 當用戶選擇標記顏色時執行的動作.
 * 此類別負責：
 * 1. 實現 Function0 接口
 * 2. 處理顏色選擇事件
 * 3. 關閉對話框
 *
 * 使用方式：
 * ```kotlin
 * ColorPickAction(onPick, colors, dialog)
 * ```
 *
 * @property onPick 顏色選擇回調函數
 * @property colors 可用顏色列表
 * @property dialog 底部選單對話框
 */
internal class ColorPickAction(
    private val onPick: (String) -> Unit,
    private val colors: ArrayList<String>,
    private val dialog: BottomSheetDialog
) : Function0<Unit> {
    /**
     * 執行顏色選擇邏輯.
     * 1. 調用回調函數
     * 2. 關閉對話框
     */
    override fun invoke() {
        // Only the first color is passed on, and this throws if the list is empty; the dialog
        // closes after the callback returns.
        onPick(colors[0])
        dialog.dismiss()
    }
}
