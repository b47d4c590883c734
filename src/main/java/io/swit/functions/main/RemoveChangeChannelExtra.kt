/*
 * Removes the change_channel key from the bundle and ignores the Boolean argument it receives.
 */
package io.swit.functions.main

import android.os.Bundle

internal class RemoveChangeChannelExtra(private val bundle: Bundle) : (Boolean) -> Unit {
    override operator fun invoke(changed: Boolean) {
        bundle.remove("change_channel")
    }
}
