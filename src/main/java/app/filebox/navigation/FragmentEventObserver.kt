/*
 * Dispatches LiveData values by token. Tokens 0 to 4 treat target as a function and call it with
 * the value. Any other token treats target as a ViewFilesFragment and, only for Boolean values,
 * calls JobRegistry with the fragment's context and a new loaded callback. The target's type must
 * match the token, because a wrong kind fails with ClassCastException at the cast.
 */
package app.filebox.navigation

import android.content.Context
import androidx.lifecycle.Observer
import app.dialog.JobRegistry
import io.swit.functions.setting.ConfirmNewPasswordFragment
import io.swit.functions.setting.FileDetailFragment
import io.swit.functions.setting.FileGalleryActivity
import io.swit.functions.setting.ManageSignInFragment
import io.swit.functions.setting.SetTwoFactorFragment
import io.swit.functions.setting.ViewFilesFragment

class FragmentEventObserver(
    val target: Any,
    val token: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {

        // Each numbered branch reads a fragment constant and then invokes target, so all five
        // branches act the same way for a given value.
        when (token) {
            0 -> {
                val ConfirmNewPasswordFragment = ConfirmNewPasswordFragment.INITIAL_STATE
                (target as (Any?) -> Unit).invoke(value)
            }
            1 -> {
                val FileDetailFragment = FileDetailFragment.DEFAULT_FLAGS
                (target as (Any?) -> Unit).invoke(value)
            }
            2 -> {
                val FileGalleryActivity = FileGalleryActivity.DEFAULT_FLAG
                (target as (Any?) -> Unit).invoke(value)
            }
            3 -> {
                val ManageSignInFragment = ManageSignInFragment.DEFAULT_ZERO
                (target as (Any?) -> Unit).invoke(value)
            }
            4 -> {
                val SetTwoFactorFragment = SetTwoFactorFragment.DEFAULT_VALUE
                (target as (Any?) -> Unit).invoke(value)
            }
            else -> {
                // The cast comes before the Boolean check, so a target that is not a fragment
                // fails even for values that are not Boolean.
                val fragment = target as ViewFilesFragment
                val DEFAULT_INDEX = ViewFilesFragment.DEFAULT_INDEX
                // Only the type is tested, so true and false both lead to the call.
                if (value is Boolean) {
                    val context: Context = fragment.requireContext()
                    // A fresh ViewFilesLoadedCallback wrapping this fragment is built on each
                    // Boolean emission.
                    JobRegistry.ViewFilesFragmentLoadedCallback(
                        JobRegistry,
                        context,
                        ViewFilesLoadedCallback(fragment))
                }
            }
        }

    }
}
