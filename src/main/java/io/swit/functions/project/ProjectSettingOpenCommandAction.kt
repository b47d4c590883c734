/*
 * A click handler that starts UserCommandActivity for a project. Its "data" extra names the start
 * destination, sets is_channel to false, and gives the project id as ref_id.
 */
package io.swit.functions.project

import io.swit.R
import android.content.Intent
import androidx.core.os.bundleOf
import app.intent.build
import io.swit.base.database.model.Project
import io.swit.functions.command.UserCommandActivity

/**
 * Opens the user command screen for this project (the webhook row of the settings screen).
 */
internal class ProjectSettingOpenCommandAction(
    private val fragment: ProjectSettingFragment,
    private val project: Project
) : () -> Unit {
    override fun invoke() {
        val intent = build(
            fragment.requireActivity(),
            UserCommandActivity::class.java,
            "data" to bundleOf(
                "start_destination" to R.id.channelUserCommand,
                "is_channel" to false,
                "ref_id" to project.prjID
            )
        )
        // With SINGLE_TOP, a UserCommandActivity already on top of the task is reused instead of
        // stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        fragment.startActivity(intent)
    }
}
