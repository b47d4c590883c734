package io.swit.base.database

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

/**
 * Holds at most one instance of each DAO implementation per database object. Each instance is
 * built the first time its getter is called and is kept for the life of this object. Every
 * implementation receives this database in its constructor, so all of them work against the same
 * underlying database.
 */
class AppDatabase_Impl : AppDatabase() {
    @Volatile
    private var _userDao: UserDAO_Impl? = null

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
     * The unlocked read is the fast path: once the field is set, callers get the cached instance
     * without taking the lock. Only when it is still null does the caller enter synchronized(this)
     * and read the field a second time, because another thread may have created and stored the
     * instance while this one waited for the lock. Without that second read, two threads racing on
     * the first call could each build their own UserDAO_Impl and then overwrite each other's
     * reference. Each caller would get a working object, but it would no longer be true that every
     * caller receives the same instance.
     */
    override fun getUserDao(): UserDAO = _userDao ?: synchronized(this) {
        // The instance is stored through also before the synchronized block ends. The next thread
        // to take the lock therefore finds the field non-null and returns this same object instead
        // of building another.
        _userDao ?: UserDAO_Impl(this).also { _userDao = it }
    }

    /**
     * Every getter locks on the same monitor, this, rather than on one lock per field. When two
     * threads first ask for different DAOs at the same moment, one briefly waits for the other.
     * The lock is held only while one constructor runs, and it is never taken again once that
     * field is set.
     */
    override fun getTeamDao(): TeamDAO = _teamDao ?: synchronized(this) {
        _teamDao ?: TeamDAO_Impl(this).also { _teamDao = it }
    }

    override fun getProjectDao(): ProjectDAO = _projectDao ?: synchronized(this) {
        _projectDao ?: ProjectDAO_Impl(this).also { _projectDao = it }
    }

    override fun getProjectFolderDao(): ProjectFolderDAO = _projectFolderDao ?: synchronized(this) {
        _projectFolderDao ?: ProjectFolderDAO_Impl(this).also { _projectFolderDao = it }
    }

    override fun getNotiDao(): NotiDAO = _notiDao ?: synchronized(this) {
        _notiDao ?: NotiDAO_Impl(this).also { _notiDao = it }
    }

    /**
     * The field's spelling differs from the method name, but the getter reads and writes
     * _orgMemberDAO consistently, so this instance is cached like all the others.
     */
    override fun getOrgMemberDao(): OrgMemberDao = _orgMemberDAO ?: synchronized(this) {
        _orgMemberDAO ?: OrgMemberDao_Impl(this).also { _orgMemberDAO = it }
    }

    override fun getAttachedMailDAO(): AttachedMailDAO = _attachedMailDAO ?: synchronized(this) {
        _attachedMailDAO ?: AttachedMailDAO_Impl(this).also { _attachedMailDAO = it }
    }

    override fun getApprovalDAO(): ApprovalDAO = _approvalDAO ?: synchronized(this) {
        _approvalDAO ?: ApprovalDAO_Impl(this).also { _approvalDAO = it }
    }

    override fun getApprovalTemplateDAO(): ApprovalTemplateDAO = _approvalTemplateDAO ?: synchronized(this) {
        _approvalTemplateDAO ?: ApprovalTemplateDAO_Impl(this).also { _approvalTemplateDAO = it }
    }

    override fun getApprovalHistoryDao(): ApprovalHistoryDao = _approvalHistoryDao ?: synchronized(this) {
        _approvalHistoryDao ?: ApprovalHistoryDao_Impl(this).also { _approvalHistoryDao = it }
    }

    /**
     * The interface is ApprovalSearchHistoryDAO, while the field is spelled
     * _approvalSearchHistoryDao. The field is what this getter checks and sets, so any rename has
     * to change both reads and the write together.
     */
    override fun getApprovalSearchHistoryDao(): ApprovalSearchHistoryDAO = _approvalSearchHistoryDao ?: synchronized(this) {
        _approvalSearchHistoryDao ?: ApprovalSearchHistoryDAO_Impl(this).also { _approvalSearchHistoryDao = it }
    }

    override fun getGroupDAO(): GroupDAO = _groupDAO ?: synchronized(this) {
        _groupDAO ?: GroupDAO_Impl(this).also { _groupDAO = it }
    }

    override fun getChannelDAO(): ChannelDAO = _channelDAO ?: synchronized(this) {
        _channelDAO ?: ChannelDAO_Impl(this).also { _channelDAO = it }
    }

