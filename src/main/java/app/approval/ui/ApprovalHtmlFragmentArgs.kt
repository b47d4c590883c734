/*
 * Holds one HTML string as a navigation argument and rebuilds it from a Bundle.
 */
package app.approval.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import app.valviDex.BundleHelper

data class ApprovalHtmlFragmentArgs(
    val htmlContent: String = "",
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApprovalHtmlFragmentArgs {
            val __htmlContent : String?
            if (BundleHelper.hasArgument(bundle, "bundle", ApprovalHtmlFragmentArgs::class.java, "htmlContent")) {
                __htmlContent = bundle.getString("htmlContent")
                // If the key is present, its value must be non-null.
                if (__htmlContent == null) {
                    throw IllegalArgumentException("Argument \"htmlContent\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key gives an empty string, the same as the constructor default.
                __htmlContent = ""
            }
            return ApprovalHtmlFragmentArgs(__htmlContent)
        }
    }
}
