/*
 * Holds one company's account data. Gson fills it by the serialized field names, and Android
 * passes it between components as a Parcelable. Two raw JSON strings are parsed again on every
 * read: constraints becomes a map behind the permission and limit getters, and subscription
 * becomes a billing object. The companion object reads a JSON copy stored under one preference
 * key. Until saveSharedPref has run, its getters fall back to null, empty or false.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import app.constants.StringPlaceholderUtil
import app.database.converter.TypeTokens
import app.utils.TextFormatter
import com.tramsun.libs.prefcompat.Pref
import kotlinx.parcelize.Parcelize

/**
 * 회사정보를 담고 있는 model
 */
@Parcelize
data class Company(
    var keyID: String = "",
    @field:SerializedName("cmp_id")
    var cmpID: String = "",
    @field:SerializedName("cmp_name")
    var cmpName: String? = "",
    @field:SerializedName("group_domain")
    var groupDomain: String = "",
    @field:SerializedName("login_type")
    var loginType: Int = -1,
    @field:SerializedName("saml")
    var saml: Saml = Saml(),
    @field:SerializedName("signup_mode")
    var signupMode: Int = -1,
    @field:SerializedName("signup_domain")
    var signupDomain: ArrayList<String> = arrayListOf(),
    @field:SerializedName("cmp_img_path")
    var cmpImgPath: String = "",
    @field:SerializedName("cmp_bg_color")
    var cmpBGColor: String = "",
    @field:SerializedName("ws_permission")
    var wsPermission: String = "",
    @field:SerializedName("bill_status")
    var billStatus: Int = -1,
    @field:SerializedName("guest_info")
    var guestInfo: GuestInfo = GuestInfo(),
    @field:SerializedName("support_plugin_list")
    var plugins: ArrayList<String> = arrayListOf(),


    var userID: String = "",
    var email: String = "",
    var token: AccessToken = AccessToken(),

    var constraints: String = "",
    var subscription: String = ""
):Parcelable {

    /**
     * Parsed on each access, so any change to constraints shows at once. A null parse result
     * becomes an empty map, so every lookup then falls to its getter's default.
     */
    private val constraintsMap: Map<String, Any?>
        get() {
            return TypeTokens.baseRepo.fromJson(constraints, TypeTokens.mapType)
                    ?: emptyMap()
        }

    /**
     * Both the literal text "null" and an empty string count as no subscription. Any other text is
     * parsed.
     */
    val billingSubscription: BillingSubscription?
        get() = if (subscription == "null" || subscription.isEmpty()) null else TypeTokens.baseRepo.fromJson(
            subscription,
            TypeTokens.billingSubscriptionType
        )


    /**
     * Gson turns JSON numbers in an untyped map into Double, which is why the Double branch is
     * needed. For example, 5.0 gives 5 and 0 gives Int.MAX_VALUE. A missing key, a non-number or
     * any exception gives 2.
     */
    val maxCountOfWorkspace: Int
        get() {
            return try {
                when (val count = constraintsMap[StringPlaceholderUtil.constraintKey(20)]) {
                    is Double -> count.toInt()
                    is Int -> count
                    else -> 2
                }.let {
                    if (it == 0) Int.MAX_VALUE
                    else it
                }
            } catch (e: Exception) {
                2
            }
        }

    /**
     * A missing id counts as true. A present value that is not a Boolean makes the cast throw
     * ClassCastException to the caller.
     */
    fun isConstraint(id: String): Boolean {
        return (constraintsMap[id] ?: true) as Boolean
    }

    /**
     * True only when the value is a number above zero. A missing key, a non-numeric value or a
     * failed lookup gives false.
     */
    val isSearchHistory: Boolean
        get() = try {
            when (val count = constraintsMap[StringPlaceholderUtil.constraintKey(23)]) {
                is Double -> count > 0
                is Int -> count > 0
                else -> false
            }
        } catch (e: Exception) {
            false
        }

    /**
     * Compares against the text "N/A". A missing key yields null, which is not "N/A", so the
     * result is then true.
     */
    val isDowngrade: Boolean
        get() =  (constraintsMap[StringPlaceholderUtil.constraintKey(2)] != "N/A")

    val isUpgrade: Boolean
        get() = (constraintsMap[StringPlaceholderUtil.constraintKey(1)] != "N/A")

    /**
     * A missing key means allowed. A non-Boolean value throws here, just as in isConstraint.
     */
    val isTask: Boolean
        get() = (constraintsMap[StringPlaceholderUtil.constraintKey(4)] ?: true) as Boolean

    val isChat: Boolean
        get() = (constraintsMap[StringPlaceholderUtil.constraintKey(3)] ?: true) as Boolean

    val initial: String
        get() = TextFormatter.capitalizeFirstWord(cmpName ?: "")

    /**
     * Only the value 20 selects direct sign-up. The default of -1 never matches.
     */
    val isDirectSignUpMode: Boolean
        get() = signupMode == 20

    /**
     * Stores the whole object as JSON under the fixed key that sharedPrefToGson reads. This
     * includes token, email, constraints and subscription.
     */
    fun saveSharedPref() {
        Pref.putString("SHARED_PREFERENCE_KEY_RECENT_CMP", TypeTokens.baseRepo.toJson(this))
    }

    /**
     * Lists each constructor property by hand, so a new property must be added here to appear in
     * the output.
     */
    override fun toString(): String {
        return "Company(keyID=$keyID, cmpID=$cmpID, cmpName=$cmpName, " +
                "groupDomain=$groupDomain, loginType=$loginType, saml=$saml, " +
                "signupMode=$signupMode, signupDomain=$signupDomain, cmpImgPath=$cmpImgPath, " +
                "cmpBGColor=$cmpBGColor, wsPermission=$wsPermission, billStatus=$billStatus, " +
                "guestInfo=$guestInfo, plugins=$plugins, userID=$userID, email=$email, " +
                "token=$token, constraints=$constraints, subscription=$subscription)"
    }

    companion object {
        /**
         * Parses the stored JSON on every call. A null or empty stored string gives null.
         */
        val sharedPrefToGson: Company?
            get() {
                val sharedPref = Pref.getString("SHARED_PREFERENCE_KEY_RECENT_CMP", "")
                return if (sharedPref.isNullOrEmpty()) null else TypeTokens.baseRepo.fromJson(
                    sharedPref,
                    Company::class.java
                )
            }

        /**
         * True whenever a stored company has a non-empty cmpID.
         */
        fun isPremium(): Boolean {
            val cmp = sharedPrefToGson ?: return false
            return cmp.cmpID.isNotEmpty()
        }

        val companyDomain: String
            get() = sharedPrefToGson?.groupDomain ?: ""

        fun getCompanyName(): String {
            val cmp = sharedPrefToGson ?: return ""
            return cmp.cmpName ?: ""
        }

        fun getCompanyImgPath(): String {
            val cmp = sharedPrefToGson ?: return ""
            return cmp.cmpImgPath ?: ""
        }

        fun getCompanyKeyID(): String {
            val cmp = sharedPrefToGson ?: return ""
            return cmp.keyID ?: ""
        }

        /**
         * Unlike getCompanyID, this returns null rather than an empty string when nothing is
         * stored.
         */
        val companyId: String?
            get() {
                val cmp = sharedPrefToGson ?: return null
                return cmp.cmpID
            }

        fun getCompanyID(): String {
            val cmp = sharedPrefToGson ?: return ""
            return cmp.cmpID ?: ""
        }

        fun getCompanyBgColor(): String {
            val cmp = sharedPrefToGson ?: return ""
            return cmp.cmpBGColor ?: ""
        }

        /**
         * Writes null under the same key that sharedPrefToGson reads.
         */
        fun removeSharedPref() {
            Pref.putString("SHARED_PREFERENCE_KEY_RECENT_CMP", null)
        }
    }
}
