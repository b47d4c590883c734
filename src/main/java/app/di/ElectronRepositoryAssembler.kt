/*
 * Factory functions that each construct a new repository per call; none caches, so sharing one
 * instance depends on how the calling module registers them. Most take no arguments; UserRepo,
 * NotiRepo and AccountUserRepo receive the named dispatcher, and ChannelRepo pulls its two
 * dependencies from Koin rather than from the builders here.
 */
package app.di

import io.swit.base.database.model.AccountUserRepo
import io.swit.base.database.model.ValviDexListRepo
import io.swit.base.database.model.AppRepo
import io.swit.base.database.model.ApprovalRepo
import io.swit.base.database.model.AssetRepo
import io.swit.base.database.model.AttachmentRepo
import io.swit.base.database.model.AuditLogRepo
import io.swit.base.database.model.BillingRepo
import io.swit.base.database.model.BrowseChannelRepo
import io.swit.base.database.model.BrowseProjectRepo
import io.swit.base.database.model.BrowseWorkspaceRepo
import io.swit.base.database.model.ChannelRepo
import io.swit.base.database.model.ChatRepo
import io.swit.base.database.model.CommentRepo
import io.swit.base.database.model.CompanyPropertyRepo
import io.swit.base.database.model.CompanyRepo
import io.swit.base.database.model.DeeplinkRepo
import io.swit.base.database.model.EmojiRepo
import io.swit.base.database.model.FeedbackRepo
import io.swit.base.database.model.FileGalleryAssetRepo
import io.swit.base.database.model.FileRepo
import io.swit.base.database.model.FindRepo
import io.swit.base.database.model.GroupRepo
import io.swit.base.database.model.IdeaRepo
import io.swit.base.database.model.InviteWorkspaceRepo
import io.swit.base.database.model.MentionRepo
import io.swit.base.database.model.NotiRepo
import io.swit.base.database.model.NotiSettingRepo
import io.swit.base.database.model.OrgMemberRepo
import io.swit.base.database.model.PinChatRepo
import io.swit.base.database.model.ProjectRepo
import io.swit.base.database.model.RecentEmojiRepo
import io.swit.base.database.model.RelatedTaskRepo
import io.swit.base.database.model.SavedRepo
import io.swit.base.database.model.SelectTaskRepo
import io.swit.base.database.model.TaskDetailCheckListRepo
import io.swit.base.database.model.TaskRepo
import io.swit.base.database.model.TeamInCompanyRepo
import io.swit.base.database.model.TeamRepo
import io.swit.base.database.model.TokenRepo
import io.swit.base.database.model.UnreadRepo
import io.swit.base.database.model.UserCommandRepo
import io.swit.base.database.model.UserRepo
import io.swit.base.database.model.ViewFlowRepo
import io.swit.base.database.model.WorkspaceRepo
import io.swit.base.database.model.WorkspaceUserRepo
import io.swit.functions.update.repo.UpdateRemoteRepository
import io.swit.skb.SKBRepo
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

/**
 * Builds the repositories that repositoryModule binds. Repositories that take a dispatcher get
 * the "SingleDispatcher" of dispatcherModule, and ChannelRepo gets the UserRepo and
 * BrowseChannelRepo singles, so every builder must run after Koin has started.
 */
object ElectronRepositoryAssembler : KoinComponent {

    /**
     * Looked up on every call with the qualifier "SingleDispatcher"; whether the three callers
     * share one dispatcher depends on that definition's scope, and the lookup fails if nothing is
     * registered under that name.
     */
    private fun singleDispatcher(): CoroutineDispatcher = get(named("SingleDispatcher"))

    /**
     * Despite the name, this builds UpdateRemoteRepository; toChannelRemoteRepo is the one that
     * builds ChannelRepo.
     */
    fun toRemoteRepo() = UpdateRemoteRepository()
    /**
     * UserRepo and BrowseChannelRepo come from Koin's registry, not from toUserRepo or
     * toChannelFilterRepo, so ChannelRepo shares whatever instances are registered, and resolution
     * fails here if either type has no definition yet.
     */
    fun toChannelRemoteRepo() = ChannelRepo(get<UserRepo>(), get<BrowseChannelRepo>())
    fun toCompanyRepo() = CompanyRepo()
    /**
     * A new UserRepo per call, so a caller using this directly gets an instance separate from the
     * one ChannelRepo resolves from Koin.
     */
    fun toUserRepo() = UserRepo(singleDispatcher())
    fun toGroupRepo() = GroupRepo()
    fun toWorkspaceRepo() = WorkspaceRepo()
    fun toProjectRepo() = ProjectRepo()
    fun toDeeplinkRepo() = DeeplinkRepo()
    fun toAppRepo() = AppRepo()
    fun toChatRepo() = ChatRepo()
    fun toNotiRepo() = NotiRepo(singleDispatcher())
    fun toMentionRepo() = MentionRepo()
    fun toViewFlowRepo() = ViewFlowRepo()
    fun toTokenRepo() = TokenRepo()
    /**
     * Builds BrowseChannelRepo, the type ChannelRepo resolves from Koin; builder names here do not
     * always match the class built, so check the constructor call.
     */
    fun toChannelFilterRepo() = BrowseChannelRepo()
    fun toAssetRepo() = AssetRepo()
    fun toEmojiRepo() = EmojiRepo()
    fun toRecentEmojiRepo() = RecentEmojiRepo()
    fun toBrowseWorkspaceRepo() = BrowseWorkspaceRepo()
    fun toInviteWorkspaceRepo() = InviteWorkspaceRepo()
    fun toTaskRepo() = TaskRepo()
    fun toTaskDetailCheckListRepo() = TaskDetailCheckListRepo()
    /**
     * Same dispatcher lookup as toUserRepo and toNotiRepo.
     */
    fun toAccountUserRepo() = AccountUserRepo(singleDispatcher())
    fun toFileRepo() = FileRepo()
    fun toRelatedTaskRepo() = RelatedTaskRepo()
    fun toBrowseProjectRepo() = BrowseProjectRepo()
    fun toSavedRepo() = SavedRepo()
    fun toIdeaRepo() = IdeaRepo()
    fun toValviDexListRepo() = ValviDexListRepo()
    fun toFeedbackRepo() = FeedbackRepo()
    fun toSelectTaskRepo() = SelectTaskRepo()
    fun toCommentRepo() = CommentRepo()
    fun toNotiSettingRepo() = NotiSettingRepo()
    fun toFindRepo() = FindRepo()
    fun toApprovalRepo() = ApprovalRepo()
    fun toTeamInCompanyRepo() = TeamInCompanyRepo()
    fun toWorkspaceUserRepo() = WorkspaceUserRepo()
    fun toTeamRepo() = TeamRepo()
    fun toUnreadRepo() = UnreadRepo()
    fun toPinChatRepo() = PinChatRepo()
    fun toCompanyPropertyRepo() = CompanyPropertyRepo()
    fun toAttachmentRepo() = AttachmentRepo()
    fun toAuditLogRepo() = AuditLogRepo()
    fun toUserCommandRepo() = UserCommandRepo()
    fun toOrgMemberRepo() = OrgMemberRepo()
    fun toSKBRepo() = SKBRepo()
    fun toFileGalleryAssetRepo() = FileGalleryAssetRepo()
    /**
     * No parameters and a fresh instance each time, like every builder from toCompanyRepo down
     * except the three that take the dispatcher.
     */
    fun toBillingRepo() = BillingRepo()
}
