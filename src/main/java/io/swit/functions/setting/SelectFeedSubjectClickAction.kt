package io.swit.functions.setting

import android.view.View

internal class SelectFeedSubjectClickAction(
    private val fragment: SelectFeedSubjectFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // btmDlg has not been initialized when this runs
        throw UninitializedPropertyAccessException("lateinit property btmDlg has not been initialized")
    }
}
