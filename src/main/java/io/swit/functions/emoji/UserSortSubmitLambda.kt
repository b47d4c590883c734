/*
 * Sorts the users into a new list with the given comparator and submits it to the fragment's user
 * adapter, together with a UserFragmentRefresher2 for the fragment.
 */
package io.swit.functions.emoji

import io.swit.base.database.model.User
import io.swit.functions.emoji.EmojiBottomSheetDialog.EmojiUserDialog.EmojiUserFragment
import emoji.ui.UserFragmentRefresher2

internal class UserSortSubmitLambda(
  private val fragment: EmojiUserFragment,
  private val users: List<User>,
  private val comparator: Comparator<User>
) : () -> Unit {
  override fun invoke() {
    EmojiUserFragment.getUserAdapterOf(fragment).submitList(
      users.sortedWith(comparator),
      UserFragmentRefresher2(fragment)
    )
  }
}
