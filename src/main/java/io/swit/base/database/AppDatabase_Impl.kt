/*
 * Supplies the Room database behind AppDatabase: it builds each DAO implementation on first use,
 * creates or drops the tables in CREATE_TABLE_QUERIES, and can empty every table on demand. Each
 * DAO accessor reads a cached field first and only on a miss takes a lock on the database object,
 * builds the implementation and passes this database to it, so every DAO works against one shared
 * database instance. createOpenHelper connects RoomOpenHelper to SQLite: a new file gets
 * createAllTables, and every open stores the connection and prepares the invalidation tracker
 * before builder callbacks run. clearAllTables and createInvalidationTracker name the same tables
 * in the same order, and CREATE_TABLE_QUERIES creates that same set, so a new table needs an entry
 * in all three places.
 */
package io.swit.base.database

import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import io.swit.base.database.model.AccountUserDao
import io.swit.base.database.model.AccountUserDao_Impl
import io.swit.base.database.model.AppDao
import io.swit.base.database.model.AppDao_Impl
import io.swit.base.database.model.ApprovalDAO
import io.swit.base.database.model.ApprovalDAO_Impl
import io.swit.base.database.model.ApprovalHistoryDao
import io.swit.base.database.model.ApprovalHistoryDao_Impl
import io.swit.base.database.model.ApprovalSearchHistoryDAO
import io.swit.base.database.model.ApprovalSearchHistoryDAO_Impl
import io.swit.base.database.model.ApprovalTemplateDAO
import io.swit.base.database.model.ApprovalTemplateDAO_Impl
import io.swit.base.database.model.AssetDAO
import io.swit.base.database.model.AssetDAO_Impl
import io.swit.base.database.model.AttachedMailDAO
import io.swit.base.database.model.AttachedMailDAO_Impl
import io.swit.base.database.model.AttachmentDAO
import io.swit.base.database.model.AttachmentDAO_Impl
import io.swit.base.database.model.AuditLogDAO
import io.swit.base.database.model.AuditLogDAO_Impl
import io.swit.base.database.model.BoxDao
import io.swit.base.database.model.BoxDao_Impl
import io.swit.base.database.model.BrowseChannelDAO
import io.swit.base.database.model.BrowseChannelDAO_Impl
import io.swit.base.database.model.BrowseDmSearchHistoryDao
import io.swit.base.database.model.BrowseDmSearchHistoryDao_Impl
import io.swit.base.database.model.BrowseProjectDAO
import io.swit.base.database.model.BrowseProjectDAO_Impl
import io.swit.base.database.model.BrowseWorkspaceDao
import io.swit.base.database.model.BrowseWorkspaceDao_Impl
import io.swit.base.database.model.ChannelDAO
import io.swit.base.database.model.ChannelDAO_Impl
import io.swit.base.database.model.ChannelFolderDAO
import io.swit.base.database.model.ChannelFolderDAO_Impl
import io.swit.base.database.model.ChannelSortDAO
import io.swit.base.database.model.ChannelSortDAO_Impl
import io.swit.base.database.model.ChatDAO
import io.swit.base.database.model.ChatDAO_Impl
import io.swit.base.database.model.ChildNotificationDao
import io.swit.base.database.model.ChildNotificationDao_Impl
import io.swit.base.database.model.CommentDAO
import io.swit.base.database.model.CommentDAO_Impl
import io.swit.base.database.model.CompanyDao
import io.swit.base.database.model.CompanyDao_Impl
import io.swit.base.database.model.CompanyPermissionDao
import io.swit.base.database.model.CompanyPermissionDao_Impl
import io.swit.base.database.model.CompanyPropertyDao
import io.swit.base.database.model.CompanyPropertyDao_Impl
import io.swit.base.database.model.CrossWorkspaceSearchDAO
import io.swit.base.database.model.CrossWorkspaceSearchDAO_Impl
import io.swit.base.database.model.DmRoomDao
import io.swit.base.database.model.DmRoomDao_Impl
import io.swit.base.database.model.DmSearchHistoryDao
import io.swit.base.database.model.DmSearchHistoryDao_Impl
import io.swit.base.database.model.EmojiDAO
import io.swit.base.database.model.EmojiDAO_Impl
import io.swit.base.database.model.FileGalleryAssetDao
import io.swit.base.database.model.FileGalleryAssetDao_Impl
import io.swit.base.database.model.GroupDAO
import io.swit.base.database.model.GroupDAO_Impl
import io.swit.base.database.model.IdeaDAO
import io.swit.base.database.model.IdeaDAO_Impl
import io.swit.base.database.model.InstalledAppDAO
import io.swit.base.database.model.InstalledAppDAO_Impl
import io.swit.base.database.model.MentionDAO
import io.swit.base.database.model.MentionDAO_Impl
import io.swit.base.database.model.NotiDAO
import io.swit.base.database.model.NotiDAO_Impl
import io.swit.base.database.model.NotiSettingDAO
import io.swit.base.database.model.NotiSettingDAO_Impl
import io.swit.base.database.model.NotiSortDAO
import io.swit.base.database.model.NotiSortDAO_Impl
import io.swit.base.database.model.NotificationDao
import io.swit.base.database.model.NotificationDao_Impl
import io.swit.base.database.model.OrgMemberDao
import io.swit.base.database.model.OrgMemberDao_Impl
import io.swit.base.database.model.PinChatDAO
import io.swit.base.database.model.PinChatDAO_Impl
import io.swit.base.database.model.ProjectDAO
import io.swit.base.database.model.ProjectDAO_Impl
import io.swit.base.database.model.ProjectFolderDAO
import io.swit.base.database.model.ProjectFolderDAO_Impl
import io.swit.base.database.model.ProjectSortDAO
import io.swit.base.database.model.ProjectSortDAO_Impl
import io.swit.base.database.model.ProjectTagDAO
import io.swit.base.database.model.ProjectTagDAO_Impl
import io.swit.base.database.model.QuickFindDAO
import io.swit.base.database.model.QuickFindDAO_Impl
import io.swit.base.database.model.RecentEmojiDAO
import io.swit.base.database.model.RecentEmojiDAO_Impl
import io.swit.base.database.model.SavedDAO
import io.swit.base.database.model.SavedDAO_Impl
import io.swit.base.database.model.SimpleTaskColumnDAO
import io.swit.base.database.model.SimpleTaskColumnDAO_Impl
import io.swit.base.database.model.SubtaskHierarchyDao
import io.swit.base.database.model.SubtaskHierarchyDao_Impl
import io.swit.base.database.model.TaskColumnDAO
import io.swit.base.database.model.TaskColumnDAO_Impl
import io.swit.base.database.model.TaskColumnSortDAO
import io.swit.base.database.model.TaskColumnSortDAO_Impl
import io.swit.base.database.model.TaskDAO
import io.swit.base.database.model.TaskDAO_Impl
import io.swit.base.database.model.TaskDetailCheckListDAO
import io.swit.base.database.model.TaskDetailCheckListDAO_Impl
import io.swit.base.database.model.TaskHistoryDAO
import io.swit.base.database.model.TaskHistoryDAO_Impl
import io.swit.base.database.model.TaskStatusDao
import io.swit.base.database.model.TaskStatusDao_Impl
import io.swit.base.database.model.TeamDAO
import io.swit.base.database.model.TeamDAO_Impl
import io.swit.base.database.model.TeamInCompanyDao
import io.swit.base.database.model.TeamInCompanyDao_Impl
import io.swit.base.database.model.UnreadDAO
import io.swit.base.database.model.UnreadDAO_Impl
import io.swit.base.database.model.UserActionDAO
import io.swit.base.database.model.UserActionDAO_Impl
import io.swit.base.database.model.UserActionRefDAO
import io.swit.base.database.model.UserActionRefDAO_Impl
import io.swit.base.database.model.UserCommandDAO
import io.swit.base.database.model.UserCommandDAO_Impl
import io.swit.base.database.model.UserDAO
import io.swit.base.database.model.UserDAO_Impl
import io.swit.base.database.model.UserInProjectDao
import io.swit.base.database.model.UserInProjectDao_Impl
import io.swit.base.database.model.ViewFlowDao
import io.swit.base.database.model.ViewFlowDao_Impl
import io.swit.base.database.model.WorkspaceDao
import io.swit.base.database.model.WorkspaceDao_Impl
import io.swit.base.database.model.WorkspaceInviteDao
import io.swit.base.database.model.WorkspaceInviteDao_Impl
import io.swit.base.database.model.WorkspaceTeamDao
import io.swit.base.database.model.WorkspaceTeamDao_Impl
import io.swit.base.database.model.WorkspaceUserDao
import io.swit.base.database.model.WorkspaceUserDao_Impl
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import io.swit.base.database.model.PluginAppDAO
import io.swit.base.database.model.PluginAppDAO_Impl
import io.swit.base.database.model.BookmarkDAO
import io.swit.base.database.model.BookmarkDAO_Impl
import io.swit.base.database.model.RelatedMessageDAO
import io.swit.base.database.model.RelatedMessageDAO_Impl
import io.swit.base.database.model.UserNotiSettingDAO
import io.swit.base.database.model.UserNotiSettingDAO_Impl
/**
 * Extends AppDatabase by filling in each abstract DAO accessor and the hooks RoomDatabase calls
 * while it builds, opens and clears the database. All shared state is either a DAO cache field or
 * a constant in the companion object, so the class holds no data of its own beyond the DAO
 * instances it hands out.
 */
class AppDatabase_Impl : AppDatabase() {
    @Volatile
    private var _userDao: UserDAO_Impl? = null

    /**
     * The field is typed as the implementation class while teamDao() returns the TeamDAO
     * interface, so callers only reach the members that interface declares; the other fields and
     * accessors pair up the same way.
     */
    @Volatile
    private var _teamDao: TeamDAO_Impl? = null

    @Volatile
    private var _projectDao: ProjectDAO_Impl? = null

    @Volatile
    private var _projectFolderDao: ProjectFolderDAO_Impl? = null

    @Volatile
    private var _notiDao: NotiDAO_Impl? = null

    @Volatile
    private var _orgMemberDAO: OrgMemberDao_Impl? = null

    @Volatile
    private var _attachedMailDAO: AttachedMailDAO_Impl? = null

    @Volatile
    private var _approvalDAO: ApprovalDAO_Impl? = null

    @Volatile
    private var _approvalTemplateDAO: ApprovalTemplateDAO_Impl? = null

    @Volatile
    private var _approvalHistoryDao: ApprovalHistoryDao_Impl? = null

    @Volatile
    private var _approvalSearchHistoryDao: ApprovalSearchHistoryDAO_Impl? = null

    @Volatile
    private var _groupDAO: GroupDAO_Impl? = null

    @Volatile
    private var _channelDAO: ChannelDAO_Impl? = null

    @Volatile
    private var _channelFolderDAO: ChannelFolderDAO_Impl? = null

    @Volatile
    private var _channelSortDAO: ChannelSortDAO_Impl? = null

    @Volatile
    private var _chatDAO: ChatDAO_Impl? = null

    @Volatile
    private var _recentEmojiDAO: RecentEmojiDAO_Impl? = null

    @Volatile
    private var _mentionDAO: MentionDAO_Impl? = null

