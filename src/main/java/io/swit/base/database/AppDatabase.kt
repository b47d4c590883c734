/*
 * Creates and shares the single Room database behind every DAO in the app, and holds the migration
 * chain that moves an existing file from schema 19 up to 83. getInstance() loads SQLCipher, probes
 * any existing SWIT_DATA_BASE file, may encrypt or rekey it, and then calls buildDatabase(), which
 * attaches a SafeHelperFactory only when encryptionEnabled holds and a key can be derived. Both
 * derivePasswordBytes() and buildDatabase() take the key from the DB_PASS_WORD preference, or from
 * the device's android_id when that is empty. The companion fields instance and passwordBytes are
 * shared by these methods; clearDatabase() drops the instance and the user's stored state, while
 * closeDatabase() only closes it.
 */
package io.swit.base.database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

import android.content.Context
import android.provider.Settings
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tramsun.libs.prefcompat.Pref
import com.commonsware.cwac.saferoom.SafeHelperFactory
import com.commonsware.cwac.saferoom.SQLCipherUtils
import io.swit.SwitApplication
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.AccountUserDao
import io.swit.base.database.model.AppDao
import io.swit.base.database.model.ApprovalDAO
import io.swit.base.database.model.ApprovalHistoryDao
import io.swit.base.database.model.ApprovalSearchHistoryDAO
import io.swit.base.database.model.ApprovalTemplateDAO
import io.swit.base.database.model.AssetDAO
import io.swit.base.database.model.AttachedMailDAO
import io.swit.base.database.model.AttachmentDAO
import io.swit.base.database.model.AuditLogDAO
import io.swit.base.database.model.BoxDao
import io.swit.base.database.model.BookmarkDAO
import io.swit.base.database.model.BrowseChannelDAO
import io.swit.base.database.model.BrowseDmSearchHistoryDao
import io.swit.base.database.model.BrowseProjectDAO
import io.swit.base.database.model.BrowseWorkspaceDao
import io.swit.base.database.model.ChannelDAO
import io.swit.base.database.model.ChannelFolderDAO
import io.swit.base.database.model.ChannelSortDAO
import io.swit.base.database.model.ChatDAO
import io.swit.base.database.model.ChildNotificationDao
import io.swit.base.database.model.CommentDAO
import io.swit.base.database.model.Company
import io.swit.base.database.model.CompanyDao
import io.swit.base.database.model.CompanyPermissionDao
import io.swit.base.database.model.CompanyPropertyDao
import io.swit.base.database.model.CrossWorkspaceSearchDAO
import io.swit.base.database.model.DmRoomDao
import io.swit.base.database.model.DmSearchHistoryDao
import io.swit.base.database.model.EmojiDAO
import io.swit.base.database.model.FileGalleryAssetDao
import io.swit.base.database.model.GroupDAO
import io.swit.base.database.model.IdeaDAO
import io.swit.base.database.model.InstalledAppDAO
import io.swit.base.database.model.MentionDAO
import io.swit.base.database.model.NotiDAO
import io.swit.base.database.model.NotiSettingDAO
import io.swit.base.database.model.NotiSortDAO
import io.swit.base.database.model.NotificationDao
import io.swit.base.database.model.OrgMemberDao
import io.swit.base.database.model.PinChatDAO
import io.swit.base.database.model.PluginAppDAO
import io.swit.base.database.model.ProjectDAO
import io.swit.base.database.model.ProjectFolderDAO
import io.swit.base.database.model.ProjectSortDAO
import io.swit.base.database.model.ProjectTagDAO
import io.swit.base.database.model.QuickFindDAO
import io.swit.base.database.model.RecentEmojiDAO
import io.swit.base.database.model.RelatedMessageDAO
import io.swit.base.database.model.SavedDAO
import io.swit.base.database.model.SimpleTaskColumnDAO
import io.swit.base.database.model.SubtaskHierarchyDao
import io.swit.base.database.model.TaskColumnDAO
import io.swit.base.database.model.TaskColumnSortDAO
import io.swit.base.database.model.TaskDAO
import io.swit.base.database.model.TaskDetailCheckListDAO
import io.swit.base.database.model.TaskHistoryDAO
import io.swit.base.database.model.TaskStatusDao
import io.swit.base.database.model.TeamDAO
import io.swit.base.database.model.TeamInCompanyDao
import io.swit.base.database.model.UnreadDAO
import io.swit.base.database.model.User
import io.swit.base.database.model.UserActionDAO
import io.swit.base.database.model.UserActionRefDAO
import io.swit.base.database.model.UserCommandDAO
import io.swit.base.database.model.UserDAO
import io.swit.base.database.model.UserInProjectDao
import io.swit.base.database.model.UserNotiSettingDAO
import io.swit.base.database.model.ViewFlowDao
import io.swit.base.database.model.WorkspaceDao
import io.swit.base.database.model.WorkspaceInviteDao
import io.swit.base.database.model.WorkspaceTeamDao
import io.swit.base.database.model.WorkspaceUserDao
import io.swit.utils.files.FileUtils
import net.sqlcipher.database.SQLiteDatabase

