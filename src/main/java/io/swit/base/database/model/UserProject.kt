/*
 * Represents one entry in a list of categories, folders and projects, told apart by the numeric
 * type: 0 for a category, 1 for a folder, 2 or 5 for a project. The secondary constructors build
 * each kind from a Pair, a ProjectFolder or a Project, always leaving status empty. Only the six
 * primary constructor values travel through the Parcel; project, isAll and isCategoryEmpty come
 * back with their defaults after unparcelling. baseId, equals and hashCode all derive identity
 * from these values.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 如果 status == "isInFolder"  表示在文件夹中
 *
 */
data class UserProject(
    var id: String, // fldId or prjId
    var type: Int, // 0 分类 1 文件夹 2 项目 5 有未读的项目
    var name: String,
    var status: String,
    var isUnread: Boolean = false,// 是否有未读数
    var isOpen: Boolean = true // 是否展开
) : BaseId, Parcelable {
    /**
     * Set only by the Project constructor, and compared in equals.
     */
    var project: Project? = null// 项目信息
    var isAll: Boolean = false
    var isCategoryEmpty = true

    /**
     * Builds a category row: the pair's first value becomes id and its second the name.
     */
    constructor(cat: Pair<String, String>) : this(
        cat.first,// category id
        0,// type
        cat.second, // category name
        "",// status
        isUnread = false,
    )

    /**
     * Picks type 5 when isUnread is true and 2 otherwise, then stores the Project and isAll; the
     * unread state is carried only by the type, not by the isUnread property.
     */
    constructor(prj: Project, isAll: Boolean = false, isUnread: Boolean = false) : this(
        prj.prjID,// 项目ID
        if (isUnread) 5 else 2, // type 2 or 5
        prj.prjName,// 项目名称
        "",// status
        isUnread = false
    ) {
        project = prj
        this.isAll = isAll
    }

    constructor(fld: ProjectFolder) : this(
        fld.fldID,// 文件夹ID
        1,// type
        fld.fldName,// 文件夹名称
        "",// status
        isUnread = false
    )


    /**
     * True only when status is exactly "isInFolder"; the secondary constructors set an empty
     * status, so rows built by them return false until status is changed.
     */
    fun getIsInFolder(): Boolean {
        return status == "isInFolder"
    }

    fun getNeedOpen(): Boolean {
        return status == "close"
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeInt(if (isUnread) 1 else 0)
        parcel.writeInt(if (isOpen) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UserProject> {
        /**
         * Reads id, type, name, status and the two flags in the order writeToParcel wrote them;
         * each int flag becomes true for any nonzero value.
         */
        override fun createFromParcel(parcel: Parcel): UserProject {
            return UserProject(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserProject?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Concatenates id, type and status into one string and widens its hash to Long; for example id
     * "p1", type 2 and empty status hash the string "p12".
     */
    override val baseId: Long get() {
        return (id + type + status).hashCode().toLong()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is UserProject) return super.equals(other)
        // Any comparison where either side is a category (type 0) yields false, so a category
        // never matches, not even itself.
        if (this.type == 0 || other.type == 0) return false
        // The data class toString lists the primary constructor properties, so this compares those
        // plus the attached project.
        return toString() == other.toString() && project == other.project
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type
        result = 31 * result + name.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (if (isUnread) 1 else 0)
        result = 31 * result + (if (isOpen) 1 else 0)
        return result
    }
}
