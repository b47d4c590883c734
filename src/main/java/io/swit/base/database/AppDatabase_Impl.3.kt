package io.swit.base.database

import androidx.room.InvalidationTracker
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
import io.swit.base.database.model.PluginAppDAO
import io.swit.base.database.model.PluginAppDAO_Impl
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

// Generated database class. It holds the lazily created DAO accessors, the
// map of type converters, and the auto-migration hooks.
class AppDatabase_Impl : AppDatabase() {
    /**
     * Each DAO is built on first use, not when the database is built. Kotlin's default lazy is
     * synchronized, so concurrent first calls still share one instance per database object. The
     * DAO keeps a reference to this database, so it must not outlive it.
     */
    private val _appDao: Lazy<AppDao> = lazy {
        AppDao_Impl(this)
    }

    private val _boxDao: Lazy<BoxDao> = lazy {
        BoxDao_Impl(this)
    }

    private val _channelDAO: Lazy<ChannelDAO> = lazy {
        ChannelDAO_Impl(this)
    }

    private val _channelFolderDAO: Lazy<ChannelFolderDAO> = lazy {
        ChannelFolderDAO_Impl(this)
    }

    private val _chatDAO: Lazy<ChatDAO> = lazy {
        ChatDAO_Impl(this)
    }

    private val _commentDAO: Lazy<CommentDAO> = lazy {
        CommentDAO_Impl(this)
    }

    private val _companyDao: Lazy<CompanyDao> = lazy {
        CompanyDao_Impl(this)
    }

    private val _quickFindDAO: Lazy<QuickFindDAO> = lazy {
        QuickFindDAO_Impl(this)
    }

    private val _attachmentDAO: Lazy<AttachmentDAO> = lazy {
        AttachmentDAO_Impl(this)
    }

    private val _attachedMailDAO: Lazy<AttachedMailDAO> = lazy {
        AttachedMailDAO_Impl(this)
    }

    private val _simpleTaskColumnDAO: Lazy<SimpleTaskColumnDAO> = lazy {
        SimpleTaskColumnDAO_Impl(this)
    }

    private val _accountUserDao: Lazy<AccountUserDao> = lazy {
        AccountUserDao_Impl(this)
    }

    private val _workspaceDao: Lazy<WorkspaceDao> = lazy {
        WorkspaceDao_Impl(this)
    }

    private val _taskDAO: Lazy<TaskDAO> = lazy {
        TaskDAO_Impl(this)
    }

    private val _userDAO: Lazy<UserDAO> = lazy {
        UserDAO_Impl(this)
    }

    private val _teamDAO: Lazy<TeamDAO> = lazy {
        TeamDAO_Impl(this)
    }

    private val _viewFlowDao: Lazy<ViewFlowDao> = lazy {
        ViewFlowDao_Impl(this)
    }

    private val _browseChannelDAO: Lazy<BrowseChannelDAO> = lazy {
        BrowseChannelDAO_Impl(this)
    }

    private val _notiDAO: Lazy<NotiDAO> = lazy {
        NotiDAO_Impl(this)
    }

    private val _notificationDao: Lazy<NotificationDao> = lazy {
        NotificationDao_Impl(this)
    }

    private val _childNotificationDao: Lazy<ChildNotificationDao> = lazy {
        ChildNotificationDao_Impl(this)
    }

    private val _notiSortDAO: Lazy<NotiSortDAO> = lazy {
        NotiSortDAO_Impl(this)
    }

    private val _mentionDAO: Lazy<MentionDAO> = lazy {
        MentionDAO_Impl(this)
    }

    private val _emojiDAO: Lazy<EmojiDAO> = lazy {
        EmojiDAO_Impl(this)
    }

    private val _recentEmojiDAO: Lazy<RecentEmojiDAO> = lazy {
        RecentEmojiDAO_Impl(this)
    }

    private val _assetDao: Lazy<AssetDAO> = lazy {
        AssetDAO_Impl(this)
    }

    private val _browseWorkspaceDao: Lazy<BrowseWorkspaceDao> = lazy {
        BrowseWorkspaceDao_Impl(this)
    }

    private val _workspaceInviteDao: Lazy<WorkspaceInviteDao> = lazy {
        WorkspaceInviteDao_Impl(this)
    }

    private val _groupDao: Lazy<GroupDAO> = lazy {
        GroupDAO_Impl(this)
    }

    private val _orgMemberDao: Lazy<OrgMemberDao> = lazy {
        OrgMemberDao_Impl(this)
    }

    private val _projectDao: Lazy<ProjectDAO> = lazy {
        ProjectDAO_Impl(this)
    }

