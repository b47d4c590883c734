/*
 * Holds one channel or project entry parsed by Gson and passes it between Android components as a
 * Parcelable. Gson fills id, name, type and access from either the ch_ or the prj_ key, and turns
 * the Y/N flags and the members field into values through BaseRepo adapters. The parcel layout is
 * fixed by writeToParcel and Creator.createFromParcel together: the two flags as ints, then the
 * seven strings, both in constructor order.
 */
package io.swit.base.database.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import io.swit.base.abstracts.BaseRepo

import android.os.Parcel
import android.os.Parcelable

/**
 * category has no serialized name, so by default Gson maps it by its field name; boxID and
 * category are var, so callers can change them after parsing.
 */
data class BoxOfWorkspace(@JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
                          @SerializedName("active_yn")
                          val isActive: Boolean = false,
                          @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
                          @SerializedName("is_arch_yn")
                          val isArchive: Boolean = false,
                          @SerializedName(value = "ch_id", alternate = ["prj_id"])
                          var boxID: String = "",
                          @SerializedName(value = "ch_name", alternate = ["prj_name"])
                          val boxName: String = "",
                          @SerializedName(value = "ch_type", alternate = ["prj_type"])
                          val boxType: String = "",
                          @SerializedName(value = "ch_acc", alternate = ["prj_acc"])
                          val boxAcc: String = "",
                          @SerializedName("user_status")
                          val status: String = "",
                          @SerializedName("members")
                          @JsonAdapter(BaseRepo.ListToStringDeserializer::class)
                          val userID: String = "",
                          var category: String = ""
                          ): Parcelable {

   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(out: Parcel, flags: Int) {
      // Booleans go out as 1 or 0, and createFromParcel reads any nonzero int back as true.
      out.writeInt(if (isActive) 1 else 0)
      out.writeInt(if (isArchive) 1 else 0)
      out.writeString(boxID)
      out.writeString(boxName)
      out.writeString(boxType)
      out.writeString(boxAcc)
      out.writeString(status)
      out.writeString(userID)
      out.writeString(category)
   }

   class Creator: Parcelable.Creator<BoxOfWorkspace> {

      override fun createFromParcel(parcel: Parcel): BoxOfWorkspace {
         // Arguments are read in the same order writeToParcel wrote them; the !! makes a null
         // string in the parcel throw a NullPointerException.
         return BoxOfWorkspace(
                      parcel.readInt() != 0,
                      parcel.readInt() != 0,
                      parcel.readString()!!,
                      parcel.readString()!!,
                      parcel.readString()!!,
                      parcel.readString()!!,
                      parcel.readString()!!,
                      parcel.readString()!!,
                      parcel.readString()!!
                   )
      }

      override fun newArray(size: Int): Array<BoxOfWorkspace?> {
         return arrayOfNulls(size)
      }
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<BoxOfWorkspace> = Creator()
   }
}
