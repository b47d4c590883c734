/*
 * Maps a User to its userName as a CharSequence.
 */
package io.swit.base.database.model

internal object ChannelUserNameSelector : (User) -> CharSequence {
    override fun invoke(user: User): CharSequence = user.userName
}
