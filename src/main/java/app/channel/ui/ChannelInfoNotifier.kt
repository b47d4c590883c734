/*
 * Commit callback that rebinds every row of the fragment's memberAdapter once a submitted list has
 * been applied.
 */
package app.channel.ui

import io.swit.functions.channel.ChannelInfoFragment

internal class ChannelInfoNotifier(private val fragment: ChannelInfoFragment) : Runnable
{
    override fun run() {
        fragment.memberAdapter.notifyDataSetChanged()
    }
}