/**
 * Room database for the app; every DAO the rest of the app uses is reached through the singleton
 * returned by `getInstance()`.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room's annotation processor generates the concrete subclass that implements every abstract
     * DAO getter below, so none of them has a body here. Callers reach them through getInstance(),
     * as in getInstance().taskDao(). A generated DAO keeps a reference to the database object that
     * created it. DAOs taken before clearDatabase() therefore stay bound to the closed instance,
     * while the next getInstance() builds a new object whose DAOs are new as well.
     */
    abstract fun accountUserDao(): AccountUserDao
    abstract fun teamDao(): TeamDAO
    abstract fun teamInCompanyDao(): TeamInCompanyDao
    abstract fun channelDao(): ChannelDAO
    abstract fun chatDao(): ChatDAO
    abstract fun pinChatDao(): PinChatDAO
    abstract fun projectDao(): ProjectDAO
    abstract fun projectSortDao(): ProjectSortDAO
    abstract fun projectTagDao(): ProjectTagDAO
    abstract fun userDao(): UserDAO
    abstract fun workspaceDao(): WorkspaceDao
    abstract fun workspaceUserDao(): WorkspaceUserDao

    abstract fun commentDao(): CommentDAO
    abstract fun taskDao(): TaskDAO
    abstract fun attachmentDao(): AttachmentDAO
    abstract fun boxDao(): BoxDao
    abstract fun browseDmSearchHistoryDao(): BrowseDmSearchHistoryDao
    abstract fun workspaceTeamDao(): WorkspaceTeamDao
    abstract fun userInProjectDao(): UserInProjectDao
    abstract fun viewFlowDao(): ViewFlowDao
    abstract fun browseChannelDao(): BrowseChannelDAO
    abstract fun browseWorkspaceDao(): BrowseWorkspaceDao
    abstract fun browseProjectDao(): BrowseProjectDAO
    abstract fun quickFindDao(): QuickFindDAO
    abstract fun taskHistoryDao(): TaskHistoryDAO

    abstract fun installedAppDao(): InstalledAppDAO

    abstract fun appDao(): AppDao
    abstract fun approvalDao(): ApprovalDAO
    abstract fun approvalHistoryDao(): ApprovalHistoryDao
    abstract fun approvalSearchHistoryDao(): ApprovalSearchHistoryDAO
    abstract fun approvalTemplateDao(): ApprovalTemplateDAO
    abstract fun taskStatusDao(): TaskStatusDao
    abstract fun savedDao(): SavedDAO
    abstract fun ideaDao(): IdeaDAO
    abstract fun companyDao(): CompanyDao
    abstract fun companyPermissionDao(): CompanyPermissionDao
    abstract fun companyPropertyDao(): CompanyPropertyDao
    abstract fun mentionDao(): MentionDAO
    abstract fun emojiDao(): EmojiDAO
    abstract fun notiDao(): NotiDAO
    abstract fun unreadDao(): UnreadDAO
    abstract fun groupDao(): GroupDAO
    abstract fun dmSearchHistoryDao(): DmSearchHistoryDao
    abstract fun channelFolderDao(): ChannelFolderDAO
    abstract fun projectFolderDao(): ProjectFolderDAO
    abstract fun channelSortDao(): ChannelSortDAO
    abstract fun workspaceInviteDao(): WorkspaceInviteDao
    abstract fun notiSettingDao(): NotiSettingDAO
    abstract fun auditLogDao(): AuditLogDAO
    abstract fun taskColumnDao(): TaskColumnDAO
    abstract fun taskDetailCheckListDao(): TaskDetailCheckListDAO
    abstract fun recentEmojiDao(): RecentEmojiDAO
    abstract fun taskColumnSortDao(): TaskColumnSortDAO
    abstract fun dmRoomDao(): DmRoomDao
    abstract fun assetDao(): AssetDAO
    abstract fun fileGalleryAssetDao(): FileGalleryAssetDao
    abstract fun simpleTaskColumnDao(): SimpleTaskColumnDAO
    abstract fun attachedMailDao(): AttachedMailDAO
    abstract fun subtaskHierarchyDao(): SubtaskHierarchyDao
    abstract fun orgMemberDao(): OrgMemberDao

    abstract fun userActionDao(): UserActionDAO
    abstract fun userActionRefDao(): UserActionRefDAO
    abstract fun userCommandDao(): UserCommandDAO

    abstract fun crossWorkspaceSearchDao(): CrossWorkspaceSearchDAO
    abstract fun notiSortDao(): NotiSortDAO
    abstract fun notificationDao(): NotificationDao
    abstract fun childNotificationDao(): ChildNotificationDao
    abstract fun bookmarkDao(): BookmarkDAO
    abstract fun pluginAppDao(): PluginAppDAO
    abstract fun relatedMessageDao(): RelatedMessageDAO
    abstract fun userNotiSettingDao(): UserNotiSettingDAO

    /**
     * The companion's properties are initialised in textual order the first time anything touches
     * AppDatabase's companion. That includes encryptionEnabled, whose initializer calls
     * SwitApplication.appContextHelper.isReleaseService(). The application's context helper must
     * therefore be usable before the first getInstance(), clearDatabase() or closeDatabase() call,
     * or companion initialisation fails before any of them runs.
     */
    companion object {
        @Volatile
        private var instance: AppDatabase? = null
        /**
         * Returns the shared database and builds it on first use with double-checked locking. The
         * unlocked null check keeps later calls cheap, and the second check inside the lock stops
         * two racing threads from both probing, encrypting or rekeying the file. Any exception
         * from probing, encrypting, buildDatabase() or the rekey step propagates to the caller and
         * leaves instance as it was. The final non-null assertion relies on buildDatabase() having
         * assigned instance inside the lock.
         */
        fun getInstance(): AppDatabase
            {
                // This check runs without the lock. When another thread already published
                // instance, the call returns at once without touching the file, SQLCipher or the
                // preferences.
                if (instance == null) {
                    // Everything below runs at most once per null instance, because the instance
                    // is checked again first while holding this lock.
                    synchronized(this) {
                        // synchronized is an inline function, so this return leaves getInstance()
                        // itself and not just the lambda. A thread that waited while another one
                        // built the database returns that build here.
                        if (instance != null) return instance!!
                        // The application context is used for loading the native libraries and for
                        // locating the file. buildDatabase() instead receives the separate context
                        // returned by createLocalizedContext().
                        val context: Context = SwitApplication.appContextHelper.getInstance().getApplicationContext()
                        // SQLCipher's SQLiteDatabase needs its native libraries loaded before any
                        // open call. This must therefore precede the probe below, the encrypt step
                        // and Room's first use of SafeHelperFactory.
                        SQLCipherUtils.loadLibs(context)
                        // The action code records what the probe found. 1 means no file exists,
                        // and neither encrypt nor rekey runs. 2 means the probe opened the file
                        // and read its version, which leads to encryption. 3 means the probe
                        // threw, which leads to a rekey after the build. For example, on a first
                        // install the file is absent, action stays 1, and Room simply creates a
                        // new database through buildDatabase().
                        var action = 1
                        // The name matches the one passed to Room.databaseBuilder() in
                        // buildDatabase() and to SQLCipherUtils.encrypt() below. The probe, the
                        // encryption and Room therefore all act on the same file.
                        val databaseFile = context.getDatabasePath("SWIT_DATA_BASE")
                        if (databaseFile.exists()) {
                            // The variable is nullable and declared outside the try, so the
                            // finally block can close the handle only when openDatabase actually
                            // returned one.
                            var sqliteDb: SQLiteDatabase? = null
                            // Probe the existing file with an empty key
                            try {
                                // OPEN_READONLY means the probe never changes the file. It only
                                // decides which branch runs next. The key argument used here is
                                // the one written inline below.
                                sqliteDb = SQLiteDatabase.openDatabase(
                                    databaseFile.getAbsolutePath(),
                                    "",
                                    null,
                                    SQLiteDatabase.OPEN_READONLY
                                )
                                // The returned version is discarded. Reading it is the step that
                                // has to succeed, together with the open, before action becomes 2.
                                sqliteDb.version
                                // Only reached when both the open and the version read returned
                                // normally.
                                action = 2
                            } catch (e: Exception) {
                                // Any exception lands here, whatever its cause, so every probe
                                // failure is handled as the rekey case once the instance is built.
                                action = 3
                            } finally {
                                // The probe handle is closed on every path before
                                // SQLCipherUtils.encrypt() or Room open the same file, so no
                                // second connection from the probe stays open.
                                if (sqliteDb != null) sqliteDb.close()
                            }
                        }
                        // passwordBytes is derived here when no build has run yet in this process,
                        // so a plain file is encrypted with the same key buildDatabase will use.
                        if (action == 2 && encryptionEnabled && passwordBytes == null) passwordBytes = derivePasswordBytes()
                        // Runs only in release builds with a derived key. When
                        // derivePasswordBytes() returned null because both the preference and
                        // android_id were empty, encryption is skipped; buildDatabase() then
                        // builds without a factory, because it checks the same two sources.
                        // SQLCipherUtils.encrypt() rewrites the named database file so that it
                        // opens with passwordBytes. Doing this before buildDatabase() means Room's
                        // SafeHelperFactory, built from the same derivation, can open the
                        // rewritten file.
                        if (action == 2 && encryptionEnabled && passwordBytes != null) {
                            SQLCipherUtils.encrypt(
                                SwitApplication.appContextHelper.getInstance().getApplicationContext(), "SWIT_DATA_BASE", passwordBytes
                            )
                        }
                        // Inside the lock, instance is still null at this point. The built
                        // database is published here, before the rekey step, and the rekey step
                        // uses this instance.
                        if (instance == null) instance = buildDatabase(SwitApplication.appContextHelper.createLocalizedContext())
                        // Rekey path for release builds. buildDatabase() has already read
                        // DB_PASS_WORD, so the factory it made carries the key derived from the
                        // preference's value at that moment, or from android_id when the
                        // preference was empty.
                        if (action == 3 && encryptionEnabled && instance != null) {
                            // The preference is cleared only after buildDatabase() has read it.
                            // Later builds therefore fall back to android_id, which is the key the
                            // rekey below sets on the file.
                            Pref.putString("DB_PASS_WORD", "")
                            // Reading openHelper.writableDatabase makes Room open the file now,
                            // through SafeHelperFactory and with the migrations below, rather than
                            // at the first DAO query. The rekey needs an open database handle.
                            val db = (instance as AppDatabase).openHelper.writableDatabase
                            // Settings.Secure.getString() returns the device's android_id. The
                            // rekey below uses it as the new key.
                            val result = Settings.Secure.getString(SwitApplication.appContextHelper.getInstance().getContentResolver(), "android_id")
                            // After this call the file is keyed with android_id's characters.
                            // Trace: if a non-empty password was stored, the build opened the file
                            // with it, the preference was then cleared, and the file was rekeyed
                            // to android_id. On the next process start derivePasswordBytes() and
                            // buildDatabase() both find the preference empty, pick android_id, and
                            // match the file's new key.
                            SafeHelperFactory.rekey(db, result.toCharArray())
                        }
                    }
                }
                // Non-null at this point: either another thread had already published the
                // instance, or the locked block assigned it.
                return instance!!
            }

        /**
         * Key bytes shared by getInstance() and buildDatabase(). derivePasswordBytes() fills them
         * when encryption of a probed file needs them before any build, and buildDatabase()
         * overwrites them on every build with a non-empty password in release builds.
         * clearDatabase() does not reset this field, so after a rebuild getInstance() finds it
         * already set and skips derivePasswordBytes().
         */
        private var passwordBytes: ByteArray? = null
        /**
         * Migrations must form an unbroken chain from 19 to 83; a file at a version below 19 has
         * no path here, and a gap in the chain leaves Room without a route between the two
         * versions.
         */
        private val migrations = arrayOf(
                object : Migration(19, 20) {
                    // Adds status to DM_ROOM_TABLE. SQLite only accepts a NOT NULL column in ADD
                    // COLUMN when it has a non-null DEFAULT, and existing rows take that default.
                    // Room checks every migrated table against the schema it generates from the
                    // entities. Column names, types, nullability and primary keys in every step of
                    // this chain must therefore match the entity as it stands at that step's
                    // target version, or Room rejects the upgrade.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "ALTER TABLE DM_ROOM_TABLE " +
                                    "ADD COLUMN status TEXT NOT NULL DEFAULT ''"
                        )
                    }
                },
                object : Migration(20, 21) {
                    // Adds a nullable properties column to MENTION_TABLE. Existing rows hold NULL
                    // there until they are written again.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "ALTER TABLE MENTION_TABLE " +
                                    "ADD COLUMN properties TEXT"
                        )
                    }
                },
                object : Migration(21, 22) {
                    // Empties DM_SEARCH_HISTORY_TABLE before adding roomType, roomName and
                    // members. No old row is kept with only the column defaults filled in. The
                    // DELETE has no IF EXISTS guard, so the step throws if the table is missing at
                    // version 21.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("DELETE FROM DM_SEARCH_HISTORY_TABLE")
                        database.execSQL("ALTER TABLE DM_SEARCH_HISTORY_TABLE ADD COLUMN roomType TEXT NOT NULL DEFAULT ''")
                        database.execSQL("ALTER TABLE DM_SEARCH_HISTORY_TABLE ADD COLUMN roomName TEXT NOT NULL DEFAULT ''")
                        database.execSQL("ALTER TABLE DM_SEARCH_HISTORY_TABLE ADD COLUMN members TEXT NOT NULL DEFAULT ''")

                        // Adds isHidden to DM_ROOM_TABLE, and existing rooms get 0 in it. This
                        // statement is independent of the search-history statements above in the
                        // same step.
                        database.execSQL(
                            "ALTER TABLE DM_ROOM_TABLE " +
                                    "ADD COLUMN isHidden INTEGER NOT NULL DEFAULT 0"
                        )
                    }
                },
                object : Migration(22, 23) {
                    // Same pattern as the search-history step: all rows of
                    // SIMPLE_TASK_COLUMN_TABLE are deleted, so none is left with only the default
                    // in the new prjID column.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("DELETE FROM SIMPLE_TASK_COLUMN_TABLE")
                        database.execSQL("ALTER TABLE SIMPLE_TASK_COLUMN_TABLE " +
                                "ADD COLUMN prjID TEXT NOT NULL DEFAULT ''")
                    }
                }, object : Migration(23, 24) {
                    // Creates APPROVAL_TABLE without IF NOT EXISTS, so the step throws if a table
                    // of that name already exists at version 23. The table keyed by approvalId
                    // alone is later dropped and rebuilt in the 45 to 46 step with a composite
                    // key.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("CREATE TABLE `APPROVAL_TABLE` (`approvalId` TEXT NOT NULL DEFAULT '', `actionUserId` TEXT, `approvalCategoryId` TEXT, `approvalCategoryName` TEXT, " +
                                "`contentId` TEXT, `approvalStatus` INTEGER, `approveCondition` INTEGER, " +
                                "`assetData` TEXT, `bodyBlockskit` TEXT, " +
                                "`bodyText` TEXT, `cmpId` TEXT, `completedStep` INTEGER, " +
                                "`created` INTEGER, `docId` TEXT, `htmlContent` TEXT, `isBookmarked` INTEGER, " +
                                "`isHtmlEditable` INTEGER, `isPublic` INTEGER, `modified` INTEGER, " +
                                "`referrerTeams` TEXT, `referrers` TEXT, `reqUserId` TEXT, `requested` INTEGER, `stepApprovers` TEXT, `stepCount` INTEGER, " +
                                "`substitute` TEXT, `title` TEXT, PRIMARY KEY(`approvalId`))"
                        )
                    }
                },
                object : Migration(24, 25) {
                    // Three tables get a read-position or unread-sequence text column:
                    // CHANNEL_TABLE, DM_ROOM_TABLE and VIEW_FLOW_TABLE. Each is NOT NULL with an
                    // empty default, so existing rows need no rewrite.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                                "ALTER TABLE CHANNEL_TABLE " +
                                        "ADD COLUMN lastReadMsgSeq TEXT NOT NULL DEFAULT ''"
                        )

                        database.execSQL(
                                "ALTER TABLE DM_ROOM_TABLE " +
                                        "ADD COLUMN lastReadOffset TEXT NOT NULL DEFAULT ''"
                        )

                        database.execSQL(
                                "ALTER TABLE VIEW_FLOW_TABLE " +
                                        "ADD COLUMN chLastUnreadSeq TEXT NOT NULL DEFAULT ''"
                        )
                    }
                },
                object : Migration(25, 26) {
                    // RECENT_EMOJI_TABLE starts here with a wsID column. The 69 to 70 step drops
                    // it and recreates it without wsID, so rows stored in between do not survive
                    // that step.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                                "CREATE TABLE IF NOT EXISTS `RECENT_EMOJI_TABLE` (`emojiID` TEXT NOT NULL, `wsID` TEXT NOT NULL, `name` TEXT NOT NULL, " +
                                        "`image` TEXT NOT NULL, `type` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`emojiID`))"
                        )
                    }
                },
                object : Migration(26, 27) {
                    // Adds wsPerms to WORKSPACE_TABLE first. The copy below selects wsPerms by
                    // name, so the copy would fail on a file without the new column if the order
                    // were reversed.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                                "ALTER TABLE `WORKSPACE_TABLE` ADD COLUMN `wsPerms` TEXT NOT NULL DEFAULT ''"
                        )

                        // Builds the replacement table WORKSPACE_TABLE_B with the exact column
                        // list and primary key that Room expects at version 27. The old table is
                        // then copied into it, dropped and renamed, because SQLite's ALTER TABLE
                        // cannot change an existing column's definition in place.
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `WORKSPACE_TABLE_B` (" +
                                    "`wsID` TEXT NOT NULL, `wsDomain` TEXT NOT NULL, " +
                                    "`wsName` TEXT NOT NULL, `role` TEXT NOT NULL, " +
                                    "`bgColor` TEXT NOT NULL, `photo` TEXT NOT NULL, " +
                                    "`tier` INTEGER NOT NULL, `freeExpire` INTEGER, " +
                                    "`created` INTEGER NOT NULL, `billStatus` TEXT NOT NULL, " +
                                    "`creditBalance` REAL NOT NULL, `wsUserCount` INTEGER NOT NULL, " +
                                    "`isEdu` INTEGER NOT NULL, `referGroup` INTEGER NOT NULL, " +
                                    "`openType` INTEGER NOT NULL, `ownerId` TEXT, " +
                                    "`boardViewType` INTEGER NOT NULL, `badgeCount` TEXT NOT NULL, " +
                                    "`generalChId` TEXT, `isJoin` INTEGER NOT NULL, " +
                                    "`wsPerms` TEXT NOT NULL, `tmpWsOrder` INTEGER NOT NULL, " +
                                    "`isFoldExtend` INTEGER NOT NULL, " +
                                    "PRIMARY KEY(`wsID`))"
                        )

                        // The copy is positional: the n-th selected column fills the n-th column
                        // of WORKSPACE_TABLE_B, so both lists have to keep the same order. Columns
                        // of the old table that are not listed are lost. Any old row holding NULL
                        // in a column that WORKSPACE_TABLE_B declares NOT NULL makes the INSERT,
                        // and with it the migration, fail.
                        database.execSQL(
                                "INSERT INTO `WORKSPACE_TABLE_B` SELECT " +
                                        "wsID, " +
                                        "wsDomain, " +
                                        "wsName, " +
                                        "role, " +
                                        "bgColor, " +
                                        "photo, " +
                                        "tier, " +
                                        "freeExpire, " +
                                        "created, " +
                                        "billStatus, " +
                                        "creditBalance, " +
                                        "wsUserCount, " +
                                        "isEdu, " +
                                        "referGroup, " +
                                        "openType, " +
                                        "ownerId, " +
                                        "boardViewType, " +
                                        "badgeCount, " +
                                        "generalChId, " +
                                        "isJoin, " +
                                        "wsPerms, " +
                                        "tmpWsOrder, " +
                                        "isFoldExtend " +
                                        "FROM `WORKSPACE_TABLE`"
                        )

                        // The old table is dropped only after its rows are copied, so the data
                        // survives the rebuild.
                        database.execSQL("DROP TABLE `WORKSPACE_TABLE`")

                        // The rename gives the rebuilt table the name Room looks for. Until this
                        // runs, Room's schema check would not find WORKSPACE_TABLE.
                        database.execSQL("ALTER TABLE `WORKSPACE_TABLE_B` RENAME to `WORKSPACE_TABLE`")
                    }
                },
                object : Migration(27, 28) {
                    // Adds joinedCustomFields as a nullable column to three tables: USER_TABLE,
                    // WORKSPACE_USER_TABLE and ACCOUNT_USER_TABLE. Existing users hold NULL in it.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                                "ALTER TABLE USER_TABLE " +
                                        "ADD COLUMN `joinedCustomFields` TEXT"
                        )
                        database.execSQL(
                                "ALTER TABLE WORKSPACE_USER_TABLE " +
                                        "ADD COLUMN `joinedCustomFields` TEXT"
                        )

                        database.execSQL(
                                "ALTER TABLE ACCOUNT_USER_TABLE " +
                                        "ADD COLUMN `joinedCustomFields` TEXT"
                        )
                    }
                },
                object : Migration(28, 29) {
                    // Drops USER_NOTI_SETTING_TABLE and creates NOTI_SETTING_TABLE keyed by
                    // userID. No rows are carried across, so notification settings start empty
                    // after this step.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("DROP TABLE IF EXISTS `USER_NOTI_SETTING_TABLE`")
                        database.execSQL(
                                "CREATE TABLE IF NOT EXISTS `NOTI_SETTING_TABLE` (" +
                                        "`userID` TEXT NOT NULL, " +
                                        "`dailyScheduleEnable` INTEGER NOT NULL, " +
                                        "`dailyScheduleStart` TEXT NOT NULL, " +
                                        "`dailyScheduleEnd` TEXT NOT NULL, " +
                                        "`holidaySetting` TEXT NOT NULL, " +
                                        "`activeStatus` TEXT NOT NULL, " +
                                        "`keyword` TEXT NOT NULL, " +
                                        "`isMobileSpecific` INTEGER NOT NULL, " +
                                        "`mobileMode` TEXT NOT NULL, " +
                                        "`mode` TEXT NOT NULL, " +
                                        "PRIMARY KEY(`userID`)" +
                                        ")"
                        )
                    }
                },
                object : Migration(29, 30) {
                    // Creates COMPANY_PROPERTY_TABLE with one row per cmpID. The four prevention
                    // flags are NOT NULL without defaults, so every insert must supply them.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                                "CREATE TABLE IF NOT EXISTS `COMPANY_PROPERTY_TABLE` (" +
                                        "`cmpID` TEXT NOT NULL, " +
                                        "`mobileDownloadPrevention` INTEGER NOT NULL, " +
                                        "`mobileScreenshotPrevention` INTEGER NOT NULL, " +
                                        "`pcDownloadPrevention` INTEGER NOT NULL, " +
                                        "`pcScreenshotPrevention` INTEGER NOT NULL, " +
                                        "PRIMARY KEY(`cmpID`)" +
                                        ")"
                        )
                    }
                },
                object : Migration(30, 31) {
                    // Three flags are added to COMPANY_PROPERTY_TABLE, all defaulting to 0 for
                    // rows already stored.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                                "ALTER TABLE COMPANY_PROPERTY_TABLE " +
                                        "ADD COLUMN `pinMode` INTEGER NOT NULL DEFAULT 0"
                        )
                        database.execSQL(
                                "ALTER TABLE COMPANY_PROPERTY_TABLE " +
                                        "ADD COLUMN `isPinCodeUserDirectSetUp` INTEGER NOT NULL DEFAULT 0"
                        )

                        database.execSQL(
                                "ALTER TABLE COMPANY_PROPERTY_TABLE " +
                                        "ADD COLUMN `isUseBioMetricAuthentication` INTEGER NOT NULL DEFAULT 0"
                        )
                    }
                },
                object : Migration(31, 32) {
                    // Adds approvalID and preview to ASSET_TABLE as nullable text. Existing assets
                    // keep NULL in both.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                                "ALTER TABLE ASSET_TABLE " +
                                        "ADD COLUMN `approvalID` TEXT"
                        )

                        database.execSQL(
                                "ALTER TABLE ASSET_TABLE " +
                                        "ADD COLUMN `preview` TEXT"
                        )
                    }
                },
                object : Migration(32, 33) {
                    // Adds ssoType to USER_TABLE with 0 for existing users. USER_TABLE is later
                    // dropped and recreated in the 51 to 52 and 58 to 59 steps, so only files that
                    // stop at versions 33 to 51 keep these rows.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                                "ALTER TABLE USER_TABLE " +
                                        "ADD COLUMN `ssoType` INTEGER NOT NULL DEFAULT 0"
                        )
                    }
                },
                object : Migration(33, 34) {
                    // Drops RELATED_MESSAGE_TABLE outright; this step creates no replacement under
                    // that name. The four CREATE statements that follow use IF NOT EXISTS, so a
                    // table already present with any of those names is left as it is.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("DROP TABLE IF EXISTS `RELATED_MESSAGE_TABLE`")
                        database.execSQL(
                                "CREATE TABLE IF NOT EXISTS `ATTACHMENTS_TABLE` (" +
                                        "`sharedID` TEXT NOT NULL, " +
                                        "`logID` TEXT NOT NULL, " +
                                        "`attachments` TEXT NOT NULL, " +
                                        "PRIMARY KEY(`sharedID`)" +
                                        ")"
                        )
                        // `to` is quoted because TO is an SQL keyword. The quoting also matches
                        // how Room itself writes column names.
                        database.execSQL(
                                "CREATE TABLE IF NOT EXISTS `ATTACHED_MAIL_TABLE` (" +
                                        "`objectID` TEXT NOT NULL, " +
                                        "`sendDate` INTEGER NOT NULL, " +
                                        "`sender` TEXT NOT NULL, " +
                                        "`snippet` TEXT NOT NULL, " +
                                        "`threadCnt` INTEGER NOT NULL, " +
                                        "`threadUsers` TEXT NOT NULL, " +
                                        "`timeZone` TEXT NOT NULL, " +
                                        "`title` TEXT NOT NULL, " +
                                        "`to` TEXT NOT NULL, " +
                                        "`cc` TEXT NOT NULL, " +
                                        "`attach` TEXT NOT NULL, " +
                                        "`parts` TEXT NOT NULL, " +
                                        "`bcc` TEXT NOT NULL, " +
                                        "`mBoxMailId` TEXT NOT NULL, " +
                                        "`taskID` TEXT NOT NULL, " +
                                        "PRIMARY KEY(`objectID`)" +
                                        ")"
                        )

                        database.execSQL(
                                "CREATE TABLE IF NOT EXISTS `USER_IN_PROJECT_TABLE` " +
                                        "(`userID` TEXT NOT NULL, PRIMARY KEY(`userID`))"
                        )

                        database.execSQL(
                                "CREATE TABLE IF NOT EXISTS `SUBTASK_HIERARCHY_TABLE` " +
                                        "(`taskID` TEXT NOT NULL, " +
                                        "`taskTitle` TEXT NOT NULL, " +
                                        "`parentID` TEXT NOT NULL, " +
                                        "`depth` INTEGER NOT NULL, " +
                                        "PRIMARY KEY(`taskID`))"
                        )

                        // TASK_TABLE is dropped and recreated rather than altered, so every stored
                        // task is discarded at this step and has to be fetched again.
                        database.execSQL("DROP TABLE IF EXISTS `TASK_TABLE`")
                        database.execSQL(
                                "CREATE TABLE IF NOT EXISTS `TASK_TABLE` (" +
                                        "`taskID` TEXT NOT NULL, " +
                                        "`taskTitle` TEXT NOT NULL, " +
                                        "`taskDesc` TEXT NOT NULL, " +
                                        "`taskColor` TEXT NOT NULL, " +
                                        "`taskStart` INTEGER, " +
                                        "`taskEnd` INTEGER, " +
                                        "`taskStatus` TEXT NOT NULL, " +
                                        "`created` INTEGER, " +
                                        "`assigneeID` TEXT NOT NULL, " +
                                        "`assetCnt` INTEGER NOT NULL, " +
                                        "`isBookmark` INTEGER NOT NULL, " +
                                        "`checkListAllCnt` INTEGER NOT NULL, " +
                                        "`checkListDoneCnt` INTEGER NOT NULL, " +
                                        "`columnID` TEXT NOT NULL, " +
                                        "`columnName` TEXT NOT NULL, " +
                                        "`commentCnt` INTEGER NOT NULL, " +
                                        "`followers` TEXT NOT NULL, " +
                                        "`priority` TEXT NOT NULL, " +
                                        "`prjID` TEXT NOT NULL, " +
                                        "`prjName` TEXT NOT NULL, " +
                                        "`tagList` TEXT NOT NULL, " +
                                        "`thumbnail` TEXT NOT NULL, " +
                                        "`userID` TEXT NOT NULL, " +
                                        "`isFollow` INTEGER NOT NULL, " +
                                        "`taskBlockKit` TEXT NOT NULL, " +
                                        "`recurring` TEXT, " +
                                        "`customFields` TEXT NOT NULL, " +
                                        "`assignees` TEXT NOT NULL, " +
                                        "`isSub` INTEGER NOT NULL, " +
                                        "`parentID` TEXT NOT NULL, " +
                                        "`subtaskCount` INTEGER NOT NULL, " +
                                        "`statusID` TEXT NOT NULL, " +
                                        "`startDate` INTEGER, " +
                                        "`endDate` INTEGER, " +
                                        "`isStartTime` INTEGER NOT NULL, " +
                                        "`isEndTime` INTEGER NOT NULL, " +
                                        "`status` TEXT, " +
                                        "PRIMARY KEY(`taskID`)" +
                                        ")"
                        )
                        // The ADD COLUMN has no IF NOT EXISTS form, so running it on a
                        // TASK_COLUMN_TABLE that already has status throws.
                        database.execSQL("ALTER TABLE TASK_COLUMN_TABLE ADD COLUMN `status` TEXT")
                        // TASK_STATUS_TABLE is keyed by statusID alone, so a status ID stored a
                        // second time, even under another prjID, collides with the row already
                        // stored.
                        database.execSQL(
                                "CREATE TABLE IF NOT EXISTS `TASK_STATUS_TABLE` " +
                                        "(`statusID` TEXT NOT NULL, " +
                                        "`prjID` TEXT NOT NULL, " +
                                        "`statusAttribute` TEXT NOT NULL, " +
                                        "`statusName` TEXT NOT NULL, " +
                                        "`colorLabel` TEXT NOT NULL, " +
                                        "`description` TEXT NOT NULL, " +
                                        "`created` INTEGER, " +
                                        "`modified` INTEGER, " +
                                        "PRIMARY KEY(`statusID`))"
                        )
                    }
                },
                object : Migration(34, 35) {
                    // AUTOINCREMENT on logKey makes SQLite hand out row ids that only grow, and
                    // ids of deleted rows are never reused. The other four columns are nullable.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                                "CREATE TABLE IF NOT EXISTS `AUDIT_LOG_TABLE` (" +
                                        "`logKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                        "`action` TEXT, " +
                                        "`dataType` INTEGER, " +
                                        "`data` TEXT, " +
                                        "`resource` TEXT" +
                                        ")"
                        )
                    }
                },
                object : Migration(35, 36) {
                    // Recreates TASK_TABLE again, this time with a single isTime column where the
                    // version-34 table had isStartTime and isEndTime. Stored tasks are discarded,
                    // as in the 33 to 34 step.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("DROP TABLE IF EXISTS `TASK_TABLE`")
                        database.execSQL(
                                "CREATE TABLE IF NOT EXISTS `TASK_TABLE` (" +
                                        "`taskID` TEXT NOT NULL, " +
                                        "`taskTitle` TEXT NOT NULL, " +
                                        "`taskDesc` TEXT NOT NULL, " +
                                        "`taskColor` TEXT NOT NULL, " +
                                        "`taskStart` INTEGER, " +
                                        "`taskEnd` INTEGER, " +
                                        "`taskStatus` TEXT NOT NULL, " +
                                        "`created` INTEGER, " +
                                        "`assigneeID` TEXT NOT NULL, " +
                                        "`assetCnt` INTEGER NOT NULL, " +
                                        "`isBookmark` INTEGER NOT NULL, " +
                                        "`checkListAllCnt` INTEGER NOT NULL, " +
                                        "`checkListDoneCnt` INTEGER NOT NULL, " +
                                        "`columnID` TEXT NOT NULL, " +
                                        "`columnName` TEXT NOT NULL, " +
                                        "`commentCnt` INTEGER NOT NULL, " +
                                        "`followers` TEXT NOT NULL, " +
                                        "`priority` TEXT NOT NULL, " +
                                        "`prjID` TEXT NOT NULL, " +
                                        "`prjName` TEXT NOT NULL, " +
                                        "`tagList` TEXT NOT NULL, " +
                                        "`thumbnail` TEXT NOT NULL, " +
                                        "`userID` TEXT NOT NULL, " +
                                        "`isFollow` INTEGER NOT NULL, " +
                                        "`taskBlockKit` TEXT NOT NULL, " +
                                        "`recurring` TEXT, " +
                                        "`customFields` TEXT NOT NULL, " +
                                        "`assignees` TEXT NOT NULL, " +
                                        "`isSub` INTEGER NOT NULL, " +
                                        "`parentID` TEXT NOT NULL, " +
                                        "`subtaskCount` INTEGER NOT NULL, " +
                                        "`statusID` TEXT NOT NULL, " +
                                        "`startDate` INTEGER, " +
                                        "`endDate` INTEGER, " +
                                        "`isTime` INTEGER NOT NULL, " +
                                        "`status` TEXT, " +
                                        "PRIMARY KEY(`taskID`)" +
                                        ")"
                        )
                    }
                },
                object : Migration(36, 37) {
                    // TASK_HISTORY_TABLE gets the matching isTime flag, defaulting to 0 for
                    // existing history rows.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                                "ALTER TABLE TASK_HISTORY_TABLE " +
                                        "ADD COLUMN `isTime` INTEGER NOT NULL DEFAULT 0"
                        )
                    }
                },
                object : Migration(37, 38) {
                    // Adds uploadCount and singleUploadCount, both defaulting to 0, to three
                    // tables: COMMENT_TABLE, CHAT_TABLE and PIN_CHAT_TABLE. CHAT_TABLE and
                    // PIN_CHAT_TABLE are dropped in the very next step, so for them these columns
                    // only matter to files that stop at version 38.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                                "ALTER TABLE COMMENT_TABLE " +
                                        "ADD COLUMN `uploadCount` INTEGER NOT NULL DEFAULT 0"
                        )

                        database.execSQL(
                                "ALTER TABLE COMMENT_TABLE " +
                                        "ADD COLUMN `singleUploadCount` INTEGER NOT NULL DEFAULT 0"
                        )


                        database.execSQL(
                                "ALTER TABLE CHAT_TABLE " +
                                        "ADD COLUMN `uploadCount` INTEGER NOT NULL DEFAULT 0"
                        )

                        database.execSQL(
                                "ALTER TABLE CHAT_TABLE " +
                                        "ADD COLUMN `singleUploadCount` INTEGER NOT NULL DEFAULT 0"
                        )


                        database.execSQL(
                                "ALTER TABLE PIN_CHAT_TABLE " +
                                        "ADD COLUMN `uploadCount` INTEGER NOT NULL DEFAULT 0"
                        )
                        database.execSQL(
                                "ALTER TABLE PIN_CHAT_TABLE " +
                                        "ADD COLUMN `singleUploadCount` INTEGER NOT NULL DEFAULT 0"
                        )
                    }
                },
                object : Migration(38, 39) {
                    // Adds guestCount to CHANNEL_TABLE, PROJECT_TABLE and DM_ROOM_TABLE, each
                    // defaulting to 0. SQLite matches table names without regard to letter case,
                    // so company_table below and COMPANY_TABLE in later steps name the same table.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                                "ALTER TABLE CHANNEL_TABLE " +
                                        "ADD COLUMN `guestCount` INTEGER NOT NULL DEFAULT 0"
                        )

                        database.execSQL(
                                "ALTER TABLE PROJECT_TABLE " +
                                        "ADD COLUMN `guestCount` INTEGER NOT NULL DEFAULT 0"
                        )


                        database.execSQL(
                                "ALTER TABLE company_table " +
                                        "ADD COLUMN `guestInfo` TEXT"
                        )


                        database.execSQL(
                                "ALTER TABLE DM_ROOM_TABLE " +
                                        "ADD COLUMN `guestCount` INTEGER NOT NULL DEFAULT 0"
                        )
                    }
                },
                object : Migration(39, 40) {
                    // Both chat tables are dropped before they are recreated, so stored messages
                    // and pins are discarded at this step.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("DROP TABLE IF EXISTS `CHAT_TABLE`")
                        database.execSQL("DROP TABLE IF EXISTS `PIN_CHAT_TABLE`")

                        // CHAT_TABLE is keyed by msgID, so inserting a second row with the same
                        // msgID conflicts with the stored message.
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `CHAT_TABLE` (" +
                                    "`msgID` TEXT NOT NULL, " +
                                    "`chID` TEXT, " +
                                    "`userName` TEXT NOT NULL, " +
                                    "`userID` TEXT NOT NULL, " +
                                    "`contID` TEXT NOT NULL, " +
                                    "`originMsgID` TEXT NOT NULL, " +
                                    "`created` INTEGER, " +
                                    "`isEdited` INTEGER NOT NULL, " +
                                    "`contType` TEXT NOT NULL, " +
                                    "`notiJson` TEXT, " +
                                    "`rich` TEXT NOT NULL, " +
                                    "`body` TEXT NOT NULL, " +
                                    "`isBookmark` INTEGER NOT NULL, " +
                                    "`pinID` TEXT NOT NULL, " +
                                    "`chatAssets` TEXT, " +
                                    "`ogs` TEXT, " +
                                    "`approvals` TEXT, " +
                                    "`mails` TEXT, " +
                                    "`msgCmtCnt` INTEGER NOT NULL, " +
                                    "`seq` TEXT NOT NULL, " +
                                    "`reactions` TEXT NOT NULL, " +
                                    "`clientID` TEXT NOT NULL, " +
                                    "`chatType` TEXT NOT NULL, " +
                                    "`isOutcome` INTEGER NOT NULL, " +
                                    "`messages` TEXT, " +
                                    "`backlogs` TEXT, " +
                                    "`chName` TEXT NOT NULL, " +
                                    "`wsID` TEXT NOT NULL, " +
                                    "`wsName` TEXT NOT NULL, " +
                                    "`notiMention` TEXT NOT NULL, " +
                                    "`isPin` INTEGER NOT NULL, " +
                                    "`attachments` TEXT, " +
                                    "`blockkitType` TEXT NOT NULL, " +
                                    "`state` INTEGER NOT NULL, " +
                                    "`isDelete` INTEGER NOT NULL, " +
                                    "`isValviDex` INTEGER NOT NULL, " +
                                    "`okrs` TEXT, " +
                                    "`uploadCount` INTEGER NOT NULL, " +
                                    "`singleUploadCount` INTEGER NOT NULL, " +
                                    "`emptyString` TEXT NOT NULL, " +
                                    "PRIMARY KEY(`msgID`)" +
                                    ")"
                        )

                        // PIN_CHAT_TABLE is keyed by its own id rather than msgID, so one msgID
                        // can appear in several pin rows as long as their ids differ.
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `PIN_CHAT_TABLE` (" +
                                    "`id` TEXT NOT NULL, " +
                                    "`msgID` TEXT NOT NULL, " +
                                    "`chID` TEXT, " +
                                    "`userName` TEXT NOT NULL, " +
                                    "`userID` TEXT NOT NULL, " +
                                    "`contID` TEXT NOT NULL, " +
                                    "`originMsgID` TEXT NOT NULL, " +
                                    "`created` INTEGER, " +
                                    "`isEdited` INTEGER NOT NULL, " +
                                    "`contType` TEXT NOT NULL, " +
                                    "`notiJson` TEXT, " +
                                    "`rich` TEXT NOT NULL, " +
                                    "`body` TEXT NOT NULL, " +
                                    "`isBookmark` INTEGER NOT NULL, " +
                                    "`pinID` TEXT NOT NULL, " +
                                    "`chatAssets` TEXT, " +
                                    "`ogs` TEXT, " +
                                    "`approvals` TEXT, " +
                                    "`mails` TEXT, " +
                                    "`msgCmtCnt` INTEGER NOT NULL, " +
                                    "`seq` TEXT NOT NULL, " +
                                    "`reactions` TEXT NOT NULL, " +
                                    "`clientID` TEXT NOT NULL, " +
                                    "`chatType` TEXT NOT NULL, " +
                                    "`isOutcome` INTEGER NOT NULL, " +
                                    "`messages` TEXT, " +
                                    "`backlogs` TEXT, " +
                                    "`chName` TEXT NOT NULL, " +
                                    "`wsID` TEXT NOT NULL, " +
                                    "`wsName` TEXT NOT NULL, " +
                                    "`notiMention` TEXT NOT NULL, " +
                                    "`isPin` INTEGER NOT NULL, " +
                                    "`attachments` TEXT, " +
                                    "`blockkitType` TEXT NOT NULL, " +
                                    "`state` INTEGER NOT NULL, " +
                                    "`isDelete` INTEGER NOT NULL, " +
                                    "`isValviDex` INTEGER NOT NULL, " +
                                    "`okrs` TEXT, " +
                                    "`uploadCount` INTEGER NOT NULL, " +
                                    "`singleUploadCount` INTEGER NOT NULL, " +
                                    "`emptyString` TEXT NOT NULL, " +
                                    "PRIMARY KEY(`id`)" +
                                    ")"
                        )
                    }
                },
                object : Migration(40, 41) {
                    // Two timestamp columns on VIEW_FLOW_TABLE start at 0 for existing rows. The
                    // 52 to 53 step sets both back to 0 for rows whose viewFlowType is 0 or 1.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                                "ALTER TABLE VIEW_FLOW_TABLE " +
                                        "ADD COLUMN `timestamp` INTEGER NOT NULL DEFAULT 0"
                        )

                        database.execSQL(
                                "ALTER TABLE VIEW_FLOW_TABLE " +
                                        "ADD COLUMN `emojiTimestamp` INTEGER NOT NULL DEFAULT 0"
                        )
                    }
                },
                object : Migration(41, 42) {
                    // The new billStatus column defaults to -1, not 0, for companies already
                    // stored.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                                "ALTER TABLE COMPANY_PROPERTY_TABLE " +
                                        "ADD COLUMN `billStatus` INTEGER NOT NULL DEFAULT -1"
                        )
                    }
                },
                object : Migration(42, 43) {
                    // Gives existing attachment and attached-mail rows a created value of 0.
                    // ATTACHED_MAIL_TABLE is rebuilt in the 52 to 53 step with created declared
                    // directly.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                                "ALTER TABLE ATTACHMENTS_TABLE " +
                                        "ADD COLUMN `created` INTEGER NOT NULL DEFAULT 0"
                        )
                        database.execSQL(
                                "ALTER TABLE ATTACHED_MAIL_TABLE " +
                                        "ADD COLUMN `created` INTEGER NOT NULL DEFAULT 0"
                        )
                    }
                },
                object : Migration(43, 44) {
                    // Adds cmt to TASK_TABLE with an empty default. The rebuilt TASK_TABLE in the
                    // 78 to 79 step also declares cmt, but without a default.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                                "ALTER TABLE `TASK_TABLE` ADD COLUMN `cmt` TEXT NOT NULL DEFAULT ''"
                        )
                    }
                },
                object : Migration(44, 45) {
                    // Adds plugins to company_table. The very next step drops this table, so
                    // plugin data stored under version 45 does not survive to 47.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                                "ALTER TABLE `company_table` ADD COLUMN `plugins` TEXT NOT NULL DEFAULT ''"
                        )
                    }
                },
                object : Migration(45, 46) {
                    // APPROVAL_TABLE is rebuilt with the composite primary key (approvalId,
                    // viewType, type). The same approval can therefore be stored once for each
                    // pair of viewType and type; for example, one approvalId under two view types
                    // makes two rows. The rebuild also stores requested as TEXT where it was
                    // INTEGER, and it drops the created column.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("DROP TABLE IF EXISTS `APPROVAL_TABLE`")
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `APPROVAL_TABLE` (" +
                                "`approvalId` TEXT NOT NULL, " +
                                "`actionUserId` TEXT, " +
                                "`approvalCategoryId` TEXT, " +
                                "`approvalCategoryName` TEXT, " +
                                "`contentId` TEXT, " +
                                "`approvalStatus` INTEGER, " +
                                "`approveCondition` INTEGER, " +
                                "`approvalCommentCount` INTEGER, " +
                                "`assetData` TEXT, " +
                                "`bodyBlockskit` TEXT, " +
                                "`bodyText` TEXT, " +
                                "`cmpId` TEXT, " +
                                "`completedStep` INTEGER, " +
                                "`docId` TEXT, " +
                                "`htmlContent` TEXT, " +
                                "`isBookmarked` INTEGER, " +
                                "`isHtmlEditable` INTEGER, " +
                                "`isPublic` INTEGER, " +
                                "`modified` INTEGER, " +
                                "`referrerTeams` TEXT, " +
                                "`referrers` TEXT, " +
                                "`reqUserId` TEXT, " +
                                "`requested` TEXT, " +
                                "`stepApprovers` TEXT, " +
                                "`stepCount` INTEGER, " +
                                "`substitute` TEXT, " +
                                "`title` TEXT, " +
                                "`isRead` INTEGER, " +
                                "`commentRead` INTEGER, " +
                                "`viewType` TEXT NOT NULL, " +
                                "`type` TEXT NOT NULL, " +
                                "PRIMARY KEY(`approvalId`, `viewType`, `type`)" +
                                ")"
                        )
                        // One row per approvalCategoryId. The key is declared inline on the column
                        // rather than in a separate PRIMARY KEY clause.
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `APPROVAL_TEMPLATE_TABLE` (" +
                                "`approvalCategoryId` TEXT PRIMARY KEY NOT NULL, " +
                                "`approvalCategoryName` TEXT, " +
                                "`cmpId` TEXT, " +
                                "`created` INTEGER, " +
                                "`reqUserId` TEXT" +
                                ")"
                        )
                        // Keyed by searchValue together with searchKey, so the same text saved
                        // under two different keys makes two rows, while saving it again under the
                        // same key conflicts with the stored row.
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `APPROVAL_SEARCH_HISTORY_TABLE` (" +
                                "`searchValue` TEXT NOT NULL, " +
                                "`searchKey` TEXT NOT NULL, " +
                                "`created` INTEGER NOT NULL, " +
                                "PRIMARY KEY(`searchValue`, `searchKey`)" +
                                ")"
                        )
                        // These three ALTER statements add NOT NULL columns with defaults to
                        // tables created outside this chain's shown steps. Each throws if its
                        // table is missing at version 45.
                        database.execSQL("ALTER TABLE NOTI_MENTION_UNREAD_TABLE ADD COLUMN `approvalUnread` INTEGER NOT NULL DEFAULT 0")
                        database.execSQL("ALTER TABLE ACCOUNT_USER_TABLE ADD COLUMN `teamNameForSearch` TEXT NOT NULL DEFAULT ''")
                        database.execSQL("ALTER TABLE TEAM_IN_COMPANY_TABLE ADD COLUMN `hierarchyName` TEXT NOT NULL DEFAULT ''")
                    }
                },
                object : Migration(46, 47) {
                    // Adds mfaStatus to COMPANY_PROPERTY_TABLE, with the literal default written
                    // in the statement for existing companies.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                        "ALTER TABLE `COMPANY_PROPERTY_TABLE` " +
                                "ADD COLUMN `mfaStatus` TEXT NOT NULL DEFAULT 'N'"
                        )
                        database.execSQL(
                            "ALTER TABLE `COMPANY_PROPERTY_TABLE` " +
                                "ADD COLUMN `mobileDownloadPreventionAtAdmin` INTEGER NOT NULL DEFAULT 0"
                        )
                        database.execSQL(
                            "ALTER TABLE `COMPANY_PROPERTY_TABLE` " +
                                "ADD COLUMN `mobileDownloadPreventionAtMember` INTEGER NOT NULL DEFAULT 0"
                        )
                        database.execSQL(
                            "ALTER TABLE `COMPANY_PROPERTY_TABLE` " +
                                "ADD COLUMN `mobileDownloadPreventionAtGuest` INTEGER NOT NULL DEFAULT 0"
                        )
                        database.execSQL(
                            "ALTER TABLE `USER_TABLE` " +
                                "ADD COLUMN `isMfaActive` INTEGER NOT NULL DEFAULT 0"
                        )

                        // company_table is dropped, and with it every stored company row. The
                        // CREATE below makes the table again under the upper-case name, which
                        // SQLite treats as the same name.
                        database.execSQL("DROP TABLE IF EXISTS `company_table`")
                        // guestInfo and plugins are now NOT NULL without defaults, so every insert
                        // from this version on must supply both.
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `COMPANY_TABLE` (" +
                                "`cmpId` TEXT NOT NULL, " +
                                "`cmpName` TEXT, " +
                                "`groupDomain` TEXT NOT NULL, " +
                                "`loginType` INTEGER NOT NULL, " +
                                "`saml` TEXT NOT NULL, " +
                                "`signupMode` INTEGER NOT NULL, " +
                                "`signupDomain` TEXT NOT NULL, " +
                                "`cmpImgPath` TEXT NOT NULL, " +
                                "`cmpBGColor` TEXT NOT NULL, " +
                                "`wsPermission` TEXT NOT NULL, " +
                                "`billStatus` INTEGER NOT NULL, " +
                                "`guestInfo` TEXT NOT NULL, " +
                                "`plugins` TEXT NOT NULL, " +
                                "PRIMARY KEY(`cmpId`)" +
                                ")"
                        )
                    }
                },
                object : Migration(47, 48) {
                    // Adds jobTitle, jobLevel and joinWsIds as nullable columns to USER_TABLE and
                    // ACCOUNT_USER_TABLE. TEAM_IN_COMPANY_TABLE also gets subTeams, isOpen and
                    // isCheck. Existing rows get NULL in all of them.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "ALTER TABLE USER_TABLE " +
                                "ADD COLUMN `jobTitle` TEXT"
                        )
                        database.execSQL(
                            "ALTER TABLE USER_TABLE " +
                                "ADD COLUMN `jobLevel` TEXT"
                        )
                        database.execSQL(
                            "ALTER TABLE USER_TABLE " +
                                "ADD COLUMN `joinWsIds` TEXT"
                        )
                        database.execSQL(
                            "ALTER TABLE ACCOUNT_USER_TABLE " +
                                "ADD COLUMN `joinWsIds` TEXT"
                        )
                        database.execSQL(
                            "ALTER TABLE ACCOUNT_USER_TABLE " +
                                "ADD COLUMN `jobTitle` TEXT"
                        )
                        database.execSQL(
                            "ALTER TABLE ACCOUNT_USER_TABLE " +
                                "ADD COLUMN `jobLevel` TEXT"
                        )
                        database.execSQL(
                            "ALTER TABLE TEAM_IN_COMPANY_TABLE " +
                                "ADD COLUMN `joinWsIds` TEXT"
                        )
                        database.execSQL(
                            "ALTER TABLE TEAM_IN_COMPANY_TABLE " +
                                "ADD COLUMN `jobTitle` TEXT"
                        )
                        database.execSQL(
                            "ALTER TABLE TEAM_IN_COMPANY_TABLE " +
                                "ADD COLUMN `jobLevel` TEXT"
                        )
                        database.execSQL(
                            "ALTER TABLE TEAM_IN_COMPANY_TABLE " +
                                "ADD COLUMN `subTeams` TEXT"
                        )
                        database.execSQL(
                            "ALTER TABLE TEAM_IN_COMPANY_TABLE " +
                                "ADD COLUMN `isOpen` INTEGER"
                        )
                        database.execSQL(
                            "ALTER TABLE TEAM_IN_COMPANY_TABLE " +
                                "ADD COLUMN `isCheck` INTEGER"
                        )
                        // Only QUICK_FIND_HISTORY_TABLE's new column is NOT NULL, so it needs the
                        // 0 default for rows already stored.
                        database.execSQL(
                            "ALTER TABLE QUICK_FIND_HISTORY_TABLE " +
                                "ADD COLUMN `type` INTEGER NOT NULL DEFAULT 0"
                        )
                    }
                },
                object : Migration(48, 49) {
                    // Adds three nullable team columns to APPROVAL_TABLE and then deletes its rows
                    // of the two search view types. Rows of every other view type stay and carry
                    // NULL in the new columns.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "ALTER TABLE APPROVAL_TABLE " +
                                "ADD COLUMN `submissionTeam` TEXT"
                        )
                        database.execSQL(
                            "ALTER TABLE APPROVAL_TABLE " +
                                "ADD COLUMN `myTeams` TEXT"
                        )
                        database.execSQL(
                            "ALTER TABLE APPROVAL_TABLE " +
                                "ADD COLUMN `submissionTeamName` TEXT"
                        )
                        database.execSQL("DELETE FROM APPROVAL_TABLE WHERE viewType in ('SEARCH_INBOX', 'SEARCH_SUBMISSIONS')")

                    }
                },
                object : Migration(49, 50) {
                    // ORG_MEMBER_TABLE is dropped and recreated, so stored members are discarded.
                    // Only userID and userName are NOT NULL in the new table.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("DROP TABLE IF EXISTS `ORG_MEMBER_TABLE`")
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `ORG_MEMBER_TABLE` (" +
                                "`activeFlag` INTEGER, " +
                                "`bgColor` TEXT, " +
                                "`created` TEXT, " +
                                "`email` TEXT, " +
                                "`emailID` TEXT, " +
                                "`isMfaActiveUser` INTEGER, " +
                                "`jobLevel` TEXT, " +
                                "`jobTitle` TEXT, " +
                                "`joinWsIds` TEXT, " +
                                "`lastActivity` TEXT, " +
                                "`isMe` INTEGER, " +
                                "`mode` TEXT, " +
                                "`msg` TEXT, " +
                                "`photo` TEXT, " +
                                "`role` TEXT, " +
                                "`status` TEXT, " +
                                "`team` TEXT, " +
                                "`tel` TEXT, " +
                                "`timezone` TEXT, " +
                                "`timeZoneAutoFlag` TEXT, " +
                                "`userID` TEXT NOT NULL, " +
                                "`userName` TEXT NOT NULL, " +
                                "`wsUserStatus` TEXT, " +
                                "PRIMARY KEY (`userID`))"
                        )
                    }
                },
                object : Migration(50, 51) {
                    // Creates two tables: APPROVAL_HISTORY_TABLE keyed by seq, and
                    // PLUGIN_APP_TABLE keyed by pluginName. Both start empty.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `APPROVAL_HISTORY_TABLE` (" +
                                "`seq` TEXT NOT NULL, " +
                                "`approvalId` TEXT NOT NULL, " +
                                "`approvalActivityId` TEXT NOT NULL, " +
                                "`regUserId` TEXT NOT NULL, " +
                                "`activityTemplate` TEXT NOT NULL, " +
                                "`activityValues` TEXT NOT NULL, " +
                                "`created` INTEGER NOT NULL, " +
                                "PRIMARY KEY(`seq`))"
                        )

                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `PLUGIN_APP_TABLE` (" +
                                "`pluginName` TEXT NOT NULL, " +
                                "`activeStatus` INTEGER NOT NULL, " +
                                "PRIMARY KEY(`pluginName`))"
                        )
                    }
                },
                object : Migration(51, 52) {
                    // Creates the three user-action tables. USER_ACTION_TABLE and
                    // USER_COMMAND_TABLE are dropped and rebuilt in the 56 to 57 and 64 to 65
                    // steps, and USER_ACTION_REF_TABLE in the 72 to 73 step.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `USER_ACTION_TABLE` (" +
                                "`id` TEXT NOT NULL, " +
                                "`name` TEXT NOT NULL, " +
                                "`appsID` TEXT NOT NULL, " +
                                "`status` TEXT NOT NULL, " +
                                "`created` INTEGER, " +
                                "`modified` INTEGER, " +
                                "`redirectURL` TEXT NOT NULL, " +
                                "`thumbnail` TEXT NOT NULL, " +
                                "PRIMARY KEY(`id`))"
                        )

                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `USER_ACTION_REF_TABLE` (" +
                                "`wsID` TEXT NOT NULL, " +
                                "`actionIDs` TEXT NOT NULL, " +
                                "PRIMARY KEY(`wsID`))"
                        )

                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `USER_COMMAND_TABLE` (" +
                                "`id` TEXT NOT NULL, " +
                                "`actionID` TEXT NOT NULL, " +
                                "`name` TEXT NOT NULL, " +
                                "`description` TEXT NOT NULL, " +
                                "`callbackID` TEXT NOT NULL, " +
                                "`status` TEXT NOT NULL, " +
                                "`command` TEXT NOT NULL, " +
                                "`hint` TEXT NOT NULL, " +
                                "`created` INTEGER, " +
                                "`modified` INTEGER, " +
                                "`type` TEXT NOT NULL, " +
                                "PRIMARY KEY(`id`))"
                        )

                        // The app tables are dropped and recreated rather than altered. Both start
                        // empty after this step.
                        database.execSQL("DROP TABLE IF EXISTS `INSTALLED_APP_TABLE`")
                        database.execSQL("DROP TABLE IF EXISTS `APP_TABLE`")

                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `INSTALLED_APP_TABLE` (" +
                                "`wsUserRelID` TEXT NOT NULL, " +
                                "`wsUserStatus` TEXT NOT NULL, " +
                                "`photo` TEXT NOT NULL, " +
                                "`userName` TEXT NOT NULL, " +
                                "`appID` TEXT NOT NULL, " +
                                "`descpription` TEXT NOT NULL, " +
                                "`userType` INTEGER NOT NULL, " +
                                "`wsID` TEXT, " +
                                "PRIMARY KEY(`wsUserRelID`))"
                        )
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `APP_TABLE` (" +
                                "`appID` TEXT NOT NULL, " +
                                "`userName` TEXT, " +
                                "`descpription` TEXT, " +
                                "`photo` TEXT, " +
                                "`userType` INTEGER, " +
                                "`wsUserStatus` TEXT, " +
                                "`wsUserRelID` TEXT, " +
                                "`wsID` TEXT, " +
                                "PRIMARY KEY(`appID`))"
                        )

                        // The chat tables are rebuilt once more to add customAttaches. All stored
                        // messages and pins are discarded again.
                        database.execSQL("DROP TABLE IF EXISTS `CHAT_TABLE`")
                        database.execSQL("DROP TABLE IF EXISTS `PIN_CHAT_TABLE`")

                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `CHAT_TABLE` (" +
                                "`msgID` TEXT NOT NULL, " +
                                "`chID` TEXT, " +
                                "`userName` TEXT NOT NULL, " +
                                "`userID` TEXT NOT NULL, " +
                                "`contID` TEXT NOT NULL, " +
                                "`originMsgID` TEXT NOT NULL, " +
                                "`created` INTEGER, " +
                                "`isEdited` INTEGER NOT NULL, " +
                                "`contType` TEXT NOT NULL, " +
                                "`notiJson` TEXT, " +
                                "`rich` TEXT NOT NULL, " +
                                "`body` TEXT NOT NULL, " +
                                "`isBookmark` INTEGER NOT NULL, " +
                                "`pinID` TEXT NOT NULL, " +
                                "`chatAssets` TEXT, " +
                                "`ogs` TEXT, " +
                                "`approvals` TEXT, " +
                                "`mails` TEXT, " +
                                "`msgCmtCnt` INTEGER NOT NULL, " +
                                "`seq` TEXT NOT NULL, " +
                                "`reactions` TEXT NOT NULL, " +
                                "`clientID` TEXT NOT NULL, " +
                                "`chatType` TEXT NOT NULL, " +
                                "`isOutcome` INTEGER NOT NULL, " +
                                "`messages` TEXT, " +
                                "`backlogs` TEXT, " +
                                "`chName` TEXT NOT NULL, " +
                                "`wsID` TEXT NOT NULL, " +
                                "`wsName` TEXT NOT NULL, " +
                                "`notiMention` TEXT NOT NULL, " +
                                "`isPin` INTEGER NOT NULL, " +
                                "`attachments` TEXT, " +
                                "`blockkitType` TEXT NOT NULL, " +
                                "`state` INTEGER NOT NULL, " +
                                "`isDelete` INTEGER NOT NULL, " +
                                "`isValviDex` INTEGER NOT NULL, " +
                                "`okrs` TEXT, " +
                                "`customAttaches` TEXT, " +
                                "`uploadCount` INTEGER NOT NULL, " +
                                "`singleUploadCount` INTEGER NOT NULL, " +
                                "`emptyString` TEXT NOT NULL, " +
                                "PRIMARY KEY(`msgID`))"
                        )

                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `PIN_CHAT_TABLE` (" +
                                "`id` TEXT NOT NULL, " +
                                "`msgID` TEXT NOT NULL, " +
                                "`chID` TEXT, " +
                                "`userName` TEXT NOT NULL, " +
                                "`userID` TEXT NOT NULL, " +
                                "`contID` TEXT NOT NULL, " +
                                "`originMsgID` TEXT NOT NULL, " +
                                "`created` INTEGER, " +
                                "`isEdited` INTEGER NOT NULL, " +
                                "`contType` TEXT NOT NULL, " +
                                "`notiJson` TEXT, " +
                                "`rich` TEXT NOT NULL, " +
                                "`body` TEXT NOT NULL, " +
                                "`isBookmark` INTEGER NOT NULL, " +
                                "`pinID` TEXT NOT NULL, " +
                                "`chatAssets` TEXT, " +
                                "`ogs` TEXT, " +
                                "`approvals` TEXT, " +
                                "`mails` TEXT, " +
                                "`msgCmtCnt` INTEGER NOT NULL, " +
                                "`seq` TEXT NOT NULL, " +
                                "`reactions` TEXT NOT NULL, " +
                                "`clientID` TEXT NOT NULL, " +
                                "`chatType` TEXT NOT NULL, " +
                                "`isOutcome` INTEGER NOT NULL, " +
                                "`messages` TEXT, " +
                                "`backlogs` TEXT, " +
                                "`chName` TEXT NOT NULL, " +
                                "`wsID` TEXT NOT NULL, " +
                                "`wsName` TEXT NOT NULL, " +
                                "`notiMention` TEXT NOT NULL, " +
                                "`isPin` INTEGER NOT NULL, " +
                                "`attachments` TEXT, " +
                                "`blockkitType` TEXT NOT NULL, " +
                                "`state` INTEGER NOT NULL, " +
                                "`isDelete` INTEGER NOT NULL, " +
                                "`isValviDex` INTEGER NOT NULL, " +
                                "`okrs` TEXT, " +
                                "`customAttaches` TEXT, " +
                                "`uploadCount` INTEGER NOT NULL, " +
                                "`singleUploadCount` INTEGER NOT NULL, " +
                                "`emptyString` TEXT NOT NULL, " +
                                "PRIMARY KEY(`id`))"
                        )

                        // USER_TABLE is rebuilt with isConnected, which is NOT NULL without a
                        // default, so inserts from version 52 on must supply it. Stored users are
                        // discarded.
                        database.execSQL("DROP TABLE IF EXISTS `USER_TABLE`")
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `USER_TABLE` (" +
                                "`userID` TEXT NOT NULL, " +
                                "`wsID` TEXT, " +
                                "`wsUserStatus` TEXT, " +
                                "`userName` TEXT NOT NULL, " +
                                "`email` TEXT, " +
                                "`emailID` TEXT, " +
                                "`role` TEXT, " +
                                "`created` TEXT, " +
                                "`tel` TEXT, " +
                                "`msg` TEXT, " +
                                "`department` TEXT, " +
                                "`bgColor` TEXT, " +
                                "`photo` TEXT, " +
                                "`orgPhoto` TEXT, " +
                                "`status` TEXT, " +
                                "`stealthDate` TEXT, " +
                                "`stealthDuration` TEXT, " +
                                "`mode` TEXT, " +
                                "`timezone` TEXT, " +
                                "`timeZoneAutoFlag` TEXT, " +
                                "`userType` INTEGER, " +
                                "`description` TEXT, " +
                                "`team` TEXT, " +
                                "`teamID` TEXT, " +
                                "`language` TEXT, " +
                                "`isEdu` INTEGER, " +
                                "`isPassword` INTEGER, " +
                                "`isMe` INTEGER NOT NULL, " +
                                "`groupName` TEXT, " +
                                "`joinedCustomFields` TEXT, " +
                                "`ssoType` INTEGER NOT NULL, " +
                                "`isMfaActive` INTEGER NOT NULL, " +
                                "`jobTitle` TEXT, " +
                                "`jobLevel` TEXT, " +
                                "`joinWsIds` TEXT, " +
                                "`isConnected` INTEGER NOT NULL, " +
                                "PRIMARY KEY(`userID`))"
                        )
                    }
                },
                object : Migration(52, 53) {
                    // ATTACHED_MAIL_TABLE is rebuilt to add mailType. Stored attached mails are
                    // discarded.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "DROP TABLE IF EXISTS `ATTACHED_MAIL_TABLE`"
                        )
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `ATTACHED_MAIL_TABLE` (" +
                                "`objectID` TEXT NOT NULL, " +
                                "`sendDate` INTEGER NOT NULL, " +
                                "`sender` TEXT NOT NULL, " +
                                "`snippet` TEXT NOT NULL, " +
                                "`threadCnt` INTEGER NOT NULL, " +
                                "`threadUsers` TEXT NOT NULL, " +
                                "`timeZone` TEXT NOT NULL, " +
                                "`title` TEXT NOT NULL, " +
                                "`to` TEXT NOT NULL, " +
                                "`cc` TEXT NOT NULL, " +
                                "`attach` TEXT NOT NULL, " +
                                "`parts` TEXT NOT NULL, " +
                                "`bcc` TEXT NOT NULL, " +
                                "`mBoxMailId` TEXT NOT NULL, " +
                                "`taskID` TEXT NOT NULL, " +
                                "`created` INTEGER NOT NULL, " +
                                "`mailType` INTEGER NOT NULL, " +
                                "PRIMARY KEY(`objectID`)" +
                                ")"
                        )

                        // Sets timestamp and emojiTimestamp back to 0 for rows with viewFlowType
                        // 0. The next statement does the same for type 1, and rows of any other
                        // type keep their stored values.
                        database.execSQL(
                            "UPDATE " +
                                "VIEW_FLOW_TABLE " +
                                "SET " +
                                "timestamp = 0, " +
                                "emojiTimestamp = 0 " +
                                "WHERE `viewFlowType`= 0"
                        )

                        database.execSQL(
                            "UPDATE " +
                                "VIEW_FLOW_TABLE " +
                                "SET " +
                                "timestamp = 0, " +
                                "emojiTimestamp = 0 " +
                                "WHERE `viewFlowType`= 1"
                        )
                    }
                },
                object : Migration(53, 54) {
                    // Adds categoryInfo as a nullable column to PROJECT_SORT_TABLE and
                    // CHANNEL_SORT_TABLE.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "ALTER TABLE PROJECT_SORT_TABLE " +
                                "ADD COLUMN `categoryInfo` TEXT"
                        )

                        database.execSQL(
                            "ALTER TABLE CHANNEL_SORT_TABLE " +
                                "ADD COLUMN `categoryInfo` TEXT"
                        )
                    }
                },
                object : Migration(54, 55) {
                    // FILE_GALLERY_ASSET_TABLE is keyed by assetID, and every column is NOT NULL
                    // without a default, so inserts must supply all of them.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `FILE_GALLERY_ASSET_TABLE` (" +
                                    "`assetID` TEXT NOT NULL, " +
                                    "`created` INTEGER NOT NULL, " +
                                    "`fileDesc` TEXT NOT NULL, " +
                                    "`fileMime` TEXT NOT NULL," +
                                    "`fileName` TEXT NOT NULL, " +
                                    "`filePath` TEXT NOT NULL, " +
                                    "`fileSize` TEXT NOT NULL, " +
                                    "`saveLoc` INTEGER NOT NULL, " +
                                    "`seq` TEXT NOT NULL, " +
                                    "`preview` TEXT NOT NULL, " +
                                    "`thumbnail` TEXT NOT NULL, " +
                                    "`userID` TEXT NOT NULL, " +
                                    "`wsID` TEXT NOT NULL, " +
                                    "`shareChPrj` TEXT NOT NULL, " +
                                    "`sharedIn` TEXT NOT NULL, " +
                                    "`position` INTEGER NOT NULL, " +
                                    "`taskID` TEXT NOT NULL, " +
                                    "`approvalID` TEXT NOT NULL, " +
                                    "`localUri` TEXT NOT NULL, " +
                                    "PRIMARY KEY(`assetID`)" +
                                    ")"
                        )

                        // COMPANY_PERMISSION_TABLE holds one row per cmpID, and all of its
                        // permission columns are NOT NULL text.
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `COMPANY_PERMISSION_TABLE` (" +
                                "`cmpID` TEXT NOT NULL, " +
                                "`integrationManage` TEXT NOT NULL, " +
                                "`emailManage` TEXT NOT NULL, " +
                                "`admin` TEXT NOT NULL, " +
                                "`allActivity` TEXT NOT NULL, " +
                                "`allMention` TEXT NOT NULL, " +
                                "`approval` TEXT NOT NULL, " +
                                "`automation` TEXT NOT NULL, " +
                                "`dm` TEXT NOT NULL, " +
                                "`dmCreateRoom` TEXT NOT NULL, " +
                                "`dmInviteRoom` TEXT NOT NULL, " +
                                "`fileDelete` TEXT NOT NULL, " +
                                "`members` TEXT NOT NULL, " +
                                "`messageDelete` TEXT NOT NULL, " +
                                "`messageEdit` TEXT NOT NULL, " +
                                "`messageShareToDm` TEXT NOT NULL, " +
                                "`okr` TEXT NOT NULL, " +
                                "`shortcut` TEXT NOT NULL, " +
                                "`shortcutEdit` TEXT NOT NULL, " +
                                "`workspaceCreate` TEXT NOT NULL, " +
                                "`workspaceExit` TEXT NOT NULL, " +
                                "`workspaceExplore` TEXT NOT NULL, " +
                                "`workspaceJoin` TEXT NOT NULL, " +
                                "PRIMARY KEY(`cmpID`)" +
                                ")"
                        )
                    }
                },
                object : Migration(55, 56) {
                    // Repeats the FILE_GALLERY_ASSET_TABLE definition from the previous step.
                    // Because of IF NOT EXISTS, the statement leaves a table already created there
                    // unchanged, rows included.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `FILE_GALLERY_ASSET_TABLE` (" +
                                    "`assetID` TEXT NOT NULL, " +
                                    "`created` INTEGER NOT NULL, " +
                                    "`fileDesc` TEXT NOT NULL, " +
                                    "`fileMime` TEXT NOT NULL," +
                                    "`fileName` TEXT NOT NULL, " +
                                    "`filePath` TEXT NOT NULL, " +
                                    "`fileSize` TEXT NOT NULL, " +
                                    "`saveLoc` INTEGER NOT NULL, " +
                                    "`seq` TEXT NOT NULL, " +
                                    "`preview` TEXT NOT NULL, " +
                                    "`thumbnail` TEXT NOT NULL, " +
                                    "`userID` TEXT NOT NULL, " +
                                    "`wsID` TEXT NOT NULL, " +
                                    "`shareChPrj` TEXT NOT NULL, " +
                                    "`sharedIn` TEXT NOT NULL, " +
                                    "`position` INTEGER NOT NULL, " +
                                    "`taskID` TEXT NOT NULL, " +
                                    "`approvalID` TEXT NOT NULL, " +
                                    "`localUri` TEXT NOT NULL, " +
                                    "PRIMARY KEY(`assetID`)" +
                                    ")"
                        )

                    }
                },
                object : Migration(56, 57) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        // apply makes the database the receiver, so the bare execSQL calls below
                        // all run on the database being migrated.
                        database.apply {
                            // Drops all four content tables before recreating them, so stored
                            // messages, pins, ideas and comments are discarded at this step.
                            execSQL("DROP TABLE IF EXISTS `CHAT_TABLE`")
                            execSQL("DROP TABLE IF EXISTS `PIN_CHAT_TABLE`")
                            execSQL("DROP TABLE IF EXISTS `IDEA_TABLE`")
                            execSQL("DROP TABLE IF EXISTS `COMMENT_TABLE`")

                            // In this version of CHAT_TABLE, modified takes the place of isEdited
                            // and properties is added. The primary key is still msgID.
                            execSQL(
                                "CREATE TABLE IF NOT EXISTS `CHAT_TABLE` (" +
                                        "`msgID` TEXT NOT NULL, " +
                                        "`chID` TEXT, " +
                                        "`userName` TEXT NOT NULL, " +
                                        "`userID` TEXT NOT NULL, " +
                                        "`contID` TEXT NOT NULL, " +
                                        "`originMsgID` TEXT NOT NULL, " +
                                        "`created` INTEGER, " +
                                        "`modified` INTEGER, " +
                                        "`contType` TEXT NOT NULL, " +
                                        "`notiJson` TEXT, " +
                                        "`rich` TEXT NOT NULL, " +
                                        "`body` TEXT NOT NULL, " +
                                        "`isBookmark` INTEGER NOT NULL, " +
                                        "`pinID` TEXT NOT NULL, " +
                                        "`chatAssets` TEXT, " +
                                        "`ogs` TEXT, " +
                                        "`approvals` TEXT, " +
                                        "`mails` TEXT, " +
                                        "`msgCmtCnt` INTEGER NOT NULL, " +
                                        "`seq` TEXT NOT NULL, " +
                                        "`reactions` TEXT NOT NULL, " +
                                        "`clientID` TEXT NOT NULL, " +
                                        "`chatType` TEXT NOT NULL, " +
                                        "`isOutcome` INTEGER NOT NULL, " +
                                        "`messages` TEXT, " +
                                        "`backlogs` TEXT, " +
                                        "`chName` TEXT NOT NULL, " +
                                        "`wsID` TEXT NOT NULL, " +
                                        "`wsName` TEXT NOT NULL, " +
                                        "`notiMention` TEXT NOT NULL, " +
                                        "`isPin` INTEGER NOT NULL, " +
                                        "`attachments` TEXT, " +
                                        "`blockkitType` TEXT NOT NULL, " +
                                        "`properties` TEXT, " +
                                        "`state` INTEGER NOT NULL, " +
                                        "`isDelete` INTEGER NOT NULL, " +
                                        "`isValviDex` INTEGER NOT NULL, " +
                                        "`okrs` TEXT, " +
                                        "`customAttaches` TEXT, " +
                                        "`uploadCount` INTEGER NOT NULL, " +
                                        "`singleUploadCount` INTEGER NOT NULL, " +
                                        "`emptyString` TEXT NOT NULL, " +
                                        "PRIMARY KEY(`msgID`)" +
                                        ")"
                            )

                            execSQL(
                                "CREATE TABLE IF NOT EXISTS `PIN_CHAT_TABLE` (" +
                                        "`id` TEXT NOT NULL, " +
                                        "`msgID` TEXT NOT NULL, " +
                                        "`chID` TEXT, " +
                                        "`userName` TEXT NOT NULL, " +
                                        "`userID` TEXT NOT NULL, " +
                                        "`contID` TEXT NOT NULL, " +
                                        "`originMsgID` TEXT NOT NULL, " +
                                        "`created` INTEGER, " +
                                        "`modified` INTEGER, " +
                                        "`contType` TEXT NOT NULL, " +
                                        "`notiJson` TEXT, " +
                                        "`rich` TEXT NOT NULL, " +
                                        "`body` TEXT NOT NULL, " +
                                        "`isBookmark` INTEGER NOT NULL, " +
                                        "`pinID` TEXT NOT NULL, " +
                                        "`chatAssets` TEXT, " +
                                        "`ogs` TEXT, " +
                                        "`approvals` TEXT, " +
                                        "`mails` TEXT, " +
                                        "`msgCmtCnt` INTEGER NOT NULL, " +
                                        "`seq` TEXT NOT NULL, " +
                                        "`reactions` TEXT NOT NULL, " +
                                        "`clientID` TEXT NOT NULL, " +
                                        "`chatType` TEXT NOT NULL, " +
                                        "`isOutcome` INTEGER NOT NULL, " +
                                        "`messages` TEXT, " +
                                        "`backlogs` TEXT, " +
                                        "`chName` TEXT NOT NULL, " +
                                        "`wsID` TEXT NOT NULL, " +
                                        "`wsName` TEXT NOT NULL, " +
                                        "`notiMention` TEXT NOT NULL, " +
                                        "`isPin` INTEGER NOT NULL, " +
                                        "`attachments` TEXT, " +
                                        "`blockkitType` TEXT NOT NULL, " +
                                        "`properties` TEXT, " +
                                        "`state` INTEGER NOT NULL, " +
                                        "`isDelete` INTEGER NOT NULL, " +
                                        "`isValviDex` INTEGER NOT NULL, " +
                                        "`okrs` TEXT, " +
                                        "`customAttaches` TEXT, " +
                                        "`uploadCount` INTEGER NOT NULL, " +
                                        "`singleUploadCount` INTEGER NOT NULL, " +
                                        "`emptyString` TEXT NOT NULL, " +
                                        "PRIMARY KEY(`id`)" +
                                        ")"
                            )

                            // IDEA_TABLE is keyed by msgID, and only rich, body, isBookmark,
                            // cmtCount and userID are NOT NULL.
                            execSQL(
                                "CREATE TABLE IF NOT EXISTS `IDEA_TABLE` (" +
                                        "`msgID` TEXT NOT NULL, " +
                                        "`rich` TEXT NOT NULL, " +
                                        "`body` TEXT NOT NULL, " +
                                        "`isBookmark` INTEGER NOT NULL, " +
                                        "`ideaAssets` TEXT, " +
                                        "`chID` TEXT, " +
                                        "`contID` TEXT, " +
                                        "`contType` TEXT, " +
                                        "`created` INTEGER, " +
                                        "`modified` INTEGER, " +
                                        "`cmtCount` INTEGER NOT NULL, " +
                                        "`notiJson` TEXT, " +
                                        "`ogs` TEXT, " +
                                        "`originMsgID` TEXT, " +
                                        "`pinID` TEXT, " +
                                        "`reactions` TEXT, " +
                                        "`seq` TEXT, " +
                                        "`userID` TEXT NOT NULL, " +
                                        "`userName` TEXT, " +
                                        "`wsID` TEXT, " +
                                        "`properties` TEXT, " +
                                        "PRIMARY KEY(`msgID`)" +
                                        ")"
                            )

                            // COMMENT_TABLE is keyed by cmtID. Here notiJson and parentID are NOT
                            // NULL without defaults, so inserts must supply them.
                            execSQL(
                                "CREATE TABLE IF NOT EXISTS `COMMENT_TABLE` (" +
                                        "`cmtID` TEXT NOT NULL, " +
                                        "`contID` TEXT, " +
                                        "`contType` TEXT, " +
                                        "`created` INTEGER, " +
                                        "`modified` INTEGER, " +
                                        "`notiJson` TEXT NOT NULL, " +
                                        "`parentID` TEXT NOT NULL, " +
                                        "`reactions` TEXT, " +
                                        "`seq` TEXT, " +
                                        "`userID` TEXT NOT NULL, " +
                                        "`userName` TEXT, " +
                                        "`body` TEXT NOT NULL, " +
                                        "`rich` TEXT NOT NULL, " +
                                        "`cmtAssets` TEXT, " +
                                        "`clientID` TEXT, " +
                                        "`type` TEXT, " +
                                        "`properties` TEXT, " +
                                        "`state` INTEGER NOT NULL, " +
                                        "`uploadCount` INTEGER NOT NULL, " +
                                        "`singleUploadCount` INTEGER NOT NULL, " +
                                        "`emptyString` TEXT, " +
                                        "PRIMARY KEY(`cmtID`)" +
                                        ")"
                            )

                            // The user-action tables are rebuilt. USER_ACTION_TABLE gains
                            // enhancementList, and USER_COMMAND_TABLE swaps type for location.
                            // Rows stored under version 56 are discarded.
                            execSQL("DROP TABLE IF EXISTS `USER_ACTION_TABLE`")

                            execSQL("DROP TABLE IF EXISTS `USER_COMMAND_TABLE`")

                            execSQL(
                                "CREATE TABLE IF NOT EXISTS `USER_ACTION_TABLE` (" +
                                        "`id` TEXT NOT NULL, " +
                                        "`name` TEXT NOT NULL, " +
                                        "`appsID` TEXT NOT NULL, " +
                                        "`status` TEXT NOT NULL, " +
                                        "`created` INTEGER, " +
                                        "`modified` INTEGER, " +
                                        "`redirectURL` TEXT NOT NULL, " +
                                        "`thumbnail` TEXT NOT NULL, " +
                                        "`enhancementList` TEXT NOT NULL, " +
                                        "PRIMARY KEY(`id`)" +
                                        ")"
                            )

                            execSQL(
                                "CREATE TABLE IF NOT EXISTS `USER_COMMAND_TABLE` (" +
                                        "`id` TEXT NOT NULL, " +
                                        "`actionID` TEXT NOT NULL, " +
                                        "`name` TEXT NOT NULL, " +
                                        "`description` TEXT NOT NULL, " +
                                        "`callbackID` TEXT NOT NULL, " +
                                        "`status` TEXT NOT NULL, " +
                                        "`command` TEXT NOT NULL, " +
                                        "`hint` TEXT NOT NULL, " +
                                        "`created` INTEGER, " +
                                        "`modified` INTEGER, " +
                                        "`location` TEXT NOT NULL, " +
                                        "PRIMARY KEY(`id`)" +
                                        ")"
                            )

                        }
                    }
                },
                object : Migration(57, 58) {
                    // BOOKMARK_TABLE is dropped and recreated keyed by bookmarkID. Every other
                    // column is nullable.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("DROP TABLE IF EXISTS `BOOKMARK_TABLE`")
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `BOOKMARK_TABLE` (" +
                                "`bookmarkID` TEXT NOT NULL, " +
                                "`blockKit` TEXT, " +
                                "`content` TEXT, " +
                                "`created` INTEGER, " +
                                "`notiJson` TEXT, " +
                                "`refData` TEXT, " +
                                "`refType` TEXT, " +
                                "`seq` TEXT, " +
                                "`userID` TEXT, " +
                                "`assets` TEXT, " +
                                "`properties` TEXT, " +
                                "PRIMARY KEY(`bookmarkID`)" +
                            ")"
                        )
                    }
                },
                object : Migration(58, 59) {
                    // USER_TABLE is now keyed by keyID rather than userID, so the same userID may
                    // appear in several rows as long as their keyID values differ. Stored users
                    // are discarded.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("DROP TABLE IF EXISTS `USER_TABLE`")
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `USER_TABLE` (" +
                                "`userID` TEXT NOT NULL, " +
                                "`wsID` TEXT, " +
                                "`wsUserStatus` TEXT, " +
                                "`userName` TEXT NOT NULL, " +
                                "`email` TEXT, " +
                                "`emailID` TEXT, " +
                                "`role` TEXT, " +
                                "`created` TEXT, " +
                                "`tel` TEXT, " +
                                "`msg` TEXT, " +
                                "`department` TEXT, " +
                                "`bgColor` TEXT, " +
                                "`photo` TEXT, " +
                                "`orgPhoto` TEXT, " +
                                "`status` TEXT, " +
                                "`stealthDate` TEXT, " +
                                "`stealthDuration` TEXT, " +
                                "`mode` TEXT, " +
                                "`timezone` TEXT, " +
                                "`timeZoneAutoFlag` TEXT, " +
                                "`userType` INTEGER, " +
                                "`description` TEXT, " +
                                "`team` TEXT, " +
                                "`teamID` TEXT, " +
                                "`language` TEXT, " +
                                "`isEdu` INTEGER, " +
                                "`isPassword` INTEGER, " +
                                "`isMe` INTEGER NOT NULL, " +
                                "`groupName` TEXT, " +
                                "`joinedCustomFields` TEXT, " +
                                "`ssoType` INTEGER NOT NULL, " +
                                "`isMfaActive` INTEGER NOT NULL, " +
                                "`jobTitle` TEXT, " +
                                "`jobLevel` TEXT, " +
                                "`joinWsIds` TEXT, " +
                                "`isConnected` INTEGER NOT NULL, " +
                                "`keyID` TEXT NOT NULL, " +
                                "PRIMARY KEY(`keyID`)" +
                            ")"
                        )
                    }
                },
                object : Migration(59, 60) {
                    // BOOKMARK_TABLE is dropped here and SAVED_TABLE is created in its place. The
                    // 65 to 66 step creates BOOKMARK_TABLE again. `values` is quoted because
                    // VALUES is an SQL keyword.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("DROP TABLE IF EXISTS `BOOKMARK_TABLE`")
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `SAVED_TABLE` (" +
                                "`bookMarkID` TEXT NOT NULL, " +
                                "`bookmarkType` TEXT NOT NULL, " +
                                "`userID` TEXT NOT NULL, " +
                                "`created` INTEGER, " +
                                "`title` TEXT NOT NULL, " +
                                "`rich` TEXT, " +
                                "`switLink` TEXT NOT NULL,  " +

                                "`attachmentValues` TEXT NOT NULL,  " +

                                "`values` TEXT NOT NULL, " +
                                "`wsID` TEXT NOT NULL, " +
                                "PRIMARY KEY(`bookMarkID`)" +
                            ")"
                        )
                    }
                },
                object : Migration(60, 61) {
                    // COMPANY_TABLE is rebuilt keyed by keyID, with userID, email and token added.
                    // The same cmpID may therefore appear in several rows, and stored companies
                    // are discarded.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("DROP TABLE IF EXISTS `COMPANY_TABLE`")
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `COMPANY_TABLE` (" +
                                "`keyID` TEXT NOT NULL, " +
                                "`cmpID` TEXT NOT NULL, " +
                                "`cmpName` TEXT, " +
                                "`groupDomain` TEXT NOT NULL, " +
                                "`loginType` INTEGER NOT NULL, " +
                                "`saml` TEXT NOT NULL, " +
                                "`signupMode` INTEGER NOT NULL, " +
                                "`signupDomain` TEXT NOT NULL, " +
                                "`cmpImgPath` TEXT NOT NULL, " +
                                "`cmpBGColor` TEXT NOT NULL, " +
                                "`wsPermission` TEXT NOT NULL, " +
                                "`billStatus` INTEGER NOT NULL, " +
                                "`guestInfo` TEXT NOT NULL, " +
                                "`plugins` TEXT NOT NULL, " +
                                "`userID` TEXT NOT NULL, " +
                                "`email` TEXT NOT NULL, " +
                                "`token` TEXT NOT NULL, " +
                                "PRIMARY KEY(`keyID`)" +
                            ")"
                        )
                    }
                },
                object : Migration(61, 62) {
                    // notificationHistory gets the literal default written in the statement for
                    // companies already stored.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "ALTER TABLE COMPANY_PROPERTY_TABLE " +
                                "ADD COLUMN `notificationHistory` TEXT NOT NULL DEFAULT 'N'"
                        )
                    }
                },
                object : Migration(62, 63) {
                    // Adds two columns to ACCOUNT_USER_TABLE: isPassword is nullable, and
                    // isMfaActive defaults to 0.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                        "ALTER TABLE ACCOUNT_USER_TABLE " +
                                "ADD COLUMN `isPassword` INTEGER"
                        )

                        database.execSQL(
                            "ALTER TABLE ACCOUNT_USER_TABLE " +
                                "ADD COLUMN `isMfaActive` INTEGER NOT NULL DEFAULT 0"
                        )
                    }
                },
                object : Migration(63, 64) {
                    // NOTIFICATION_TABLE is dropped and recreated, keyed by notificationId at this
                    // version. `offset` is quoted because OFFSET is an SQL keyword.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("DROP TABLE IF EXISTS `NOTIFICATION_TABLE`")
                        database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `NOTIFICATION_TABLE` (" +
                                "`notificationId` TEXT NOT NULL, " +
                                "`offset` TEXT, " +
                                "`body` TEXT, " +
                                "`notiCode` TEXT NOT NULL, " +
                                "`date` INTEGER NOT NULL, " +
                                "`creator` TEXT, " +
                                "`groupID` TEXT NOT NULL, " +
                                "`groupNotificationCount` INTEGER NOT NULL, " +
                                "`refData` TEXT NOT NULL, " +
                                "`location` TEXT NOT NULL, " +
                                "`readStatus` TEXT NOT NULL, " +
                                "`templates` TEXT NOT NULL, " +
                                "`filterType` TEXT NOT NULL, " +
                                "`headers` TEXT, " +
                                "`type` INTEGER, " +
                                "`isExpanded` INTEGER NOT NULL, " +
                                "`isParent` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`notificationId`)" +
                            ")"
                        )
                    }
                },
                object : Migration(64, 65) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        // The statements in this step match those of the 56 to 57 step. Its effect
                        // is to drop and recreate those six tables with the same columns, which
                        // empties them.
                        database.apply {
                            execSQL("DROP TABLE IF EXISTS `CHAT_TABLE`")
                            execSQL("DROP TABLE IF EXISTS `PIN_CHAT_TABLE`")
                            execSQL("DROP TABLE IF EXISTS `IDEA_TABLE`")
                            execSQL("DROP TABLE IF EXISTS `COMMENT_TABLE`")

                            execSQL(
                                "CREATE TABLE IF NOT EXISTS `CHAT_TABLE` (" +
                                        "`msgID` TEXT NOT NULL, " +
                                        "`chID` TEXT, " +
                                        "`userName` TEXT NOT NULL, " +
                                        "`userID` TEXT NOT NULL, " +
                                        "`contID` TEXT NOT NULL, " +
                                        "`originMsgID` TEXT NOT NULL, " +
                                        "`created` INTEGER, " +
                                        "`modified` INTEGER, " +
                                        "`contType` TEXT NOT NULL, " +
                                        "`notiJson` TEXT, " +
                                        "`rich` TEXT NOT NULL, " +
                                        "`body` TEXT NOT NULL, " +
                                        "`isBookmark` INTEGER NOT NULL, " +
                                        "`pinID` TEXT NOT NULL, " +
                                        "`chatAssets` TEXT, " +
                                        "`ogs` TEXT, " +
                                        "`approvals` TEXT, " +
                                        "`mails` TEXT, " +
                                        "`msgCmtCnt` INTEGER NOT NULL, " +
                                        "`seq` TEXT NOT NULL, " +
                                        "`reactions` TEXT NOT NULL, " +
                                        "`clientID` TEXT NOT NULL, " +
                                        "`chatType` TEXT NOT NULL, " +
                                        "`isOutcome` INTEGER NOT NULL, " +
                                        "`messages` TEXT, " +
                                        "`backlogs` TEXT, " +
                                        "`chName` TEXT NOT NULL, " +
                                        "`wsID` TEXT NOT NULL, " +
                                        "`wsName` TEXT NOT NULL, " +
                                        "`notiMention` TEXT NOT NULL, " +
                                        "`isPin` INTEGER NOT NULL, " +
                                        "`attachments` TEXT, " +
                                        "`blockkitType` TEXT NOT NULL, " +
                                        "`properties` TEXT, " +
                                        "`state` INTEGER NOT NULL, " +
                                        "`isDelete` INTEGER NOT NULL, " +
                                        "`isValviDex` INTEGER NOT NULL, " +
                                        "`okrs` TEXT, " +
                                        "`customAttaches` TEXT, " +
                                        "`uploadCount` INTEGER NOT NULL, " +
                                        "`singleUploadCount` INTEGER NOT NULL, " +
                                        "`emptyString` TEXT NOT NULL, " +
                                        "PRIMARY KEY(`msgID`)" +
                                        ")"
                            )

                            execSQL(
                                "CREATE TABLE IF NOT EXISTS `PIN_CHAT_TABLE` (" +
                                        "`id` TEXT NOT NULL, " +
                                        "`msgID` TEXT NOT NULL, " +
                                        "`chID` TEXT, " +
                                        "`userName` TEXT NOT NULL, " +
                                        "`userID` TEXT NOT NULL, " +
                                        "`contID` TEXT NOT NULL, " +
                                        "`originMsgID` TEXT NOT NULL, " +
                                        "`created` INTEGER, " +
                                        "`modified` INTEGER, " +
                                        "`contType` TEXT NOT NULL, " +
                                        "`notiJson` TEXT, " +
                                        "`rich` TEXT NOT NULL, " +
                                        "`body` TEXT NOT NULL, " +
                                        "`isBookmark` INTEGER NOT NULL, " +
                                        "`pinID` TEXT NOT NULL, " +
                                        "`chatAssets` TEXT, " +
                                        "`ogs` TEXT, " +
                                        "`approvals` TEXT, " +
                                        "`mails` TEXT, " +
                                        "`msgCmtCnt` INTEGER NOT NULL, " +
                                        "`seq` TEXT NOT NULL, " +
                                        "`reactions` TEXT NOT NULL, " +
                                        "`clientID` TEXT NOT NULL, " +
                                        "`chatType` TEXT NOT NULL, " +
                                        "`isOutcome` INTEGER NOT NULL, " +
                                        "`messages` TEXT, " +
                                        "`backlogs` TEXT, " +
                                        "`chName` TEXT NOT NULL, " +
                                        "`wsID` TEXT NOT NULL, " +
                                        "`wsName` TEXT NOT NULL, " +
                                        "`notiMention` TEXT NOT NULL, " +
                                        "`isPin` INTEGER NOT NULL, " +
                                        "`attachments` TEXT, " +
                                        "`blockkitType` TEXT NOT NULL, " +
                                        "`properties` TEXT, " +
                                        "`state` INTEGER NOT NULL, " +
                                        "`isDelete` INTEGER NOT NULL, " +
                                        "`isValviDex` INTEGER NOT NULL, " +
                                        "`okrs` TEXT, " +
                                        "`customAttaches` TEXT, " +
                                        "`uploadCount` INTEGER NOT NULL, " +
                                        "`singleUploadCount` INTEGER NOT NULL, " +
                                        "`emptyString` TEXT NOT NULL, " +
                                        "PRIMARY KEY(`id`)" +
                                        ")"
                            )

                            execSQL(
                                "CREATE TABLE IF NOT EXISTS `IDEA_TABLE` (" +
                                        "`msgID` TEXT NOT NULL, " +
                                        "`rich` TEXT NOT NULL, " +
                                        "`body` TEXT NOT NULL, " +
                                        "`isBookmark` INTEGER NOT NULL, " +
                                        "`ideaAssets` TEXT, " +
                                        "`chID` TEXT, " +
                                        "`contID` TEXT, " +
                                        "`contType` TEXT, " +
                                        "`created` INTEGER, " +
                                        "`modified` INTEGER, " +
                                        "`cmtCount` INTEGER NOT NULL, " +
                                        "`notiJson` TEXT, " +
                                        "`ogs` TEXT, " +
                                        "`originMsgID` TEXT, " +
                                        "`pinID` TEXT, " +
                                        "`reactions` TEXT, " +
                                        "`seq` TEXT, " +
                                        "`userID` TEXT NOT NULL, " +
                                        "`userName` TEXT, " +
                                        "`wsID` TEXT, " +
                                        "`properties` TEXT, " +
                                        "PRIMARY KEY(`msgID`)" +
                                        ")"
                            )

                            execSQL(
                                "CREATE TABLE IF NOT EXISTS `COMMENT_TABLE` (" +
                                        "`cmtID` TEXT NOT NULL, " +
                                        "`contID` TEXT, " +
                                        "`contType` TEXT, " +
                                        "`created` INTEGER, " +
                                        "`modified` INTEGER, " +
                                        "`notiJson` TEXT NOT NULL, " +
                                        "`parentID` TEXT NOT NULL, " +
                                        "`reactions` TEXT, " +
                                        "`seq` TEXT, " +
                                        "`userID` TEXT NOT NULL, " +
                                        "`userName` TEXT, " +
                                        "`body` TEXT NOT NULL, " +
                                        "`rich` TEXT NOT NULL, " +
                                        "`cmtAssets` TEXT, " +
                                        "`clientID` TEXT, " +
                                        "`type` TEXT, " +
                                        "`properties` TEXT, " +
                                        "`state` INTEGER NOT NULL, " +
                                        "`uploadCount` INTEGER NOT NULL, " +
                                        "`singleUploadCount` INTEGER NOT NULL, " +
                                        "`emptyString` TEXT, " +
                                        "PRIMARY KEY(`cmtID`)" +
                                        ")"
                            )

                            execSQL("DROP TABLE IF EXISTS `USER_ACTION_TABLE`")

                            execSQL("DROP TABLE IF EXISTS `USER_COMMAND_TABLE`")

                            execSQL(
                                "CREATE TABLE IF NOT EXISTS `USER_ACTION_TABLE` (" +
                                        "`id` TEXT NOT NULL, " +
                                        "`name` TEXT NOT NULL, " +
                                        "`appsID` TEXT NOT NULL, " +
                                        "`status` TEXT NOT NULL, " +
                                        "`created` INTEGER, " +
                                        "`modified` INTEGER, " +
                                        "`redirectURL` TEXT NOT NULL, " +
                                        "`thumbnail` TEXT NOT NULL, " +
                                        "`enhancementList` TEXT NOT NULL, " +
                                        "PRIMARY KEY(`id`)" +
                                        ")"
                            )

                            execSQL(
                                "CREATE TABLE IF NOT EXISTS `USER_COMMAND_TABLE` (" +
                                        "`id` TEXT NOT NULL, " +
                                        "`actionID` TEXT NOT NULL, " +
                                        "`name` TEXT NOT NULL, " +
                                        "`description` TEXT NOT NULL, " +
                                        "`callbackID` TEXT NOT NULL, " +
                                        "`status` TEXT NOT NULL, " +
                                        "`command` TEXT NOT NULL, " +
                                        "`hint` TEXT NOT NULL, " +
                                        "`created` INTEGER, " +
                                        "`modified` INTEGER, " +
                                        "`location` TEXT NOT NULL, " +
                                        "PRIMARY KEY(`id`)" +
                                        ")"
                            )
                        }
                    }
                },
                object : Migration(65, 66) {
                    // Recreates BOOKMARK_TABLE, which was dropped in the 59 to 60 step, with the
                    // same columns it had at version 58.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("DROP TABLE IF EXISTS `BOOKMARK_TABLE`")
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `BOOKMARK_TABLE` (" +
                                "`bookmarkID` TEXT NOT NULL, " +
                                "`blockKit` TEXT, " +
                                "`content` TEXT, " +
                                "`created` INTEGER, " +
                                "`notiJson` TEXT, " +
                                "`refData` TEXT, " +
                                "`refType` TEXT, " +
                                "`seq` TEXT, " +
                                "`userID` TEXT, " +
                                "`assets` TEXT, " +
                                "`properties` TEXT, " +
                                "PRIMARY KEY(`bookmarkID`)" +
                            ")"
                        )
                    }
                },
                object : Migration(66, 67) {
                    // Adds constraints to COMPANY_TABLE with an empty default. The copy in the 68
                    // to 69 step selects this column by name, so this step must run before that
                    // one.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "ALTER TABLE COMPANY_TABLE " +
                                "ADD COLUMN `constraints` TEXT NOT NULL DEFAULT ''"
                        )
                    }
                },
                object : Migration(67, 68) {
                    // Adds plan to COMPANY_TABLE. The rebuild in the next step does not list plan,
                    // so the column is removed again on upgrade to 69.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "ALTER TABLE COMPANY_TABLE " +
                                "ADD COLUMN `plan` TEXT NOT NULL DEFAULT ''"
                        )
                    }
                },
                object : Migration(68, 69) {
                    // COMPANY_TABLE is rebuilt through COMPANY_TABLE_BAK with exactly the columns
                    // Room expects at version 69. Every listed column must already exist in the
                    // old table for the copy to work.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `COMPANY_TABLE_BAK` (" +
                                "`keyID` TEXT NOT NULL, " +
                                "`cmpID` TEXT NOT NULL, " +
                                "`cmpName` TEXT, " +
                                "`groupDomain` TEXT NOT NULL, " +
                                "`loginType` INTEGER NOT NULL, " +
                                "`saml` TEXT NOT NULL, " +
                                "`signupMode` INTEGER NOT NULL, " +
                                "`signupDomain` TEXT NOT NULL, " +
                                "`cmpImgPath` TEXT NOT NULL, " +
                                "`cmpBGColor` TEXT NOT NULL, " +
                                "`wsPermission` TEXT NOT NULL, " +
                                "`billStatus` INTEGER NOT NULL, " +
                                "`guestInfo` TEXT NOT NULL, " +
                                "`plugins` TEXT NOT NULL, " +
                                "`userID` TEXT NOT NULL, " +
                                "`email` TEXT NOT NULL, " +
                                "`token` TEXT NOT NULL, " +
                                "`constraints` TEXT NOT NULL, " +
                                "PRIMARY KEY(`keyID`))",
                        )

                        // The copy is positional: each selected column fills the column at the
                        // same position in COMPANY_TABLE_BAK. Adding a column to the CREATE above
                        // means adding it in the same place here. A NULL in any column declared
                        // NOT NULL makes the insert fail.
                        database.execSQL(
                            "INSERT INTO `COMPANY_TABLE_BAK` " +
                                "SELECT " +
                                    "keyID, " +
                                    "cmpID, " +
                                    "cmpName, " +
                                    "groupDomain, " +
                                    "loginType, " +
                                    "saml, " +
                                    "signupMode, " +
                                    "signupDomain, " +
                                    "cmpImgPath, " +
                                    "cmpBGColor, " +
                                    "wsPermission, " +
                                    "billStatus, " +
                                    "guestInfo, " +
                                    "plugins, " +
                                    "userID, " +
                                    "email, " +
                                    "token, " +
                                    "constraints " +
                                "FROM `COMPANY_TABLE`",
                        )

                        // The drop and the rename run only after the copy, so company rows
                        // survive. The rebuilt table takes back the name COMPANY_TABLE.
                        database.execSQL("DROP TABLE IF EXISTS `COMPANY_TABLE`")
                        database.execSQL("ALTER TABLE `COMPANY_TABLE_BAK` RENAME to `COMPANY_TABLE`")

                        // Adds wsID to TASK_TABLE, and existing tasks get the empty default.
                        database.execSQL(
                            "ALTER TABLE TASK_TABLE " +
                                "ADD COLUMN `wsID` TEXT NOT NULL DEFAULT ''",
                        )

                    }
                },
                object : Migration(69, 70) {
                    // EMOJI_TABLE is recreated with defaults on its text columns, and stored
                    // custom emoji are discarded.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("DROP TABLE IF EXISTS `EMOJI_TABLE`")
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `EMOJI_TABLE` (" +
                                "`emojiID` TEXT NOT NULL DEFAULT '', " +
                                "`name` TEXT NOT NULL DEFAULT '', " +
                                "`image` TEXT NOT NULL DEFAULT '', " +
                                "`userID` TEXT NOT NULL DEFAULT '', " +
                                "`created` INTEGER, " +
                                "`cmpID` TEXT NOT NULL DEFAULT '', " +
                                "PRIMARY KEY(`emojiID`)" +
                            ")",
                        )

                        // RECENT_EMOJI_TABLE loses its wsID column through this drop and recreate.
                        // Recent emoji are discarded.
                        database.execSQL("DROP TABLE IF EXISTS `RECENT_EMOJI_TABLE`")
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `RECENT_EMOJI_TABLE` (" +
                                "`emojiID` TEXT NOT NULL, " +
                                "`name` TEXT NOT NULL, " +
                                "`image` TEXT NOT NULL, " +
                                "`type` TEXT NOT NULL, " +
                                "`timeStamp` INTEGER NOT NULL, " +
                                "PRIMARY KEY(`emojiID`)" +
                            ")",
                        )
                    }

                },
                object : Migration(70, 71) {
                    // Adds notificationUnread to NOTI_MENTION_UNREAD_TABLE, defaulting to 0 for
                    // rows already stored.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "ALTER TABLE NOTI_MENTION_UNREAD_TABLE " +
                            "ADD COLUMN `notificationUnread` INTEGER NOT NULL DEFAULT 0"
                        )
                    }
                },
                object : Migration(71, 72) {
                    // Adds isRead to NOTIFICATION_TABLE. The 73 to 74 step then drops this table,
                    // so the column only matters to files stopping at versions 72 or 73.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "ALTER TABLE NOTIFICATION_TABLE " +
                                "ADD COLUMN `isRead` INTEGER NOT NULL DEFAULT 0"
                        )
                    }
                },
                object : Migration(72, 73) {
                    // USER_ACTION_REF_TABLE is rebuilt keyed by pk instead of wsID. Its rows are
                    // discarded.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("DROP TABLE IF EXISTS `USER_ACTION_REF_TABLE`")
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `USER_ACTION_REF_TABLE` (" +
                                "`pk` TEXT NOT NULL, " +
                                "`actionIDs` TEXT NOT NULL, " +
                                "PRIMARY KEY(`pk`)" +
                            ")",
                        )

                    }
                },
                object : Migration(73, 74) {
                    // The drop directly above lets the CREATE without IF NOT EXISTS succeed.
                    // NOTIFICATION_TABLE is now keyed by groupID, so it holds at most one row per
                    // group.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("DROP TABLE IF EXISTS `NOTIFICATION_TABLE`")
                        database.execSQL(
                            "CREATE TABLE `NOTIFICATION_TABLE` (" +
                                "`notificationId` TEXT NOT NULL, " +
                                "`offset` TEXT, " +
                                "`body` TEXT, " +
                                "`notiCode` TEXT NOT NULL, " +
                                "`date` INTEGER NOT NULL, " +
                                "`creator` TEXT, " +
                                "`groupID` TEXT NOT NULL, " +
                                "`groupNotificationCount` INTEGER NOT NULL, " +
                                "`refData` TEXT NOT NULL, " +
                                "`location` TEXT NOT NULL, " +
                                "`readStatus` TEXT NOT NULL, " +
                                "`templates` TEXT NOT NULL, " +
                                "`filterType` TEXT NOT NULL, " +
                                "`headers` TEXT, " +
                                "`type` INTEGER, " +
                                "`isExpanded` INTEGER NOT NULL, " +
                                "`isParent` INTEGER NOT NULL, " +
                                "`isRead` INTEGER NOT NULL, " +
                                "`companyID` TEXT NOT NULL DEFAULT 0, PRIMARY KEY(`groupID`)" +
                            ")"
                        )

                        // CHILD_NOTIFICATION_TABLE is keyed by notificationId, so several rows can
                        // share one groupID. This table is new at version 74.
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `CHILD_NOTIFICATION_TABLE` (" +
                                "`notificationId` TEXT NOT NULL, " +
                                "`offset` TEXT, " +
                                "`body` TEXT, " +
                                "`notiCode` TEXT NOT NULL, " +
                                "`date` INTEGER NOT NULL, " +
                                "`creator` TEXT, " +
                                "`groupID` TEXT NOT NULL, " +
                                "`groupNotificationCount` INTEGER NOT NULL, " +
                                "`refData` TEXT NOT NULL, " +
                                "`location` TEXT NOT NULL, " +
                                "`readStatus` TEXT NOT NULL, " +
                                "`templates` TEXT NOT NULL, " +
                                "`filterType` TEXT NOT NULL, " +
                                "`headers` TEXT, " +
                                "`type` INTEGER, " +
                                "`isExpanded` INTEGER NOT NULL, " +
                                "`isParent` INTEGER NOT NULL, " +
                                "`isRead` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`notificationId`)" +
                            ")"
                        )

                        // Adds offset to SAVED_TABLE, with an empty default for saved items
                        // already stored.
                        database.execSQL(
                            "ALTER TABLE `SAVED_TABLE` " +
                                    "ADD COLUMN `offset` TEXT NOT NULL DEFAULT ''"
                        )
                    }
                },
                object : Migration(74, 75) {
                    // Adds isNavigable, defaulting to 0, to both notification tables created in
                    // the previous step.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "ALTER TABLE NOTIFICATION_TABLE " +
                                    "ADD COLUMN `isNavigable` INTEGER NOT NULL DEFAULT 0"
                        )

                        database.execSQL(
                            "ALTER TABLE CHILD_NOTIFICATION_TABLE " +
                                    "ADD COLUMN `isNavigable` INTEGER NOT NULL DEFAULT 0"
                        )
                    }
                },
                object : Migration(75, 76) {
                    // NOTIFICATION_FILTER_SORT_TABLE is keyed by the integer isUnread, so it holds
                    // at most one row per distinct isUnread value.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("DROP TABLE IF EXISTS `NOTIFICATION_FILTER_SORT_TABLE`")
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `NOTIFICATION_FILTER_SORT_TABLE` (" +
                                "`isUnread` INTEGER NOT NULL, " +
                                "`notificationFilters` TEXT, " +
                                "`categoryInfo` TEXT, " +
                                "PRIMARY KEY(`isUnread`)" +
                            ")"
                        )

                        // Adds subscription to COMPANY_TABLE with an empty default for companies
                        // already stored.
                        database.execSQL(
                            "ALTER TABLE COMPANY_TABLE " +
                                "ADD COLUMN `subscription` TEXT NOT NULL DEFAULT ''"
                        )
                    }
                },
                object : Migration(76, 77) {
                    // Adds convertedName to DM_ROOM_TABLE; existing rooms get the empty default.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "ALTER TABLE DM_ROOM_TABLE " +
                                    "ADD COLUMN `convertedName` TEXT NOT NULL DEFAULT ''"
                        )
                    }
                },
                object : Migration(77, 78) {
                    // Both notification tables are rebuilt, and date becomes TEXT where it was
                    // INTEGER. Stored notifications are discarded. The drop lets the CREATE
                    // without IF NOT EXISTS succeed.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("DROP TABLE IF EXISTS `NOTIFICATION_TABLE`")
                        database.execSQL(
                            "CREATE TABLE `NOTIFICATION_TABLE` (" +
                                "`notificationId` TEXT NOT NULL, " +
                                "`offset` TEXT, " +
                                "`body` TEXT, " +
                                "`notiCode` TEXT NOT NULL, " +
                                "`date` TEXT NOT NULL, " +
                                "`creator` TEXT, " +
                                "`groupID` TEXT NOT NULL, " +
                                "`groupNotificationCount` INTEGER NOT NULL, " +
                                "`refData` TEXT NOT NULL, " +
                                "`location` TEXT NOT NULL, " +
                                "`readStatus` TEXT NOT NULL, " +
                                "`templates` TEXT NOT NULL, " +
                                "`filterType` TEXT NOT NULL, " +
                                "`headers` TEXT, " +
                                "`type` INTEGER, " +
                                "`isExpanded` INTEGER NOT NULL, " +
                                "`isParent` INTEGER NOT NULL, " +
                                "`isRead` INTEGER NOT NULL, " +
                                "`companyID` TEXT NOT NULL DEFAULT 0, " +
                                "`isNavigable` INTEGER NOT NULL DEFAULT 0, " +
                                "PRIMARY KEY(`groupID`)" +
                            ")"
                        )

                        database.execSQL("DROP TABLE IF EXISTS `CHILD_NOTIFICATION_TABLE`")
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `CHILD_NOTIFICATION_TABLE` (" +
                                "`notificationId` TEXT NOT NULL, " +
                                "`offset` TEXT, " +
                                "`body` TEXT, " +
                                "`notiCode` TEXT NOT NULL, " +
                                "`date` TEXT NOT NULL, " +
                                "`creator` TEXT, " +
                                "`groupID` TEXT NOT NULL, " +
                                "`groupNotificationCount` INTEGER NOT NULL, " +
                                "`refData` TEXT NOT NULL, " +
                                "`location` TEXT NOT NULL, " +
                                "`readStatus` TEXT NOT NULL, " +
                                "`templates` TEXT NOT NULL, " +
                                "`filterType` TEXT NOT NULL, " +
                                "`headers` TEXT, " +
                                "`type` INTEGER, " +
                                "`isExpanded` INTEGER NOT NULL, " +
                                "`isParent` INTEGER NOT NULL, " +
                                "`isRead` INTEGER NOT NULL DEFAULT 0, " +
                                "`isNavigable` INTEGER NOT NULL DEFAULT 0, " +
                                "PRIMARY KEY(`notificationId`)" +
                            ")"
                        )
                    }
                },
                object : Migration(78, 79) {
                    // TASK_TABLE is rebuilt again, and followers and assignees become nullable.
                    // Stored tasks are discarded once more.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("DROP TABLE IF EXISTS `TASK_TABLE`")
                        database.execSQL(
                            "CREATE TABLE IF NOT EXISTS `TASK_TABLE` (" +
                                "`taskID` TEXT NOT NULL, " +
                                "`taskTitle` TEXT NOT NULL, " +
                                "`taskDesc` TEXT NOT NULL, " +
                                "`taskColor` TEXT NOT NULL, " +
                                "`taskStart` INTEGER, " +
                                "`taskEnd` INTEGER, " +
                                "`taskStatus` TEXT NOT NULL, " +
                                "`created` INTEGER, " +
                                "`assigneeID` TEXT NOT NULL, " +
                                "`assetCnt` INTEGER NOT NULL, " +
                                "`isBookmark` INTEGER NOT NULL, " +
                                "`checkListAllCnt` INTEGER NOT NULL, " +
                                "`checkListDoneCnt` INTEGER NOT NULL, " +
                                "`columnID` TEXT NOT NULL, " +
                                "`columnName` TEXT NOT NULL, " +
                                "`commentCnt` INTEGER NOT NULL, " +
                                "`followers` TEXT, " +
                                "`priority` TEXT NOT NULL, " +
                                "`prjID` TEXT NOT NULL, " +
                                "`prjName` TEXT NOT NULL, " +
                                "`tagList` TEXT NOT NULL, " +
                                "`thumbnail` TEXT NOT NULL, " +
                                "`userID` TEXT NOT NULL, " +
                                "`isFollow` INTEGER NOT NULL, " +
                                "`taskBlockKit` TEXT NOT NULL, " +
                                "`recurring` TEXT, " +
                                "`customFields` TEXT NOT NULL, " +
                                "`assignees` TEXT, " +
                                "`isSub` INTEGER NOT NULL, " +
                                "`parentID` TEXT NOT NULL, " +
                                "`subtaskCount` INTEGER NOT NULL, " +
                                "`statusID` TEXT NOT NULL, " +
                                "`startDate` INTEGER, " +
                                "`endDate` INTEGER, " +
                                "`isTime` INTEGER NOT NULL, " +
                                "`status` TEXT, " +
                                "`cmt` TEXT NOT NULL, " +
                                "`wsID` TEXT NOT NULL, " +
                                "PRIMARY KEY(`taskID`)" +
                            ")"
                        )
                    }
                },
                object : Migration(79, 80) {
                    // Adds notiTypeByMobile to CHANNEL_TABLE and PROJECT_TABLE as nullable text.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "ALTER TABLE CHANNEL_TABLE " +
                                "ADD COLUMN `notiTypeByMobile` TEXT"
                        )

                        database.execSQL(
                            "ALTER TABLE PROJECT_TABLE " +
                                    "ADD COLUMN `notiTypeByMobile` TEXT"
                        )
                    }
                },
                object : Migration(80, 81) {
                    // Adds deletedAt to EMOJI_TABLE with an empty default.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "ALTER TABLE EMOJI_TABLE " +
                                    "ADD COLUMN `deletedAt` TEXT NOT NULL DEFAULT ''"
                        )
                    }
                },
                object : Migration(81, 82) {
                    // Adds sharedInfo to FILE_GALLERY_ASSET_TABLE and ASSET_TABLE as nullable
                    // text.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL(
                            "ALTER TABLE FILE_GALLERY_ASSET_TABLE " +
                                    "ADD COLUMN `sharedInfo` TEXT"
                        )
                        database.execSQL(
                            "ALTER TABLE ASSET_TABLE " +
                                "ADD COLUMN `sharedInfo` TEXT"
                        )
                    }
                },
                object : Migration(82, 83) {
                    // The last step in the chain. A later schema change continues with a
                    // Migration(83, 84) added to this array. Room picks migrations by their start
                    // and end versions, not by their position in the array.
                    override fun migrate(database: SupportSQLiteDatabase) {
                        database.execSQL("ALTER TABLE SIMPLE_TASK_COLUMN_TABLE ADD COLUMN `taskCount` INTEGER")
                    }
                }
        )
        /**
         * Evaluated once, when the companion initialises. When it is false, neither encrypt nor
         * rekey runs, and buildDatabase() passes a null factory, so Room opens the file with its
         * default helper.
         */
        private val encryptionEnabled = SwitApplication.appContextHelper.isReleaseService()

        /**
         * Returns the key bytes from the same two sources, in the same order, that buildDatabase()
         * uses, so a file encrypted with these bytes opens with the factory built later. It
         * returns null when both the preference and android_id are null or empty.
         */
        private fun derivePasswordBytes(): ByteArray? {
            // The prefcompat Pref returns the given default when nothing is stored under the key,
            // so a missing value and an empty one take the same branch.
            var passWord = Pref.getString("DB_PASS_WORD", "")
            if (passWord == null || passWord.length == 0)
                passWord = Settings.Secure.getString(
                    SwitApplication.appContextHelper.getInstance().getContentResolver(),
                    "android_id"
                )
            if (passWord == null || passWord.length == 0) return null
            // SQLiteDatabase.getBytes() converts the characters into the byte array that SQLCipher
            // and SafeHelperFactory accept as a passphrase.
            return SQLiteDatabase.getBytes(passWord.toCharArray())
        }

        /**
         * Configures and builds the Room database. It applies the optional SQLCipher factory, the
         * migration chain and the destructive fallback, then assigns passwordBytes as a side
         * effect. getInstance() calls it only while holding the lock.
         */
        private fun buildDatabase(context: Context): AppDatabase {
            val builder = Room.databaseBuilder(
                context,
                AppDatabase::class.java, "SWIT_DATA_BASE"
            )
            // The preference is read here, before getInstance() may clear it in the rekey path.
            // The factory therefore uses the stored value when one exists.
            var passWord = Pref.getString("DB_PASS_WORD", "")
            if (passWord == null || passWord.length == 0)
                passWord = Settings.Secure.getString(
                    SwitApplication.appContextHelper.getInstance().getContentResolver(),
                    "android_id"
                )
            var factory: SafeHelperFactory? = null
            // Trace: a release build with an empty preference and a non-empty android_id gets a
            // factory keyed with android_id's bytes. A non-release build, or one where both
            // sources are empty, keeps factory null.
            if (!(passWord == null || passWord.length == 0) && encryptionEnabled) {
                // Any exception while converting the key is swallowed. factory stays null in that
                // case, and passwordBytes keeps whatever value it had before.
                try {
                    val passArr = passWord.toCharArray()
                    // Overwrites the shared passwordBytes, so after a build the companion holds
                    // the bytes the current factory uses.
                    passwordBytes = SQLiteDatabase.getBytes(passArr)
                    passwordBytes?.let {
                        factory = SafeHelperFactory(it)
                    }
                } catch (e: Exception) {
                    // Without key bytes the database opens without a cipher factory
                }
            }
            // Room accepts a null factory and then falls back to its default open helper, so the
            // same builder call covers both encrypted and plain builds.
            builder.openHelperFactory(factory)

            // Registers every step from 19 to 83. Room applies the consecutive steps from the
            // file's stored version up to the declared one.
            builder.addMigrations(*migrations)

            // When Room finds no migration path from the file's version, this makes it drop and
            // recreate all tables instead of throwing. Files below version 19, or with a gap in
            // the chain, lose their data rather than failing to open.
            builder.fallbackToDestructiveMigration()
            // Repositories read some blocking DAO methods on the main thread (TaskRepo.combineDataSet).
            builder.allowMainThreadQueries()
            // build() does not open the file. The first query, or the writableDatabase read in
            // getInstance()'s rekey path, opens it and runs any migrations.
            return builder.build()
        }

        /**
         * Closes and forgets the database and resets the signed-in state that goes with it. The
         * next getInstance() probes the file and builds a new instance. passwordBytes is left as
         * it is.
         */
        fun clearDatabase() {
            // With no instance, the method returns before clearing the token, preferences or
            // cache. Those steps run only while a database instance exists.
            if (instance == null) return
            // Closing first releases the open connection before the reference is dropped, so no
            // open handle is left on an instance nobody can reach any more.
            if (instance != null && instance!!.isOpen) {
                instance?.close()
            }
            // Setting null makes the next call to `getInstance()` probe and build again.
            instance = null
            // After the database reference is gone, the stored token, the user preferences and the
            // company preferences are removed, the file cache is cleared and the app's modules are
            // initialised again, in that order.
            AccessToken.clearToken()
            User.clearUserPreference()
            Company.removeSharedPref()
            FileUtils.clearCache(SwitApplication.appContextHelper.getInstance())
            SwitApplication.appContextHelper.getInstance().initModules()
        }

        /**
         * Unlike clearDatabase this keeps the instance, so later calls to `getInstance()` return the
         * same object.
         */
        fun closeDatabase() {
            // Does nothing when no instance exists. The instance is not set to null, so
            // getInstance() skips the probe, encrypt and rekey steps and returns this same closed
            // object.
            instance?.close()
        }
    }
}
