/*
 * Builds raw SQLite statements for the app's local tables, with one nested interface per table
 * that exposes its table name and factory functions through a companion object. Each factory
 * concatenates SQL text and wraps it in SimpleSQLiteQuery for a DAO to run. Values pass through
 * the shared helpers toSqlLiteral, toSqlQuoted, toSqlList and toLikePattern, or through
 * hand-doubled single quotes. Every toLikePattern result except the assignee check in the task
 * filter is matched with ESCAPE '▒'. The task builders share two private StringBuilder extensions
 * that must run in a fixed order: the select clause, then the filter clause, then optional
 * ordering. Only the approval range builder binds arguments instead of inlining them.
 */
package io.swit.base.consts
import app.utils.toSqlQuoted
import app.utils.toSqlList
import app.utils.toLikePattern
import app.utils.toSqlLiteral
import androidx.sqlite.db.SimpleSQLiteQuery

import org.apache.commons.lang3.StringUtils
import app.database.converter.TypeTokens
import app.utils.DateHelper
import androidx.sqlite.db.SupportSQLiteQuery

import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.AccountUser
import io.swit.base.database.model.Approval
import io.swit.base.database.model.ChannelSort
import io.swit.base.database.model.Comment
import io.swit.base.database.model.Company
import io.swit.base.database.model.Idea
import io.swit.base.database.model.NotificationFilterSort
import io.swit.base.database.model.ProjectSort
import io.swit.base.database.model.TaskFilter
import io.swit.base.database.model.Team
import io.swit.base.database.model.User
import io.swit.base.database.model.WorkspaceUser
import io.swit.viewmodels.NotificationFilterData

import java.util.Date

/**
 * Each nested interface groups the table name and query builders for one Room table. Every builder
 * returns a raw SQL string wrapped in SimpleSQLiteQuery, so values are inlined as literals rather than
 * bound as arguments.
 */
