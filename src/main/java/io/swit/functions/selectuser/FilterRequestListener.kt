/*
 * Handles the fragment result for the REQUEST_KEY_SELECT_USER_FILTER key by reading the
 * selected_user_filter string list from the bundle; any other key is ignored.
 */
package io.swit.functions.selectuser

import android.os.Bundle

object FilterRequestListener : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            "REQUEST_KEY_SELECT_USER_FILTER" -> {
                val selectedUserFilter = bundle.getStringArrayList("selected_user_filter")
                selectedUserFilter.toString()
            }
        }
    }
}
