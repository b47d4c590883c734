/*
 * Pairs a type, name and view type with optional category and info objects set after construction.
 * Only the three constructor values go through a Parcel, so category and info are not restored on
 * a round trip. Equality and hashing compare the toString text, which joins type, name and four
 * info ids.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class SalesForce(
        val type: String = "",
        val name: String = "",
        val viewType: Int = 0
) : Parcelable {

    var category: SalesForceResult? = null

    var info: SalesForceInfo? = null

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SalesForce> =
                object : Parcelable.Creator<SalesForce> {
                    override fun createFromParcel(source: Parcel): SalesForce =
                            SalesForce(source.readString() ?: "", source.readString() ?: "", source.readInt())

                    override fun newArray(size: Int): Array<SalesForce?> = arrayOfNulls(size)
                }
    }

    override fun describeContents(): Int = 0

    /**
     * Two items with equal type and name but different viewType are equal, because viewType is not
     * part of toString. A null info prints null for each id.
     */
    override fun equals(other: Any?): Boolean =
            if (other is SalesForce) {
                this.toString() == other.toString()
            } else {
                // A non-SalesForce argument falls back to identity comparison, so the result is
                // false.
                super.equals(other)
            }

    override fun hashCode(): Int = toString().hashCode()

    override fun toString(): String = "$type $name " +
            "${info?.refID} ${info?.connID} ${info?.objectID} ${info?.sfdcID}"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(name)
        dest.writeInt(viewType)
    }

}
