/*
 * Result callback that hands each code, null included, to ChannelSettingErrorAction through
 * fragment.runOnUi.
 */
package io.swit.functions.channel

import extensions.runOnUi

class ChannelSettingResultHandler(private val fragment: ChannelSettingFragment) : (Int?) -> Unit {
    override fun invoke(code: Int?) {
        fragment.runOnUi {
            ChannelSettingErrorAction(
                code,
                fragment
            )()
        }
    }
}
