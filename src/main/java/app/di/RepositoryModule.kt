/*
 * Binds each repository interface in the app to a Koin singleton produced by a matching
 * ElectronRepositoryAssembler method. Each definition is created lazily on its first resolution
 * and then shared by every injector, so each assembler method normally runs once per started Koin
 * application. The type argument of single is the lookup key: consumers such as
 * AuditLogViewModelFactory, GroupViewModelFactory and UserCommandViewModelFactory ask for the
 * interface type and receive whatever the assembler returned. Declaration order does not matter,
 * because nothing is built until it is requested.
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
import io.swit.functions.update.repo.UpdateRepository
import io.swit.skb.SKBRepo
import org.koin.dsl.module

/**
 * The definition lambdas ignore their scope and parameters; if an assembler method throws, the
 * failure appears at the injection site that first asks for that type, not when this module is
 * loaded.
 */
val repositoryModule = module {
    // UpdateRepository comes from toRemoteRepo, whose name does not follow the to<Type> pattern of
    // most other lines, so searching by type name will not find its builder.
    single<UpdateRepository> { ElectronRepositoryAssembler.toRemoteRepo() }
    // ChannelRepo uses toChannelRemoteRepo, a different builder from the one behind
    // BrowseChannelRepo, so the two types are separate Koin definitions.
    single<ChannelRepo> { ElectronRepositoryAssembler.toChannelRemoteRepo() }
    single<CompanyRepo> { ElectronRepositoryAssembler.toCompanyRepo() }
    single<UserRepo> { ElectronRepositoryAssembler.toUserRepo() }
    // GroupViewModelFactory resolves this GroupRepo; without this line, creating a GroupViewModel
    // throws.
    single<GroupRepo> { ElectronRepositoryAssembler.toGroupRepo() }
    single<WorkspaceRepo> { ElectronRepositoryAssembler.toWorkspaceRepo() }
    single<ProjectRepo> { ElectronRepositoryAssembler.toProjectRepo() }
    single<DeeplinkRepo> { ElectronRepositoryAssembler.toDeeplinkRepo() }
    single<AppRepo> { ElectronRepositoryAssembler.toAppRepo() }
    single<ChatRepo> { ElectronRepositoryAssembler.toChatRepo() }
    single<NotiRepo> { ElectronRepositoryAssembler.toNotiRepo() }
    single<MentionRepo> { ElectronRepositoryAssembler.toMentionRepo() }
    single<ViewFlowRepo> { ElectronRepositoryAssembler.toViewFlowRepo() }
    single<TokenRepo> { ElectronRepositoryAssembler.toTokenRepo() }
    // BrowseChannelRepo is built by toChannelFilterRepo, another case where the builder's name
    // differs from the bound type.
    single<BrowseChannelRepo> { ElectronRepositoryAssembler.toChannelFilterRepo() }
    single<AssetRepo> { ElectronRepositoryAssembler.toAssetRepo() }
    single<EmojiRepo> { ElectronRepositoryAssembler.toEmojiRepo() }
    single<RecentEmojiRepo> { ElectronRepositoryAssembler.toRecentEmojiRepo() }
    single<BrowseWorkspaceRepo> { ElectronRepositoryAssembler.toBrowseWorkspaceRepo() }
    single<InviteWorkspaceRepo> { ElectronRepositoryAssembler.toInviteWorkspaceRepo() }
    single<TaskRepo> { ElectronRepositoryAssembler.toTaskRepo() }
    single<TaskDetailCheckListRepo> { ElectronRepositoryAssembler.toTaskDetailCheckListRepo() }
    single<AccountUserRepo> { ElectronRepositoryAssembler.toAccountUserRepo() }
    single<FileRepo> { ElectronRepositoryAssembler.toFileRepo() }
    single<RelatedTaskRepo> { ElectronRepositoryAssembler.toRelatedTaskRepo() }
    single<BrowseProjectRepo> { ElectronRepositoryAssembler.toBrowseProjectRepo() }
    single<SavedRepo> { ElectronRepositoryAssembler.toSavedRepo() }
    single<IdeaRepo> { ElectronRepositoryAssembler.toIdeaRepo() }
    single<ValviDexListRepo> { ElectronRepositoryAssembler.toValviDexListRepo() }
    single<FeedbackRepo> { ElectronRepositoryAssembler.toFeedbackRepo() }
    single<SelectTaskRepo> { ElectronRepositoryAssembler.toSelectTaskRepo() }
    single<CommentRepo> { ElectronRepositoryAssembler.toCommentRepo() }
    single<NotiSettingRepo> { ElectronRepositoryAssembler.toNotiSettingRepo() }
    single<FindRepo> { ElectronRepositoryAssembler.toFindRepo() }
    single<ApprovalRepo> { ElectronRepositoryAssembler.toApprovalRepo() }
    single<TeamInCompanyRepo> { ElectronRepositoryAssembler.toTeamInCompanyRepo() }
    single<WorkspaceUserRepo> { ElectronRepositoryAssembler.toWorkspaceUserRepo() }
    single<TeamRepo> { ElectronRepositoryAssembler.toTeamRepo() }
    single<UnreadRepo> { ElectronRepositoryAssembler.toUnreadRepo() }
    single<PinChatRepo> { ElectronRepositoryAssembler.toPinChatRepo() }
    single<CompanyPropertyRepo> { ElectronRepositoryAssembler.toCompanyPropertyRepo() }
    single<AttachmentRepo> { ElectronRepositoryAssembler.toAttachmentRepo() }
    // AuditLogViewModelFactory resolves this AuditLogRepo; dropping the line makes that factory
    // throw when Koin builds the view model.
    single<AuditLogRepo> { ElectronRepositoryAssembler.toAuditLogRepo() }
    // UserCommandRepo is the only dependency of UserCommandViewModelFactory.
    single<UserCommandRepo> { ElectronRepositoryAssembler.toUserCommandRepo() }
    single<OrgMemberRepo> { ElectronRepositoryAssembler.toOrgMemberRepo() }
    // SKBRepo comes from a different package than the database model repositories, but it is bound
    // the same way, as a lazily built singleton.
    single<SKBRepo> { ElectronRepositoryAssembler.toSKBRepo() }
    single<FileGalleryAssetRepo> { ElectronRepositoryAssembler.toFileGalleryAssetRepo() }
    // A new repository needs one more line like this; a second unqualified definition for a type
    // that is already bound would compete for the same lookup key.
    single<BillingRepo> { ElectronRepositoryAssembler.toBillingRepo() }
}
