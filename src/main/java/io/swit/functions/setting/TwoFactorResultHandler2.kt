package io.swit.functions.setting

import app.ui.actions.AlertDialogBuilder
import extensions.runOnUi
import io.swit.base.database.model.ResultState

/**
 * 二段階認証結果処理ラムダ（InputPasswordForTwoFactorFragment用）。
 * 結果を受け取るとダイアログを表示する。
 *
 * @param fragment InputPasswordForTwoFactorFragment インスタンス
 */
internal class TwoFactorResultHandler2(
    private val fragment: InputPasswordForTwoFactorFragment
) : Function1<ResultState<*>, Unit> {

    /**
     * The dialog is shown whatever the result state is, because the result is not inspected.
     */
    override fun invoke(result: ResultState<*>) {
        // The dialog is built inside runOnUi because it needs the fragment's context.
        fragment.runOnUi {
            val b = AlertDialogBuilder(fragment.requireContext())
            b.setTitle(2132018693)
            b.setMessage(2132018694)
            b.setPositiveButton(2132018456)
            b.show()
        }
    }
}
