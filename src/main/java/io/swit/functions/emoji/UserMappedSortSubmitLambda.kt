/*
 * Converts account users to User, sorts them with the given comparator and submits the result to
 * the fragment's user adapter along with a refresher.
 */
package io.swit.functions.emoji

import io.swit.base.database.model.AccountUser
import io.swit.base.database.model.User
import io.swit.functions.emoji.EmojiBottomSheetDialog.EmojiUserDialog.EmojiUserFragment
import emoji.ui.UserFragmentRefresher

internal class UserMappedSortSubmitLambda(
  private val fragment: EmojiUserFragment,
  private val users: List<AccountUser>,
  private val comparator: Comparator<User>
) : () -> Unit {
  override fun invoke() {
    EmojiUserFragment.getUserAdapterOf(fragment).submitList(
      users.map {
        // Mapping comes before sorting because the comparator works on User.
        User.toUser(it)
      }
        .sortedWith(comparator),
      UserFragmentRefresher(fragment)
    )
  }
}