    private val _projectFolderDao: Lazy<ProjectFolderDAO> = lazy {
        ProjectFolderDAO_Impl(this)
    }

    private val _projectSortDao: Lazy<ProjectSortDAO> = lazy {
        ProjectSortDAO_Impl(this)
    }

    private val _taskDetailCheckListDao: Lazy<TaskDetailCheckListDAO> = lazy {
        TaskDetailCheckListDAO_Impl(this)
    }

    private val _projectTagDao: Lazy<ProjectTagDAO> = lazy {
        ProjectTagDAO_Impl(this)
    }

    private val _taskHistoryDao: Lazy<TaskHistoryDAO> = lazy {
        TaskHistoryDAO_Impl(this)
    }

    private val _installedAppDao: Lazy<InstalledAppDAO> = lazy {
        InstalledAppDAO_Impl(this)
    }

    private val _taskColumnDAO: Lazy<TaskColumnDAO> = lazy {
        TaskColumnDAO_Impl(this)
    }

    private val _taskColumnSortDAO: Lazy<TaskColumnSortDAO> = lazy {
        TaskColumnSortDAO_Impl(this)
    }

    private val _browseProjectDAO: Lazy<BrowseProjectDAO> = lazy {
        BrowseProjectDAO_Impl(this)
    }

    private val _savedDAO: Lazy<SavedDAO> = lazy {
        SavedDAO_Impl(this)
    }

    private val _ideaDAO: Lazy<IdeaDAO> = lazy {
        IdeaDAO_Impl(this)
    }

    private val _dmRoomDao: Lazy<DmRoomDao> = lazy {
        DmRoomDao_Impl(this)
    }

    private val _notiSettingDao: Lazy<NotiSettingDAO> = lazy {
        NotiSettingDAO_Impl(this)
    }

    private val _dmSearchHistoryDao: Lazy<DmSearchHistoryDao> = lazy {
        DmSearchHistoryDao_Impl(this)
    }

    private val _browseDmSearchHistoryDao: Lazy<BrowseDmSearchHistoryDao> = lazy {
        BrowseDmSearchHistoryDao_Impl(this)
    }

    private val _crossWorkspaceSearchDAO: Lazy<CrossWorkspaceSearchDAO> = lazy {
        CrossWorkspaceSearchDAO_Impl(this)
    }

    private val _teamInCompanyDao: Lazy<TeamInCompanyDao> = lazy {
        TeamInCompanyDao_Impl(this)
    }

    private val _workspaceUserDao: Lazy<WorkspaceUserDao> = lazy {
        WorkspaceUserDao_Impl(this)
    }

    private val _workspaceTeamDao: Lazy<WorkspaceTeamDao> = lazy {
        WorkspaceTeamDao_Impl(this)
    }

    private val _unreadDAO: Lazy<UnreadDAO> = lazy {
        UnreadDAO_Impl(this)
    }

    private val _pinChatDao: Lazy<PinChatDAO> = lazy {
        PinChatDAO_Impl(this)
    }

    private val _approvalDAO: Lazy<ApprovalDAO> = lazy {
        ApprovalDAO_Impl(this)
    }

    private val _approvalHistoryDao: Lazy<ApprovalHistoryDao> = lazy {
        ApprovalHistoryDao_Impl(this)
    }

    private val _companyPropertyDao: Lazy<CompanyPropertyDao> = lazy {
        CompanyPropertyDao_Impl(this)
    }

    private val _userInProjectDao: Lazy<UserInProjectDao> = lazy {
        UserInProjectDao_Impl(this)
    }

    private val _subtaskHierarchyDao: Lazy<SubtaskHierarchyDao> = lazy {
        SubtaskHierarchyDao_Impl(this)
    }

    private val _taskStatusDao: Lazy<TaskStatusDao> = lazy {
        TaskStatusDao_Impl(this)
    }

    private val _auditLogDAO: Lazy<AuditLogDAO> = lazy {
        AuditLogDAO_Impl(this)
    }

    private val _userCommandDAO: Lazy<UserCommandDAO> = lazy {
        UserCommandDAO_Impl(this)
    }

    private val _userActionDAO: Lazy<UserActionDAO> = lazy {
        UserActionDAO_Impl(this)
    }

    private val _userActionRefDAO: Lazy<UserActionRefDAO> = lazy {
        UserActionRefDAO_Impl(this)
    }

    private val _approvalTemplateDAO: Lazy<ApprovalTemplateDAO> = lazy {
        ApprovalTemplateDAO_Impl(this)
    }

    private val _pluginAppDAO: Lazy<PluginAppDAO> = lazy {
        PluginAppDAO_Impl(this)
    }

