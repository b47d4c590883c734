/*
 * Passes each new observed value to one of three handlers, chosen by observerType. Type 0 calls
 * target as a one-argument function. Type 1 treats target as a ContentFragment and shows an error
 * dialog for two remote error codes. Any other type hands the value, as a list, to
 * WriteContentFragment.onCommandListChanged. Each branch casts target without checking it, so
 * every type must be paired with a matching target.
 */
package app.channel.content

import androidx.lifecycle.Observer
import app.dialog.ErrorDialogs
import io.swit.base.database.model.ResultState
import io.swit.functions.channel.content.ContentFragment
import io.swit.functions.channel.content.WriteContentFragment

// Helper class for fragment observer
class ChangeObserver(
    val target: Any,
    val observerType: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (observerType) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val block = target as (Any?) -> Any?
                block(value)
            }
            1 -> {
                val fragment = target as ContentFragment
                val resultState = value as ResultState<*>?
                val fragmentRequestCode = ContentFragment.FRAGMENT_REQUEST_CODE

                if (resultState is ResultState.OnRemoteError) {
                    val errorCode = resultState.code
                    // Only codes 2417 and 2428 open a dialog; other remote errors and all other
                    // states, including null, are ignored.
                    if (errorCode == 2417 || errorCode == 2428) {
                        val ctx = fragment.requireContext()
                        ErrorDialogs.showErrorDialog(ctx, resultState.code)
                    }
                }
            }
            else -> {
                val fragment = target as WriteContentFragment
                val commandList = value as List<*>
                WriteContentFragment.onCommandListChanged(fragment, commandList)
            }
        }
    }
}
