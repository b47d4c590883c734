/*
 * One selectable entry in a member filter list: a workspace, level, role or job title, told apart
 * by type. Its itemID is used as the selection id and, once hashed, as the numeric base id.
 */
package io.swit.base.database.model

import android.os.Parcelable
import androidx.annotation.Keep
import app.select.base.SelectAdapter
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MemberFilterListItem(
    var itemID: String = "",
    var name: String = "",
    var type: Int = WORKSPACE_TYPE,
    var workspace: Workspace? = null
) : Parcelable, BaseId, SelectAdapter.SelectableItem {

    /**
     * Built with String.hashCode, so different itemIDs can give the same value; an empty itemID
     * gives 0.
     */
    override val baseId: Long
        get() = itemID.hashCode().toLong()

    override val id: String get() = itemID

    companion object {

        val WORKSPACE_TYPE = 101
        val LEVEL_TYPE = 102
        val ROLE_TYPE = 103
        val JOB_TITLE_TYPE = 104

        val TYPE_WORKSPACE = "WORKSPACE"
        val TYPE_JOB_TITLE = "JOB_TITLE"
        val TYPE_LEVEL = "LEVEL"
        val TYPE_ROLE = "ROLE"
    }
}