    override fun getChannelFolderDAO(): ChannelFolderDAO = _channelFolderDAO ?: synchronized(this) {
        _channelFolderDAO ?: ChannelFolderDAO_Impl(this).also { _channelFolderDAO = it }
    }

    override fun getChannelSortDAO(): ChannelSortDAO = _channelSortDAO ?: synchronized(this) {
        _channelSortDAO ?: ChannelSortDAO_Impl(this).also { _channelSortDAO = it }
    }

    override fun getChatDAO(): ChatDAO = _chatDAO ?: synchronized(this) {
        _chatDAO ?: ChatDAO_Impl(this).also { _chatDAO = it }
    }

    override fun getRecentEmojiDAO(): RecentEmojiDAO = _recentEmojiDAO ?: synchronized(this) {
        _recentEmojiDAO ?: RecentEmojiDAO_Impl(this).also { _recentEmojiDAO = it }
    }

    override fun getMentionDAO(): MentionDAO = _mentionDAO ?: synchronized(this) {
        _mentionDAO ?: MentionDAO_Impl(this).also { _mentionDAO = it }
    }

    override fun getAttachmentDAO(): AttachmentDAO = _attachmentDAO ?: synchronized(this) {
        _attachmentDAO ?: AttachmentDAO_Impl(this).also { _attachmentDAO = it }
    }

    override fun getSavedDAO(): SavedDAO = _savedDAO ?: synchronized(this) {
        _savedDAO ?: SavedDAO_Impl(this).also { _savedDAO = it }
    }

    override fun getPinChatDAO(): PinChatDAO = _pinChatDAO ?: synchronized(this) {
        _pinChatDAO ?: PinChatDAO_Impl(this).also { _pinChatDAO = it }
    }

    override fun getEmojiDAO(): EmojiDAO = _emojiDAO ?: synchronized(this) {
        _emojiDAO ?: EmojiDAO_Impl(this).also { _emojiDAO = it }
    }

    override fun getUserCommandDAO(): UserCommandDAO = _userCommandDAO ?: synchronized(this) {
        _userCommandDAO ?: UserCommandDAO_Impl(this).also { _userCommandDAO = it }
    }

    override fun getCommentDAO(): CommentDAO = _commentDAO ?: synchronized(this) {
        _commentDAO ?: CommentDAO_Impl(this).also { _commentDAO = it }
    }

    override fun getUnreadDAO(): UnreadDAO = _unreadDAO ?: synchronized(this) {
        _unreadDAO ?: UnreadDAO_Impl(this).also { _unreadDAO = it }
    }

    override fun getDmRoomDao(): DmRoomDao = _dmRoomDao ?: synchronized(this) {
        _dmRoomDao ?: DmRoomDao_Impl(this).also { _dmRoomDao = it }
    }

    override fun getAssetDAO(): AssetDAO = _assetDAO ?: synchronized(this) {
        _assetDAO ?: AssetDAO_Impl(this).also { _assetDAO = it }
    }

    /**
     * The getter and its field use different capitalisation. Both reads and the write refer to
     * _workspaceDAO, so the instance is created once and then reused.
     */
    override fun getWorkspaceDao(): WorkspaceDao = _workspaceDAO ?: synchronized(this) {
        _workspaceDAO ?: WorkspaceDao_Impl(this).also { _workspaceDAO = it }
    }

    override fun getWorkspaceInviteDao(): WorkspaceInviteDao = _workspaceInviteDAO ?: synchronized(this) {
        _workspaceInviteDAO ?: WorkspaceInviteDao_Impl(this).also { _workspaceInviteDAO = it }
    }

    override fun getWorkspaceUserDao(): WorkspaceUserDao = _workspaceUserDAO ?: synchronized(this) {
        _workspaceUserDAO ?: WorkspaceUserDao_Impl(this).also { _workspaceUserDAO = it }
    }

    override fun getWorkspaceTeamDao(): WorkspaceTeamDao = _workspaceTeamDAO ?: synchronized(this) {
        _workspaceTeamDAO ?: WorkspaceTeamDao_Impl(this).also { _workspaceTeamDAO = it }
    }

    override fun getBrowseWorkspaceDao(): BrowseWorkspaceDao = _browseWorkspaceDAO ?: synchronized(this) {
        _browseWorkspaceDAO ?: BrowseWorkspaceDao_Impl(this).also { _browseWorkspaceDAO = it }
    }

    override fun getUserInProjectDao(): UserInProjectDao = _userInProjectDao ?: synchronized(this) {
        _userInProjectDao ?: UserInProjectDao_Impl(this).also { _userInProjectDao = it }
    }

