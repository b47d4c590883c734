/*
 * Callback that collapses the invited-apps section and toasts the accepted app's name, picking one
 * of two messages by whether the screen came from a project.
 */
package io.swit.functions.setting

import android.widget.Toast
import io.swit.R
import io.swit.base.database.model.RefInvitedApp
import kotlin.jvm.internal.Ref

internal class InvitedAppToastAction(
    private val fragment: ViewAppsFragment,
    private val item: Ref.ObjectRef<RefInvitedApp>
) : () -> Unit {

    override fun invoke() {
        fragment.toggleInvitedSection(false)
        val message = fragment.getString(
            if (fragment.args.isFromProject) {
                R.string.you_have_accepted_n_v1
            } else {
                R.string.you_have_accepted_n_v2
            },
            item.element.name
        )
        Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT).show()
    }
}