    @Volatile
    private var _attachmentDAO: AttachmentDAO_Impl? = null

    @Volatile
    private var _savedDAO: SavedDAO_Impl? = null

    @Volatile
    private var _pinChatDAO: PinChatDAO_Impl? = null

    @Volatile
    private var _emojiDAO: EmojiDAO_Impl? = null

    @Volatile
    private var _userCommandDAO: UserCommandDAO_Impl? = null

    @Volatile
    private var _commentDAO: CommentDAO_Impl? = null

    @Volatile
    private var _unreadDAO: UnreadDAO_Impl? = null

    @Volatile
    private var _dmRoomDao: DmRoomDao_Impl? = null

    @Volatile
    private var _assetDAO: AssetDAO_Impl? = null

    @Volatile
    private var _workspaceDAO: WorkspaceDao_Impl? = null

    @Volatile
    private var _workspaceInviteDAO: WorkspaceInviteDao_Impl? = null

    @Volatile
    private var _workspaceUserDAO: WorkspaceUserDao_Impl? = null

    @Volatile
    private var _workspaceTeamDAO: WorkspaceTeamDao_Impl? = null

    @Volatile
    private var _browseWorkspaceDAO: BrowseWorkspaceDao_Impl? = null

    @Volatile
    private var _userInProjectDao: UserInProjectDao_Impl? = null

    @Volatile
    private var _taskDAO: TaskDAO_Impl? = null

    @Volatile
    private var _taskDetailCheckListDAO: TaskDetailCheckListDAO_Impl? = null

    @Volatile
    private var _taskHistoryDAO: TaskHistoryDAO_Impl? = null

    @Volatile
    private var _taskColumnDao: TaskColumnDAO_Impl? = null

    @Volatile
    private var _notiSortDAO: NotiSortDAO_Impl? = null

    @Volatile
    private var _notiSettingDAO: NotiSettingDAO_Impl? = null

    @Volatile
    private var _projectSortDao: ProjectSortDAO_Impl? = null

    @Volatile
    private var _accountUserDao: AccountUserDao_Impl? = null

    @Volatile
    private var _taskColumnSortDAO: TaskColumnSortDAO_Impl? = null

    @Volatile
    private var _installedAppDao: InstalledAppDAO_Impl? = null

    @Volatile
    private var _browseProjectDAO: BrowseProjectDAO_Impl? = null

    @Volatile
    private var _browseChannelDAO: BrowseChannelDAO_Impl? = null

    @Volatile
    private var _browseDmSearchHistoryDAO: BrowseDmSearchHistoryDao_Impl? = null

    @Volatile
    private var _dmSearchHistoryDao: DmSearchHistoryDao_Impl? = null

    @Volatile
    private var _fileGalleryAssetDao: FileGalleryAssetDao_Impl? = null

    @Volatile
    private var _ideaDAO: IdeaDAO_Impl? = null

    @Volatile
    private var _teamInCompanyDAO: TeamInCompanyDao_Impl? = null

    @Volatile
    private var _companyPermissionDao: CompanyPermissionDao_Impl? = null

    @Volatile
    private var _auditLogDAO: AuditLogDAO_Impl? = null

    @Volatile
    private var _companyDao: CompanyDao_Impl? = null

    @Volatile
    private var _appDao: AppDao_Impl? = null

    @Volatile
    private var _childNotificationDao: ChildNotificationDao_Impl? = null

    @Volatile
    private var _taskStatusDao: TaskStatusDao_Impl? = null

    @Volatile
    private var _simpleTaskColumnDAO: SimpleTaskColumnDAO_Impl? = null

    @Volatile
    private var _companyPropertyDao: CompanyPropertyDao_Impl? = null

    @Volatile
    private var _projectTagDAO: ProjectTagDAO_Impl? = null

    @Volatile
    private var _userActionDAO: UserActionDAO_Impl? = null

    @Volatile
    private var _userActionRefDao: UserActionRefDAO_Impl? = null

    @Volatile
    private var _viewFlowDao: ViewFlowDao_Impl? = null

    @Volatile
    private var _notificationDao: NotificationDao_Impl? = null

    @Volatile
    private var _quickFindDAO: QuickFindDAO_Impl? = null

    @Volatile
    private var _boxDao: BoxDao_Impl? = null

    @Volatile
    private var _subtaskHierarchyDao: SubtaskHierarchyDao_Impl? = null

    @Volatile
    private var _crossWorkspaceSearchDAO: CrossWorkspaceSearchDAO_Impl? = null

    /**
     * Double-checked lazy creation: once the field is set, the first read returns it without
     * locking; on a miss the lock on this database is taken and the field is read again. Trace:
     * threads A and B both see null, A locks, builds X and stores it, then B locks, finds X and
     * returns it instead of building a second UserDAO_Impl.
     */
    override fun userDao(): UserDAO = _userDao ?: synchronized(this) {
        // also stores the new instance before the block returns it, so the value written to the
        // field and the value handed out are the same object; the constructor receives this
        // database instance.
        _userDao ?: UserDAO_Impl(this).also { _userDao = it }
    }

    override fun teamDao(): TeamDAO = _teamDao ?: synchronized(this) {
        _teamDao ?: TeamDAO_Impl(this).also { _teamDao = it }
    }

    override fun projectDao(): ProjectDAO = _projectDao ?: synchronized(this) {
        _projectDao ?: ProjectDAO_Impl(this).also { _projectDao = it }
    }

    override fun projectFolderDao(): ProjectFolderDAO = _projectFolderDao ?: synchronized(this) {
        _projectFolderDao ?: ProjectFolderDAO_Impl(this).also { _projectFolderDao = it }
    }

    override fun notiDao(): NotiDAO = _notiDao ?: synchronized(this) {
        _notiDao ?: NotiDAO_Impl(this).also { _notiDao = it }
    }

    override fun orgMemberDao(): OrgMemberDao = _orgMemberDAO ?: synchronized(this) {
        _orgMemberDAO ?: OrgMemberDao_Impl(this).also { _orgMemberDAO = it }
    }

    override fun attachedMailDao(): AttachedMailDAO = _attachedMailDAO ?: synchronized(this) {
        _attachedMailDAO ?: AttachedMailDAO_Impl(this).also { _attachedMailDAO = it }
    }

    override fun approvalDao(): ApprovalDAO = _approvalDAO ?: synchronized(this) {
        _approvalDAO ?: ApprovalDAO_Impl(this).also { _approvalDAO = it }
    }

    override fun approvalTemplateDao(): ApprovalTemplateDAO = _approvalTemplateDAO ?: synchronized(this) {
        _approvalTemplateDAO ?: ApprovalTemplateDAO_Impl(this).also { _approvalTemplateDAO = it }
    }

    override fun approvalHistoryDao(): ApprovalHistoryDao = _approvalHistoryDao ?: synchronized(this) {
        _approvalHistoryDao ?: ApprovalHistoryDao_Impl(this).also { _approvalHistoryDao = it }
    }

    override fun approvalSearchHistoryDao(): ApprovalSearchHistoryDAO = _approvalSearchHistoryDao ?: synchronized(this) {
        _approvalSearchHistoryDao ?: ApprovalSearchHistoryDAO_Impl(this).also { _approvalSearchHistoryDao = it }
    }

    override fun groupDao(): GroupDAO = _groupDAO ?: synchronized(this) {
        _groupDAO ?: GroupDAO_Impl(this).also { _groupDAO = it }
    }

    override fun channelDao(): ChannelDAO = _channelDAO ?: synchronized(this) {
        _channelDAO ?: ChannelDAO_Impl(this).also { _channelDAO = it }
    }

    override fun channelFolderDao(): ChannelFolderDAO = _channelFolderDAO ?: synchronized(this) {
        _channelFolderDAO ?: ChannelFolderDAO_Impl(this).also { _channelFolderDAO = it }
    }

    override fun channelSortDao(): ChannelSortDAO = _channelSortDAO ?: synchronized(this) {
        _channelSortDAO ?: ChannelSortDAO_Impl(this).also { _channelSortDAO = it }
    }

    /**
     * Shares its lock, the database object itself, with every other accessor, so first-time
     * creation of different DAOs on different threads happens one at a time; once a field is set,
     * no lock is taken again.
     */
    override fun chatDao(): ChatDAO = _chatDAO ?: synchronized(this) {
        _chatDAO ?: ChatDAO_Impl(this).also { _chatDAO = it }
    }

    override fun recentEmojiDao(): RecentEmojiDAO = _recentEmojiDAO ?: synchronized(this) {
        _recentEmojiDAO ?: RecentEmojiDAO_Impl(this).also { _recentEmojiDAO = it }
    }

    override fun mentionDao(): MentionDAO = _mentionDAO ?: synchronized(this) {
        _mentionDAO ?: MentionDAO_Impl(this).also { _mentionDAO = it }
    }

    override fun attachmentDao(): AttachmentDAO = _attachmentDAO ?: synchronized(this) {
        _attachmentDAO ?: AttachmentDAO_Impl(this).also { _attachmentDAO = it }
    }

    override fun savedDao(): SavedDAO = _savedDAO ?: synchronized(this) {
        _savedDAO ?: SavedDAO_Impl(this).also { _savedDAO = it }
    }

    override fun pinChatDao(): PinChatDAO = _pinChatDAO ?: synchronized(this) {
        _pinChatDAO ?: PinChatDAO_Impl(this).also { _pinChatDAO = it }
    }

    override fun emojiDao(): EmojiDAO = _emojiDAO ?: synchronized(this) {
        _emojiDAO ?: EmojiDAO_Impl(this).also { _emojiDAO = it }
    }

    override fun userCommandDao(): UserCommandDAO = _userCommandDAO ?: synchronized(this) {
        _userCommandDAO ?: UserCommandDAO_Impl(this).also { _userCommandDAO = it }
    }

    override fun commentDao(): CommentDAO = _commentDAO ?: synchronized(this) {
        _commentDAO ?: CommentDAO_Impl(this).also { _commentDAO = it }
    }

    override fun unreadDao(): UnreadDAO = _unreadDAO ?: synchronized(this) {
        _unreadDAO ?: UnreadDAO_Impl(this).also { _unreadDAO = it }
    }

    override fun dmRoomDao(): DmRoomDao = _dmRoomDao ?: synchronized(this) {
        _dmRoomDao ?: DmRoomDao_Impl(this).also { _dmRoomDao = it }
    }

    override fun assetDao(): AssetDAO = _assetDAO ?: synchronized(this) {
        _assetDAO ?: AssetDAO_Impl(this).also { _assetDAO = it }
    }

    override fun workspaceDao(): WorkspaceDao = _workspaceDAO ?: synchronized(this) {
        _workspaceDAO ?: WorkspaceDao_Impl(this).also { _workspaceDAO = it }
    }

    override fun workspaceInviteDao(): WorkspaceInviteDao = _workspaceInviteDAO ?: synchronized(this) {
        _workspaceInviteDAO ?: WorkspaceInviteDao_Impl(this).also { _workspaceInviteDAO = it }
    }

    override fun workspaceUserDao(): WorkspaceUserDao = _workspaceUserDAO ?: synchronized(this) {
        _workspaceUserDAO ?: WorkspaceUserDao_Impl(this).also { _workspaceUserDAO = it }
    }