    /**
     * The field spelling is _taskDAO, while the method is getTaskDao. The getter uses the field
     * consistently, so one TaskDAO_Impl is shared by all callers.
     */
    override fun getTaskDao(): TaskDAO = _taskDAO ?: synchronized(this) {
        _taskDAO ?: TaskDAO_Impl(this).also { _taskDAO = it }
    }

    override fun getTaskDetailCheckListDao(): TaskDetailCheckListDAO = _taskDetailCheckListDAO ?: synchronized(this) {
        _taskDetailCheckListDAO ?: TaskDetailCheckListDAO_Impl(this).also { _taskDetailCheckListDAO = it }
    }

    override fun getTaskHistoryDao(): TaskHistoryDAO = _taskHistoryDAO ?: synchronized(this) {
        _taskHistoryDAO ?: TaskHistoryDAO_Impl(this).also { _taskHistoryDAO = it }
    }

    override fun getTaskColumnDao(): TaskColumnDAO = _taskColumnDao ?: synchronized(this) {
        _taskColumnDao ?: TaskColumnDAO_Impl(this).also { _taskColumnDao = it }
    }

    override fun getNotiSortDao(): NotiSortDAO = _notiSortDAO ?: synchronized(this) {
        _notiSortDAO ?: NotiSortDAO_Impl(this).also { _notiSortDAO = it }
    }

    override fun getNotiSettingDao(): NotiSettingDAO = _notiSettingDAO ?: synchronized(this) {
        _notiSettingDAO ?: NotiSettingDAO_Impl(this).also { _notiSettingDAO = it }
    }

    override fun getProjectSortDao(): ProjectSortDAO = _projectSortDao ?: synchronized(this) {
        _projectSortDao ?: ProjectSortDAO_Impl(this).also { _projectSortDao = it }
    }

    override fun getAccountUserDao(): AccountUserDao = _accountUserDao ?: synchronized(this) {
        _accountUserDao ?: AccountUserDao_Impl(this).also { _accountUserDao = it }
    }

    override fun getTaskColumnSortDao(): TaskColumnSortDAO = _taskColumnSortDAO ?: synchronized(this) {
        _taskColumnSortDAO ?: TaskColumnSortDAO_Impl(this).also { _taskColumnSortDAO = it }
    }

    /**
     * The field is _installedAppDao, while the type is InstalledAppDAO_Impl. Both reads and the
     * write use this one field, so a single instance is reused.
     */
    override fun getInstalledAppDao(): InstalledAppDAO = _installedAppDao ?: synchronized(this) {
        _installedAppDao ?: InstalledAppDAO_Impl(this).also { _installedAppDao = it }
    }

    override fun getBrowseProjectDao(): BrowseProjectDAO = _browseProjectDAO ?: synchronized(this) {
        _browseProjectDAO ?: BrowseProjectDAO_Impl(this).also { _browseProjectDAO = it }
    }

    override fun getBrowseChannelDao(): BrowseChannelDAO = _browseChannelDAO ?: synchronized(this) {
        _browseChannelDAO ?: BrowseChannelDAO_Impl(this).also { _browseChannelDAO = it }
    }

    /**
     * Both reads and the write use _browseDmSearchHistoryDAO, which is separate from
     * _dmSearchHistoryDao below. The two getters therefore return two separate instances.
     */
    override fun getBrowseDmSearchHistoryDao(): BrowseDmSearchHistoryDao = _browseDmSearchHistoryDAO ?: synchronized(this) {
        _browseDmSearchHistoryDAO ?: BrowseDmSearchHistoryDao_Impl(this).also { _browseDmSearchHistoryDAO = it }
    }

    /**
     * This getter has its own field and implementation type, which are distinct from the browse
     * variant above. Neither one ever returns the other's instance.
     */
    override fun getDmSearchHistoryDao(): DmSearchHistoryDao = _dmSearchHistoryDao ?: synchronized(this) {
        _dmSearchHistoryDao ?: DmSearchHistoryDao_Impl(this).also { _dmSearchHistoryDao = it }
    }

    override fun getFileGalleryAssetDao(): FileGalleryAssetDao = _fileGalleryAssetDao ?: synchronized(this) {
        _fileGalleryAssetDao ?: FileGalleryAssetDao_Impl(this).also { _fileGalleryAssetDao = it }
    }

    override fun getIdeaDao(): IdeaDAO = _ideaDAO ?: synchronized(this) {
        _ideaDAO ?: IdeaDAO_Impl(this).also { _ideaDAO = it }
    }

