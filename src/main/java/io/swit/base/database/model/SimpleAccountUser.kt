/*
 * Holds one workspace member's account fields, derives a display status and a photo URL from them,
 * and converts to and from App, User, AccountUser and SimpleUser through companion functions.
 * userStatus is worked out once in the constructor, so later writes to userType, activeFlag or
 * wsUserStatus do not change it. toUser and toSimpleUser pass that derived value, while
 * toAccountUser passes the raw wsUserStatus and toSimpleAccountUser lets the status be derived
 * again. isConnected is carried by none of the conversions.
 */
package io.swit.base.database.model

import androidx.annotation.Keep

@Keep
data class SimpleAccountUser(
    var userID: String = "",
    var wsID: String? = null,

    /* WS User Status */
    var wsUserStatus: String? = null,
    var userName: String = "",
    var role: String? = null,
    var bgColor: String? = null,
    var photo: String? = null,
    var orgPhoto: String? = null,
    var status: String? = null,
    var mode: String? = null,
    var userType: Int? = -1,
    var activeFlag: Int? = -1,
    var isConnected: Boolean = false,
    var stealthDate: String? = null,
    var stealthDuration: String? = null,

) {
    // Fixed at construction: the workspace status wins unless the user type is 1 or it is missing
    val userStatus: String? =
        if (userType == 1 || wsUserStatus.isNullOrEmpty()) {
            // Null and the default -1 fall into else, so a user built with all defaults reads
            // "leave".
            when (activeFlag) {
                0,1 -> {
                    "act"
                }
                2 -> {
                    "dct"
                }
                else -> {
                    "leave"
                }
            }
        } else {
            // Any non-empty workspace status is used as it stands, whatever the activeFlag is.
            wsUserStatus
        }

    /**
     * Recomputed on every read: photo comes first, then orgPhoto, and an empty string when both
     * are null.
     */
    val photoUrl: String
        get() = photo ?: orgPhoto ?: ""

    companion object {
        /**
         * Declared inside the companion, so callers need the companion in scope to use it as an
         * extension. Numeric codes and names map to one permission role, for example "20" or
         * "admn" gives "admin", while null or any other value gives "member".
         */
        fun SimpleAccountUser.getRoleForPermission(): String {
            return when (role) {
                "10", "own" -> {
                    "master"
                }
                "20", "admn", "admin" -> {
                    "admin"
                }
                "40", "guest" -> {
                    "guest"
                }
                else -> {
                    "member"
                }
            }
        }

        fun toApp(simpleAccountUser: SimpleAccountUser): App? {
            // A user whose ID is "unknown" has no App form and yields null; otherwise only the ID,
            // name and photo are copied.
            return if (simpleAccountUser.userID == "unknown") {
                null
            } else {
                App(simpleAccountUser.userID, simpleAccountUser.userName, photo = simpleAccountUser.photo)
            }
        }

        fun toUser(simpleAccountUser: SimpleAccountUser): User {
            return User(simpleAccountUser.userID, simpleAccountUser.wsID, simpleAccountUser.userStatus, simpleAccountUser.userName, role = simpleAccountUser.role, bgColor = simpleAccountUser.bgColor, photo = simpleAccountUser.photo, orgPhoto = simpleAccountUser.orgPhoto, status = simpleAccountUser.status, stealthDate = simpleAccountUser.stealthDate, stealthDuration = simpleAccountUser.stealthDuration, mode = simpleAccountUser.mode, userType = simpleAccountUser.userType)
        }

        fun toAccountUser(simpleAccountUser: SimpleAccountUser): AccountUser {
            return AccountUser(
                simpleAccountUser.userID,
                simpleAccountUser.wsID,
                simpleAccountUser.wsUserStatus,
                simpleAccountUser.userName,
                role = simpleAccountUser.role,
                photo = simpleAccountUser.photo,
                status = simpleAccountUser.status,
                stealthDate = simpleAccountUser.stealthDate,
                mode = simpleAccountUser.mode,
                userType = simpleAccountUser.userType,
                activeFlag = simpleAccountUser.activeFlag,
                orgPhoto = simpleAccountUser.orgPhoto,
                bgColor = simpleAccountUser.bgColor,
                stealthDuration = simpleAccountUser.stealthDuration
            )
        }

        /**
         * Rebuilding from AccountUser reruns the userStatus rule on the copied userType,
         * activeFlag and wsUserStatus, and isConnected takes its default of false.
         */
        fun toSimpleAccountUser(accountUser: AccountUser): SimpleAccountUser {
            return SimpleAccountUser(
                accountUser.userID,
                accountUser.wsID,
                accountUser.wsUserStatus,
                accountUser.userName,
                role = accountUser.role,
                photo = accountUser.photo,
                status = accountUser.status,
                stealthDate = accountUser.stealthDate,
                mode = accountUser.mode,
                userType = accountUser.userType,
                activeFlag = accountUser.activeFlag,
                orgPhoto = accountUser.orgPhoto,
                bgColor = accountUser.bgColor,
                stealthDuration = accountUser.stealthDuration
            )
        }

        fun toSimpleUser(simpleAccountUser: SimpleAccountUser): SimpleUser {
            return SimpleUser(simpleAccountUser.userID, simpleAccountUser.wsID, simpleAccountUser.userStatus, simpleAccountUser.userName, role = simpleAccountUser.role, photo = simpleAccountUser.photo, status = simpleAccountUser.status, stealthDate = simpleAccountUser.stealthDate, mode = simpleAccountUser.mode, userType = simpleAccountUser.userType, orgPhoto = simpleAccountUser.orgPhoto, bgColor = simpleAccountUser.bgColor, stealthDuration = simpleAccountUser.stealthDuration)
        }
    }
}
