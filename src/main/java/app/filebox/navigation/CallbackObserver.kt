/*
 * Adapts a plain function to a LiveData Observer, and hands each emitted value to block.
 */
package app.filebox.navigation

import androidx.lifecycle.Observer
import io.swit.functions.setting.InputPasswordForTwoFactorFragment
import io.swit.functions.setting.ViewFilesFragment
import io.swit.functions.setting.ViewProfileFragment

class CallbackObserver(
    val block: (Any?) -> Unit,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {

        // Every kind, whether 0, 1 or any other, ends in the same block(value) call. The branches
        // differ only in which fragment constant they read first.
        when (kind) {
            0 -> {
                block(value)
            }
            1 -> {
                val ViewFilesFragment = ViewFilesFragment.DEFAULT_INDEX
                block(value)
            }
            else -> {
                val ViewProfileFragment = ViewProfileFragment.DEFAULT_MODE
                block(value)
            }
        }
    }

}
