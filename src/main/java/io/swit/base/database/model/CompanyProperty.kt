/*
 * Holds one company's settings for download and screenshot prevention, PIN mode, billing status,
 * MFA and notification history, decoded from JSON by Gson, plus two flags without a serialized
 * name. The Y/N-annotated booleans go through a custom adapter. The Parcelable code writes every
 * field in a fixed order, and the creator reads them back in that same order into a default
 * instance, so the two lists must change together. The two toggle methods flip those flags in
 * place and return the same object.
 */
package io.swit.base.database.model
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import io.swit.base.abstracts.BaseRepo

/**
 * Every parameter has a default, so a no-argument constructor exists. createFromParcel starts from
 * it, which means a fresh instance holds billStatus -1 and the "N" strings until values are
 * assigned.
 */
data class CompanyProperty(
        var cmpID: String = "",
        @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
        @SerializedName("mobile_download_prevention") var mobileDownloadPrevention: Boolean = false,
        @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
        @SerializedName("mobile_download_prevention_admin") var mobileDownloadPreventionAtAdmin: Boolean = false,
        @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
        @SerializedName("mobile_download_prevention_member")
        var mobileDownloadPreventionAtMember: Boolean = false,
        @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
        @SerializedName("mobile_download_prevention_guest")
        var mobileDownloadPreventionAtGuest: Boolean = false,
        @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
        @SerializedName("mobile_screenshot_prevention")
        var mobileScreenshotPrevention: Boolean = false,
        @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
        @SerializedName("pc_download_prevention") var pcDownloadPrevention: Boolean = false,
        @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
        @SerializedName("pc_screenshot_prevention") var pcScreenshotPrevention: Boolean = false,
        @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
        @SerializedName("pin_mode") var pinMode: Boolean = false,
        var isPinCodeUserDirectSetUp: Boolean = false,
        var isUseBioMetricAuthentication: Boolean = false,
        @SerializedName("billStatus") var billStatus: Int = -1,
        @SerializedName("mfa_enable") var mfaStatus: String = "N",
        @SerializedName("notifications_history") var notificationHistory: String = "N"
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CompanyProperty> {
        override fun createFromParcel(source: Parcel): CompanyProperty {
            return CompanyProperty().apply {
                cmpID = source.readString()!!
                // Booleans travel as ints: writeToParcel stores 1 or 0, and any non-zero int reads
                // back as true.
                mobileDownloadPrevention = source.readInt() != 0
                mobileDownloadPreventionAtAdmin = source.readInt() != 0
                mobileDownloadPreventionAtMember = source.readInt() != 0
                mobileDownloadPreventionAtGuest = source.readInt() != 0
                mobileScreenshotPrevention = source.readInt() != 0
                pcDownloadPrevention = source.readInt() != 0
                pcScreenshotPrevention = source.readInt() != 0
                pinMode = source.readInt() != 0
                isPinCodeUserDirectSetUp = source.readInt() != 0
                isUseBioMetricAuthentication = source.readInt() != 0
                // billStatus is copied as a raw int, so the default -1 survives a round trip
                // unchanged.
                billStatus = source.readInt()
                // The !! throws if the parcel holds null at this position. writeToParcel writes
                // the non-null mfaStatus and notificationHistory here.
                mfaStatus = source.readString()!!
                notificationHistory = source.readString()!!
            }
        }

        override fun newArray(size: Int): Array<CompanyProperty?> {
            return arrayOfNulls(size)
        }
    }

    // Mutates this instance rather than copying it and returns it, so a property holding false
    // comes back as the same object holding true.
    fun togglePinCodeUserDirectSetup() = apply {
        isPinCodeUserDirectSetUp = !this.isPinCodeUserDirectSetUp
    }

    fun toggleUseBioMetricAuthentication() = apply {
        isUseBioMetricAuthentication = !this.isUseBioMetricAuthentication
    }

    override fun describeContents() = 0

    // Must mirror createFromParcel field for field: cmpID, the ten boolean flags as ints,
    // billStatus, then the two strings. Swapping any two entries would shift every later read.
    override fun writeToParcel(out: Parcel, flag: Int) = with(out) {
        writeString(cmpID)
        writeInt(if (mobileDownloadPrevention) 1 else 0)
        writeInt(if (mobileDownloadPreventionAtAdmin) 1 else 0)
        writeInt(if (mobileDownloadPreventionAtMember) 1 else 0)
        writeInt(if (mobileDownloadPreventionAtGuest) 1 else 0)
        writeInt(if (mobileScreenshotPrevention) 1 else 0)
        writeInt(if (pcDownloadPrevention) 1 else 0)
        writeInt(if (pcScreenshotPrevention) 1 else 0)
        writeInt(if (pinMode) 1 else 0)
        writeInt(if (isPinCodeUserDirectSetUp) 1 else 0)
        writeInt(if (isUseBioMetricAuthentication) 1 else 0)
        writeInt(billStatus)
        writeString(mfaStatus)
        writeString(notificationHistory)
    }
}