    override fun workspaceTeamDao(): WorkspaceTeamDao = _workspaceTeamDAO ?: synchronized(this) {
        _workspaceTeamDAO ?: WorkspaceTeamDao_Impl(this).also { _workspaceTeamDAO = it }
    }

    override fun browseWorkspaceDao(): BrowseWorkspaceDao = _browseWorkspaceDAO ?: synchronized(this) {
        _browseWorkspaceDAO ?: BrowseWorkspaceDao_Impl(this).also { _browseWorkspaceDAO = it }
    }

    override fun userInProjectDao(): UserInProjectDao = _userInProjectDao ?: synchronized(this) {
        _userInProjectDao ?: UserInProjectDao_Impl(this).also { _userInProjectDao = it }
    }

    override fun taskDao(): TaskDAO = _taskDAO ?: synchronized(this) {
        _taskDAO ?: TaskDAO_Impl(this).also { _taskDAO = it }
    }

    override fun taskDetailCheckListDao(): TaskDetailCheckListDAO = _taskDetailCheckListDAO ?: synchronized(this) {
        _taskDetailCheckListDAO ?: TaskDetailCheckListDAO_Impl(this).also { _taskDetailCheckListDAO = it }
    }

    override fun taskHistoryDao(): TaskHistoryDAO = _taskHistoryDAO ?: synchronized(this) {
        _taskHistoryDAO ?: TaskHistoryDAO_Impl(this).also { _taskHistoryDAO = it }
    }

    override fun taskColumnDao(): TaskColumnDAO = _taskColumnDao ?: synchronized(this) {
        _taskColumnDao ?: TaskColumnDAO_Impl(this).also { _taskColumnDao = it }
    }

    override fun notiSortDao(): NotiSortDAO = _notiSortDAO ?: synchronized(this) {
        _notiSortDAO ?: NotiSortDAO_Impl(this).also { _notiSortDAO = it }
    }

    override fun notiSettingDao(): NotiSettingDAO = _notiSettingDAO ?: synchronized(this) {
        _notiSettingDAO ?: NotiSettingDAO_Impl(this).also { _notiSettingDAO = it }
    }

    override fun projectSortDao(): ProjectSortDAO = _projectSortDao ?: synchronized(this) {
        _projectSortDao ?: ProjectSortDAO_Impl(this).also { _projectSortDao = it }
    }

    override fun accountUserDao(): AccountUserDao = _accountUserDao ?: synchronized(this) {
        _accountUserDao ?: AccountUserDao_Impl(this).also { _accountUserDao = it }
    }

    override fun taskColumnSortDao(): TaskColumnSortDAO = _taskColumnSortDAO ?: synchronized(this) {
        _taskColumnSortDAO ?: TaskColumnSortDAO_Impl(this).also { _taskColumnSortDAO = it }
    }

    override fun installedAppDao(): InstalledAppDAO = _installedAppDao ?: synchronized(this) {
        _installedAppDao ?: InstalledAppDAO_Impl(this).also { _installedAppDao = it }
    }

    override fun browseProjectDao(): BrowseProjectDAO = _browseProjectDAO ?: synchronized(this) {
        _browseProjectDAO ?: BrowseProjectDAO_Impl(this).also { _browseProjectDAO = it }
    }

    override fun browseChannelDao(): BrowseChannelDAO = _browseChannelDAO ?: synchronized(this) {
        _browseChannelDAO ?: BrowseChannelDAO_Impl(this).also { _browseChannelDAO = it }
    }

    override fun browseDmSearchHistoryDao(): BrowseDmSearchHistoryDao = _browseDmSearchHistoryDAO ?: synchronized(this) {
        _browseDmSearchHistoryDAO ?: BrowseDmSearchHistoryDao_Impl(this).also { _browseDmSearchHistoryDAO = it }
    }

    override fun dmSearchHistoryDao(): DmSearchHistoryDao = _dmSearchHistoryDao ?: synchronized(this) {
        _dmSearchHistoryDao ?: DmSearchHistoryDao_Impl(this).also { _dmSearchHistoryDao = it }
    }

    override fun fileGalleryAssetDao(): FileGalleryAssetDao = _fileGalleryAssetDao ?: synchronized(this) {
        _fileGalleryAssetDao ?: FileGalleryAssetDao_Impl(this).also { _fileGalleryAssetDao = it }
    }

    override fun ideaDao(): IdeaDAO = _ideaDAO ?: synchronized(this) {
        _ideaDAO ?: IdeaDAO_Impl(this).also { _ideaDAO = it }
    }

    override fun teamInCompanyDao(): TeamInCompanyDao = _teamInCompanyDAO ?: synchronized(this) {
        _teamInCompanyDAO ?: TeamInCompanyDao_Impl(this).also { _teamInCompanyDAO = it }
    }

    override fun companyPermissionDao(): CompanyPermissionDao = _companyPermissionDao ?: synchronized(this) {
        _companyPermissionDao ?: CompanyPermissionDao_Impl(this).also { _companyPermissionDao = it }
    }

    override fun auditLogDao(): AuditLogDAO = _auditLogDAO ?: synchronized(this) {
        _auditLogDAO ?: AuditLogDAO_Impl(this).also { _auditLogDAO = it }
    }

    override fun companyDao(): CompanyDao = _companyDao ?: synchronized(this) {
        _companyDao ?: CompanyDao_Impl(this).also { _companyDao = it }
    }

    override fun appDao(): AppDao = _appDao ?: synchronized(this) {
        _appDao ?: AppDao_Impl(this).also { _appDao = it }
    }

    override fun childNotificationDao(): ChildNotificationDao = _childNotificationDao ?: synchronized(this) {
        _childNotificationDao ?: ChildNotificationDao_Impl(this).also { _childNotificationDao = it }
    }

    override fun taskStatusDao(): TaskStatusDao = _taskStatusDao ?: synchronized(this) {
        _taskStatusDao ?: TaskStatusDao_Impl(this).also { _taskStatusDao = it }
    }

    override fun simpleTaskColumnDao(): SimpleTaskColumnDAO = _simpleTaskColumnDAO ?: synchronized(this) {
        _simpleTaskColumnDAO ?: SimpleTaskColumnDAO_Impl(this).also { _simpleTaskColumnDAO = it }
    }

    override fun companyPropertyDao(): CompanyPropertyDao = _companyPropertyDao ?: synchronized(this) {
        _companyPropertyDao ?: CompanyPropertyDao_Impl(this).also { _companyPropertyDao = it }
    }

    override fun projectTagDao(): ProjectTagDAO = _projectTagDAO ?: synchronized(this) {
        _projectTagDAO ?: ProjectTagDAO_Impl(this).also { _projectTagDAO = it }
    }

    override fun userActionDao(): UserActionDAO = _userActionDAO ?: synchronized(this) {
        _userActionDAO ?: UserActionDAO_Impl(this).also { _userActionDAO = it }
    }

    override fun userActionRefDao(): UserActionRefDAO = _userActionRefDao ?: synchronized(this) {
        _userActionRefDao ?: UserActionRefDAO_Impl(this).also { _userActionRefDao = it }
    }

    override fun viewFlowDao(): ViewFlowDao = _viewFlowDao ?: synchronized(this) {
        _viewFlowDao ?: ViewFlowDao_Impl(this).also { _viewFlowDao = it }
    }

    override fun notificationDao(): NotificationDao = _notificationDao ?: synchronized(this) {
        _notificationDao ?: NotificationDao_Impl(this).also { _notificationDao = it }
    }

    override fun quickFindDao(): QuickFindDAO = _quickFindDAO ?: synchronized(this) {
        _quickFindDAO ?: QuickFindDAO_Impl(this).also { _quickFindDAO = it }
    }

    override fun boxDao(): BoxDao = _boxDao ?: synchronized(this) {
        _boxDao ?: BoxDao_Impl(this).also { _boxDao = it }
    }

    override fun subtaskHierarchyDao(): SubtaskHierarchyDao = _subtaskHierarchyDao ?: synchronized(this) {
        _subtaskHierarchyDao ?: SubtaskHierarchyDao_Impl(this).also { _subtaskHierarchyDao = it }
    }

    override fun crossWorkspaceSearchDao(): CrossWorkspaceSearchDAO = _crossWorkspaceSearchDAO ?: synchronized(this) {
        _crossWorkspaceSearchDAO ?: CrossWorkspaceSearchDAO_Impl(this).also { _crossWorkspaceSearchDAO = it }
    }

