/*
 * Holds per-category search result counts, read from JSON through Gson field names, and carries
 * them between Android components as a Parcelable. writeToParcel and Creator must agree on field
 * order, and getProperty lets callers pick a count by a numeric index.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import kotlin.reflect.KProperty1

data class SearchMetaCount(
       @SerializedName("ch_cnt") var ch: Int = 0,
       @SerializedName("dm_cnt") var dm: Int = 0,
       @SerializedName("file_cnt") var file: Int = 0,
       @SerializedName("member_cnt") var member: Int = 0,
       @SerializedName("msg_cnt") var msg: Int = 0,
       @SerializedName("prj_cnt") var prj: Int = 0,
       @SerializedName("task_cnt") var task: Int = 0
) : Parcelable {

   /**
    * Computed on every read and not written to the parcel; for example ch=2, msg=5 and the rest 0
    * gives 7.
    */
   val all: Int
      get() = ch + dm + file + member + msg + prj + task

   override fun describeContents(): Int = 0

   /**
    * Fields are written by position, so this order must match the constructor argument order that
    * createFromParcel reads back.
    */
   override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(ch)
      out.writeInt(dm)
      out.writeInt(file)
      out.writeInt(member)
      out.writeInt(msg)
      out.writeInt(prj)
      out.writeInt(task)
   }

   companion object {

      @JvmField
      val CREATOR: Parcelable.Creator<SearchMetaCount> = Creator()

      /**
       * Maps an index to a count getter: 0 is the total, 1 msg, 2 dm, up to 7 member. Any other
       * index throws IndexOutOfBoundsException.
       */
      fun getProperty(type: Int): KProperty1<SearchMetaCount, Int> {
         val list: ArrayList<KProperty1<SearchMetaCount, Int>> = arrayListOf(
            SearchMetaCount::all,
            SearchMetaCount::msg,
            SearchMetaCount::dm,
            SearchMetaCount::task,
            SearchMetaCount::file,
            SearchMetaCount::ch,
            SearchMetaCount::prj,
            SearchMetaCount::member
         )
         return list[type]
      }

   }

   class Creator : Parcelable.Creator<SearchMetaCount> {
      override fun createFromParcel(parcel: Parcel): SearchMetaCount {
         return SearchMetaCount(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
         )
      }

      override fun newArray(size: Int): Array<SearchMetaCount?> {
         return arrayOfNulls(size)
      }
   }
}