    private val _approvalSearchHistoryDAO: Lazy<ApprovalSearchHistoryDAO> = lazy {
        ApprovalSearchHistoryDAO_Impl(this)
    }

    private val _companyPermissionDao: Lazy<CompanyPermissionDao> = lazy {
        CompanyPermissionDao_Impl(this)
    }

    private val _fileGalleryAssetDao: Lazy<FileGalleryAssetDao> = lazy {
        FileGalleryAssetDao_Impl(this)
    }

    /**
     * Every name here is a table that Room watches for changes. Observable queries on a table are
     * only re-run when that table is in this list. Keep it the same as the list in clearAllTables:
     * a table added to one but not the other is either never cleared or never watched. The two
     * empty maps mean no shadow tables and no views are tracked.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, emptyMap(), emptyMap(), "AppEntity", "BoxEntity", "ChatEntity", "MentionEntity", "PinChatEntity", "ChatViewFlowEntity", "ChatAppEntity", "ChannelFolderEntity", "ChannelEntity", "CompanyEntity", "WorkspaceEntity", "ChannelTeamEntity", "UserEntity", "CommentEntity", "UntrackedTaskEntity", "TeamEntity", "TaskEntity", "ChannelTaskEntity", "SavedExternalEntity", "CommentLikeEntity", "AccountUserEntity", "AttachmentEntity", "AttachedMailEntity", "TaskNotificationEntity", "BrowseChannelEntity", "NotiEntity", "NotificationEntity", "ChildNotificationEntity", "ApprovalInboxEntity", "ApprovalOutboxEntity", "ApprovalEntity", "ApprovalHistoryEntity", "PluginAppEntity", "NotiSortEntity", "EmojiEntity", "RecentEmojiEntity", "AssetEntity", "BrowseWorkspaceEntity", "WorkspaceInviteEntity", "GroupEntity", "OrgMemberEntity", "ProjectEntity", "TaskDetailCheckListEntity", "ProjectTagEntity", "UserInProjectEntity", "TaskHistoryEntity", "ProjectFolderEntity", "ProjectSortEntity", "ProjectTemplateEntity", "WorkspaceInProjectEntity", "InstalledAppEntity", "DmRoomEntity", "DmSearchHistoryEntity", "BrowseDmSearchHistoryEntity", "BrowseProjectEntity", "TaskStatusEntity", "TaskColumnEntity", "TaskColumnSortEntity", "UserInWorkspaceEntity", "CrossWorkspaceFilesEntity", "IdeaEntity", "WorkspaceTeamEntity", "UnreadCountEntity", "CompanyPropertyEntity", "QuickFindEntity", "TaskInProjectEntity", "SimpleTaskColumnEntity", "SubtaskHierarchyEntity", "WorkspaceClientEntity", "ComposeSearchHistoryEntity", "ComposeSearchedUserEntity", "NotiSettingEntity", "AuditLogEntity", "UserCommandEntity", "UserTargetEntity", "UserActionEntity", "UserActionRefEntity", "ApprovalTemplateEntity", "ApprovalSearchHistoryEntity", "OrgMemberEntity_Temp", "GroupMember", "OrgMemberInfoEntity", "OrgMemberIdsInTeam", "CompanyInfoEntity", "FlowInfoEntity", "CommentTaskEntity", "UntrackedTimeEntity", "AssetTaskEntity", "RerouteUserEntity", "ChatUserMarkerEntity", "FileGalleryAssetEntity")

    /**
     * Empties every table listed below but keeps the schema, so the schema version and migrations
     * are untouched. A table left out of the list keeps its rows after a clear.
     */
    override fun clearAllTables() {
        // The false flag tells Room that no foreign keys have to be switched off while the tables
        // are emptied. If an entity gains a foreign key constraint, this flag and the table list
        // have to change with it. Otherwise, deleting a parent before its child can fail partway.
        super.performClear(false, "AppEntity", "BoxEntity", "ChatEntity", "MentionEntity", "PinChatEntity", "ChatViewFlowEntity", "ChatAppEntity", "ChannelFolderEntity", "ChannelEntity", "CompanyEntity", "WorkspaceEntity", "ChannelTeamEntity", "UserEntity", "CommentEntity", "UntrackedTaskEntity", "TeamEntity", "TaskEntity", "ChannelTaskEntity", "SavedExternalEntity", "CommentLikeEntity", "AccountUserEntity", "AttachmentEntity", "AttachedMailEntity", "TaskNotificationEntity", "BrowseChannelEntity", "NotiEntity", "NotificationEntity", "ChildNotificationEntity", "ApprovalInboxEntity", "ApprovalOutboxEntity", "ApprovalEntity", "ApprovalHistoryEntity", "PluginAppEntity", "NotiSortEntity", "EmojiEntity", "RecentEmojiEntity", "AssetEntity", "BrowseWorkspaceEntity", "WorkspaceInviteEntity", "GroupEntity", "OrgMemberEntity", "ProjectEntity", "TaskDetailCheckListEntity", "ProjectTagEntity", "UserInProjectEntity", "TaskHistoryEntity", "ProjectFolderEntity", "ProjectSortEntity", "ProjectTemplateEntity", "WorkspaceInProjectEntity", "InstalledAppEntity", "DmRoomEntity", "DmSearchHistoryEntity", "BrowseDmSearchHistoryEntity", "BrowseProjectEntity", "TaskStatusEntity", "TaskColumnEntity", "TaskColumnSortEntity", "UserInWorkspaceEntity", "CrossWorkspaceFilesEntity", "IdeaEntity", "WorkspaceTeamEntity", "UnreadCountEntity", "CompanyPropertyEntity", "QuickFindEntity", "TaskInProjectEntity", "SimpleTaskColumnEntity", "SubtaskHierarchyEntity", "WorkspaceClientEntity", "ComposeSearchHistoryEntity", "ComposeSearchedUserEntity", "NotiSettingEntity", "AuditLogEntity", "UserCommandEntity", "UserTargetEntity", "UserActionEntity", "UserActionRefEntity", "ApprovalTemplateEntity", "ApprovalSearchHistoryEntity", "OrgMemberEntity_Temp", "GroupMember", "OrgMemberInfoEntity", "OrgMemberIdsInTeam", "CompanyInfoEntity", "FlowInfoEntity", "CommentTaskEntity", "UntrackedTimeEntity", "AssetTaskEntity", "RerouteUserEntity", "ChatUserMarkerEntity", "FileGalleryAssetEntity")
    }

