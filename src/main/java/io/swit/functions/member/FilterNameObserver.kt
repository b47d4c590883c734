/*
 * Observer that labels the filter button with the first selected filter item's name, or with the
 * workspace name string when no first name is available.
 */
package io.swit.functions.member

import android.widget.TextView
import io.swit.R
import io.swit.base.database.model.MemberFilterListItem

internal class FilterNameObserver(private val fragment: MemberListFragment) : (ArrayList<MemberFilterListItem>) -> Unit {
    override fun invoke(list: ArrayList<MemberFilterListItem>) {
        fragment.requireView().findViewById<TextView>(R.id.tv_filter).text =
            list.firstOrNull()?.name ?: fragment.getString(R.string.swit_workspace_name)
    }
}
