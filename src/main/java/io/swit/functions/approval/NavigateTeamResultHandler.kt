/*
 * Forwards a bundle received under any request key to this fragment's own result key data, then
 * navigates up.
 */
package io.swit.functions.approval

import android.os.Bundle
import androidx.fragment.app.setFragmentResult

class NavigateTeamResultHandler(private val fragment: NavigateTeamFragment) : (String, Bundle) -> Unit {
    override fun invoke(_reqData: String, data: Bundle) {
        with(fragment) {
            setFragmentResult("data", data); navigateUp()
        }
    }
}
