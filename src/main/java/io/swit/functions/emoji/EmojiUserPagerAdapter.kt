/*
 * Supplies one ViewPager2 page per reaction in the dialog's user args, and each page lists that
 * reaction's users.
 */
package io.swit.functions.emoji

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.swit.functions.emoji.EmojiBottomSheetDialog.EmojiUserDialog
import io.swit.functions.emoji.EmojiBottomSheetDialog.EmojiUserDialog.EmojiUserFragment

class EmojiUserPagerAdapter internal constructor(
  private val dialog: EmojiUserDialog,
  private val fragments: MutableList<Fragment?>
) : FragmentStateAdapter(dialog) {

  // Pages are created on first request and cached in the list
  override fun createFragment(
    position: Int
  ): Fragment {
    // The list needs a slot for every position; a null slot gets a new fragment, which is stored
    // for reuse, and null users become an empty list.
    return fragments[position] ?: EmojiUserFragment.newInstance(
      EmojiUserDialog.getUserArgsOf(dialog).wsID,
      EmojiUserDialog.getUserArgsOf(dialog).reactions?.get(position)?.users ?: emptyList()
    ).also {
      fragments[position] = it
    }
  }

  /**
   * Null reactions give zero pages.
   */
  override fun getItemCount() = EmojiUserDialog.getUserArgsOf(dialog).reactions?.size ?: 0
}
