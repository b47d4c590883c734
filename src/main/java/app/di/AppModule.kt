/*
 * Builds the Koin module that tells the container how to create the update manager, the biometric
 * helper and each screen's view model. UpdateManager and BiometricHelper take their creation
 * lambdas from UpdateServiceFactory and LocalStoreDefinition. Every viewModel entry calls a
 * constructor and fills each argument with get(), which Koin resolves by the parameter's type or,
 * for coroutine dispatchers, by the "IODispatcher" or "SingleDispatcher" qualifier. Nothing is
 * built when the module loads; each lambda runs when its type is requested, so a missing binding
 * surfaces as a resolution error at that moment rather than at startup.
 */
package app.di

import app.auth.BiometricHelper
import update.UpdateManager
import org.koin.dsl.module
import app.approval.ui.ApprovalHistoryViewModel
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.ValviDexListViewModel
import io.swit.viewmodels.AppViewModel
import io.swit.viewmodels.ApprovalListViewModel
import io.swit.viewmodels.ApprovalViewModel
import io.swit.viewmodels.AssetViewModel
import io.swit.viewmodels.AttachmentsViewModel
import io.swit.viewmodels.AuditLogViewModel
import io.swit.viewmodels.BillingViewModel
import io.swit.viewmodels.BrowseChannelViewModel
import io.swit.viewmodels.BrowseProjectViewModel
import io.swit.viewmodels.BrowseWorkspaceViewModel
import io.swit.viewmodels.CalendarTaskViewModel
import io.swit.viewmodels.ChannelInfoViewModel
import io.swit.viewmodels.ChannelViewModel
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.ChooseChannelViewModel
import io.swit.viewmodels.CommentViewModel
import io.swit.viewmodels.CompanyPropertyViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.DeeplinkViewModel
import io.swit.viewmodels.EmojiViewModel
import io.swit.viewmodels.FeedbackViewModel
import io.swit.viewmodels.FileGalleryAssetViewModel
import io.swit.viewmodels.FileUploadViewModel
import io.swit.viewmodels.FindViewModel
import io.swit.viewmodels.GroupViewModel
import io.swit.viewmodels.IdeaViewModel
import io.swit.viewmodels.InviteWorkspaceViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.MentionViewModel
import io.swit.viewmodels.MyTaskViewModel
import io.swit.viewmodels.NotiSettingViewModel
import io.swit.viewmodels.NotiViewModel
import io.swit.viewmodels.NotificationViewModel
import io.swit.viewmodels.OrgMemberViewModel
import io.swit.viewmodels.PinChatViewModel
import io.swit.viewmodels.ProjectLinkChannelViewModel
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.RelatedTaskViewModel
import io.swit.viewmodels.SavedViewModel
import io.swit.viewmodels.SelectTaskViewModel
import io.swit.viewmodels.SelectWorkspaceViewModel
import io.swit.viewmodels.TaskDetailCheckListViewModel
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.TaskFilterViewModel
import io.swit.viewmodels.TaskHistoryViewModel
import io.swit.viewmodels.TaskViewModel
import io.swit.viewmodels.TeamInCompanyViewModel
import io.swit.viewmodels.TokenViewModel
import io.swit.viewmodels.UnreadViewModel
import io.swit.viewmodels.UserCommandViewModel
import io.swit.viewmodels.UserInProjectViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceUserViewModel
import io.swit.viewmodels.WorkspaceViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named

/**
 * The module must be included in Koin's startup module list for any of these definitions to be
 * found.
 */
