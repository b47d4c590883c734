/*
 * Wraps a user, team or group as one invite chip through the companion's toChip overloads. Each
 * overload sets its own type code (user 1, group 2, team 5) and keeps the source object in the
 * matching field, leaving the other two null. Team and group chips list their member ids in
 * includeUserIdList, while user chips flag guests by role.
 */
package io.swit.base.database.model

data class InviteChip(
    var id: String = "",
    var type: Int = 0,
    var name: String = "",
    var photo: String = "",
    var includeUserIdList: List<String> = emptyList(),
    var isGuest: Boolean = false,
    var user: User? = null,
    var team: Team? = null,
    var group: Group? = null
) : BaseId {

    /**
     * Equal ids give equal baseIds, but distinct ids can still collide because the value is only a
     * string hash.
     */
    override val baseId: Long get() {
        return id.hashCode().toLong()
    }

    companion object {
        /**
         * A roleCheck of 0 marks the chip as a guest, and a null photo becomes an empty string.
         */
        fun toChip(user: User): InviteChip {
            return InviteChip(
                id = user.userID,
                type = 1,
                name = user.userName,
                photo = user.photo ?: "",
                isGuest = user.roleCheck == 0,
                user = user
            )
        }

        fun toChip(user: SimpleUser): InviteChip {
            return InviteChip(
                id = user.userID,
                type = 1,
                name = user.userName,
                photo = user.photo ?: "",
                isGuest = user.roleCheck == 0
            ).apply {
                // The SimpleUser is converted to a User so this chip fills the user field just as
                // the User overload does.
                this.user = SimpleUser.toUser(user)
            }
        }

        /**
         * A null team name or member list falls back to an empty value, so the chip never holds
         * null there.
         */
        fun toChip(team: Team): InviteChip {
            return InviteChip(
                id = team.teamID,
                type = 5,
                name = team.teamName ?: "",
                includeUserIdList = team.users ?: emptyList(),
                team = team
            )
        }

        fun toChip(group: Group): InviteChip {
            return InviteChip(
                id = group.gUserID,
                type = 2,
                name = group.grpName,
                includeUserIdList = group.users,
                group = group
            )
        }
    }
}
