/*
 * Carries the two-factor setup screen's arguments: seven Strings and one optional Company.
 * fromBundle reads each from a Bundle in turn. An absent String key takes the same default as the
 * constructor, while a present key holding null throws IllegalArgumentException. The company is
 * the only nullable argument and is null when absent.
 */
package app.filebox.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.swit.base.database.model.Company
import java.io.Serializable

data class InitTwoFactorFragmentArgs(
    val userTokenKey: String = "",
    val mfaTokenKey: String = "",
    val secretCode: String = "",
    val qrUrl: String = "",
    val mfaStatus: String = "N",
    val callFrom: String = "Setting",
    val company: Company? = null,
    val email: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InitTwoFactorFragmentArgs {
            // Set before any read so that the Company object, if present, unmarshals with this
            // module's classes.
            bundle.classLoader = InitTwoFactorFragmentArgs::class.java.classLoader
            val userTokenKey: kotlin.String
            // This pattern repeats for every String below: a missing key gives the default, and a
            // null value throws. Callers must therefore leave a key out rather than store null.
            if (bundle.containsKey("userTokenKey")) {
                userTokenKey = bundle.getString("userTokenKey")
                    ?: throw IllegalArgumentException("Argument \"userTokenKey\" is marked as non-null but was passed a null value.")
            } else {
                userTokenKey = ""
            }
            val mfaTokenKey: kotlin.String
            if (bundle.containsKey("mfaTokenKey")) {
                mfaTokenKey = bundle.getString("mfaTokenKey")
                    ?: throw IllegalArgumentException("Argument \"mfaTokenKey\" is marked as non-null but was passed a null value.")
            } else {
                mfaTokenKey = ""
            }
            val secretCode: kotlin.String
            if (bundle.containsKey("secretCode")) {
                secretCode = bundle.getString("secretCode")
                    ?: throw IllegalArgumentException("Argument \"secretCode\" is marked as non-null but was passed a null value.")
            } else {
                secretCode = ""
            }
            val qrUrl: kotlin.String
            if (bundle.containsKey("qrUrl")) {
                qrUrl = bundle.getString("qrUrl")
                    ?: throw IllegalArgumentException("Argument \"qrUrl\" is marked as non-null but was passed a null value.")
            } else {
                qrUrl = ""
            }
            val mfaStatus: kotlin.String
            if (bundle.containsKey("mfaStatus")) {
                mfaStatus = bundle.getString("mfaStatus")
                    ?: throw IllegalArgumentException("Argument \"mfaStatus\" is marked as non-null but was passed a null value.")
            } else {
                // Must stay equal to the constructor default so that both creation paths agree.
                mfaStatus = "N"
            }
            val callFrom: kotlin.String
            if (bundle.containsKey("callFrom")) {
                callFrom = bundle.getString("callFrom")
                    ?: throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
            } else {
                callFrom = "Setting"
            }
            val company: Company?
            if (bundle.containsKey("company") == true) {
                // The check is made on the Company class itself, so its result does not depend on
                // the bundle's contents.
                if (Parcelable::class.java.isAssignableFrom(Company::class.java) ||
                    Serializable::class.java.isAssignableFrom(Company::class.java)
                ) {
                    // A key that holds null gives a null company without error.
                    company = bundle.get("company") as Company?
                } else {
                    throw UnsupportedOperationException(Company::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                company = null
            }
            val email: kotlin.String
            if (bundle.containsKey("email")) {
                email = bundle.getString("email")
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                email = ""
            }
            // The arguments are positional and must follow the constructor's order. Swapping two
            // Strings would still compile but would mix up their values, for example secretCode
            // and qrUrl.
            return InitTwoFactorFragmentArgs(userTokenKey, mfaTokenKey, secretCode, qrUrl, mfaStatus,
                    callFrom, company, email)
        }
    }
}
