/*
 * Navigation arguments for the search-more screen, holding three non-null strings. fromBundle
 * rebuilds them from a Bundle. A key missing from the Bundle falls back to the constructor
 * default. A key that is present but holds null throws.
 */
package search.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchMoreFragmentArgs(
    val wsID: String = "",
    val type: String = "",
    val searchKeyword: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchMoreFragmentArgs {
            // Set before any read so that the Bundle unparcels its contents with this class's
            // loader.
            bundle.setClassLoader(SearchMoreFragmentArgs::class.java.classLoader)
            return SearchMoreFragmentArgs(
                wsID = if (bundle.containsKey("wsID")) {
                    // containsKey tells a missing argument, which takes the default, from one
                    // passed explicitly as null, which throws IllegalArgumentException; the same
                    // rule holds for type and searchKeyword.
                    bundle.getString("wsID") ?: throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                type = if (bundle.containsKey("type")) {
                    bundle.getString("type") ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                searchKeyword = if (bundle.containsKey("searchKeyword")) {
                    bundle.getString("searchKeyword") ?: throw IllegalArgumentException("Argument \"searchKeyword\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            )
        }
    }
}
