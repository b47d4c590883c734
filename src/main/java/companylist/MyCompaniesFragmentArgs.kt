/*
 * Holds the two string arguments for the company list screen and rebuilds them from a Bundle; any
 * key that is absent becomes an empty string.
 */
package companylist
import androidx.navigation.NavArgs

import android.os.Bundle

data class MyCompaniesFragmentArgs(
    val selectedCmpID: String = "",
        val selectedUserID: String = ""
) : NavArgs {

    companion object {

        /**
         * JvmStatic lets Java callers write MyCompaniesFragmentArgs.fromBundle(bundle) without
         * going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyCompaniesFragmentArgs {
            val __selectedCmpID : String
            // A key that is present but maps to null throws, so an explicit null is treated
            // differently from a missing key.
            if (bundle.containsKey("selectedCmpID")) {
                __selectedCmpID = bundle.getString("selectedCmpID")
                        ?: throw IllegalArgumentException("Argument \"selectedCmpID\" is marked as non-null but was passed a null value.")
            } else {
                __selectedCmpID = ""
            }
            val __selectedUserID : String
            if (bundle.containsKey("selectedUserID")) {
                __selectedUserID = bundle.getString("selectedUserID")
                        ?: throw IllegalArgumentException("Argument \"selectedUserID\" is marked as non-null but was passed a null value.")
            } else {
                __selectedUserID = ""
            }
            return MyCompaniesFragmentArgs(
                    selectedCmpID = __selectedCmpID,
                    selectedUserID = __selectedUserID
            )
        }
    }

}
