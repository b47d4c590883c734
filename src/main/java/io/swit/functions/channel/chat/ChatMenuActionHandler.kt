/*
 * Dispatches chat menu selections by menu ID to fragment actions; the entity ID is not used.
 * Proposing reference data either launches a project browser for a result or starts one directly.
 * Quoting turns on edit mode, canned commands open UserCommandActivity, and task, schedule and
 * share first make sure storage permissions are granted.
 */
package io.swit.functions.channel.chat

import android.content.Intent
import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import app.intent.build
import io.swit.R
import io.swit.functions.command.UserCommandActivity

internal class ChatMenuActionHandler(private val fragment: ChatFragment) : (Int, Int) -> Unit {

    override fun invoke(entityId: Int, menuId: Int) {
        // A detached fragment is ignored, since the branches below call requireActivity and
        // requireContext, which throw when the fragment is not added.
        if (!fragment.isAdded) return

        when (menuId) {
            R.id.chat_ref_data_propose -> {
                // Channel chats load a view flow and receive the result through
                // BrowseProjectsCallback. Other chats start browsing directly, passing the current
                // view flow type.
                if (fragment.isChannelChat) {
                    fragment.launchWithResult(NullableViewFlowLoader(fragment), BrowseProjectsCallback(fragment))
                } else {
                    val bundle = bundleOf(
                        "viewFlowType" to fragment.positionOf
                    )
                    ViewFlow.startBrowseProject(bundle)
                }
            }

            R.id.menu_quote -> {
                fragment.editMode = true
            }

            R.id.canned -> {
                fragment.onCommandEnd()
                val bundle = bundleOf(
                    "viewFlowType" to fragment.positionOf
                )

                val intent = build(
                    fragment.requireActivity(),
                    UserCommandActivity::class.java, "data" to bundle
                )
                // SINGLE_TOP reuses a UserCommandActivity already on top instead of stacking
                // another. The intent is launched through cameraLauncher.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                fragment.cameraLauncher.launch(intent)
            }

            R.id.task, R.id.schedule, R.id.share -> {
                // The chosen menu ID is stored before the permission check, so it is already set
                // on both paths: the immediate grantedPermissions call and the permission request.
                fragment.selectionEnd = menuId
                if (fragment.checkPermissions( fragment.requireContext(), fragment.storagePermissions)) {
                    fragment.grantedPermissions()
                } else {
                    fragment.permissions.launch(fragment.storagePermissions)
                }
            }
        }
    }
}