  /**
   * Empties every table while keeping the schema, then checkpoints and compacts the file. All
   * deletes share one transaction, so a failure partway rolls back the deletes that had already
   * run rather than leaving a half-cleared database.
   */
  override fun clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and the VACUUM below block until the whole file is processed.
    super.assertNotMainThread()
    // Asking for the writable database opens the file first if this is its first access, so
    // creation or migration can happen before the first delete.
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      // Uses RoomDatabase's transaction methods rather than those on _db, so the invalidation
      // tracker takes part and observers of these tables can learn of the change once the
      // outermost transaction ends.
      super.beginTransaction()
      // No CREATE statement declares a foreign key, so these deletes can run in any order. A
      // DELETE without WHERE removes every row but leaves the freed pages inside the file, which
      // is what the VACUUM after the transaction deals with.
      _db.execSQL("DELETE FROM `TASK_DETAIL_CHECKLIST`")
      // TASK_TABLE is keyed by taskID alone; SUBTASK_HIERARCHY_TABLE also keys on taskID but is a
      // separate table with its own delete further down.
      _db.execSQL("DELETE FROM `TASK_TABLE`")
      // PROJECT_TABLE and BROWSE_PROJECT_TABLE both key on prjID yet are separate tables, so a
      // project held in both is removed from both only because both deletes run.
      _db.execSQL("DELETE FROM `PROJECT_TABLE`")
      // Keyed by wsID, so this table holds at most one sort record per workspace;
      // CHANNEL_SORT_TABLE follows the same one-row-per-workspace rule.
      _db.execSQL("DELETE FROM `PROJECT_SORT_TABLE`")
      _db.execSQL("DELETE FROM `PROJECT_FOLDER_TABLE`")
      _db.execSQL("DELETE FROM `PROJECT_TAG_TABLE`")
      _db.execSQL("DELETE FROM `COMPANY_TABLE`")
      _db.execSQL("DELETE FROM `WORKSPACE_TABLE`")
      _db.execSQL("DELETE FROM `CHANNEL_TABLE`")
      _db.execSQL("DELETE FROM `CHANNEL_FOLDER_TABLE`")
      _db.execSQL("DELETE FROM `CHANNEL_SORT_TABLE`")
      _db.execSQL("DELETE FROM `BROWSE_WORKSPACE_TABLE`")
      // USER_TABLE is keyed by keyID, not userID, so one userID can fill several rows;
      // ACCOUNT_USER_TABLE and WORKSPACE_USER_TABLE have similar columns but key on userID and are
      // cleared by their own lines.
      _db.execSQL("DELETE FROM `USER_TABLE`")
      _db.execSQL("DELETE FROM `TEAM_TABLE`")
      // Every name is wrapped in backticks, which lets lowercase names such as groups and app pass
      // as identifiers; GROUPS is also a keyword in SQLite's window syntax, so quoting it matters
      // here.
      _db.execSQL("DELETE FROM `groups`")
      // APP_TABLE and app are distinct tables: app keeps the workspace in ws_id and adds NOT NULL
      // isDeleted, isSynced and dateCreated columns, while APP_TABLE uses wsID, so both need their
      // own delete.
      _db.execSQL("DELETE FROM `APP_TABLE`")
      _db.execSQL("DELETE FROM `app`")
      // viewFlowType is a single INTEGER primary key, which SQLite treats as the rowid, so this
      // table holds one row per flow type value.
      _db.execSQL("DELETE FROM `VIEW_FLOW_TABLE`")
      _db.execSQL("DELETE FROM `WORKSPACE_INVITE_HISTORY`")
      _db.execSQL("DELETE FROM `CHAT_TABLE`")
      _db.execSQL("DELETE FROM `BROWSE_CHANNEL_TABLE`")
      _db.execSQL("DELETE FROM `NOTI_TABLE`")
      // Parent notification rows are keyed by groupID, while CHILD_NOTIFICATION_TABLE rows are
      // keyed by notificationId; the two share most columns, and only this table has companyID.
      _db.execSQL("DELETE FROM `NOTIFICATION_TABLE`")
      // The key is the INTEGER isUnread, so the table holds one row per distinct isUnread value,
      // one filter-and-category record for each.
      _db.execSQL("DELETE FROM `NOTIFICATION_FILTER_SORT_TABLE`")
      _db.execSQL("DELETE FROM `CHILD_NOTIFICATION_TABLE`")
      _db.execSQL("DELETE FROM `MENTION_TABLE`")
      // ASSET_TABLE and FILE_GALLERY_ASSET_TABLE have identical columns and both key on assetID,
      // yet they are separate tables, so an asset cached in both needs both deletes.
      _db.execSQL("DELETE FROM `ASSET_TABLE`")
      // The emoji table marks every column except created as NOT NULL; those constraints apply to
      // inserts and do not stop this delete.
      _db.execSQL("DELETE FROM `swit_emoji`")
      _db.execSQL("DELETE FROM `RECENT_EMOJI_TABLE`")
      _db.execSQL("DELETE FROM `TASK_HISTORY_TABLE`")
      _db.execSQL("DELETE FROM `ACCOUNT_USER_TABLE`")
      _db.execSQL("DELETE FROM `TASK_COLUMN_TABLE`")
      _db.execSQL("DELETE FROM `TASK_COLUMN_SORT_TABLE`")
      _db.execSQL("DELETE FROM `INSTALLED_APP_TABLE`")
      _db.execSQL("DELETE FROM `BROWSE_PROJECT_TABLE`")
      _db.execSQL("DELETE FROM `IDEA_TABLE`")
      _db.execSQL("DELETE FROM `DM_ROOM_TABLE`")
      _db.execSQL("DELETE FROM `SIMPLE_TASK_COLUMN_TABLE`")
      _db.execSQL("DELETE FROM `COMMENT_TABLE`")
      _db.execSQL("DELETE FROM `NOTI_SETTING_TABLE`")
      _db.execSQL("DELETE FROM `DM_SEARCH_HISTORY_TABLE`")
      _db.execSQL("DELETE FROM `BROWSE_DM_SEARCH_HISTORY_TABLE`")
      // Keyed by searchText alone, so the same text searched in two workspaces occupies a single
      // row, whichever wsID it last held.
      _db.execSQL("DELETE FROM `QUICK_FIND_HISTORY_TABLE`")
      _db.execSQL("DELETE FROM `BOX_OF_WORKSPACE_TABLE`")
      _db.execSQL("DELETE FROM `CROSS_WORKSPACE_HISTORY_TABLE`")
      _db.execSQL("DELETE FROM `TEAM_IN_COMPANY_TABLE`")
      _db.execSQL("DELETE FROM `WORKSPACE_USER_TABLE`")
      _db.execSQL("DELETE FROM `WORKSPACE_TEAM_TABLE`")
      // One counter row per wsID; its four unread counters default to 0 when an insert leaves them
      // out.
      _db.execSQL("DELETE FROM `NOTI_MENTION_UNREAD_TABLE`")
      // PIN_CHAT_TABLE repeats CHAT_TABLE's columns but is keyed by id rather than msgID, so one
      // message can appear in more than one pinned row.
      _db.execSQL("DELETE FROM `PIN_CHAT_TABLE`")
      // Keyed on approvalId, viewType and type together: an approval A stored under two view types
      // is two rows, and this delete removes both.
      _db.execSQL("DELETE FROM `APPROVAL_TABLE`")
      _db.execSQL("DELETE FROM `COMPANY_PROPERTY_TABLE`")
      _db.execSQL("DELETE FROM `ATTACHMENTS_TABLE`")
      _db.execSQL("DELETE FROM `ATTACHED_MAIL_TABLE`")
      // Holds only a userID column keyed on itself, so each user id appears at most once and no
      // project id is stored with it.
      _db.execSQL("DELETE FROM `USER_IN_PROJECT_TABLE`")
      _db.execSQL("DELETE FROM `SUBTASK_HIERARCHY_TABLE`")
      _db.execSQL("DELETE FROM `TASK_STATUS_TABLE`")
      // logKey is a single INTEGER primary key and so the rowid; with no AUTOINCREMENT, an insert
      // after this delete that leaves logKey null is numbered 1 again.
      _db.execSQL("DELETE FROM `AUDIT_LOG_TABLE`")
      _db.execSQL("DELETE FROM `APPROVAL_TEMPLATE_TABLE`")
      // Composite key of searchValue and searchKey: the same text saved under two search keys
      // keeps two history rows.
      _db.execSQL("DELETE FROM `APPROVAL_SEARCH_HISTORY_TABLE`")
      _db.execSQL("DELETE FROM `ORG_MEMBER_TABLE`")
      _db.execSQL("DELETE FROM `APPROVAL_HISTORY_TABLE`")
      // One row per pluginName, holding only its activeStatus.
      _db.execSQL("DELETE FROM `PLUGIN_APP_TABLE`")
      _db.execSQL("DELETE FROM `USER_ACTION_TABLE`")
      _db.execSQL("DELETE FROM `USER_ACTION_REF_TABLE`")
      _db.execSQL("DELETE FROM `USER_COMMAND_TABLE`")
      _db.execSQL("DELETE FROM `COMPANY_PERMISSION_TABLE`")
      _db.execSQL("DELETE FROM `FILE_GALLERY_ASSET_TABLE`")
      _db.execSQL("DELETE FROM `SAVED_TABLE`")
      _db.execSQL("DELETE FROM `BOOKMARK_TABLE`")
      _db.execSQL("DELETE FROM `RELATED_MESSAGE_TABLE`")
      // Last table in the list; a new table needs a delete here, a name in
      // createInvalidationTracker and a CREATE statement, or its rows survive clearing.
      _db.execSQL("DELETE FROM `USER_NOTI_SETTING_TABLE`")
      // Marks the transaction for commit; if any execSQL above throws, this line is skipped and
      // endTransaction rolls back every delete made so far.
      super.setTransactionSuccessful()
    } finally {
      // Runs whether the deletes committed or not, and closes this transaction before the
      // maintenance steps, which must run outside it.
      super.endTransaction()
      // Flush the write-ahead log and reclaim space once no transaction is open
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction; when clearAllTables was called from within an
      // outer transaction, endTransaction only closed the inner level, inTransaction stays true,
      // and compaction is skipped.
      if (!_db.inTransaction()) {
        // VACUUM rewrites the whole file, so its cost grows with the file's size; because it sits
        // in finally, it also runs after a clear that was rolled back.
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Builds the tracker that tells observers when a table's contents change; only tables named in
   * its argument list can be watched, so a table left out never triggers refreshes for queries
   * that read it.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    // Stays empty because no table here is mapped to a shadow table.
    val _shadowTablesMap = HashMap<String, String>(0)
    // Stays empty because the schema has no database views, so no view name needs to expand to the
    // tables beneath it.
    val _viewTables = HashMap<String, Set<String>>(0)
    // Names the tables in the same order that clearAllTables deletes them, spelled exactly as in
    // CREATE_TABLE_QUERIES, including the lowercase groups, app and emoji table names.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "TASK_DETAIL_CHECKLIST", "TASK_TABLE", "PROJECT_TABLE", "PROJECT_SORT_TABLE", "PROJECT_FOLDER_TABLE", "PROJECT_TAG_TABLE", "COMPANY_TABLE", "WORKSPACE_TABLE", "CHANNEL_TABLE", "CHANNEL_FOLDER_TABLE", "CHANNEL_SORT_TABLE", "BROWSE_WORKSPACE_TABLE", "USER_TABLE", "TEAM_TABLE", "groups", "APP_TABLE", "app", "VIEW_FLOW_TABLE", "WORKSPACE_INVITE_HISTORY", "CHAT_TABLE", "BROWSE_CHANNEL_TABLE", "NOTI_TABLE", "NOTIFICATION_TABLE", "NOTIFICATION_FILTER_SORT_TABLE", "CHILD_NOTIFICATION_TABLE", "MENTION_TABLE", "ASSET_TABLE", "swit_emoji", "RECENT_EMOJI_TABLE", "TASK_HISTORY_TABLE", "ACCOUNT_USER_TABLE", "TASK_COLUMN_TABLE", "TASK_COLUMN_SORT_TABLE", "INSTALLED_APP_TABLE", "BROWSE_PROJECT_TABLE", "IDEA_TABLE", "DM_ROOM_TABLE", "SIMPLE_TASK_COLUMN_TABLE", "COMMENT_TABLE", "NOTI_SETTING_TABLE", "DM_SEARCH_HISTORY_TABLE", "BROWSE_DM_SEARCH_HISTORY_TABLE", "QUICK_FIND_HISTORY_TABLE", "BOX_OF_WORKSPACE_TABLE", "CROSS_WORKSPACE_HISTORY_TABLE", "TEAM_IN_COMPANY_TABLE", "WORKSPACE_USER_TABLE", "WORKSPACE_TEAM_TABLE", "NOTI_MENTION_UNREAD_TABLE", "PIN_CHAT_TABLE", "APPROVAL_TABLE", "COMPANY_PROPERTY_TABLE", "ATTACHMENTS_TABLE", "ATTACHED_MAIL_TABLE", "USER_IN_PROJECT_TABLE", "SUBTASK_HIERARCHY_TABLE", "TASK_STATUS_TABLE", "AUDIT_LOG_TABLE", "APPROVAL_TEMPLATE_TABLE", "APPROVAL_SEARCH_HISTORY_TABLE", "ORG_MEMBER_TABLE", "APPROVAL_HISTORY_TABLE", "PLUGIN_APP_TABLE", "USER_ACTION_TABLE", "USER_ACTION_REF_TABLE", "USER_COMMAND_TABLE", "COMPANY_PERMISSION_TABLE", "FILE_GALLERY_ASSET_TABLE", "SAVED_TABLE", "BOOKMARK_TABLE", "RELATED_MESSAGE_TABLE", "USER_NOTI_SETTING_TABLE")
  }

    private val _pluginAppDAO: Lazy<PluginAppDAO> = lazy {
        // The lambda runs on the first read of value, not when the Lazy is created, and passes
        // this database to the implementation.
        PluginAppDAO_Impl(this)
    }

    /**
     * Pairs each DAO interface with the converter classes its implementation reports, and Room
     * reads this map when the database is built. A DAO missing from the map adds no required
     * converters, so a DAO whose implementation needs one has to be listed here.
     */
    override
        fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        // A HashMap keyed by class; each put below uses a different DAO interface, so no entry
        // overwrites another.
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
        // The key is the interface and the value comes from the matching implementation class; if
        // the two named different DAOs, the converters would be filed under the wrong key.
        _typeConvertersMap.put(CompanyDao::class.java, CompanyDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(WorkspaceDao::class.java, WorkspaceDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(TaskDAO::class.java, TaskDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(ChannelDAO::class.java, ChannelDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(ChannelFolderDAO::class.java,
                ChannelFolderDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(ChannelSortDAO::class.java, ChannelSortDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(UserDAO::class.java, UserDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(TeamDAO::class.java, TeamDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(GroupDAO::class.java, GroupDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(AppDao::class.java, AppDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ViewFlowDao::class.java, ViewFlowDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ChatDAO::class.java, ChatDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(BrowseChannelDAO::class.java,
                BrowseChannelDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(NotiDAO::class.java, NotiDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(NotificationDao::class.java, NotificationDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ChildNotificationDao::class.java,
                ChildNotificationDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(NotiSortDAO::class.java, NotiSortDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(MentionDAO::class.java, MentionDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(EmojiDAO::class.java, EmojiDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(RecentEmojiDAO::class.java, RecentEmojiDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(AssetDAO::class.java, AssetDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(BrowseWorkspaceDao::class.java,
                BrowseWorkspaceDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(WorkspaceInviteDao::class.java,
                WorkspaceInviteDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ProjectDAO::class.java, ProjectDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(ProjectFolderDAO::class.java, ProjectFolderDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(ProjectSortDAO::class.java, ProjectSortDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(TaskDetailCheckListDAO::class.java,
                TaskDetailCheckListDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(ProjectTagDAO::class.java, ProjectTagDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(TaskHistoryDAO::class.java, TaskHistoryDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(AccountUserDao::class.java, AccountUserDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(TaskColumnDAO::class.java, TaskColumnDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(TaskColumnSortDAO::class.java,
                TaskColumnSortDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(InstalledAppDAO::class.java, InstalledAppDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(BrowseProjectDAO::class.java,
                BrowseProjectDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(SavedDAO::class.java, SavedDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(IdeaDAO::class.java, IdeaDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(DmRoomDao::class.java, DmRoomDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(SimpleTaskColumnDAO::class.java,
                SimpleTaskColumnDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(CommentDAO::class.java, CommentDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(NotiSettingDAO::class.java, NotiSettingDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(DmSearchHistoryDao::class.java,
                DmSearchHistoryDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(BrowseDmSearchHistoryDao::class.java,
                BrowseDmSearchHistoryDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(QuickFindDAO::class.java, QuickFindDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(BoxDao::class.java, BoxDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(CrossWorkspaceSearchDAO::class.java,
                CrossWorkspaceSearchDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(TeamInCompanyDao::class.java,
                TeamInCompanyDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(WorkspaceUserDao::class.java, WorkspaceUserDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(WorkspaceTeamDao::class.java, WorkspaceTeamDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(UnreadDAO::class.java, UnreadDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(PinChatDAO::class.java, PinChatDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(ApprovalDAO::class.java, ApprovalDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(ApprovalHistoryDao::class.java,
                ApprovalHistoryDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(CompanyPropertyDao::class.java,
                CompanyPropertyDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(AttachmentDAO::class.java, AttachmentDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(AttachedMailDAO::class.java,
                AttachedMailDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(UserInProjectDao::class.java,
                UserInProjectDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(SubtaskHierarchyDao::class.java,
                SubtaskHierarchyDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(TaskStatusDao::class.java, TaskStatusDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(AuditLogDAO::class.java, AuditLogDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(UserCommandDAO::class.java, UserCommandDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(UserActionDAO::class.java, UserActionDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(UserActionRefDAO::class.java, UserActionRefDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(ApprovalTemplateDAO::class.java,
                ApprovalTemplateDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(ApprovalSearchHistoryDAO::class.java,
                ApprovalSearchHistoryDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(OrgMemberDao::class.java, OrgMemberDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(PluginAppDAO::class.java, PluginAppDAO_Impl.getRequiredConverters())
        _typeConvertersMap.put(CompanyPermissionDao::class.java,
                CompanyPermissionDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(FileGalleryAssetDao::class.java,
                FileGalleryAssetDao_Impl.getRequiredConverters())
        // The caller receives this mutable map itself rather than a copy.
        return _typeConvertersMap
    }

    /**
     * Returns an empty list because no version step uses automatic migration, so any upgrade from
     * an earlier version has to come from migrations given to the builder.
     */
    override
        fun getAutoMigrations(autoMigrationSpecs: Map<Class<out androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec>): List<androidx.room.migration.Migration> {
        val autoMigrations: MutableList<androidx.room.migration.Migration> = mutableListOf()
        return autoMigrations
    }

    /**
     * Empty set: with no automatic migrations, Room has no spec classes to look for among the
     * instances given to the builder.
     */
    override
        fun getRequiredAutoMigrationSpecs(): Set<Class<out androidx.room.migration.AutoMigrationSpec>> = mutableSetOf()

    /**
     * Reads the Lazy's value, which builds the implementation on the first call and returns that
     * same instance afterwards.
     */
    override fun pluginAppDao(): PluginAppDAO = _pluginAppDAO.value

    /**
     * Declared apart from the other cache fields but follows the same rule: null until
     * bookmarkDao() first runs, then set once under the database lock.
     */
    @Volatile
    private var _bookmarkDAO: BookmarkDAO_Impl? = null

    /**
     * Uses the same double-checked pattern as userDao(); unlike pluginAppDao(), which locks inside
     * its Lazy, this accessor locks on the database object.
     */
    override fun bookmarkDao(): BookmarkDAO = _bookmarkDAO ?: synchronized(this) {
        _bookmarkDAO ?: BookmarkDAO_Impl(this).also { _bookmarkDAO = it }
    }

    @Volatile
    private var _relatedMessageDAO: RelatedMessageDAO_Impl? = null

    override fun relatedMessageDao(): RelatedMessageDAO = _relatedMessageDAO ?: synchronized(this) {
        _relatedMessageDAO ?: RelatedMessageDAO_Impl(this).also { _relatedMessageDAO = it }
    }

    @Volatile
    private var _userNotiSettingDAO: UserNotiSettingDAO_Impl? = null

    override fun userNotiSettingDao(): UserNotiSettingDAO = _userNotiSettingDAO ?: synchronized(this) {
        _userNotiSettingDAO ?: UserNotiSettingDAO_Impl(this).also { _userNotiSettingDAO = it }
    }
    /**
     * Builds the open helper Room opens the file with. A new file gets every table below; an older
     * file at a lower version goes through AppDatabase's migrations instead.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper drives creation, upgrade and opening of the file, with the delegate below
        // supplying the schema steps and DATABASE_VERSION giving the version a new or fully
        // migrated file ends at. IDENTITY_HASH is passed both as the current hash and as the
        // legacy hash, so a stored hash equal to it passes either check.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(DATABASE_VERSION) {
            // Runs for a brand-new file, and again after dropAllTables when Room rebuilds the
            // schema instead of migrating it.
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Statements run in list order; IF NOT EXISTS turns a repeat on a file that
                // already has a table into a no-op for that table instead of an error.
                CREATE_TABLE_QUERIES.forEach { db.execSQL(it) }
            }

            // Called when Room discards the old schema under destructive fallback, so it has to
            // drop exactly the tables createAllTables makes.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Takes each table's name from its own CREATE statement: for the statement that
                // creates PROJECT_TAG_TABLE, the first backtick-quoted word is PROJECT_TAG_TABLE,
                // giving DROP TABLE IF EXISTS on that name. The !! throws if a statement has no
                // quoted word that the pattern can match.
                CREATE_TABLE_QUERIES.forEach { db.execSQL("DROP TABLE IF EXISTS `" + TABLE_NAME_PATTERN.find(it)!!.groupValues[1] + "`") }
            }

            // Runs once, right after a new file's tables are created, and forwards to callbacks
            // added on the builder; the safe call covers a null callback list.
            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            // Runs on every open, after any creation or migration has finished.
            override fun onOpen(db: SupportSQLiteDatabase) {
                // Saved before the tracker and callbacks run, so code they reach through this
                // database already finds the open connection.
                mDatabase = db
                // Prepares the invalidation tracker on this connection before callbacks run,
                // because the tracker needs the open connection to work.
                internalInitInvalidationTracker(db)
                // Builder callbacks get the database last, once the connection and tracker are in
                // place.
                mCallbacks?.forEach { it.onOpen(db) }
            }

            // Returns a passing result without reading any table, so the columns of an existing
            // file are not compared with CREATE_TABLE_QUERIES when Room asks for validation.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, IDENTITY_HASH, IDENTITY_HASH)
        // Only the name and callback are set: the file name comes from the builder, where a null
        // name gives an in-memory database, and the callback sends lifecycle events to
        // _openCallback.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build()
        // The factory configured on the builder decides which SQLite implementation backs the
        // helper; nothing is opened here, since the file opens on the first request for a readable
        // or writable database.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * Holds the schema constants that createOpenHelper uses: the version, the identity string, the
     * table statements and the pattern that recovers a table name from its statement. Only a few
     * columns are NOT NULL: those in app and USER_ACTION_TABLE, USER_ACTION_REF_TABLE and the
     * emoji table, APP_TABLE's appID, WORKSPACE_USER_TABLE's isBot and the unread counters; every
     * other column accepts null, so readers must handle it. Same-named columns need not share a
     * type: depth is INTEGER in TEAM_TABLE but TEXT in WORKSPACE_TEAM_TABLE.
     */
    companion object {
        /** The last migration in AppDatabase ends at this version. */
        private const val DATABASE_VERSION = 83
        /**
         * RoomOpenHelper writes this into the file and compares it on later opens, so a file at
         * this version that stores a different string fails to open. It is a fixed string and does
         * not change on its own when a statement in CREATE_TABLE_QUERIES changes.
         */
        private const val IDENTITY_HASH = "swit_app_database_83"
        /**
         * Captures a run of letters, digits and underscores between backticks; find returns the
         * first match, which in each CREATE statement is the table name because the name comes
         * before every column. A table name with any other character would not match.
         */
        private val TABLE_NAME_PATTERN = Regex("`(\\w+)`")

        /** One statement per table; column lists follow the DAO adapters' INSERT statements. */
        private val CREATE_TABLE_QUERIES = listOf(
            "CREATE TABLE IF NOT EXISTS `ACCOUNT_USER_TABLE` (`userID` TEXT, `wsID` TEXT, `wsUserStatus` TEXT, `userName` TEXT, `email` TEXT, `emailID` TEXT, `role` TEXT, `created` TEXT, `tel` TEXT, `msg` TEXT, `department` TEXT, `bgColor` TEXT, `photo` TEXT, `orgPhoto` TEXT, `status` TEXT, `stealthDate` TEXT, `stealthDuration` TEXT, `mode` TEXT, `timezone` TEXT, `timeZoneAutoFlag` TEXT, `userType` TEXT, `description` TEXT, `team` TEXT, `teamID` TEXT, `language` TEXT, `isEdu` TEXT, `isMe` TEXT, `activeFlag` TEXT, `joinedCustomFields` TEXT, `joinWsIds` TEXT, `jobTitle` TEXT, `jobLevel` TEXT, `isPassword` TEXT, `isMfaActive` TEXT, `teamNameForSearch` TEXT, PRIMARY KEY(`userID`))",
            "CREATE TABLE IF NOT EXISTS `APPROVAL_HISTORY_TABLE` (`seq` TEXT, `approvalId` TEXT, `approvalActivityId` TEXT, `regUserId` TEXT, `activityTemplate` TEXT, `activityValues` TEXT, `created` INTEGER, PRIMARY KEY(`seq`))",
            "CREATE TABLE IF NOT EXISTS `APPROVAL_SEARCH_HISTORY_TABLE` (`searchValue` TEXT, `searchKey` TEXT, `created` INTEGER, PRIMARY KEY(`searchValue`, `searchKey`))",
            "CREATE TABLE IF NOT EXISTS `APPROVAL_TABLE` (`approvalId` TEXT, `actionUserId` TEXT, `approvalCategoryId` TEXT, `approvalCategoryName` TEXT, `contentId` TEXT, `approvalStatus` INTEGER, `approveCondition` INTEGER, `approvalCommentCount` INTEGER, `assetData` TEXT, `bodyBlockskit` TEXT, `bodyText` TEXT, `cmpId` TEXT, `completedStep` INTEGER, `docId` TEXT, `htmlContent` TEXT, `isBookmarked` INTEGER, `isHtmlEditable` INTEGER, `isPublic` INTEGER, `modified` INTEGER, `referrerTeams` TEXT, `referrers` TEXT, `reqUserId` TEXT, `requested` TEXT, `stepApprovers` TEXT, `stepCount` INTEGER, `substitute` TEXT, `title` TEXT, `isRead` INTEGER, `commentRead` INTEGER, `submissionTeam` TEXT, `submissionTeamName` TEXT, `myTeams` TEXT, `viewType` TEXT, `type` TEXT, PRIMARY KEY(`approvalId`, `viewType`, `type`))",
            "CREATE TABLE IF NOT EXISTS `APPROVAL_TEMPLATE_TABLE` (`approvalCategoryId` TEXT, `approvalCategoryName` TEXT, `cmpId` TEXT, `created` INTEGER, `reqUserId` TEXT, PRIMARY KEY(`approvalCategoryId`))",
            "CREATE TABLE IF NOT EXISTS `ASSET_TABLE` (`assetID` TEXT, `created` INTEGER, `fileDesc` TEXT, `fileMime` TEXT, `fileName` TEXT, `filePath` TEXT, `fileSize` TEXT, `saveLoc` INTEGER, `seq` TEXT, `preview` TEXT, `thumbnail` TEXT, `userID` TEXT, `wsID` TEXT, `shareChPrj` TEXT, `sharedIn` TEXT, `position` INTEGER, `taskID` TEXT, `approvalID` TEXT, `sharedInfo` TEXT, `localUri` TEXT, PRIMARY KEY(`assetID`))",
            "CREATE TABLE IF NOT EXISTS `ATTACHED_MAIL_TABLE` (`objectID` TEXT, `sendDate` INTEGER, `sender` TEXT, `snippet` TEXT, `threadCnt` INTEGER, `threadUsers` TEXT, `timeZone` TEXT, `title` TEXT, `to` TEXT, `cc` TEXT, `attach` TEXT, `parts` TEXT, `bcc` TEXT, `mBoxMailId` TEXT, `taskID` TEXT, `created` INTEGER, `mailType` INTEGER, PRIMARY KEY(`objectID`))",
            "CREATE TABLE IF NOT EXISTS `ATTACHMENTS_TABLE` (`sharedID` TEXT, `logID` TEXT, `created` INTEGER, `attachments` TEXT, PRIMARY KEY(`sharedID`))",
            "CREATE TABLE IF NOT EXISTS `AUDIT_LOG_TABLE` (`logKey` INTEGER, `action` TEXT, `dataType` INTEGER, `data` TEXT, `resource` TEXT, PRIMARY KEY(`logKey`))",
            "CREATE TABLE IF NOT EXISTS `BOOKMARK_TABLE` (`bookmarkID` TEXT, `blockKit` TEXT, `content` TEXT, `created` INTEGER, `notiJson` TEXT, `refData` TEXT, `refType` TEXT, `seq` TEXT, `userID` TEXT, `assets` TEXT, PRIMARY KEY(`bookmarkID`))",
            "CREATE TABLE IF NOT EXISTS `BOX_OF_WORKSPACE_TABLE` (`isActive` INTEGER, `isArchive` INTEGER, `boxID` TEXT, `boxName` TEXT, `boxType` TEXT, `boxAcc` TEXT, `status` TEXT, `userID` TEXT, `category` TEXT, PRIMARY KEY(`boxID`))",
            "CREATE TABLE IF NOT EXISTS `BROWSE_CHANNEL_TABLE` (`chID` TEXT, `wsID` TEXT, `chName` TEXT, `chACC` TEXT, `chType` TEXT, `notiType` TEXT, `isArch` TEXT, `isJoinYN` TEXT, `unreadCount` TEXT, `ideaUnReadCount` TEXT, `memberCount` TEXT, `hiddenYN` TEXT, `viewType` TEXT, `viewState` TEXT, PRIMARY KEY(`chID`))",
            "CREATE TABLE IF NOT EXISTS `BROWSE_DM_SEARCH_HISTORY_TABLE` (`member` TEXT, `roomId` TEXT, `created` INTEGER, PRIMARY KEY(`member`))",
            "CREATE TABLE IF NOT EXISTS `BROWSE_PROJECT_TABLE` (`prjID` TEXT, `wsID` TEXT, `prjName` TEXT, `prjAcc` TEXT, `prjType` TEXT, `notiType` TEXT, `isArchive` INTEGER, `isJoin` INTEGER, `unreadCount` INTEGER, `memberCount` INTEGER, `viewType` INTEGER, `viewState` INTEGER, PRIMARY KEY(`prjID`))",
            "CREATE TABLE IF NOT EXISTS `BROWSE_WORKSPACE_TABLE` (`wsID` TEXT, `seq` TEXT, `wsDomain` TEXT, `wsName` TEXT, `bgColor` TEXT, `photo` TEXT, `ownerId` TEXT, `ownerName` TEXT, `lastActivity` INTEGER, `pubChCnt` INTEGER, `pubPrjCnt` INTEGER, `userCnt` INTEGER, `userPhoto` TEXT, `userBgColor` TEXT, PRIMARY KEY(`wsID`))",
            "CREATE TABLE IF NOT EXISTS `CHANNEL_FOLDER_TABLE` (`fldID` TEXT, `fldName` TEXT, `fldType` TEXT, `type` TEXT, `folderChannels` TEXT, `wsID` TEXT, PRIMARY KEY(`fldID`))",
            "CREATE TABLE IF NOT EXISTS `CHANNEL_SORT_TABLE` (`wsID` TEXT, `chSort` TEXT, `favSort` TEXT, `dmSort` TEXT, `closedFolders` TEXT, `categoryInfo` TEXT, PRIMARY KEY(`wsID`))",
            "CREATE TABLE IF NOT EXISTS `CHANNEL_TABLE` (`chID` TEXT, `wsID` TEXT, `chACC` TEXT, `chDesc` TEXT, `chName` TEXT, `chType` TEXT, `created` INTEGER, `role` TEXT, `isFavorite` INTEGER, `fldID` TEXT, `freeStartMsgId` TEXT, `isHidden` INTEGER, `isHidePrevChat` INTEGER, `ideaLastRead` INTEGER, `ideaUnread` INTEGER, `isArch` INTEGER, `members` TEXT, `notiType` TEXT, `notiTypeByMobile` TEXT, `unread` INTEGER, `isJoin` INTEGER, `lastRead` INTEGER, `mgrUserId` TEXT, `msgPinCnt` INTEGER, `membersCount` INTEGER, `guestCount` INTEGER, `relationUser` TEXT, `lastReadMsgSeq` TEXT, PRIMARY KEY(`chID`))",
            "CREATE TABLE IF NOT EXISTS `CHAT_TABLE` (`msgID` TEXT, `chID` TEXT, `userName` TEXT, `userID` TEXT, `contID` TEXT, `originMsgID` TEXT, `created` INTEGER, `modified` INTEGER, `contType` TEXT, `notiJson` TEXT, `rich` TEXT, `body` TEXT, `isBookmark` INTEGER, `pinID` TEXT, `chatAssets` TEXT, `ogs` TEXT, `approvals` TEXT, `mails` TEXT, `msgCmtCnt` INTEGER, `seq` TEXT, `reactions` TEXT, `clientID` TEXT, `chatType` TEXT, `isOutcome` INTEGER, `messages` TEXT, `backlogs` TEXT, `chName` TEXT, `wsID` TEXT, `wsName` TEXT, `notiMention` TEXT, `isPin` INTEGER, `attachments` TEXT, `blockkitType` TEXT, `properties` TEXT, `state` INTEGER, `isDelete` INTEGER, `isValviDex` INTEGER, `okrs` TEXT, `customAttaches` TEXT, `uploadCount` INTEGER, `singleUploadCount` INTEGER, `emptyString` TEXT, PRIMARY KEY(`msgID`))",
            "CREATE TABLE IF NOT EXISTS `CHILD_NOTIFICATION_TABLE` (`notificationId` TEXT, `groupID` TEXT, `offset` TEXT, `body` TEXT, `notiCode` TEXT, `date` TEXT, `creator` TEXT, `groupNotificationCount` INTEGER, `refData` TEXT, `location` TEXT, `readStatus` TEXT, `templates` TEXT, `filterType` TEXT, `headers` TEXT, `isRead` INTEGER, `isNavigable` INTEGER, `type` INTEGER, `isExpanded` INTEGER, `isParent` INTEGER, PRIMARY KEY(`notificationId`))",
            "CREATE TABLE IF NOT EXISTS `COMMENT_TABLE` (`cmtID` TEXT, `contID` TEXT, `contType` TEXT, `created` INTEGER, `modified` INTEGER, `notiJson` TEXT, `parentID` TEXT, `reactions` TEXT, `seq` TEXT, `userID` TEXT, `userName` TEXT, `body` TEXT, `rich` TEXT, `cmtAssets` TEXT, `clientID` TEXT, `type` TEXT, `properties` TEXT, `state` INTEGER, `uploadCount` INTEGER, `singleUploadCount` INTEGER, `emptyString` TEXT, PRIMARY KEY(`cmtID`))",
            "CREATE TABLE IF NOT EXISTS `COMPANY_PERMISSION_TABLE` (`cmpID` TEXT, `integrationManage` TEXT, `emailManage` TEXT, `admin` TEXT, `allActivity` TEXT, `allMention` TEXT, `approval` TEXT, `automation` TEXT, `dm` TEXT, `dmCreateRoom` TEXT, `dmInviteRoom` TEXT, `fileDelete` TEXT, `members` TEXT, `messageDelete` TEXT, `messageEdit` TEXT, `messageShareToDm` TEXT, `okr` TEXT, `shortcut` TEXT, `shortcutEdit` TEXT, `workspaceCreate` TEXT, `workspaceExit` TEXT, `workspaceExplore` TEXT, `workspaceJoin` TEXT, PRIMARY KEY(`cmpID`))",
            "CREATE TABLE IF NOT EXISTS `COMPANY_PROPERTY_TABLE` (`cmpID` TEXT, `mobileDownloadPrevention` INTEGER, `mobileDownloadPreventionAtAdmin` INTEGER, `mobileDownloadPreventionAtMember` INTEGER, `mobileDownloadPreventionAtGuest` INTEGER, `mobileScreenshotPrevention` INTEGER, `pcDownloadPrevention` INTEGER, `pcScreenshotPrevention` INTEGER, `pinMode` INTEGER, `isPinCodeUserDirectSetUp` INTEGER, `isUseBioMetricAuthentication` INTEGER, `billStatus` INTEGER, `mfaStatus` TEXT, `notificationHistory` TEXT, PRIMARY KEY(`cmpID`))",
            "CREATE TABLE IF NOT EXISTS `COMPANY_TABLE` (`keyID` TEXT, `cmpID` TEXT, `cmpName` TEXT, `groupDomain` TEXT, `loginType` INTEGER, `saml` TEXT, `signupMode` INTEGER, `signupDomain` TEXT, `cmpImgPath` TEXT, `cmpBGColor` TEXT, `wsPermission` TEXT, `billStatus` INTEGER, `guestInfo` TEXT, `plugins` TEXT, `userID` TEXT, `email` TEXT, `token` TEXT, `constraints` TEXT, `subscription` TEXT, PRIMARY KEY(`keyID`))",
            "CREATE TABLE IF NOT EXISTS `CROSS_WORKSPACE_HISTORY_TABLE` (`searchKeyword` TEXT, `created` INTEGER, PRIMARY KEY(`searchKeyword`))",
            "CREATE TABLE IF NOT EXISTS `DM_ROOM_TABLE` (`roomID` TEXT, `roomType` TEXT, `created` TEXT, `memberCount` TEXT, `roomName` TEXT, `lastRead` TEXT, `members` TEXT, `isHidden` TEXT, `isStarred` TEXT, `pushType` TEXT, `unreadCount` TEXT, `contents` TEXT, `status` TEXT, `lastReadOffset` TEXT, `guestCount` TEXT, `lastContentsCreated` TEXT, `convertedName` TEXT, PRIMARY KEY(`roomID`))",
            "CREATE TABLE IF NOT EXISTS `DM_SEARCH_HISTORY_TABLE` (`roomId` TEXT, `created` INTEGER, `roomType` TEXT, `roomName` TEXT, `members` TEXT, PRIMARY KEY(`roomId`))",
            "CREATE TABLE IF NOT EXISTS `FILE_GALLERY_ASSET_TABLE` (`assetID` TEXT, `created` INTEGER, `fileDesc` TEXT, `fileMime` TEXT, `fileName` TEXT, `filePath` TEXT, `fileSize` TEXT, `saveLoc` INTEGER, `seq` TEXT, `preview` TEXT, `thumbnail` TEXT, `userID` TEXT, `wsID` TEXT, `shareChPrj` TEXT, `sharedIn` TEXT, `position` INTEGER, `taskID` TEXT, `approvalID` TEXT, `sharedInfo` TEXT, `localUri` TEXT, PRIMARY KEY(`assetID`))",
            "CREATE TABLE IF NOT EXISTS `IDEA_TABLE` (`msgID` TEXT, `rich` TEXT, `body` TEXT, `isBookmark` INTEGER, `ideaAssets` TEXT, `chID` TEXT, `contID` TEXT, `contType` TEXT, `created` INTEGER, `modified` INTEGER, `cmtCount` INTEGER, `notiJson` TEXT, `ogs` TEXT, `originMsgID` TEXT, `pinID` TEXT, `reactions` TEXT, `seq` TEXT, `userID` TEXT, `userName` TEXT, `wsID` TEXT, `properties` TEXT, PRIMARY KEY(`msgID`))",
            "CREATE TABLE IF NOT EXISTS `INSTALLED_APP_TABLE` (`wsUserRelID` TEXT, `wsUserStatus` TEXT, `photo` TEXT, `userName` TEXT, `appID` TEXT, `descpription` TEXT, `userType` INTEGER, `wsID` TEXT, PRIMARY KEY(`wsUserRelID`))",
            "CREATE TABLE IF NOT EXISTS `MENTION_TABLE` (`mentionID` TEXT, `date` TEXT, `userID` TEXT, `rich` TEXT, `body` TEXT, `isRead` TEXT, `seq` TEXT, `wsID` TEXT, `routePath` TEXT, `notiData` TEXT, `refData` TEXT, `mentionType` TEXT, `properties` TEXT, `type` TEXT, `isMe` TEXT, PRIMARY KEY(`mentionID`))",
            "CREATE TABLE IF NOT EXISTS `NOTIFICATION_FILTER_SORT_TABLE` (`isUnread` INTEGER, `notificationFilters` TEXT, `categoryInfo` TEXT, PRIMARY KEY(`isUnread`))",
            "CREATE TABLE IF NOT EXISTS `NOTIFICATION_TABLE` (`groupID` TEXT, `notificationId` TEXT, `offset` TEXT, `body` TEXT, `notiCode` TEXT, `date` TEXT, `creator` TEXT, `groupNotificationCount` INTEGER, `refData` TEXT, `location` TEXT, `readStatus` TEXT, `templates` TEXT, `filterType` TEXT, `headers` TEXT, `isRead` INTEGER, `isNavigable` INTEGER, `type` INTEGER, `isExpanded` INTEGER, `isParent` INTEGER, `companyID` TEXT, PRIMARY KEY(`groupID`))",
            "CREATE TABLE IF NOT EXISTS `NOTI_SETTING_TABLE` (`userID` TEXT, `dailyScheduleEnable` INTEGER, `dailyScheduleStart` TEXT, `dailyScheduleEnd` TEXT, `holidaySetting` TEXT, `activeStatus` TEXT, `keyword` TEXT, `isMobileSpecific` INTEGER, `mobileMode` TEXT, `mode` TEXT, PRIMARY KEY(`userID`))",
            "CREATE TABLE IF NOT EXISTS `NOTI_TABLE` (`notiID` TEXT, `type` TEXT, `date` INTEGER, `rich` TEXT, `body` TEXT, `isRead` INTEGER, `wsID` TEXT, `notiCode` TEXT, `routePath` TEXT, `notiData` TEXT, `refData` TEXT, PRIMARY KEY(`notiID`))",
            "CREATE TABLE IF NOT EXISTS `ORG_MEMBER_TABLE` (`userID` TEXT, `activeFlag` INTEGER, `bgColor` TEXT, `created` TEXT, `email` TEXT, `emailID` TEXT, `isMfaActiveUser` INTEGER, `jobLevel` TEXT, `jobTitle` TEXT, `joinWsIds` TEXT, `lastActivity` TEXT, `isMe` INTEGER, `mode` TEXT, `msg` TEXT, `photo` TEXT, `role` TEXT, `status` TEXT, `team` TEXT, `tel` TEXT, `timezone` TEXT, `timeZoneAutoFlag` TEXT, `userName` TEXT, `wsUserStatus` TEXT, PRIMARY KEY(`userID`))",
            "CREATE TABLE IF NOT EXISTS `PIN_CHAT_TABLE` (`id` TEXT, `msgID` TEXT, `chID` TEXT, `userName` TEXT, `userID` TEXT, `contID` TEXT, `originMsgID` TEXT, `created` INTEGER, `modified` INTEGER, `contType` TEXT, `notiJson` TEXT, `rich` TEXT, `body` TEXT, `isBookmark` INTEGER, `pinID` TEXT, `chatAssets` TEXT, `ogs` TEXT, `approvals` TEXT, `mails` TEXT, `msgCmtCnt` INTEGER, `seq` TEXT, `reactions` TEXT, `clientID` TEXT, `chatType` TEXT, `isOutcome` INTEGER, `messages` TEXT, `backlogs` TEXT, `chName` TEXT, `wsID` TEXT, `wsName` TEXT, `notiMention` TEXT, `isPin` INTEGER, `attachments` TEXT, `blockkitType` TEXT, `properties` TEXT, `state` INTEGER, `isDelete` INTEGER, `isValviDex` INTEGER, `okrs` TEXT, `customAttaches` TEXT, `uploadCount` INTEGER, `singleUploadCount` INTEGER, `emptyString` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `PLUGIN_APP_TABLE` (`pluginName` TEXT, `activeStatus` INTEGER, PRIMARY KEY(`pluginName`))",
            "CREATE TABLE IF NOT EXISTS `PROJECT_FOLDER_TABLE` (`fldID` TEXT, `fldName` TEXT, `fldType` TEXT, `type` TEXT, `projects` TEXT, `wsID` TEXT, `isAllProject` INTEGER, `isExtend` INTEGER, PRIMARY KEY(`fldID`))",
            "CREATE TABLE IF NOT EXISTS `PROJECT_SORT_TABLE` (`wsID` TEXT, `prjSort` TEXT, `folderSort` TEXT, `favSort` TEXT, `closedFolders` TEXT, `categoryInfo` TEXT, PRIMARY KEY(`wsID`))",
            "CREATE TABLE IF NOT EXISTS `PROJECT_TABLE` (`prjID` TEXT, `prjAcc` TEXT, `prjDesc` TEXT, `prjName` TEXT, `prjType` TEXT, `fldID` TEXT, `isFavorite` INTEGER, `isArchive` INTEGER, `unread` INTEGER, `wsID` TEXT, `notiType` TEXT, `notiTypeByMobile` TEXT, `members` TEXT, `mgrUserId` TEXT, `mgrUserName` TEXT, `linkChId` TEXT, `role` TEXT, `isJoin` INTEGER, `created` INTEGER, `guestCount` INTEGER, PRIMARY KEY(`prjID`))",
            "CREATE TABLE IF NOT EXISTS `PROJECT_TAG_TABLE` (`tagID` TEXT, `tagName` TEXT, PRIMARY KEY(`tagID`))",
            "CREATE TABLE IF NOT EXISTS `QUICK_FIND_HISTORY_TABLE` (`searchText` TEXT, `wsID` TEXT, `create` INTEGER, `type` INTEGER, PRIMARY KEY(`searchText`))",
            "CREATE TABLE IF NOT EXISTS `RECENT_EMOJI_TABLE` (`emojiID` TEXT, `name` TEXT, `image` TEXT, `type` TEXT, `timeStamp` INTEGER, PRIMARY KEY(`emojiID`))",
            "CREATE TABLE IF NOT EXISTS `RELATED_MESSAGE_TABLE` (`sharedID` TEXT, `magID` TEXT, `taskID` TEXT, `sharedUserID` TEXT, `contType` TEXT, `backlogs` TEXT, `taskUserId` TEXT, `wsName` TEXT, `chName` TEXT, `chID` TEXT, `prjID` TEXT, `wsID` TEXT, PRIMARY KEY(`sharedID`))",
            "CREATE TABLE IF NOT EXISTS `SAVED_TABLE` (`bookMarkID` TEXT, `bookmarkType` TEXT, `userID` TEXT, `created` INTEGER, `title` TEXT, `rich` TEXT, `switLink` TEXT, `attachmentValues` TEXT, `values` TEXT, `wsID` TEXT, `offset` TEXT, PRIMARY KEY(`bookMarkID`))",
            "CREATE TABLE IF NOT EXISTS `SIMPLE_TASK_COLUMN_TABLE` (`colID` TEXT, `colName` TEXT, `prjID` TEXT, `taskCount` INTEGER, PRIMARY KEY(`colID`))",
            "CREATE TABLE IF NOT EXISTS `SUBTASK_HIERARCHY_TABLE` (`taskID` TEXT, `taskTitle` TEXT, `parentID` TEXT, `depth` INTEGER, PRIMARY KEY(`taskID`))",
            "CREATE TABLE IF NOT EXISTS `TASK_COLUMN_SORT_TABLE` (`colSortID` TEXT, `prjID` TEXT, `type` TEXT, `columnIDs` TEXT, PRIMARY KEY(`colSortID`))",
            "CREATE TABLE IF NOT EXISTS `TASK_COLUMN_TABLE` (`colID` TEXT, `colName` TEXT, `taskIDs` TEXT, `prjID` TEXT, `type` TEXT, `userName` TEXT, `status` TEXT, PRIMARY KEY(`colID`))",
            "CREATE TABLE IF NOT EXISTS `TASK_DETAIL_CHECKLIST` (`chkID` TEXT, `contents` TEXT, `isCompleted` INTEGER, `assign` TEXT, `dueDate` INTEGER, `taskID` TEXT, `prjID` TEXT, PRIMARY KEY(`chkID`))",
            "CREATE TABLE IF NOT EXISTS `TASK_HISTORY_TABLE` (`activityID` TEXT, `taskID` TEXT, `userID` TEXT, `userName` TEXT, `notiCode` TEXT, `notiData` TEXT, `created` INTEGER, `seq` TEXT, `isTime` INTEGER, PRIMARY KEY(`activityID`))",
            "CREATE TABLE IF NOT EXISTS `TASK_STATUS_TABLE` (`statusID` TEXT, `prjID` TEXT, `statusAttribute` TEXT, `statusName` TEXT, `colorLabel` TEXT, `description` TEXT, `created` INTEGER, `modified` INTEGER, PRIMARY KEY(`statusID`))",
            "CREATE TABLE IF NOT EXISTS `TASK_TABLE` (`taskID` TEXT, `taskTitle` TEXT, `taskDesc` TEXT, `taskColor` TEXT, `taskStart` INTEGER, `taskEnd` INTEGER, `taskStatus` TEXT, `created` INTEGER, `assigneeID` TEXT, `assetCnt` INTEGER, `isBookmark` INTEGER, `checkListAllCnt` INTEGER, `checkListDoneCnt` INTEGER, `columnID` TEXT, `columnName` TEXT, `commentCnt` INTEGER, `followers` TEXT, `priority` TEXT, `prjID` TEXT, `prjName` TEXT, `tagList` TEXT, `thumbnail` TEXT, `userID` TEXT, `isFollow` INTEGER, `taskBlockKit` TEXT, `recurring` TEXT, `customFields` TEXT, `assignees` TEXT, `isSub` INTEGER, `parentID` TEXT, `subtaskCount` INTEGER, `statusID` TEXT, `startDate` INTEGER, `endDate` INTEGER, `isTime` INTEGER, `status` TEXT, `cmt` TEXT, `wsID` TEXT, PRIMARY KEY(`taskID`))",
            "CREATE TABLE IF NOT EXISTS `TEAM_IN_COMPANY_TABLE` (`teamID` TEXT, `teamName` TEXT, `parentID` TEXT, `depth` INTEGER, `memberCnt` INTEGER, `users` TEXT, `jobTitle` TEXT, `jobLevel` TEXT, `joinWsIds` TEXT, `hierarchyName` TEXT, `subTeams` TEXT, `isOpen` INTEGER, `isCheck` INTEGER, PRIMARY KEY(`teamID`))",
            "CREATE TABLE IF NOT EXISTS `TEAM_TABLE` (`teamID` TEXT, `teamName` TEXT, `parentID` TEXT, `depth` INTEGER, `memberCnt` INTEGER, `users` TEXT, PRIMARY KEY(`teamID`))",
            "CREATE TABLE IF NOT EXISTS `USER_COMMAND_TABLE` (`id` TEXT, `actionID` TEXT, `name` TEXT, `description` TEXT, `callbackID` TEXT, `status` TEXT, `command` TEXT, `hint` TEXT, `created` TEXT, `modified` TEXT, `location` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `USER_IN_PROJECT_TABLE` (`userID` TEXT, PRIMARY KEY(`userID`))",
            "CREATE TABLE IF NOT EXISTS `USER_NOTI_SETTING_TABLE` (`userID` TEXT, `dmSettingResult` TEXT, `mentionSettingResult` TEXT, `pushSettingResult` TEXT, PRIMARY KEY(`userID`))",
            "CREATE TABLE IF NOT EXISTS `USER_TABLE` (`userID` TEXT, `wsID` TEXT, `wsUserStatus` TEXT, `userName` TEXT, `email` TEXT, `emailID` TEXT, `role` TEXT, `created` TEXT, `tel` TEXT, `msg` TEXT, `department` TEXT, `bgColor` TEXT, `photo` TEXT, `orgPhoto` TEXT, `status` TEXT, `stealthDate` TEXT, `stealthDuration` TEXT, `mode` TEXT, `timezone` TEXT, `timeZoneAutoFlag` TEXT, `userType` INTEGER, `description` TEXT, `team` TEXT, `teamID` TEXT, `language` TEXT, `isEdu` INTEGER, `isPassword` INTEGER, `isMe` INTEGER, `groupName` TEXT, `joinedCustomFields` TEXT, `ssoType` INTEGER, `isMfaActive` INTEGER, `jobTitle` TEXT, `jobLevel` TEXT, `joinWsIds` TEXT, `isConnected` INTEGER, `keyID` TEXT, PRIMARY KEY(`keyID`))",
            "CREATE TABLE IF NOT EXISTS `VIEW_FLOW_TABLE` (`viewFlowType` INTEGER, `cmpId` TEXT, `wsID` TEXT, `chID` TEXT, `prjID` TEXT, `current` TEXT, `isFirstLogin` INTEGER, `wsDomain` TEXT, `taskID` TEXT, `msgID` TEXT, `refType` TEXT, `cmtID` TEXT, `chLastUnreadSeq` TEXT, `timestamp` INTEGER, `emojiTimestamp` INTEGER, PRIMARY KEY(`viewFlowType`))",
            "CREATE TABLE IF NOT EXISTS `WORKSPACE_INVITE_HISTORY` (`wsInviteRelId` TEXT, `wsId` TEXT, `userId` TEXT, `userName` TEXT, `photo` TEXT, `userEmail` TEXT, `created` INTEGER, `isRegister` TEXT, `seq` TEXT, `bgColor` TEXT, PRIMARY KEY(`wsInviteRelId`))",
            "CREATE TABLE IF NOT EXISTS `WORKSPACE_TABLE` (`wsID` TEXT, `wsDomain` TEXT, `wsName` TEXT, `role` TEXT, `bgColor` TEXT, `photo` TEXT, `tier` TEXT, `freeExpire` TEXT, `created` TEXT, `billStatus` TEXT, `creditBalance` TEXT, `wsUserCount` TEXT, `isEdu` TEXT, `referGroup` TEXT, `openType` TEXT, `ownerId` TEXT, `boardViewType` TEXT, `badgeCount` TEXT, `generalChId` TEXT, `isJoin` TEXT, `wsPerms` TEXT, `tmpWsOrder` TEXT, `isFoldExtend` TEXT, PRIMARY KEY(`wsID`))",
            "CREATE TABLE IF NOT EXISTS `WORKSPACE_TEAM_TABLE` (`teamID` TEXT, `teamName` TEXT, `parentID` TEXT, `depth` TEXT, `memberCnt` TEXT, `users` TEXT, PRIMARY KEY(`teamID`))",
            "CREATE TABLE IF NOT EXISTS `app` (`appID` TEXT NOT NULL, `userName` TEXT, `descpription` TEXT, `photo` TEXT, `userType` INTEGER, `wsUserStatus` TEXT, `wsUserRelID` TEXT, `ws_id` TEXT, `isDeleted` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, PRIMARY KEY(`appID`))",
            "CREATE TABLE IF NOT EXISTS `APP_TABLE` (`appID` TEXT NOT NULL, `userName` TEXT, `descpription` TEXT, `photo` TEXT, `userType` INTEGER, `wsUserStatus` TEXT, `wsUserRelID` TEXT, `wsID` TEXT, PRIMARY KEY(`appID`))",
            "CREATE TABLE IF NOT EXISTS `USER_ACTION_TABLE` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `appsID` TEXT NOT NULL, `status` TEXT NOT NULL, `created` INTEGER, `modified` INTEGER, `redirectURL` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `enhancementList` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `USER_ACTION_REF_TABLE` (`wsID` TEXT NOT NULL, `actionIDs` TEXT NOT NULL, PRIMARY KEY(`wsID`))",
            "CREATE TABLE IF NOT EXISTS `swit_emoji` (`emoji_id` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `user_id` TEXT NOT NULL, `created` INTEGER, `cmp_id` TEXT NOT NULL, `deleted_at` TEXT NOT NULL, PRIMARY KEY(`emoji_id`))",
            "CREATE TABLE IF NOT EXISTS `groups` (`guser_id` TEXT, `ws_id` TEXT, `grp_name` TEXT, `description` TEXT, `created` INTEGER, `user_count` INTEGER, `status` TEXT, `users` TEXT, PRIMARY KEY(`guser_id`))",
            "CREATE TABLE IF NOT EXISTS `WORKSPACE_USER_TABLE` (`userID` TEXT, `wsID` TEXT, `wsUserStatus` TEXT, `userName` TEXT, `email` TEXT, `emailID` TEXT, `role` TEXT, `created` TEXT, `tel` TEXT, `msg` TEXT, `department` TEXT, `bgColor` TEXT, `photo` TEXT, `orgPhoto` TEXT, `status` TEXT, `mode` TEXT, `timezone` TEXT, `timeZoneAutoFlag` TEXT, `userType` INTEGER, `team` TEXT, `isMe` INTEGER, `joinedCustomFields` TEXT, `nickname` TEXT, `isBot` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`userID`))",
            "CREATE TABLE IF NOT EXISTS `NOTI_MENTION_UNREAD_TABLE` (`wsID` TEXT, `notiUnread` INTEGER NOT NULL DEFAULT 0, `mentionUnread` INTEGER NOT NULL DEFAULT 0, `approvalUnread` INTEGER NOT NULL DEFAULT 0, `notificationUnread` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`wsID`))"
        )
    }
}
