/*
 * Holds one approval step (its approvers, step number, status and condition), mapped from JSON by
 * Gson and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: approvers, step, stepStatus,
 * then stepCondition, each behind a presence marker.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class StepApprover(
    @SerializedName(value = "approvers", alternate = ["approver"])
    val approvers: List<Approver>?,

    @SerializedName(value = "step")
    val step: Int?,

    @SerializedName(value = "step_status")
    val stepStatus: Int?,

    @SerializedName(value = "step_condition")
    val stepCondition: Int?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Each nullable value is preceded by a marker: 0 for null, 1 for present
        if (approvers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count tells createFromParcel how large to make the list and how many Approver
            // records to read back.
            writeInt(approvers.size)
            for (approver in approvers) {
                // Each Approver writes itself inline, and the reader calls Approver.CREATOR once
                // per counted item to consume them in turn.
                approver.writeToParcel(this, flags)
            }
        }
        if (step == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(step)
        }
        if (stepStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(stepStatus)
        }
        if (stepCondition == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(stepCondition)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<StepApprover> {
        override fun createFromParcel(source: Parcel): StepApprover {
            // A 0 marker yields null, so an empty list (marker 1, size 0) and a null list stay
            // distinct after the round trip.
            val approvers = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val list = ArrayList<Approver>(size)
                for (index in 0 until size) {
                    list.add(Approver.CREATOR.createFromParcel(source))
                }
                list
            }
            // A value is read only when its marker is nonzero, matching the write side step by
            // step.
            val step = if (source.readInt() == 0) null else source.readInt()
            val stepStatus = if (source.readInt() == 0) null else source.readInt()
            val stepCondition = if (source.readInt() == 0) null else source.readInt()
            return StepApprover(approvers, step, stepStatus, stepCondition)
        }

        override fun newArray(size: Int): Array<StepApprover?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepApprover> = Creator()
    }
}
