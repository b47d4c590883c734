/*
 * Holds a workspace user's profile as a Parcelable. It turns the raw role code into one role name,
 * then into a numeric rank, and the owner, admin, member and guest checks all come from that rank.
 * The companion copies fields between this type, User and SimpleAccountUser, and each direction
 * treats keyID, isConnected and wsUserStatus differently.
 */
package io.swit.base.database.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleUser(
    var userID: String = "",
    var wsID: String? = null,
    var wsUserStatus: String? = null,
    var userName: String = "",
    var role: String? = null,
    var bgColor: String? = null,
    var photo: String? = null,
    var orgPhoto: String? = null,
    var status: String? = null,
    var mode: String? = null,
    var userType: Int? = -1,
    var isConnected: Boolean = false,
    val keyID: String = "",
    var stealthDate: String? = null,
    var stealthDuration: String? = null,
) : Parcelable {

    // Maps numeric and textual role codes to one workspace role name
    val wsRole
        get() = when (role) {
            "10", "own" -> "own"
            "20", "admn","admin" -> "admn"
            "40", "guest" -> "guest"
            else -> "mem"
        }

    // Rank of the workspace role: owner 3, admin 2, member 1, guest 0
    val roleCheck: Int
        get() = when {
            // Example: role "20" becomes "admn" and ranks 2, while a null or unknown role becomes
            // "mem" and falls to the else rank 1.
            wsRole == "own" -> 3
            wsRole == "admn" -> 2
            wsRole == "guest" -> 0
            else -> 1
        }

    val isMaster: Boolean
        get() = roleCheck == 3

    /**
     * This is true for owners as well as admins, since both rank 2 or higher.
     */
    val isAdmin: Boolean
        get() = roleCheck >= 2

    val isMember: Boolean
        get() = roleCheck == 1

    val isGuest: Boolean
        get() = roleCheck == 0

    /**
     * Only the exact code "act" counts, so null or any other status gives false.
     */
    val isActive: Boolean
        get() = wsUserStatus == "act"

    /**
     * Because it is declared in the class body, Parcelize does not write it and the data class
     * equals, hashCode and copy ignore it; a SimpleUser built by toSimpleUser starts with it
     * false.
     */
    var isFilterCheck: Boolean = false

    companion object {
        /**
         * keyID is assigned in apply after the User is built, not passed as a constructor
         * argument, and isConnected is not copied.
         */
        fun toUser(simpleUser: SimpleUser): User = User(
            userID = simpleUser.userID,
            userName = simpleUser.userName,
            role = simpleUser.role,
            status = simpleUser.status,
            bgColor = simpleUser.bgColor,
            photo = simpleUser.photo,
            orgPhoto = simpleUser.orgPhoto,
            userType = simpleUser.userType,
            wsUserStatus = simpleUser.wsUserStatus,
            mode = simpleUser.mode,
            wsID = simpleUser.wsID,
            stealthDate = simpleUser.stealthDate,
            stealthDuration = simpleUser.stealthDuration,
        ).apply { keyID = simpleUser.keyID }

        /**
         * keyID is not copied here, and when wsUserStatus is null or empty the status is rebuilt
         * from activeFlag instead.
         */
        fun toUser(simpleUser: SimpleAccountUser): User = User(
            userID = simpleUser.userID,
            userName = simpleUser.userName,
            role = simpleUser.role,
            status = simpleUser.status,
            bgColor = simpleUser.bgColor,
            photo = simpleUser.photo,
            orgPhoto = simpleUser.orgPhoto,
            userType = simpleUser.userType,
            wsUserStatus = if (simpleUser.wsUserStatus.isNullOrEmpty())
                when (simpleUser.activeFlag){
                    // Example: an empty status with activeFlag 2 yields "dct", which isActive
                    // reports as false, and any flag other than 1 or 2 yields "leave".
                    1 -> "act"
                    2 -> "dct"
                    else -> "leave"
                }
            else simpleUser.wsUserStatus,
            mode = simpleUser.mode,
            wsID = simpleUser.wsID,
            stealthDate = simpleUser.stealthDate,
            stealthDuration = simpleUser.stealthDuration,
        )

        /**
         * This direction also copies isConnected and keyID.
         */
        fun toSimpleUser(user: User): SimpleUser = SimpleUser(
            userID = user.userID,
            userName = user.userName,
            role = user.role,
            status = user.status,
            bgColor = user.bgColor,
            photo = user.photo,
            orgPhoto = user.orgPhoto,
            userType = user.userType,
            wsUserStatus = user.wsUserStatus,
            mode = user.mode,
            wsID = user.wsID,
            isConnected = user.isConnected,
            keyID = user.keyID,
            stealthDate = user.stealthDate,
            stealthDuration = user.stealthDuration
        )

        /**
         * keyID is not passed and no activeFlag is set, so only the remaining fields carry over.
         */
        fun toSimpleAccountUser(simpleUser: SimpleUser): SimpleAccountUser {
            return SimpleAccountUser(
                userID = simpleUser.userID,
                userName = simpleUser.userName,
                role = simpleUser.role,
                status = simpleUser.status,
                bgColor = simpleUser.bgColor,
                photo = simpleUser.photo,
                orgPhoto = simpleUser.orgPhoto,
                userType = simpleUser.userType,
                wsUserStatus = simpleUser.wsUserStatus,
                mode = simpleUser.mode,
                wsID = simpleUser.wsID,
                isConnected = simpleUser.isConnected,
                stealthDate = simpleUser.stealthDate,
                stealthDuration = simpleUser.stealthDuration,
            )
        }
    }
}
