/*
 * Runs after an invited app is removed: it collapses the invitable section, then shows a short
 * toast naming the app, using one of two string resources chosen by args.isFromProject.
 */
package io.swit.functions.setting

import android.widget.Toast
import io.swit.base.database.model.RefInvitedApp
import kotlin.jvm.internal.Ref

/**
 * フラグを下ろし、アプリ名を含むメッセージをトーストで表示する。
 */
internal class InvitedAppRemovedToastAction(
    private val fragment: ViewAppsFragment,
    private val invitedApp: Ref.ObjectRef<RefInvitedApp>
) : Function0<Unit> {

    override fun invoke() {
        fragment.toggleInvitableSection(false)
        val textRes = if (fragment.args.isFromProject) 2132018255 else 2132018256
        val msg = fragment.getString(textRes, invitedApp.element.name)
        Toast.makeText(fragment.requireActivity(), msg, Toast.LENGTH_SHORT).show()
    }
}
