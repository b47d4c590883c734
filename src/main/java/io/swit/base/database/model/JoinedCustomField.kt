/*
 * Pairs a custom field definition with a user's value for it, both parsed from JSON, and carries
 * the pair through an Android Parcel. Each part is written as a 0 or 1 presence flag followed by
 * its own fields, with the definition first, and the parcel constructor reads them in that order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class JoinedCustomField(

    @SerializedName("custom_field")
     var customFieldData: CustomFieldData? = null,

    @SerializedName("custom_field_user_data")
     var customFieldUserData: CustomFieldUserData? = null

) : Parcelable{

    constructor(parcel: Parcel) : this() {
        // A 0 flag means the part was null when written, so no CustomFieldData bytes follow and
        // the reader moves straight on to the user-data flag.
        customFieldData = if (parcel.readInt() == 0) null
            else CustomFieldData.CREATOR.createFromParcel(parcel)
        customFieldUserData = if (parcel.readInt() == 0) null
            else CustomFieldUserData.CREATOR.createFromParcel(parcel)
    }

    // Returns a fresh copy of the user data, or an empty entry for the current user
    fun toCustomFieldUserData(): CustomFieldUserData {
        // When no user data exists, the fallback takes its field ID, enabled state and timestamps
        // from customFieldData, and uses empty strings and false if that is also null.
        return customFieldUserData?.let {
            CustomFieldUserData(
                customFieldUserDataID = it.customFieldUserDataID,
                customFieldID = it.customFieldID,
                userID = it.userID,
                dataValue = it.dataValue,
                enabled = it.enabled,
                created = it.created,
                modified = it.modified
            )
        } ?: CustomFieldUserData(
            customFieldUserDataID = "",
            customFieldID = customFieldData?.customFieldID ?: "",
            userID = User.getCurrentUserID(),
            dataValue = "",
            enabled = customFieldData?.enabled ?: false,
            created = customFieldData?.created,
            modified = customFieldData?.modified
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        customFieldData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0) // null
        }
        customFieldUserData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0) // null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JoinedCustomField> {
        override fun createFromParcel(parcel: Parcel): JoinedCustomField {
            return JoinedCustomField(parcel)
        }

        override fun newArray(size: Int): Array<JoinedCustomField?> {
            return arrayOfNulls(size)
        }
    }

}
