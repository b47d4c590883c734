/*
 * Bundles a message ID, a direction string, a limit, a ViewFlowEntity and a suspend callback into
 * one Parcelable. writeToParcel and createFromParcel must handle the fields in the same order, or
 * each read takes another field's bytes.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ChatLoadData(
    var msgID: String = "",
    var order: String = "eq_less",
    var limit: Int = 0,
    var viewFlowEntity: ViewFlowEntity, var callback: (suspend () -> Unit)
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msgID)
        parcel.writeString(order)
        parcel.writeInt(limit)
        viewFlowEntity.writeToParcel(parcel, flags)
        // The callback goes through Java serialization, so readSerializable must restore it as the
        // last field.
        parcel.writeSerializable(callback as Serializable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatLoadData> {
        override fun createFromParcel(parcel: Parcel): ChatLoadData {
            return ChatLoadData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                ViewFlowEntity.createFromParcel(parcel),
                parcel.readSerializable() as (suspend () -> Unit)
            )
        }

        override fun newArray(size: Int): Array<ChatLoadData?> {
            return arrayOfNulls(size)
        }
    }
}
