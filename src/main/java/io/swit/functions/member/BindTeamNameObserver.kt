/*
 * Observer that puts the name of the checked team entry with teamID "ALL" onto the member list's
 * team manager button.
 */
package io.swit.functions.member

import android.widget.TextView
import io.swit.R
import io.swit.base.database.model.TeamInCompany

internal class BindTeamNameObserver(private val fragment: MemberListFragment) : (List<TeamInCompany>) -> Unit {
    override fun invoke(resultList: List<TeamInCompany>) {
        // Only an entry that is checked and has teamID "ALL" counts; if none matches, the button
        // text is left as it was.
        resultList.find { it.isCheck == true && it.teamID == "ALL" }?.also { data ->
            fragment.requireView().findViewById<TextView>(R.id.tvBtnTeamMgr).text =
                data.teamName.toString()
        }
    }
}
