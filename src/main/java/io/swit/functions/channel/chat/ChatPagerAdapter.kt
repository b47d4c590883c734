/*
 * Supplies the chat container's pages. A channel has two pages, chat and then ideas, and anything
 * else has chat only; both pages get the container's own arguments.
 */
package io.swit.functions.channel.chat

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.swit.functions.channel.content.IdeasFragment

class ChatPagerAdapter(
    private val containerFragment: ChatContainerFragment

) : FragmentStateAdapter(containerFragment) {

    override fun getItemCount(): Int {
        return if (containerFragment.isChannel) 2 else 1
    }

    override fun createFragment(position: Int): Fragment {
        // IdeasFragment is reached only for channels, since otherwise the count is 1 and only
        // position 0 exists.
        return if (position == 0) {
            ChatFragment.newInstance(containerFragment.arguments)
        } else {
            IdeasFragment.newInstance(containerFragment.arguments)
        }
    }
}
