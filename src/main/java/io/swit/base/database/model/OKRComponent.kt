/*
 * Holds an OKR attachment parsed from JSON through Gson field names, and passes it between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay in lockstep,
 * because a Parcel is read back in the exact order it was written. Each nullable nested object is
 * preceded by an int flag, and the non-null fields are written directly. The companion's onClick
 * shows one of four dialogs, picked by limited access, guest status and whether callbacks were
 * requested.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import app.binding.DialogFactory
import io.swit.base.R
import android.content.Context
import android.os.Parcel
import android.os.Parcelable

/**
 * category defaults to 2, so a component built without a category is not a company OKR. created
 * has no SerializedName, so Gson maps it by its own field name.
 */
data class OKRComponent(
    @SerializedName("attachment_id")
    var attachID: String = "",

    @SerializedName("okr_info")
    var info: OKRInfo? = null,

    @SerializedName("okr_master_info")
    var masterInfo: OKRMasterInfo? = null,

    @SerializedName("okr_user_info")
    var userInfo: OKRUserInfo? = null,

    @SerializedName("provider")
    var provider: String = "",

    @SerializedName("sub_type")
    var subType: String = "",

    @SerializedName("swit_link")
    var refData: RefData = RefData(),

    @SerializedName("user_id")
    var userID: String = "",

    @SerializedName("category")
    var category: Int = 2,

    val created: Long = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Category 1 marks a company-level OKR
    fun isCompanyOKR(): Boolean {
        return this.category == 1
    }

    fun isInfoType(): Boolean {
        // The match is exact and case-sensitive, so "Info" returns false.
        return subType == "info"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(attachID)
        // The presence flag is written first. For example, a null info writes only 0 and nothing
        // else, which is how createFromParcel knows to skip OKRInfo.
        if (info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            info?.writeToParcel(dest, flags)
        }
        if (masterInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            masterInfo?.writeToParcel(dest, flags)
        }
        if (userInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userInfo?.writeToParcel(dest, flags)
        }
        dest.writeString(provider)
        dest.writeString(subType)
        // refData is non-nullable, so it gets no flag and is always read back at this position.
        refData.writeToParcel(dest, flags)
        dest.writeString(userID)
        // category and created come last and must be read as int then long, in that order.
        dest.writeInt(this.category)
        dest.writeLong(this.created)
    }

    companion object {

        fun onClick(
            context: Context,
            withCallbacks: Boolean = false,
            isLimited: Boolean = false,
            posCallback: () -> Unit = {},
            negCallback: () -> Unit = {}
        ) {
            // The first true branch wins. A guest call with isLimited true shows only the limited
            // dialog, and guest status only matters when isLimited is false.
            when {
                isLimited -> DialogFactory.createDialog(
                    context,
                    titleResId = R.string.okr_limited_title,
                    messageResId = R.string.okr_limited_message
                )
                    .addButton(
                        res = R.string.common_got_it
                    )
                    .show()
                User.isCurrentGuest() -> DialogFactory.createDialog(
                    context,
                    titleResId = R.string.okr_guest_title,
                    messageResId = R.string.okr_guest_message
                )
                    .addButton(
                        res = R.string.common_ok
                    ).show()
                // This is the only branch with two buttons wired to the callbacks and marked
                // non-cancelable. The resend button runs posCallback and the OK button runs
                // negCallback.
                withCallbacks -> DialogFactory.createDialog(
                    context,
                    titleResId = R.string.okr_unable_to_share,
                    messageResId = R.string.okr_unable_to_share_message
                )
                    .addButton(
                        res = R.string.okr_grant_resend,
                        onClick = {
                            posCallback()
                        }
                    )
                    .addButton(
                        res = R.string.common_ok,
                        fillType = 2,
                        onClick = {
                            negCallback()
                        }
                    )
                    .setCancelable(false)
                    .show()
                else -> DialogFactory.createDialog(
                    context,
                    titleResId = R.string.okr_unable_to_share,
                    messageResId = R.string.okr_unable_to_share_message
                )
                    .addButton(
                        res = R.string.common_ok
                    ).show()
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<OKRComponent> {
            override fun createFromParcel(source: Parcel): OKRComponent {
                // The !! throws if the Parcel holds a null string, but writeToParcel writes these
                // fields from non-null properties.
                val mAttachID = source.readString()!!
                // A flag of 0 yields null, and any other value makes the nested CREATOR consume
                // that object's data next.
                val mInfo = if (source.readInt() == 0) {
                    null
                } else {
                    OKRInfo.CREATOR.createFromParcel(source)
                }
                val mMasterInfo = if (source.readInt() == 0) {
                    null
                } else {
                    OKRMasterInfo.CREATOR.createFromParcel(source)
                }
                val mUserInfo = if (source.readInt() == 0) {
                    null
                } else {
                    OKRUserInfo.CREATOR.createFromParcel(source)
                }
                val mProvider = source.readString()!!
                val mSubType = source.readString()!!
                val ref = RefData.CREATOR.createFromParcel(source)
                val mUserID = source.readString()!!
                val mCategory = source.readInt()
                val mCreated = source.readLong()

                // The arguments are positional and must follow the constructor's parameter order.
                return OKRComponent(
                    mAttachID,
                    mInfo,
                    mMasterInfo,
                    mUserInfo,
                    mProvider,
                    mSubType,
                    ref,
                    mUserID,
                    mCategory,
                    mCreated
                )
            }

            override fun newArray(size: Int): Array<OKRComponent?> {
                // This allocates the null-filled array that Parcel uses when reading arrays of
                // this type.
                return arrayOfNulls(size)
            }
        }
    }
}