val appModule = module {

    // A new UpdateManager is built on every request, while BiometricHelper below is one shared
    // instance.
    factory<UpdateManager>(definition = UpdateServiceFactory)

    // The first request creates the helper and Koin keeps it for the life of the container, so its
    // state is shared across screens.
    single<BiometricHelper>(definition = LocalStoreDefinition)

    // viewModel entries hand instances to Android's ViewModel store, so one instance is reused for
    // the same owner across configuration changes and cleared together with that owner.
    viewModel { AppViewModel(get()) }
    // Constructor arguments are positional, so get() calls must stay in the constructor's
    // parameter order; dispatchers are looked up by their dispatcherModule names.
    viewModel { ChatViewModel(get()) }
    // Both dispatchers share the CoroutineDispatcher type, so swapping the two qualifiers still
    // compiles and only changes which dispatcher runs the work.
    viewModel { JoinedChannelViewModel(get(), get(named("IODispatcher")), get(named("SingleDispatcher"))) }
    viewModel { ChannelViewModel(get(), get(), get()) }
    // Each unqualified get() is resolved from its parameter's declared type; if two parameters
    // share a type, both receive the same definition.
    viewModel { UserViewModel(get(), get(), get(), get(), get(), get(), get(named("IODispatcher"))) }
    viewModel { WorkspaceViewModel(get(), get(named("IODispatcher"))) }
    viewModel { ViewFlowViewModel(get(), get(), get(named("IODispatcher"))) }
    // Same shape as JoinedChannelViewModel: one unqualified argument, followed by the IO
    // dispatcher and then the single dispatcher.
    viewModel { JoinedProjectViewModel(get(), get(named("IODispatcher")), get(named("SingleDispatcher"))) }
    viewModel { ProjectViewModel(get(), get()) }

    viewModel { NotiViewModel(get(), get(), get()) }
    viewModel { MentionViewModel(get(), get(), get()) }
    // The fully qualified name points at the same class as the NotificationViewModel import.
    viewModel { io.swit.viewmodels.NotificationViewModel(get(), get()) }
    viewModel { BrowseChannelViewModel(get(), get()) }
    viewModel { TaskViewModel(get(), get()) }

    viewModel { AssetViewModel(get()) }
    viewModel { MyTaskViewModel(get(), get(named("SingleDispatcher"))) }

    viewModel { BrowseWorkspaceViewModel(get()) }
    viewModel { InviteWorkspaceViewModel(get()) }

    viewModel { EmojiViewModel(get(), get()) }

    viewModel { GroupViewModel(get()) }

    viewModel { TaskDetailViewModel(get(), get(), get(), get(), get()) }

    viewModel { AccountUserViewModel(get(), get(named("IODispatcher"))) }

    viewModel { ProjectLinkChannelViewModel(get()) }

    viewModel { FileUploadViewModel(get(), get(), get(), get()) }

    viewModel { TaskDetailCheckListViewModel(get()) }
    viewModel { TaskFilterViewModel(get()) }
    viewModel { TaskHistoryViewModel(get()) }
    viewModel { RelatedTaskViewModel(get(), get(), get()) }

    viewModel { BrowseProjectViewModel(get()) }

    viewModel { SavedViewModel(get(), get(), get(named("IODispatcher"))) }

    viewModel { IdeaViewModel(get()) }

    viewModel { ValviDexListViewModel(get()) }

    viewModel { FeedbackViewModel(get()) }

    viewModel { SelectTaskViewModel(get()) }

    viewModel { CommentViewModel(get()) }

    viewModel { NotiSettingViewModel(get()) }

    viewModel { ChooseChannelViewModel(get()) }

    viewModel { SelectWorkspaceViewModel(get()) }

    viewModel { ChannelInfoViewModel(get(), get()) }

    viewModel { FindViewModel(get()) }

    viewModel { TeamInCompanyViewModel(get()) }

    viewModel { ApprovalViewModel(get()) }

    viewModel { WorkspaceUserViewModel(get(), get()) }

    viewModel { UnreadViewModel(get(), get()) }

    viewModel { CalendarTaskViewModel(get()) }

    viewModel { PinChatViewModel(get()) }

    viewModel { CompanyPropertyViewModel(get(), get()) }
    viewModel { AttachmentsViewModel(get()) }

    viewModel { UserInProjectViewModel(get(), get(), get()) }

    viewModel { AuditLogViewModel(get(), get()) }
    viewModel { UserCommandViewModel(get()) }

    viewModel { ApprovalListViewModel(get()) }

    viewModel { TokenViewModel(get()) }

    viewModel { CompanyViewModel(get(), get()) }

    viewModel { OrgMemberViewModel(get()) }

    // ApprovalHistoryViewModel comes from app.approval.ui, unlike the other view models here, so
    // moving that package also means updating its import.
    viewModel { ApprovalHistoryViewModel(get()) }

    viewModel { FileGalleryAssetViewModel(get(), get(named("IODispatcher"))) }

    viewModel { BillingViewModel(get()) }

    viewModel { DeeplinkViewModel(get()) }
}
