/*
 * Describes a notification filter entry, built from a workspace (type 1) or a category pair (type
 * 0). Equality and hashing cover only id, type, name and isOpen, so workspace never affects them.
 * Because workspace sits outside the primary constructor, @Parcelize does not write it.
 */
package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * cat1 以WorkspaceID來做區分
 */
@Parcelize
data class NotificationFilter(
    var id: String = "", var type: Int = 1, var name: String = "", var isOpen: Boolean = true
)  : BaseId, Parcelable
{
    constructor(id: String, type: Int) : this(id, type, "")
    {
    }

    // This is the only constructor that keeps the Workspace object itself.
    constructor(workspace: Workspace) : this(workspace.wsID, 1, workspace.wsName)
    {
        this.workspace = workspace
    }

    constructor(cat: Pair<String, String>) : this(cat.first, 0, cat.second)
    {
    }

    var workspace: Workspace? = null

    override fun equals(other: Any?): Boolean {
        if (other is NotificationFilter)
        {
            // Filters of any type are equal when all fields match, consistent with hashCode.
            return "$this" == "$other"
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type
        result = 31 * result + name.hashCode()
        result = 31 * result + (if (isOpen) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "NotificationFilter(id=$id, type=$type, name=$name, isOpen=$isOpen)"
    }

    // Hashes the joined text "$id$type", so id "ws" with type 1 hashes "ws1".
    override val baseId: Long
        get() = "$id$type".hashCode().toLong()
}