    /**
     * Every accessor below only reads the matching lazy field. The first call builds the DAO, and
     * later calls return that same object.
     */
    override fun CompanyPropertyDao(): CompanyPropertyDao = _companyPropertyDao.value

    override fun CrossWorkspaceSearchDAO(): CrossWorkspaceSearchDAO = _crossWorkspaceSearchDAO.value

    override fun DmRoomDao(): DmRoomDao = _dmRoomDao.value

    override fun DmSearchHistoryDao(): DmSearchHistoryDao = _dmSearchHistoryDao.value

    override fun EmojiDAO(): EmojiDAO = _emojiDAO.value

    override fun FileGalleryAssetDao(): FileGalleryAssetDao = _fileGalleryAssetDao.value

    override fun GroupDAO(): GroupDAO = _groupDao.value

    override fun IdeaDao(): IdeaDAO = _ideaDAO.value

    override fun InstalledAppDAO(): InstalledAppDAO = _installedAppDao.value

    override fun MentionDAO(): MentionDAO = _mentionDAO.value

    override fun NotiDAO(): NotiDAO = _notiDAO.value

    override fun NotiSortDAO(): NotiSortDAO = _notiSortDAO.value

    override fun NotiSettingDAO(): NotiSettingDAO = _notiSettingDao.value

    override fun NotificationDao(): NotificationDao = _notificationDao.value

    override fun OrgMemberDao(): OrgMemberDao = _orgMemberDao.value

    /**
     * This returns the same lazy instance as PinChatDAO(), so both names share one DAO object.
     */
    override fun PinChatDao(): PinChatDAO = _pinChatDao.value

    override fun ProjectDao(): ProjectDAO = _projectDao.value

    override fun ProjectFolderDao(): ProjectFolderDAO = _projectFolderDao.value

    override fun ProjectSortDao(): ProjectSortDAO = _projectSortDao.value

    override fun ProjectTagDao(): ProjectTagDAO = _projectTagDao.value

    override fun QuickFindDao(): QuickFindDAO = _quickFindDAO.value

    override fun RecentEmojiDAO(): RecentEmojiDAO = _recentEmojiDAO.value

    override fun SavedDAO(): SavedDAO = _savedDAO.value

    override fun SimpleTaskColumnDAO(): SimpleTaskColumnDAO = _simpleTaskColumnDAO.value

    override fun TaskDAO(): TaskDAO = _taskDAO.value

    override fun TaskDetailCheckListDao(): TaskDetailCheckListDAO = _taskDetailCheckListDao.value

