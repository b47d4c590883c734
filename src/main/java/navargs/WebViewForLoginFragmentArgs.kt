package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the login web view screen: the page to open. */
data class WebViewForLoginFragmentArgs(
    val url: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewForLoginFragmentArgs {
            bundle.classLoader = WebViewForLoginFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            return WebViewForLoginFragmentArgs(url)
        }
    }
}