interface QueryConst {
    interface VIEW_FLOW_QUERY {
        companion object {
            const val TABLE_NAME = "VIEW_FLOW_TABLE"

            /**
             * Empties the workspace, channel and project context and both timestamps by writing
             * empty strings. There is no WHERE clause, so every row of the flow table changes.
             */
            fun getClearWsIDQuery(): SupportSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME SET wsID = '', wsDomain = '', chID = '', " +
                    "prjID = '', timestamp = '', emojiTimestamp = ''"
                return SimpleSQLiteQuery(sql)
            }
        }
    }

    interface COMPANY_QUERY {
        companion object {
            const val TABLE_NAME = "COMPANY_TABLE"

            /**
             * Rewrites only the four display fields of the company whose cmpID matches. Unlike
             * queryUpdate, it keys on cmpID and leaves the login, signup, billing and plugin
             * columns untouched.
             */
            fun querySimpleUpdate(data: Company): SupportSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET cmpName = ${data.cmpName.toSqlLiteral()}" +
                    ", groupDomain = ${data.groupDomain.toSqlLiteral()}" +
                    ", cmpImgPath = ${data.cmpImgPath.toSqlLiteral()}" +
                    ", cmpBGColor = ${data.cmpBGColor.toSqlLiteral()}" +
                    " WHERE cmpID = ${data.cmpID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }

            /**
             * Overwrites every listed company column for the row matched by keyID, including cmpID
             * itself, so a new cmpID replaces the stored one. keyID is matched but never set.
             */
            fun queryUpdate(data: Company): SupportSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET cmpID = ${data.cmpID.toSqlLiteral()}" +
                    ", cmpName = ${data.cmpName.toSqlLiteral()}" +
                    ", groupDomain = ${data.groupDomain.toSqlLiteral()}" +
                    ", loginType = ${data.loginType.toSqlLiteral()}" +
                    ", saml = ${data.saml.toSqlLiteral()}" +
                    ", signupMode = ${data.signupMode.toSqlLiteral()}" +
                    ", signupDomain = ${data.signupDomain.toSqlLiteral()}" +
                    ", cmpImgPath = ${data.cmpImgPath.toSqlLiteral()}" +
                    ", cmpBGColor = ${data.cmpBGColor.toSqlLiteral()}" +
                    ", wsPermission = ${data.wsPermission.toSqlLiteral()}" +
                    ", billStatus = ${data.billStatus.toSqlLiteral()}" +
                    ", guestInfo = ${data.guestInfo.toSqlLiteral()}" +
                    ", plugins = ${data.plugins.toSqlLiteral()}" +
                    ", userID = ${data.userID.toSqlLiteral()}" +
                    " WHERE keyID = ${data.keyID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }

            /**
             * Replaces only the token column of the row matched by keyID. The AccessToken goes
             * through its own toSqlLiteral overload, so its stored form is whatever that helper
             * produces.
             */
            fun queryUpdateToken(keyID: String, token: AccessToken): SupportSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET token = ${token.toSqlLiteral()}" +
                    " WHERE keyID = ${keyID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }
        }
    }

    interface CHANNEL_SORT_QUERY {
        companion object {
            const val TABLE_NAME = "CHANNEL_SORT_TABLE"

            /**
             * Replaces the whole closedFolders value of the workspace row with one literal instead
             * of merging it with what is stored, so an empty list clears every stored entry.
             */
            fun queryUpdateFoldState(wsID: String, closedFolders: List<String>): SupportSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET closedFolders = ${closedFolders.toSqlLiteral()}" +
                    " WHERE wsID = ${wsID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }

            /**
             * Writes the four sort columns of the row keyed by chSort.wsID. If no row has that
             * wsID nothing changes, because UPDATE never inserts.
             */
            fun queryUpdateSortIDs(chSort: ChannelSort): SupportSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET chSort = ${chSort.chSort.toSqlLiteral()}" +
                    " ,favSort = ${chSort.favSort.toSqlLiteral()}" +
                    " ,dmSort = ${chSort.dmSort.toSqlLiteral()}" +
                    " ,categoryInfo = ${chSort.categoryInfo.toSqlLiteral()}" +
                    " WHERE wsID = ${chSort.wsID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }
        }
    }

    interface CHANNEL_QUERY {
        companion object {
            const val TABLE_NAME = "CHANNEL_TABLE"

            /**
             * Sets both unread counters for one channel. lastReadMsgSeq is written only when
             * chLastReadSeq is non-null, so the default null leaves the stored sequence as it is.
             */
            fun queryUpdateChannelUnread(chID: String, unread: Int, ideaUnread: Int, chLastReadSeq: String? = null): SupportSQLiteQuery {
                val sqlBuilder = StringBuilder()
                sqlBuilder.append("UPDATE $TABLE_NAME")
                sqlBuilder.append(" SET unread = ${unread.toSqlLiteral()}")
                sqlBuilder.append(" , ideaUnread = ${ideaUnread.toSqlLiteral()}")
                if (chLastReadSeq != null) {
                    sqlBuilder.append(" , lastReadMsgSeq = ${chLastReadSeq.toSqlLiteral()}")
                }
                sqlBuilder.append(" WHERE chID = ${chID.toSqlLiteral()}")
                return SimpleSQLiteQuery(sqlBuilder.toString())
            }
        }
    }

    interface ACCOUNT_USER_QUERY {
        companion object {
            const val TABLE_NAME = "ACCOUNT_USER_TABLE"

            /**
             * Builds one multi-row INSERT OR REPLACE. The column list from
             * AccountUser.getInsertKey() is followed by each user's getInsertValue() joined with
             * ", ", so each value tuple must list its columns in that same order. A row whose key
             * already exists is deleted and replaced whole. An empty iterable leaves nothing after
             * VALUES, which SQLite rejects, so at least one user is needed.
             */
            fun queryInsert(users: Iterable<AccountUser>): SupportSQLiteQuery {
                val sql = "INSERT OR REPLACE INTO $TABLE_NAME" +
                    " ${AccountUser.getInsertKey()}" +
                    " VALUES " +
                    users.joinToString { it.getInsertValue() }
                return SimpleSQLiteQuery(sql)
            }

            /**
             * 워크스페이스 멤버 검색
             */
            fun querySearchMember(searchKeyword: String?, withoutGuest: Boolean): SupportSQLiteQuery {
                // The pattern is built once and reused in the WHERE and ORDER BY parts, so every
                // LIKE below compares against the same literal with '▒' as the escape character.
                val keyword = searchKeyword.toLikePattern().toSqlLiteral()

                val sqlBuilder = StringBuilder()
                sqlBuilder.append("SELECT * FROM $TABLE_NAME")
                // Searches only rows with userType 1 and activeFlag 1, whereas the invite and
                // substitute queries below also admit activeFlag 0.
                sqlBuilder.append(" WHERE userType = 1 AND activeFlag = 1")
                sqlBuilder.append(" AND (userName LIKE $keyword ESCAPE '▒' OR teamNameForSearch LIKE $keyword ESCAPE '▒')")
                if (withoutGuest) {
                    // Excludes both role values. A row whose role is NULL also drops out, because
                    // NOT IN against NULL yields NULL rather than true.
                    val excludedRoles = listOf("guest", "40")
                    sqlBuilder.append(" AND role NOT IN ${excludedRoles.toSqlList()}")
                }
                // Ranks matches as follows: a name-only match sorts first (1), a match on both
                // name and team second (2), and a team-only match third (3). Ties sort by name
                // ignoring case. For example, keyword 'dev' matching only userName ranks ahead of
                // a row matching both columns. ELSE 4 applies only to rows matching neither
                // column, and the WHERE clause already excludes those.
                sqlBuilder.append(" ORDER BY CASE")
                    .append(" WHEN (userName LIKE $keyword ESCAPE '▒' AND teamNameForSearch LIKE $keyword ESCAPE '▒') THEN 2")
                    .append(" WHEN userName LIKE $keyword ESCAPE '▒' THEN 1")
                    .append(" WHEN teamNameForSearch LIKE $keyword ESCAPE '▒' THEN 3")
                    .append(" ELSE 4 END")
                    .append(", userName COLLATE NOCASE ASC")
                return SimpleSQLiteQuery(sqlBuilder.toString())
            }

            /**
             * 워크스페이스 멤버 검색
             */
            fun querySelectInviteUserIds(exceptIDs: List<String>, filteredIDs: List<String>, query: String): SupportSQLiteQuery {
                // Returns only userID values, with the same filters as querySelectInviteUsers but
                // no ORDER BY, so row order is whatever SQLite yields.
                val sqlBuilder = StringBuilder()
                sqlBuilder.append("SELECT userID FROM $TABLE_NAME")
                sqlBuilder.append(" WHERE userType = 1")
                sqlBuilder.append(" AND activeFlag IN (0, 1)")
                // An empty filteredIDs adds no restriction, so it means any user rather than none,
                // and an empty exceptIDs likewise excludes nothing. For example, filteredIDs [a,
                // b] with exceptIDs [b] selects only a.
                if (filteredIDs.isNotEmpty()) {
                    sqlBuilder.append(" AND userID IN ${filteredIDs.toSqlList()}")
                }
                if (exceptIDs.isNotEmpty()) {
                    sqlBuilder.append(" AND userID NOT IN ${exceptIDs.toSqlList()}")
                }
                // StringUtils.isEmpty is true for null or "", so a blank query skips the name
                // filter. A query made only of spaces is not empty and still filters.
                if (StringUtils.isEmpty(query).not()) {
                    val keyword = query.toLikePattern().toSqlLiteral()
                    sqlBuilder.append(" AND userName LIKE $keyword ESCAPE '▒'")
                }
                return SimpleSQLiteQuery(sqlBuilder.toString())
            }

            /**
             * 워크스페이스 멤버 검색
             */
            fun querySelectInviteUsers(exceptIDs: List<String>, filteredIDs: List<String>, query: String): SupportSQLiteQuery {
                // Uses the same filters as querySelectInviteUserIds but returns full rows.
                val sqlBuilder = StringBuilder()
                sqlBuilder.append("SELECT * FROM $TABLE_NAME")
                sqlBuilder.append(" WHERE userType = 1")
                sqlBuilder.append(" AND activeFlag IN (0, 1)")
                if (filteredIDs.isNotEmpty()) {
                    sqlBuilder.append(" AND userID IN ${filteredIDs.toSqlList()}")
                }
                if (exceptIDs.isNotEmpty()) {
                    sqlBuilder.append(" AND userID NOT IN ${exceptIDs.toSqlList()}")
                }
                if (StringUtils.isEmpty(query).not()) {
                    val keyword = query.toLikePattern().toSqlLiteral()
                    sqlBuilder.append(" AND userName LIKE $keyword ESCAPE '▒'")
                }
                // There is no COLLATE clause here, so ordering uses the collation declared for
                // userName, unlike the NOCASE ordering in querySearchMember.
                sqlBuilder.append(" ORDER BY userName")
                return SimpleSQLiteQuery(sqlBuilder.toString())
            }

            /**
             * Lists active or inactive account users who can be picked as substitutes. It removes
             * exceptIDs, filters by name only for a non-empty query, and always drops the two
             * excluded roles.
             */
            fun querySubstituteUsers(exceptIDs: List<String>, query: String): SupportSQLiteQuery {
                val sqlBuilder = StringBuilder()
                sqlBuilder.append("SELECT * FROM $TABLE_NAME")
                sqlBuilder.append(" WHERE userType = 1")
                sqlBuilder.append(" AND activeFlag IN (0, 1)")
                if (exceptIDs.isNotEmpty()) {
                    sqlBuilder.append(" AND userID NOT IN ${exceptIDs.toSqlList()}")
                }
                if (StringUtils.isEmpty(query).not()) {
                    val keyword = query.toLikePattern().toSqlLiteral()
                    sqlBuilder.append(" AND userName LIKE $keyword ESCAPE '▒'")
                }
                // Uses two != tests rather than NOT IN. Either form also drops rows whose role is
                // NULL, since both comparisons yield NULL.
                sqlBuilder.append(" AND role != '40' AND role != 'guest'")
                sqlBuilder.append(" ORDER BY userName")
                return SimpleSQLiteQuery(sqlBuilder.toString())
            }

            /**
             * 프로필 관련 쿼리
             */
            fun queryUpdateProfile(user: AccountUser): SupportSQLiteQuery {
                // Updates four profile fields in ACCOUNT_USER_TABLE. Every row carrying this
                // userID changes.
                val sql = "UPDATE $TABLE_NAME" +
                    " SET userName = ${user.userName.toSqlLiteral()}" +
                    ", msg = ${user.msg.toSqlLiteral()}" +
                    ", tel = ${user.tel.toSqlLiteral()}" +
                    ", photo = ${user.photo.toSqlLiteral()}" +
                    " WHERE userID = ${user.userID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }

            /**
             * 프로필 관련 쿼리
             */
            fun queryUpdateStatus(user: AccountUser): SupportSQLiteQuery {
                val sqlBuilder = StringBuilder()
                sqlBuilder.append("UPDATE $TABLE_NAME")
                sqlBuilder.append(" SET status = ${user.status.toSqlLiteral()}")
                sqlBuilder.append(", mode = ${user.mode.toSqlLiteral()}")
                sqlBuilder.append(", stealthDate = ${user.stealthDate.toSqlLiteral()}")
                sqlBuilder.append(", stealthDuration = ${user.stealthDuration.toSqlLiteral()}")
                // role is written only when non-null, so a null role keeps the stored one. The
                // other four fields are always written.
                if (user.role != null) {
                    sqlBuilder.append(", role = ${user.role.toSqlLiteral()}")
                }
                sqlBuilder.append(" WHERE userID = ${user.userID.toSqlLiteral()}")
                return SimpleSQLiteQuery(sqlBuilder.toString())
            }
        }
    }

    interface USER_QUERY {
        companion object {
            const val TABLE_NAME = "USER_TABLE"

            /**
             * Teams are stored as USER_TABLE rows whose userID equals the teamID; queryTeamByWsID
             * joins on the same key. Deleting a team therefore removes the rows with that userID
             * in every workspace.
             */
            fun queryDeleteTeam(team: Team): SupportSQLiteQuery {
                val sql = "DELETE FROM $TABLE_NAME" +
                    " WHERE userID = ${team.teamID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }

            /**
             * Has the same multi-row INSERT OR REPLACE shape as the account-user insert, with the
             * column list read from User.insertKey. At least one user is needed for the VALUES
             * list to be valid SQL.
             */
            fun queryInsert(users: Iterable<User>): SupportSQLiteQuery {
                val sql = "INSERT OR REPLACE INTO $TABLE_NAME" +
                    " ${User.insertKey}" +
                    " VALUES " +
                    users.joinToString { it.getInsertValue() }
                return SimpleSQLiteQuery(sql)
            }

            /**
             * Returns the userIDs of active members (wsUserStatus 'act', userType 1) of one
             * workspace. filteredIDs and exceptIDs narrow the result only when non-empty, and the
             * name filter applies only for a non-empty query.
             */
            fun querySelectCPInviteUserIds(wsID: String, exceptIDs: List<String>, filteredIDs: List<String>, query: String): SupportSQLiteQuery {
                val sqlBuilder = StringBuilder()
                sqlBuilder.append("SELECT userID FROM $TABLE_NAME")
                sqlBuilder.append(" WHERE wsID = ${wsID.toSqlLiteral()}")
                sqlBuilder.append(" AND wsUserStatus = ${"act".toSqlLiteral()}")
                sqlBuilder.append(" AND userType = 1")
                if (filteredIDs.isNotEmpty()) {
                    sqlBuilder.append(" AND userID IN ${filteredIDs.toSqlList()}")
                }
                if (exceptIDs.isNotEmpty()) {
                    sqlBuilder.append(" AND userID NOT IN ${exceptIDs.toSqlList()}")
                }
                if (StringUtils.isEmpty(query).not()) {
                    val keyword = query.toLikePattern().toSqlLiteral()
                    sqlBuilder.append(" AND userName LIKE $keyword ESCAPE '▒'")
                }
                return SimpleSQLiteQuery(sqlBuilder.toString())
            }

            /**
             * Full-row counterpart of querySelectCPInviteUserIds with identical filters, ordered
             * by userName.
             */
            fun querySelectCPInviteUsers(wsID: String, exceptIDs: List<String>, filteredIDs: List<String>, query: String): SupportSQLiteQuery {
                val sqlBuilder = StringBuilder()
                sqlBuilder.append("SELECT * FROM $TABLE_NAME")
                sqlBuilder.append(" WHERE wsID = ${wsID.toSqlLiteral()}")
                sqlBuilder.append(" AND wsUserStatus = ${"act".toSqlLiteral()}")
                sqlBuilder.append(" AND userType = 1")
                if (filteredIDs.isNotEmpty()) {
                    sqlBuilder.append(" AND userID IN ${filteredIDs.toSqlList()}")
                }
                if (exceptIDs.isNotEmpty()) {
                    sqlBuilder.append(" AND userID NOT IN ${exceptIDs.toSqlList()}")
                }
                if (StringUtils.isEmpty(query).not()) {
                    val keyword = query.toLikePattern().toSqlLiteral()
                    sqlBuilder.append(" AND userName LIKE $keyword ESCAPE '▒'")
                }
                sqlBuilder.append(" ORDER BY userName")
                return SimpleSQLiteQuery(sqlBuilder.toString())
            }

            /**
             * 팀 목록 가져오기
             */
            fun queryTeamByWsID(wsID: String, query: String): SupportSQLiteQuery {
                // Returns id, name and member list for each team whose user row is active in the
                // workspace. Rows are matched by userID = teamID, so a team without a USER_TABLE
                // row in this workspace is left out.
                val sqlBuilder = StringBuilder()
                sqlBuilder.append("SELECT TEAM_TABLE.teamID, TEAM_TABLE.teamName, TEAM_TABLE.users FROM $TABLE_NAME")
                sqlBuilder.append(" INNER JOIN TEAM_TABLE")
                sqlBuilder.append(" ON $TABLE_NAME.userID = TEAM_TABLE.teamID")
                sqlBuilder.append(" WHERE $TABLE_NAME.wsUserStatus = ${"act".toSqlLiteral()}")
                sqlBuilder.append(" AND $TABLE_NAME.wsID = ${wsID.toSqlLiteral()}")
                // The search applies to the user row's userName, which queryUpdateUserInfo sets
                // from the team name, not to TEAM_TABLE.teamName.
                if (StringUtils.isEmpty(query).not()) {
                    sqlBuilder.append(" AND $TABLE_NAME.userName LIKE ${query.toLikePattern().toSqlLiteral()} ESCAPE '▒'")
                }
                sqlBuilder.append(" ORDER BY TEAM_TABLE.teamName ASC")
                return SimpleSQLiteQuery(sqlBuilder.toString())
            }

            /**
             * Sets one status for the user in every workspace, because there is no wsID condition.
             * queryUpdateWorkspaceStatus limits the change to one workspace.
             */
            fun queryUpdateAllWorkspaceStatus(userID: String, status: String): SupportSQLiteQuery {
                // Values are quoted by hand: each single quote is doubled before wrapping, so a'b
                // becomes 'a''b' and stays inside one SQL string literal.
                val sql = "UPDATE $TABLE_NAME" +
                    " SET wsUserStatus = '${status.replace("'", "''")}'" +
                    " WHERE userID = '${userID.replace("'", "''")}'"
                return SimpleSQLiteQuery(sql)
            }

            /**
             * isConnected is written as the quoted text '1' or '0', so the column's affinity
             * decides whether SQLite stores it as a number or as text.
             */
            fun queryUpdateConnect(userID: String, isConnected: Boolean): SupportSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET isConnected = '${if (isConnected) 1 else 0}'" +
                    " WHERE userID = '${userID.replace("'", "''")}'"
                return SimpleSQLiteQuery(sql)
            }

            /**
             * Marks the user as having left. A non-empty wsID limits this to that workspace, while
             * an empty wsID marks every workspace row of the user.
             */
            fun queryUpdateLeave(wsID: String, userID: String): SupportSQLiteQuery {
                val sqlBuilder = StringBuilder()
                sqlBuilder.append("UPDATE $TABLE_NAME")
                sqlBuilder.append(" SET wsUserStatus = 'leave'")
                sqlBuilder.append(" WHERE userID = ${userID.toSqlLiteral()}")
                if (wsID.isNotEmpty()) {
                    sqlBuilder.append(" AND wsID = ${wsID.toSqlLiteral()}")
                }
                return SimpleSQLiteQuery(sqlBuilder.toString())
            }

            /**
             * Writes the MFA flag as 1 or 0 for every row of this userID, across all workspaces.
             */
            fun queryUpdateMfa(userID: String, isMfaActive: Boolean): SupportSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET isMfaActive = ${if (isMfaActive) 1 else 0}" +
                    " WHERE userID = '${userID.replace("'", "''")}'"

                return SimpleSQLiteQuery(sql)
            }

            /**
             * 프로필 관련 쿼리
             */
            fun queryUpdateProfile(user: User): SupportSQLiteQuery {
                // Updates the editable profile fields, including department and orgPhoto, for
                // every row of the userID across workspaces. queryUpdateWsProfile writes a smaller
                // set.
                val sql = "UPDATE $TABLE_NAME" +
                    " SET userName = ${user.userName.toSqlLiteral()}" +
                    ", department = ${user.department.toSqlLiteral()}" +
                    ", msg = ${user.msg.toSqlLiteral()}" +
                    ", tel = ${user.tel.toSqlLiteral()}" +
                    ", photo = ${user.photo.toSqlLiteral()}" +
                    ", orgPhoto = ${user.photo.toSqlLiteral()}" +
                    " WHERE userID = ${user.userID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }

            /**
             * 프로필 관련 쿼리
             */
            fun queryUpdateStatus(user: User): SupportSQLiteQuery {
                // Writes status, mode and the two stealth fields for every row of the userID.
                // Unlike the account-user version, it never touches role.
                val sql = "UPDATE $TABLE_NAME" +
                    " SET status = ${user.status.toSqlLiteral()}" +
                    ", mode = ${user.mode.toSqlLiteral()}" +
                    ", stealthDate = ${user.stealthDate.toSqlLiteral()}" +
                    ", stealthDuration = ${user.stealthDuration.toSqlLiteral()}" +
                    " WHERE userID = ${user.userID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }

            /**
             * Copies the user fields into every row of this userID. isEdu is written as 1 only
             * when it is exactly true, so both null and false store 0.
             */
            fun queryUpdateUser(user: User): SupportSQLiteQuery {
                val sqlBuilder = StringBuilder()
                sqlBuilder.append("UPDATE $TABLE_NAME")
                sqlBuilder.append(" SET userName = ${user.userName.toSqlLiteral()}")
                sqlBuilder.append(", email = ${user.email.toSqlLiteral()}")
                sqlBuilder.append(", emailID = ${user.emailID.toSqlLiteral()}")
                sqlBuilder.append(", photo = ${user.photo.toSqlLiteral()}")
                sqlBuilder.append(", orgPhoto = ${user.orgPhoto.toSqlLiteral()}")
                sqlBuilder.append(", status = ${user.status.toSqlLiteral()}")
                sqlBuilder.append(", mode = ${user.mode.toSqlLiteral()}")
                sqlBuilder.append(", stealthDate = ${user.stealthDate.toSqlLiteral()}")
                sqlBuilder.append(", stealthDuration = ${user.stealthDuration.toSqlLiteral()}")
                sqlBuilder.append(", bgColor = ${user.bgColor.toSqlLiteral()}")
                sqlBuilder.append(", timezoneAutoFlag = ${user.timeZoneAutoFlag.toSqlLiteral()}")
                sqlBuilder.append(", timezone = ${user.timezone.toSqlLiteral()}")
                sqlBuilder.append(", language = ${user.language.toSqlLiteral()}")
                sqlBuilder.append(", msg = ${user.msg.toSqlLiteral()}")
                sqlBuilder.append(", department = ${user.department.toSqlLiteral()}")
                sqlBuilder.append(", tel = ${user.tel.toSqlLiteral()}")
                sqlBuilder.append(", isEdu = ${if (user.isEdu == true) 1 else 0}")
                // team is written as JSON from TypeTokens.baseRepo only when the list is non-null
                // and non-empty. A null or empty list leaves the stored team value untouched
                // rather than clearing it.
                if (!user.team.isNullOrEmpty()) {
                    sqlBuilder.append(", team = ${TypeTokens.baseRepo.toJson(user.team).toSqlLiteral()}")
                }
                sqlBuilder.append(" WHERE userID = ${user.userID.toSqlLiteral()}")
                return SimpleSQLiteQuery(sqlBuilder.toString())
            }

            /**
             * Renames a team's user row by writing the team name into userName of the row whose
             * userID is the teamID. queryTeamByWsID searches that userName.
             */
            fun queryUpdateUserInfo(team: Team): SupportSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET userName = ${team.teamName.toSqlLiteral()}" +
                    " WHERE userID = ${team.teamID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }

            /**
             * Workspace-scoped status change: both userID and wsID must match, and each value is
             * quote-doubled by hand.
             */
            fun queryUpdateWorkspaceStatus(wsID: String, userID: String, status: String): SupportSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET wsUserStatus = '${status.replace("'", "''")}'" +
                    " WHERE userID = '${userID.replace("'", "''")}' AND wsID = '${wsID.replace("'", "''")}'"
                return SimpleSQLiteQuery(sql)
            }

            /**
             * Updates name, message, phone and photo only, leaving department and orgPhoto as they
             * are.
             */
            fun queryUpdateWsProfile(user: User): SupportSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET userName = ${user.userName.toSqlLiteral()}" +
                    ", msg = ${user.msg.toSqlLiteral()}" +
                    ", tel = ${user.tel.toSqlLiteral()}" +
                    ", photo = ${user.photo.toSqlLiteral()}" +
                    " WHERE userID = ${user.userID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }

            /**
             * Demotes every row with role 'own' in the workspace to 'mem'. If the three-argument
             * overload then grants 'own' to someone, this must run first, or that user is demoted
             * too.
             */
            fun queryUpdateRole(wsID: String): SupportSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME SET role = 'mem' WHERE role = 'own' AND wsID = '${wsID.replace("'", "''")}'"
                return SimpleSQLiteQuery(sql)
            }

            /**
             * Sets any role string for one user in one workspace, with all three values
             * quote-doubled by hand.
             */
            fun queryUpdateRole(wsID: String, userID: String, role: String): SupportSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME SET role = '${role.replace("'", "''")}' WHERE userID = '${userID.replace("'", "''")}' AND wsID = '${wsID.replace("'", "''")}'"
                return SimpleSQLiteQuery(sql)
            }
        }
    }

    interface WORKSPACE_USER_QUERY {
        companion object {
            const val TABLE_NAME = "WORKSPACE_USER_TABLE"

            /**
             * Multi-row INSERT OR REPLACE into the workspace-user table, with columns from
             * WorkspaceUser.getInsertKey(). Existing rows with the same key are replaced whole,
             * and at least one item is needed.
             */
            fun queryInsert(worksUsers: Iterable<WorkspaceUser>): SupportSQLiteQuery {
                val sql = "INSERT OR REPLACE INTO $TABLE_NAME" +
                    " ${WorkspaceUser.getInsertKey()}" +
                    " VALUES " +
                    worksUsers.joinToString { it.getInsertValue() }
                return SimpleSQLiteQuery(sql)
            }

            /**
             * Deletes every row whose userID is in ids, across all workspaces. The IN list joins
             * each quoted id with ", ", so ids [u1, u2] give WHERE userID in (<u1>, <u2>).
             */
            fun queryDelete(ids: Iterable<String>): SupportSQLiteQuery {
                val sql = "DELETE FROM $TABLE_NAME" +
                    " WHERE userID in (" +
                    ids.joinToString { it.toSqlLiteral() } +
                    ')'
                return SimpleSQLiteQuery(sql)
            }

            /**
             * 프로필 관련 쿼리
             */
            fun queryUpdateProfile(user: User): SupportSQLiteQuery {
                // Mirrors USER_QUERY.queryUpdateProfile for the workspace-user table, touching
                // every row of the userID.
                val sql = "UPDATE $TABLE_NAME" +
                    " SET userName = ${user.userName.toSqlLiteral()}" +
                    ", department = ${user.department.toSqlLiteral()}" +
                    ", msg = ${user.msg.toSqlLiteral()}" +
                    ", tel = ${user.tel.toSqlLiteral()}" +
                    ", photo = ${user.photo.toSqlLiteral()}" +
                    ", orgPhoto = ${user.photo.toSqlLiteral()}" +
                    " WHERE userID = ${user.userID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }

            /**
             * Role change for one user in one workspace. userID and role are quote-doubled by
             * hand, while wsID goes through toSqlLiteral.
             */
            fun queryUpdateRole(wsID: String, userID: String, role: String): SupportSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET role = '${role.replace("'", "''")}'" +
                    " WHERE userID = '${userID.replace("'", "''")}' AND wsID = ${wsID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }

            /**
             * 프로필 관련 쿼리
             */
            fun queryUpdateStatus(user: User): SupportSQLiteQuery {
                // Only status and mode are updated here; this table's version writes no stealth
                // fields.
                val sql = "UPDATE $TABLE_NAME" +
                    " SET status = ${user.status.toSqlLiteral()}" +
                    ", mode = ${user.mode.toSqlLiteral()}" +
                    " WHERE userID = ${user.userID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }

            fun queryUpdateUser(user: User): SupportSQLiteQuery {
                val sqlBuilder = StringBuilder()
                sqlBuilder.append("UPDATE $TABLE_NAME")
                sqlBuilder.append(" SET userName = ${user.userName.toSqlLiteral()}")
                sqlBuilder.append(", email = ${user.email.toSqlLiteral()}")
                sqlBuilder.append(", emailID = ${user.emailID.toSqlLiteral()}")
                sqlBuilder.append(", photo = ${user.photo.toSqlLiteral()}")
                sqlBuilder.append(", orgPhoto = ${user.orgPhoto.toSqlLiteral()}")
                sqlBuilder.append(", status = ${user.status.toSqlLiteral()}")
                sqlBuilder.append(", mode = ${user.mode.toSqlLiteral()}")
                sqlBuilder.append(", bgColor = ${user.bgColor.toSqlLiteral()}")
                sqlBuilder.append(", timezoneAutoFlag = ${user.timeZoneAutoFlag.toSqlLiteral()}")
                sqlBuilder.append(", timezone = ${user.timezone.toSqlLiteral()}")
                // Unlike USER_QUERY.queryUpdateUser, this builder writes role unconditionally and
                // omits isEdu and the stealth fields.
                sqlBuilder.append(", role = ${user.role.toSqlLiteral()}")
                sqlBuilder.append(", msg = ${user.msg.toSqlLiteral()}")
                sqlBuilder.append(", department = ${user.department.toSqlLiteral()}")
                sqlBuilder.append(", tel = ${user.tel.toSqlLiteral()}")
                // As in the user table, team is replaced only when the list is non-empty.
                if (!user.team.isNullOrEmpty()) {
                    sqlBuilder.append(", team = ${TypeTokens.baseRepo.toJson(user.team).toSqlLiteral()}")
                }
                sqlBuilder.append(" WHERE userID = ${user.userID.toSqlLiteral()}")
                return SimpleSQLiteQuery(sqlBuilder.toString())
            }

            /**
             * The same two-key status update as the user-table version, applied to
             * WORKSPACE_USER_TABLE.
             */
            fun queryUpdateWorkspaceStatus(wsID: String, userID: String, status: String): SupportSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET wsUserStatus = '${status.replace("'", "''")}'" +
                    " WHERE userID = '${userID.replace("'", "''")}' AND wsID = '${wsID.replace("'", "''")}'"
                return SimpleSQLiteQuery(sql)
            }

            fun queryUpdateWsProfile(user: User): SupportSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET userName = ${user.userName.toSqlLiteral()}" +
                    ", msg = ${user.msg.toSqlLiteral()}" +
                    ", tel = ${user.tel.toSqlLiteral()}" +
                    ", photo = ${user.photo.toSqlLiteral()}" +
                    " WHERE userID = ${user.userID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }

            /**
             * Demotes every 'own' row of the workspace to 'mem', matching the user-table overload.
             * Here wsID goes through toSqlLiteral.
             */
            fun queryUpdateRole(wsID: String): SupportSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME SET role = 'mem'" +
                    " WHERE role = 'own'" +
                    " AND wsID = ${wsID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }
        }
    }

    interface CHILD_NOTIFICATION_QUERY {
        companion object {
            const val TABLE_NAME = "CHILD_NOTIFICATION_TABLE"

            /**
             * Lists the children of one notification group, newest date first. The rows are
             * narrowed by the read flags, the location set and the filter type held in
             * NotificationFilterData.
             */
            fun getChildNotifications(groupID: String, filter: NotificationFilterData): SupportSQLiteQuery {
                val sqlBuilder = StringBuilder()
                sqlBuilder.append("SELECT * FROM $TABLE_NAME")
                    .append(" WHERE groupID = ${groupID.toSqlLiteral()}")

                // isUnread adds isRead = 0 and isAll adds isRead = 1. Each flag is tested on its
                // own, so with neither set, all read states are returned.
                if (filter.isUnread) {
                    sqlBuilder.append(" AND isRead = 0")
                }

                if (filter.isAll) {
                    sqlBuilder.append(" AND isRead = 1")
                }

                // locations is converted with toList() before toSqlList, and an empty set adds no
                // location condition.
                if (filter.locations.isNotEmpty()) {
                    sqlBuilder.append(" AND location IN ${filter.locations.toList().toSqlList()}")
                }

                // The ALL type matches any filter type listed in filter.filters; any other value
                // matches that single filterType. For example, "NOTIFICATION_FILTER_TYPE_ALL" with
                // filters [a, b] gives filterType IN (a, b).
                if (filter.filterType == "NOTIFICATION_FILTER_TYPE_ALL") {
                    sqlBuilder.append(" AND filterType IN ${filter.filters.toSqlList()}")
                } else {
                    sqlBuilder.append(" AND filterType = ${filter.filterType.toSqlLiteral()}")
                }

                sqlBuilder.append(" ORDER BY date DESC")

                return SimpleSQLiteQuery(sqlBuilder.toString())
            }

            /**
             * Marks every child in one group as read by setting isRead = 1. readStatus is not
             * touched.
             */
            fun readAllBySingleGroupUpdate(groupID: String): SupportSQLiteQuery {
                val sqlBuilder = StringBuilder()
                sqlBuilder.append("UPDATE $TABLE_NAME")
                    .append(" SET isRead = 1")
                    .append(" WHERE groupID = ${groupID.toSqlLiteral()}")
                return SimpleSQLiteQuery(sqlBuilder.toString())
            }

            /**
             * Applies the single-group read update to every group id in the list in one statement.
             */
            fun readAllByMultiGroupUpdate(list: List<String>): SupportSQLiteQuery {
                val sqlBuilder = StringBuilder()
                sqlBuilder.append("UPDATE $TABLE_NAME")
                    .append(" SET isRead = 1")
                    .append(" WHERE groupID IN ${list.toSqlList()}")
                return SimpleSQLiteQuery(sqlBuilder.toString())
            }
        }
    }

    interface NOTIFICATION_QUERY {
        companion object {
            const val TABLE_NAME = "NOTIFICATION_TABLE"

            /**
             * Builds the notification list from the same filter fields as the child query. Its
             * unread branch also requires readStatus to differ from the READ status text, which is
             * the value readAllUpdate writes.
             */
            fun getNotifications(filter: NotificationFilterData): SupportSQLiteQuery {
                val sqlBuilder = StringBuilder()
                sqlBuilder.append("SELECT * FROM $TABLE_NAME")
                    .append(" WHERE type = 2 OR isParent = 1")

                if (filter.isUnread) {
                    sqlBuilder.append(" AND isRead = 0 AND readStatus != ${"NOTIFICATION_READ_STATUS_READ".toSqlLiteral()}")
                }

                if (filter.isAll) {
                    sqlBuilder.append(" AND isRead = 1")
                }

                if (filter.locations.isNotEmpty()) {
                    sqlBuilder.append(" AND location IN ${filter.locations.toList().toSqlList()}")
                }

                if (filter.filterType == "NOTIFICATION_FILTER_TYPE_ALL") {
                    sqlBuilder.append(" AND filterType IN ${filter.filters.toSqlList()}")
                } else {
                    sqlBuilder.append(" AND filterType = ${filter.filterType.toSqlLiteral()}")
                }

                sqlBuilder.append(" ORDER BY date DESC")

                return SimpleSQLiteQuery(sqlBuilder.toString())
            }

            /**
             * Counts rows with isParent = 1. Its unread filter checks isRead alone, without the
             * readStatus condition that getNotifications adds.
             */
            fun getNotificationsTotalCount(filter: NotificationFilterData): SupportSQLiteQuery {
                val sqlBuilder = StringBuilder()
                sqlBuilder.append("SELECT COUNT(*) FROM $TABLE_NAME")
                    .append(" WHERE isParent = 1")

                if (filter.isUnread) {
                    sqlBuilder.append(" AND isRead = 0")
                }

                if (filter.isAll) {
                    sqlBuilder.append(" AND isRead = 1")
                }

                if (filter.locations.isNotEmpty()) {
                    sqlBuilder.append(" AND location IN ${filter.locations.toList().toSqlList()}")
                }

                if (filter.filterType == "NOTIFICATION_FILTER_TYPE_ALL") {
                    sqlBuilder.append(" AND filterType IN ${filter.filters.toSqlList()}")
                } else {
                    sqlBuilder.append(" AND filterType = ${filter.filterType.toSqlLiteral()}")
                }

                sqlBuilder.append(" ORDER BY date DESC")

                return SimpleSQLiteQuery(sqlBuilder.toString())
            }

            /**
             * Marks parent notifications as read by writing the READ readStatus, limited by
             * location and filter type. isUnread and isAll are ignored, and isRead is left
             * unchanged.
             */
            fun readAllUpdate(filter: NotificationFilterData): SupportSQLiteQuery {
                val sqlBuilder = StringBuilder()
                sqlBuilder.append("UPDATE $TABLE_NAME SET readStatus = ${"NOTIFICATION_READ_STATUS_READ".toSqlLiteral()}")
                    .append(" WHERE isParent = 1")

                if (filter.locations.isNotEmpty()) {
                    sqlBuilder.append(" AND location IN ${filter.locations.toList().toSqlList()}")
                }

                if (filter.filterType == "NOTIFICATION_FILTER_TYPE_ALL") {
                    sqlBuilder.append(" AND filterType IN ${filter.filters.toSqlList()}")
                } else {
                    sqlBuilder.append(" AND filterType = ${filter.filterType.toSqlLiteral()}")
                }

                return SimpleSQLiteQuery(sqlBuilder.toString())
            }
        }
    }

    interface NOTIFICATION_FILTER_SORT_QEURY {
        companion object {
            const val TABLE_NAME = "NOTIFICATION_FILTER_SORT_TABLE"

            /**
             * Writes the filter list, unread flag and category info into every row, since there is
             * no WHERE clause.
             */
            fun queryUpdateSortIDs(notificationFilterSort: NotificationFilterSort): SupportSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET notificationFilters = ${notificationFilterSort.notificationFilters.toSqlLiteral()}" +
                    " ,isUnread = ${notificationFilterSort.isUnread.toSqlLiteral()}" +
                    " ,categoryInfo = ${notificationFilterSort.categoryInfo.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }
        }
    }

    interface PROJECT_SORT_QUERY {
        companion object {
            const val TABLE_NAME = "PROJECT_SORT_TABLE"

            /**
             * Project-side counterpart of the channel fold update: closedFolders for the workspace
             * row is replaced as one literal.
             */
            fun queryUpdateFoldState(wsID: String, closedFolders: List<String>): SupportSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET closedFolders = ${closedFolders.toSqlLiteral()}" +
                    " WHERE wsID = ${wsID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }

            /**
             * Writes the project, folder and favourite orders plus category info for the row with
             * sort.wsID. No row is inserted when none matches.
             */
            fun queryUpdateSortIDs(sort: ProjectSort): SupportSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET prjSort = ${sort.prjSort.toSqlLiteral()}" +
                    " ,folderSort = ${sort.folderSort.toSqlLiteral()}" +
                    " ,favSort = ${sort.favSort.toSqlLiteral()}" +
                    " ,categoryInfo = ${sort.categoryInfo.toSqlLiteral()}" +
                    " WHERE wsID = ${sort.wsID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }
        }
    }

    interface PROJECT_QUERY {
        companion object {
            const val TABLE_NAME = "PROJECT_TABLE"

            /**
             * Sets the unread count of one project, keyed by prjID.
             */
            fun queryUpdateChannelUnread(prjID: String, unread: Int): SupportSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET unread = ${unread.toSqlLiteral()}" +
                    " WHERE prjID = ${prjID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }
        }
    }

    interface TASK_QUERY {
        companion object {
            const val TABLE_NAME = "TASK_TABLE"

            /**
             * Starts the task query on TASK_TABLE aliased as t, which every condition in
             * getFilterQuery relies on. type 1 gives a plain SELECT, and any other value adds
             * DISTINCT so identical result rows collapse to one. selection defaults to all task
             * columns.
             */
            private fun StringBuilder.getSelectQuery(type: Int, selection: String = "t.*"): StringBuilder {
                if (type == 1) {
                    append("SELECT $selection FROM $TABLE_NAME AS t")
                } else {
                    append("SELECT DISTINCT $selection FROM $TABLE_NAME AS t")
                }
                return this
            }

            /**
             * Appends the WHERE clause, so it must follow getSelectQuery: it starts with WHERE and
             * references the alias t. Template tasks (columnID 'template') are always excluded,
             * and each later block adds an AND only when its input is non-empty.
             */
            @Suppress("kotlin:S3776")
            private fun StringBuilder.getFilterQuery(
                filter: TaskFilter,
                statusIDs: List<String>,
                wsID: String
            ): StringBuilder {
                append(" WHERE NOT t.columnID = ${"template".toSqlLiteral()}")

                // 하위 업무 제외
                if (filter.isSub == 0) {
                    // Subtasks are dropped only when filter.isSub is 0; any other value keeps
                    // them.
                    append(" AND t.isSub = 0")
                }

                // filter 프로젝트 조건
                if (filter.projects.second.isNotEmpty()) {
                    // Only the second element of the projects pair feeds the IN list.
                    append(" AND t.prjID IN ${filter.projects.second.toSqlList()}")
                }

                // filter 라벨 조건
                if (filter.labels.isNotEmpty()) {
                    // Labels are lowercased before comparison while the column is not, so only
                    // stored taskColor values that are already lowercase can match. Null entries
                    // stay null inside the list.
                    append(" AND t.taskColor IN ${filter.labels.map { it?.lowercase() }.toSqlList()}")
                }

                // filter 상태 조건
                if (statusIDs.isNotEmpty()) {
                    append(" AND t.statusID IN ${statusIDs.toSqlList()}")
                }

                // filter 우선순위 조건
                if (filter.priorityList.isNotEmpty()) {
                    // Here both sides are lowercased, so priority matching ignores ASCII case.
                    append(" AND LOWER(t.priority) IN ${filter.priorityList.map { it?.lowercase() }.toSqlList()}")
                }

                // 워크스페이스 조건
                if (wsID.isNotEmpty()) {
                    // An empty wsID keeps tasks from all workspaces.
                    append(" AND t.wsID = '${wsID.replace("'", "''")}'")
                }

                // filter my 설정 조건
                if (filter.my.isNotEmpty()) {
                    // The entries of filter.my are ORed inside one parenthesised group: index 0
                    // opens it with " AND (", and the closing ")" is appended after the loop. For
                    // example, my [create, assign] yields AND (t.userID = '<id>' OR t.assignees
                    // LIKE <pattern>). Values other than the three handled strings append nothing.
                    filter.my.forEachIndexed { i, s ->
                        when (s) {
                            "create" -> {
                                append((if (i == 0) " AND (" else " OR ") + "t.userID = '${User.currentUserID}'")
                            }
                            "follow" -> {
                                append((if (i == 0) " AND (" else " OR ") + "t.isFollow = 1")
                            }
                            "assign" -> {
                                // assignees is matched against the pattern built from the current
                                // user id. This LIKE has no ESCAPE clause, unlike the other
                                // searches.
                                append((if (i == 0) " AND (" else " OR ") + "t.assignees LIKE ${User.currentUserID.toLikePattern().toSqlLiteral()}")
                            }
                        }
                    }
                    append(")")
                }

                // filter dueDate 설정 조건
                when (filter.dueDate.first) {
                    "TYPE_PAST" -> return append(" AND t.endDate < ${DateHelper.endOfDay(filter.dueDate.second).time}")
                    "TYPE_UPCOMING" -> return append(" AND t.endDate >= ${DateHelper.startOfDay(filter.dueDate.second).time}")
                    "TYPE_TODAY",
                    "TYPE_SET" -> {
                        // For TYPE_TODAY and TYPE_SET, start is the start of the chosen day in
                        // epoch milliseconds and end adds 86,400,000 ms (24 h), so endDate must
                        // fall in [start, end). TYPE_PAST keeps tasks ending before endOfDay of
                        // the chosen date. TYPE_UPCOMING keeps tasks ending at or after its
                        // startOfDay.
                        val start = DateHelper.startOfDay(filter.dueDate.second).time
                        val end = start + 86400000
                        return append(" AND t.endDate >= $start").append(" AND t.endDate < $end")
                    }
                }
                // Reached when dueDate.first matches none of the handled types, so no date
                // condition is added; each handled branch returns directly from the when.
                return this
            }

            /**
             * Builds the filtered task query in the required order: select, then filter, then
             * ORDER BY created DESC only when sortType is not 1. With sortType 1, rows come back
             * neither DISTINCT nor ordered. The defaults select all columns with no status filter,
             * across all workspaces.
             */
            fun getLocalTaskFoldersByFilter(sortType: Int, filter: TaskFilter, selection: String = "t.*", statusIDs: List<String> = emptyList(), wsID: String = ""): SupportSQLiteQuery {
                val sql = StringBuilder()
                sql.getSelectQuery(sortType, selection)
                sql.getFilterQuery(filter, statusIDs, wsID)
                if (sortType != 1) {
                    sql.append(" ORDER BY t.created DESC")
                }

                return SimpleSQLiteQuery(sql.toString())
            }

            /**
             * Returns every non-template task of the project, including backlog tasks and
             * subtasks, unordered.
             */
            fun getAllTasksInProject(prjID: String): SupportSQLiteQuery {
                val sql = "SELECT * FROM $TABLE_NAME" +
                    " WHERE prjID = ${prjID.toSqlLiteral()}" +
                    " AND columnID != ${"template".toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }

            /**
             * Backlog tasks are top-level tasks of the project with an empty columnID, newest
             * first.
             */
            fun getLocalBacklog(prjID: String): SupportSQLiteQuery {
                val sql = "SELECT * FROM $TABLE_NAME" +
                    " WHERE prjID = ${prjID.toSqlLiteral()}" +
                    " AND columnID = '' AND isSub = 0 ORDER BY created DESC"

                return SimpleSQLiteQuery(sql)
            }

            /**
             * Templates are top-level tasks whose columnID is the text 'template', newest first.
             * getFilterQuery and getAllTasksInProject exclude these rows.
             */
            fun getLocalTemplates(prjID: String): SupportSQLiteQuery {
                val sql = "SELECT * FROM $TABLE_NAME" +
                    " WHERE prjID = ${prjID.toSqlLiteral()}" +
                    " AND columnID = ${"template".toSqlLiteral()}" +
                    " AND isSub = 0 ORDER BY created DESC"
                return SimpleSQLiteQuery(sql)
            }

            /**
             * Selects tasks by taskID only, newest first.
             */
            fun getRelatedSimpleTaskList(prjID: String, taskIds: List<String>): SupportSQLiteQuery {
                val sql = "SELECT * FROM $TABLE_NAME" +
                    " WHERE taskID IN ${taskIds.toSqlList()}" +
                    " ORDER BY created DESC"

                return SimpleSQLiteQuery(sql)
            }

            /**
             * Stores the bookmark flag as 1 or 0 for one task.
             */
            fun updateBookmark(taskID: String, isBookmark: Boolean): SimpleSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET isBookmark = ${if (isBookmark) 1 else 0}" +
                    " WHERE taskID = ${taskID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }

            /**
             * Sets a task's parentID and prjID together in one statement.
             */
            fun updateSubtask(prjID: String, taskID: String, parentID: String): SimpleSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET prjID = ${prjID.toSqlLiteral()}" +
                    ", parentID = ${parentID.toSqlLiteral()}" +
                    " WHERE taskID = ${taskID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }

            /**
             * Moves a task to another project and column, writing both the column id and its
             * display name.
             */
            fun updateTask(prjID: String, taskID: String, colID: String, colName: String): SimpleSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET prjID = ${prjID.toSqlLiteral()}" +
                    ", columnID = ${colID.toSqlLiteral()}" +
                    ", columnName = ${colName.toSqlLiteral()}" +
                    " WHERE taskID = ${taskID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }
        }
    }

    interface TASK_COLUMN_QUERY {
        companion object {
            const val TABLE_NAME = "TASK_COLUMN_TABLE"

            /**
             * Lists the columns of one project and view type, each with a userName. The ON clause
             * pairs 'assign' columns with the user whose userID equals colID, or with every user
             * for the 'unassign' column. It pairs every non-assign column with all users. Because
             * the join is INNER, a column appears only when some USER_TABLE row satisfies the ON
             * clause.
             */
            fun queryColumnList(prjID: String, viewType: String): SupportSQLiteQuery {
                val selStr = "SELECT c.colID, c.colName, c.taskIDs, c.prjID, c.type, u.userName, c.status"
                val fromStr = " FROM $TABLE_NAME AS c " +
                    "INNER JOIN ${USER_QUERY.TABLE_NAME} AS u"
                val condition = " ON (" +
                    "${"c.type = ".plus("assign".toSqlLiteral())}" +
                    " AND (c.colID = u.userID OR c.colID = ${"unassign".toSqlLiteral()})" +
                    ") OR ${"(".plus("c.type != ".plus("assign".toSqlLiteral()))}) "
                // GROUP BY c.colID keeps one row per column. Where a group joined several users,
                // u.userName comes from one of them, as SQLite allows for a bare column in an
                // aggregate query.
                val groupBy = " WHERE c.prjID = ${prjID.toSqlQuoted()} AND type = ${viewType.toSqlQuoted()} GROUP BY c.colID"
                val sql = selStr + fromStr + condition + groupBy
                return SimpleSQLiteQuery(sql)
            }

            /**
             * Uses the same join and grouping as queryColumnList, fixed to the 'statuses' and
             * 'backlog' view types of one project.
             */
            fun queryColumnStatusAndBacklogList(prjID: String): SupportSQLiteQuery {
                val selStr = "SELECT c.colID, c.colName, c.taskIDs, c.prjID, c.type, u.userName, c.status"
                val fromStr = " FROM $TABLE_NAME AS c " +
                    "INNER JOIN ${USER_QUERY.TABLE_NAME} AS u"
                val condition = " ON (" +
                    "${"c.type = ".plus("assign".toSqlLiteral())}" +
                    " AND (c.colID = u.userID OR c.colID = ${"unassign".toSqlLiteral()})" +
                    ") OR ${"(".plus("c.type != ".plus("assign".toSqlLiteral()))}) "
                // The type conditions are grouped, so the prjID condition applies to both the
                // statuses and backlog branches.
                val groupBy = " WHERE c.prjID = ${prjID.toSqlQuoted()} AND (type = ${"statuses".toSqlQuoted()} OR " +
                    "type = ${"backlog".toSqlQuoted()}) GROUP BY c.colID"
                val sql = selStr + fromStr + condition + groupBy
                return SimpleSQLiteQuery(sql)
            }
        }
    }

    interface COMMENT_QUERY {
        companion object {
            const val TABLE_NAME = "COMMENT_TABLE"

            /**
             * Rewrites the content fields of the comment with this cmtID: the edited flag as 1 or
             * 0, body, rich text, author and parent. cmtAssets is written only when non-null, so
             * null keeps the stored assets.
             */
            fun updateCommentCount(comment: Comment): SimpleSQLiteQuery {
                val sqlBuilder = StringBuilder()
                sqlBuilder.append("UPDATE $TABLE_NAME")
                sqlBuilder.append(" SET isEdited = ${if (comment.isEdited) 1 else 0}")
                sqlBuilder.append(", body = ${comment.body.toSqlLiteral()}")
                sqlBuilder.append(", rich = ${comment.rich.toSqlLiteral()}")
                if (comment.cmtAssets != null) {
                    sqlBuilder.append(", cmtAssets = ${comment.cmtAssets.toSqlLiteral()}")
                }
                sqlBuilder.append(", userID = ${comment.userID.toSqlLiteral()}")
                sqlBuilder.append(", parentID = ${comment.parentID.toSqlLiteral()}")
                sqlBuilder.append(" WHERE cmtID = ${comment.cmtID.toSqlLiteral()}")
                return SimpleSQLiteQuery(sqlBuilder.toString())
            }
        }
    }

    interface IDEA_QUERY {
        companion object {
            const val TABLE_NAME = "IDEA_TABLE"

            /**
             * Stores the idea's bookmark flag as 1 or 0.
             */
            fun updateBookmarkQuery(msgID: String, isBookmark: Boolean): SimpleSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET isBookmark = ${if (isBookmark) 1 else 0}" +
                    " WHERE msgID = ${msgID.toSqlLiteral()}"

                return SimpleSQLiteQuery(sql)
            }

            /**
             * Sets cmtCount to the given number, replacing rather than incrementing the stored
             * count.
             */
            fun updateCommentCount(count: Int, msgID: String): SimpleSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET cmtCount = ${count.toSqlLiteral()}" +
                    " WHERE msgID = ${msgID.toSqlLiteral()}"

                return SimpleSQLiteQuery(sql)
            }

            /**
             * modified takes Date().time when the query is built, not when it runs, so a query
             * held before execution records the earlier time. Body, rich text, assets, channel and
             * author come from idea.
             */
            fun updateIdea(idea: Idea): SimpleSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET modified = ${Date().time}" +
                    ", body = ${idea.body.toSqlLiteral()}" +
                    ", rich = ${idea.rich.toSqlLiteral()}" +
                    ", ideaAssets = ${idea.ideaAssets.toSqlLiteral()}" +
                    ", chID = ${idea.chID.toSqlLiteral()}" +
                    ", userID = ${idea.userID.toSqlLiteral()}" +
                    " WHERE msgID = ${idea.msgID.toSqlLiteral()}"

                return SimpleSQLiteQuery(sql)
            }
        }
    }

    interface DM_ROOM_QUERY {
        companion object {
            const val TABLE_NAME = "DM_ROOM_TABLE"

            /**
             * Lists visible DM rooms whose convertedName matches the search, most recent content
             * first. filter "starred" adds isStarred = 1 and "unread" adds unreadCount > 0; null
             * or any other value adds neither.
             */
            fun getAllByFilter(searchKeyword: String?, filter: String?): SimpleSQLiteQuery {
                val sqlBuilder = StringBuilder()
                sqlBuilder.append("SELECT * FROM $TABLE_NAME WHERE")
                if (filter == "starred") {
                    sqlBuilder.append(" isStarred = 1 AND")
                } else if (filter == "unread") {
                    sqlBuilder.append(" unreadCount > 0 AND")
                }
                // Each optional condition ends with AND, so this condition must always follow to
                // keep the WHERE clause well-formed.
                sqlBuilder.append(" isHidden = 0 AND")
                // The name search is always appended, so the statement relies on toLikePattern
                // producing a usable pattern even for a null keyword.
                sqlBuilder.append(" convertedName LIKE ${searchKeyword.toLikePattern().toSqlLiteral()} ESCAPE '▒'")
                sqlBuilder.append(" ORDER BY lastContentsCreated DESC")

                return SimpleSQLiteQuery(sqlBuilder.toString())
            }
        }
    }

    interface USER_IN_PROJECT_QUERY {
        companion object {
            const val TABLE_NAME = "USER_IN_PROJECT_TABLE"

            /**
             * Returns USER_TABLE rows of active members who appear in USER_IN_PROJECT_TABLE. There
             * is no DISTINCT, so a user listed in several project rows is returned once per row.
             * An empty wsID searches all workspaces, and an empty searchValue skips the name
             * filter.
             */
            fun getAll(wsID: String = "", searchValue: String): SimpleSQLiteQuery {
                val sqlBuilder = StringBuilder()
                sqlBuilder.append("SELECT u.* FROM $TABLE_NAME AS t")
                sqlBuilder.append(" INNER JOIN ${USER_QUERY.TABLE_NAME} AS u")
                sqlBuilder.append(" ON (u.userID = t.userID) ")
                // == is SQLite's alias for =.
                sqlBuilder.append("WHERE u.wsUserStatus == 'act'")
                if (wsID.isNotEmpty()) {
                    sqlBuilder.append(" AND u.wsID == ${wsID.toSqlLiteral()}")
                }
                if (searchValue.isNotEmpty()) {
                    sqlBuilder.append(" AND u.userName LIKE ${searchValue.toLikePattern().toSqlLiteral()} ESCAPE '▒'")
                }
                // Excludes any user whose keyID contains the text null anywhere. SQLite's LIKE
                // ignores ASCII case, so NULL or Null also match, and rows with a NULL keyID drop
                // out because the test yields NULL.
                sqlBuilder.append(" AND u.keyID NOT LIKE '%null%'")
                return SimpleSQLiteQuery(sqlBuilder.toString())
            }
        }
    }

    interface TEAM_QUERY {
        companion object {
            const val TABLE_NAME = "TEAM_TABLE"

            /**
             * Renames a team and sets its parentID in TEAM_TABLE only. The team's USER_TABLE row
             * is not touched here; USER_QUERY.queryUpdateUserInfo updates that row.
             */
            fun queryUpdateTeamInfo(team: Team): SimpleSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET teamName = ${team.teamName.toSqlLiteral()}" +
                    " ,parentID = ${team.parentID.toSqlLiteral()} " +
                    " WHERE teamID = ${team.teamID.toSqlLiteral()}"
                return SimpleSQLiteQuery(sql)
            }
        }
    }

    interface APPROVAL_QUERY {
        companion object {
            const val TABLE_NAME = "APPROVAL_TABLE"

            /**
             * Builds a range query for approvals of one view type and type. It is bounded on one
             * side by the cursor item (or the current time) and, when responseItems is non-empty,
             * on the other side by an edge item of that list. Drafts compare modified through '?'
             * arguments, and bindArgs receives values in the same order the markers are appended.
             * Other view types compare requested as inlined text.
             */
            fun getBetweenApproval(
                viewType: String,
                type: String,
                cursorType: String,
                cursorItem: Approval?,
                responseItems: List<Approval>
            ): SimpleSQLiteQuery {
                val sql = StringBuilder()
                val isDraft = viewType == "DRAFT"
                // modified is stored as epoch milliseconds (dateToLong), so a draft's bounds are
                // bound as numbers; requested is ISO UTC text.
                val bindArgs = ArrayList<Any>()

                sql.append("SELECT * FROM $TABLE_NAME")
                    .append(" WHERE viewType = ${viewType.toSqlLiteral()} AND type = ${type.toSqlLiteral()}")
                    .append(if (isDraft) " AND modified " else " AND requested ")
                    .append(if (StringUtils.equals(cursorType, "greater")) "<" else ">")

                // Resulting operator: 'greater' gives <, 'eq' gives > followed by =, that is >=,
                // and any other value gives >. So 'greater' fetches earlier rows and the other
                // values later ones.
                if (StringUtils.equals(cursorType, "eq")) {
                    sql.append("=")
                }

                // Without a cursor item, the bound is the current time.
                if (isDraft) {
                    sql.append(" ?")
                    bindArgs.add((cursorItem?.modified ?: Date()).time)
                } else {
                    sql.append(" ${cursorItem?.requested?.toSqlLiteral() ?: DateHelper.formatIsoUtc(Date()).toSqlLiteral()}")
                }

                // The second bound closes the window: 'greater' uses >= the last response item,
                // and the other values use <= the first. For example, a draft with 'greater',
                // cursor modified 5000 and last item modified 2000 gives modified < ? AND modified
                // >= ? with bindArgs [5000, 2000].
                if (responseItems.isNotEmpty()) {
                    sql.append(if (isDraft) " AND modified " else " AND requested ")
                        .append(
                            if (StringUtils.equals(cursorType, "greater")) ">=" else "<="
                        )
                    if (isDraft) {
                        // An edge item without modified falls back to the current time, just as a
                        // missing cursor item does.
                        val item = if (StringUtils.equals(cursorType, "greater")) responseItems.last() else responseItems.first()
                        sql.append("?")
                        bindArgs.add((item.modified ?: Date()).time)
                    } else {
                        val requested = if (StringUtils.equals(cursorType, "greater")) responseItems.last().requested else responseItems.first().requested
                        sql.append(requested.toSqlLiteral())
                    }
                }
                // When no '?' was appended, as in every non-draft query, bindArgs is an empty
                // array.
                return SimpleSQLiteQuery(sql.toString(), bindArgs.toTypedArray())
            }

            /**
             * Only 1 stores 1; any other integer stores 0.
             */
            fun updateBookmark(approvalId: String, isBookmark: Int): SimpleSQLiteQuery {
                val sql = "UPDATE $TABLE_NAME" +
                    " SET isBookmarked = ${if (isBookmark == 1) 1 else 0}" +
                    " WHERE approvalId = ${approvalId.toSqlLiteral()}"

                return SimpleSQLiteQuery(sql)
            }
        }
    }

    interface SAVED_QUERY {
        companion object {
            const val TABLE_NAME = "SAVED_TABLE"
            /**
             * Returns saved entries of one bookmarkType whose wsID is in the list, newest first.
             */
            fun filterSaved(list: List<String>, type: String): SimpleSQLiteQuery {
                val sql = "SELECT * FROM $TABLE_NAME WHERE bookmarkType = ${type.toSqlLiteral()}" +
                    " AND wsID IN ${list.toSqlList()} ORDER BY created DESC"

                return SimpleSQLiteQuery(sql)
            }
        }
    }
}
