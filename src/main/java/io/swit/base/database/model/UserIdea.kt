/*
 * Wraps an Idea with its optional user, account user and app as a Parcelable whose equality and
 * hash depend on the idea alone.
 */
package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserIdea(
    val idea: Idea,
    var user: User? = null,
    val accountUser: AccountUser? = null,
    var app: InstalledApp? = null
) : Parcelable {

    /**
     * Two UserIdea values with equal ideas but different users or apps count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is UserIdea) {
            (other as UserIdea).idea == this.idea
        } else {
            // hashCode follows the idea, so equal values hash alike.
            super.equals(other)
        }
    }

    override fun hashCode(): Int = idea.hashCode()
}
