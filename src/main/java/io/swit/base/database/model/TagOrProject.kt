/*
 * Wraps a ProjectTag or a Project under one display name, with view type and state. It also keeps
 * open, checked and filter-checked flags outside the primary constructor.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class TagOrProject(var name: String = "",
                        var viewType: Int = 3,
                        var viewState: Boolean = true): Parcelable {

    var tag: ProjectTag? = null
    var isOpen = false
    var isCheck = false
    var isFilterCheck = false
    var project: Project? = null

    /**
     * Both secondary constructors copy the source's name and fix viewType at 3, leaving viewState
     * true.
     */
    constructor(tag: ProjectTag) : this(tag.tagName, 3) {
        this.tag = tag
    }

    constructor(prj: Project) : this(prj.prjName, 3) {
        this.project = prj
    }

    companion object CREATOR : Parcelable.Creator<TagOrProject> {
        override fun createFromParcel(source: Parcel): TagOrProject {
            // Reads name, viewType and a 1/0 viewState in the order writeToParcel writes them. A
            // null name throws.
            return TagOrProject(source.readString()!!, source.readInt(), source.readInt() != 0 )
        }

        override fun newArray(size: Int): Array<TagOrProject?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(name)
            it.writeInt(viewType)
            it.writeInt(if(viewState) 1 else 0)
        }
    }
}
