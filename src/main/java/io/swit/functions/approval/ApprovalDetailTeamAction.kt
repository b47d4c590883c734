/*
 * A callback that takes a possibly null team and writes its name into the fragment's company text;
 * a null team leaves the text unchanged.
 */
package io.swit.functions.approval

import io.swit.R
import android.widget.TextView
import io.swit.base.database.model.TeamInCompany
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ApprovalDetailTeamAction(
    private val fragment: ApprovalDetailFragment,
) : Lambda<Unit>(1), Function1<TeamInCompany?, Unit> {
    override fun invoke(team: TeamInCompany?) {
        if (team != null) {
            fragment.requireView().findViewById<TextView>(R.id.company).text = team.teamName
        }
    }
}