    override
        /**
         * Room checks this map when the database opens. Each DAO interface is paired with the
         * converter classes its queries need. If a converter listed here is missing from the
         * builder, opening fails instead of a later query failing. An entry is needed even for a
         * DAO with no accessor method below.
         */
        fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
        // An empty list from getRequiredConverters means that DAO needs no converters. The entry
        // is still harmless.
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
        // A plain HashMap is enough, because Room only reads the result once, during setup.
        return _typeConvertersMap
    }

    override fun UnreadDAO(): UnreadDAO = _unreadDAO.value

    override fun UserActionDAO(): UserActionDAO = _userActionDAO.value

    override fun UserActionRefDAO(): UserActionRefDAO = _userActionRefDAO.value

    override fun UserCommandDAO(): UserCommandDAO = _userCommandDAO.value

    override fun UserInProjectDao(): UserInProjectDao = _userInProjectDao.value

    override fun ViewFlowDao(): ViewFlowDao = _viewFlowDao.value

    /**
     * Returns the lazily built BoxDao instance, the same one every time for this database object.
     */
    override fun WorkSpaceDao(): BoxDao = _boxDao.value

    override fun WorkspaceDao(): WorkspaceDao = _workspaceDao.value

    override fun WorkspaceInviteDao(): WorkspaceInviteDao = _workspaceInviteDao.value

    override fun WorkspaceTeamDao(): WorkspaceTeamDao = _workspaceTeamDao.value

    override fun WorkspaceUserDao(): WorkspaceUserDao = _workspaceUserDao.value

    override
        /**
         * Returns an empty list, so no automatic migration steps are registered. Schema changes
         * must be covered by migrations or destructive fallback set up elsewhere.
         */
        fun getAutoMigrations(autoMigrationSpecs: Map<Class<Any>, Any>): List<T.a_2> {
        val autoMigrations: MutableList<T.a_2> = mutableListOf()
        return autoMigrations
    }

    override
        /**
         * This set is empty because no auto-migration is declared, so the builder is never
         * required to supply a spec instance.
         */
        fun getRequiredAutoMigrationSpecs(): Set<Class<Any>> = mutableSetOf()

    override
        fun BrowseChannelDAO(): BrowseChannelDAO = _browseChannelDAO.value

    override fun BrowseWorkspaceDao(): BrowseWorkspaceDao = _browseWorkspaceDao.value

    override fun AccountUserDao(): AccountUserDao = _accountUserDao.value

    override fun AssetDao(): AssetDAO = _assetDao.value

    override fun AppDao(): AppDao = _appDao.value

    override fun CommentDAO(): CommentDAO = _commentDAO.value

    override fun ApprovalDAO(): ApprovalDAO = _approvalDAO.value

    override fun TeamDAO(): TeamDAO = _teamDAO.value

    override fun UserDAO(): UserDAO = _userDAO.value

    override fun TaskColumnDAO(): TaskColumnDAO = _taskColumnDAO.value

    override fun TaskColumnSortDAO(): TaskColumnSortDAO = _taskColumnSortDAO.value

    override fun BrowseProjectDAO(): BrowseProjectDAO = _browseProjectDAO.value

    override fun AttachmentDAO(): AttachmentDAO = _attachmentDAO.value

    override fun AttachedMailDAO(): AttachedMailDAO = _attachedMailDAO.value

    override fun ChildNotificationDAO(): ChildNotificationDao = _childNotificationDao.value

    override fun ApprovalHistoryDAO(): ApprovalHistoryDao = _approvalHistoryDao.value

    override fun SubtaskHierarchyDAO(): SubtaskHierarchyDao = _subtaskHierarchyDao.value

    override fun TaskStatusDAO(): TaskStatusDao = _taskStatusDao.value

    override fun ChannelFolderDAO(): ChannelFolderDAO = _channelFolderDAO.value

    override fun CompanyDAO(): CompanyDao = _companyDao.value

    override fun ChannelDAO(): ChannelDAO = _channelDAO.value

    override fun PinChatDAO(): PinChatDAO = _pinChatDao.value

    override fun AuditLogDAO(): AuditLogDAO = _auditLogDAO.value

    override fun TaskHistoryDAO(): TaskHistoryDAO = _taskHistoryDao.value

    override fun ChatDAO(): ChatDAO = _chatDAO.value

    override fun PluginAppDAO(): PluginAppDAO = _pluginAppDAO.value

    override fun ApprovalSearchHistoryDAO(): ApprovalSearchHistoryDAO = _approvalSearchHistoryDAO.value

    override fun ApprovalTemplateDAO(): ApprovalTemplateDAO = _approvalTemplateDAO.value

    override fun CompanyPermissionDAO(): CompanyPermissionDao = _companyPermissionDao.value
}