    /**
     * The field _teamInCompanyDAO backs only this getter, and it is checked before and inside the
     * lock like the rest.
     */
    override fun getTeamInCompanyDao(): TeamInCompanyDao = _teamInCompanyDAO ?: synchronized(this) {
        _teamInCompanyDAO ?: TeamInCompanyDao_Impl(this).also { _teamInCompanyDAO = it }
    }

    override fun getCompanyPermissionDao(): CompanyPermissionDao = _companyPermissionDao ?: synchronized(this) {
        _companyPermissionDao ?: CompanyPermissionDao_Impl(this).also { _companyPermissionDao = it }
    }

    /**
     * The field _auditLogDAO is assigned once inside the lock and is only read after that.
     */
    override fun getAuditLogDao(): AuditLogDAO = _auditLogDAO ?: synchronized(this) {
        _auditLogDAO ?: AuditLogDAO_Impl(this).also { _auditLogDAO = it }
    }

    override fun getCompanyDao(): CompanyDao = _companyDao ?: synchronized(this) {
        _companyDao ?: CompanyDao_Impl(this).also { _companyDao = it }
    }

    override fun getAppDao(): AppDao = _appDao ?: synchronized(this) {
        _appDao ?: AppDao_Impl(this).also { _appDao = it }
    }

    override fun getChildNotificationDao(): ChildNotificationDao = _childNotificationDao ?: synchronized(this) {
        _childNotificationDao ?: ChildNotificationDao_Impl(this).also { _childNotificationDao = it }
    }

    override fun getTaskStatusDao(): TaskStatusDao = _taskStatusDao ?: synchronized(this) {
        _taskStatusDao ?: TaskStatusDao_Impl(this).also { _taskStatusDao = it }
    }

    override fun getSimpleTaskColumnDao(): SimpleTaskColumnDAO = _simpleTaskColumnDAO ?: synchronized(this) {
        _simpleTaskColumnDAO ?: SimpleTaskColumnDAO_Impl(this).also { _simpleTaskColumnDAO = it }
    }

    override fun getCompanyPropertyDao(): CompanyPropertyDao = _companyPropertyDao ?: synchronized(this) {
        _companyPropertyDao ?: CompanyPropertyDao_Impl(this).also { _companyPropertyDao = it }
    }

    override fun getProjectTagDao(): ProjectTagDAO = _projectTagDAO ?: synchronized(this) {
        _projectTagDAO ?: ProjectTagDAO_Impl(this).also { _projectTagDAO = it }
    }

    override fun getUserActionDao(): UserActionDAO = _userActionDAO ?: synchronized(this) {
        _userActionDAO ?: UserActionDAO_Impl(this).also { _userActionDAO = it }
    }

    override fun getUserActionRefDao(): UserActionRefDAO = _userActionRefDao ?: synchronized(this) {
        _userActionRefDao ?: UserActionRefDAO_Impl(this).also { _userActionRefDao = it }
    }

    override fun getViewFlowDao(): ViewFlowDao = _viewFlowDao ?: synchronized(this) {
        _viewFlowDao ?: ViewFlowDao_Impl(this).also { _viewFlowDao = it }
    }

    override fun getNotificationDao(): NotificationDao = _notificationDao ?: synchronized(this) {
        _notificationDao ?: NotificationDao_Impl(this).also { _notificationDao = it }
    }

    override fun getQuickFindDao(): QuickFindDAO = _quickFindDAO ?: synchronized(this) {
        _quickFindDAO ?: QuickFindDAO_Impl(this).also { _quickFindDAO = it }
    }

    override fun getBoxDao(): BoxDao = _boxDao ?: synchronized(this) {
        _boxDao ?: BoxDao_Impl(this).also { _boxDao = it }
    }

    override fun getSubtaskHierarchyDao(): SubtaskHierarchyDao = _subtaskHierarchyDao ?: synchronized(this) {
        _subtaskHierarchyDao ?: SubtaskHierarchyDao_Impl(this).also { _subtaskHierarchyDao = it }
    }

    /**
     * The same pattern holds for every getter here: read without the lock, lock, read again, then
     * construct and store. When adding another DAO, copy the whole shape and point each read and
     * the write at the matching field. If a getter reads one field but writes to another, it
     * builds a new instance on every call.
     */
    override fun getCrossWorkspaceSearchDao(): CrossWorkspaceSearchDAO = _crossWorkspaceSearchDAO ?: synchronized(this) {
        _crossWorkspaceSearchDAO ?: CrossWorkspaceSearchDAO_Impl(this).also { _crossWorkspaceSearchDAO = it }
    }
}
