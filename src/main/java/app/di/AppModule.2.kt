package app.di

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
import org.koin.core.parameter.ParametersHolder
import org.koin.dsl.module

/**
 * Every entry uses Koin's viewModel definition, so each ViewModel is created per owner and
 * survives configuration changes; each get() is resolved by type at creation, and a type with no
 * definition fails only then, when the screen first asks for it, not at startup.
 */
val appModule = module {
    viewModel { AppViewModel(get()) }
    // Constructor arguments are positional, so get() calls must stay in the constructor's
    // parameter order; rootDir is passed directly rather than resolved, so it must be reachable
    // from the module's scope when this lambda runs.
    viewModel { ChatViewModel(get(), get(), rootDir, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { JoinedChannelViewModel(get(), get(), rootDir, get()) }
    viewModel { ChannelViewModel(get(), get(), rootDir, get(), get(), get(), get(), get()) }
    viewModel { UserViewModel(get(), rootDir) }
    viewModel { WorkspaceViewModel(get(), rootDir, get()) }
    viewModel { ViewFlowViewModel(get(), get(), rootDir, get(), get()) }
    viewModel { JoinedProjectViewModel(get(), get(), rootDir) }
    viewModel { ProjectViewModel(get(), get(), rootDir, get(), get(), get(), get(), get()) }

    viewModel { NotiViewModel(get(), rootDir) }
    viewModel { MentionViewModel(get(), rootDir, get()) }
    // The fully qualified name resolves to the same class as the NotificationViewModel import
    // above.
    viewModel { io.swit.viewmodels.NotificationViewModel(get(), get(), get(), rootDir) }
    viewModel { BrowseChannelViewModel(get(), get(), rootDir) }
    viewModel { TaskViewModel(get(), get(), rootDir, get(), get(), get()) }

    viewModel { AssetViewModel(get(), get(), rootDir, get(), get()) }
    viewModel { MyTaskViewModel(get(), get(), rootDir) }

    viewModel { BrowseWorkspaceViewModel(get(), rootDir) }
    viewModel { InviteWorkspaceViewModel(get()) }

    viewModel { EmojiViewModel(get(), rootDir) }

    viewModel { GroupViewModel(get()) }

    // Any change to TaskDetailViewModel's constructor must also be made in
    // TaskDetailViewModelDefinition, which builds the same class from the same five scope lookups.
    viewModel { TaskDetailViewModel(get(), get(), get(), get(), get()) }

    viewModel { AccountUserViewModel(get()) }

    viewModel { ProjectLinkChannelViewModel(get(), rootDir) }

    viewModel { FileUploadViewModel(rootDir, get(), get()) }

    viewModel { TaskDetailCheckListViewModel(get(), get()) }
    viewModel { TaskFilterViewModel(get(), rootDir) }
    viewModel { TaskHistoryViewModel(get(), rootDir) }
    viewModel { RelatedTaskViewModel(get(), get(), get()) }

    viewModel { BrowseProjectViewModel(get(), get(), rootDir) }

    viewModel { SavedViewModel(get(), get(), get(), rootDir) }

    viewModel { IdeaViewModel(get(), get(), get(), rootDir) }

    viewModel { ValviDexListViewModel(get(), get(), get(), rootDir) }

    viewModel { FeedbackViewModel(get(), rootDir) }

    viewModel { SelectTaskViewModel(get(), get(), rootDir, get(), get()) }

    viewModel { CommentViewModel(get(), get(), get(), rootDir, get()) }

    viewModel { NotiSettingViewModel(get(), rootDir) }

    viewModel { ChooseChannelViewModel(get(), rootDir, get()) }

    viewModel { SelectWorkspaceViewModel(get(), rootDir) }

    viewModel { ChannelInfoViewModel(get(), get(), get(), get(), get(), get(), rootDir, get(), get()) }

    viewModel { FindViewModel(get(), get(), rootDir) }

    viewModel { TeamInCompanyViewModel(get(), get()) }

    viewModel { ApprovalViewModel(get(), get(), get(), get(), rootDir) }

    viewModel { WorkspaceUserViewModel(get(), get(), rootDir, get()) }

    viewModel { UnreadViewModel(get(), get(), rootDir) }

    viewModel { CalendarTaskViewModel(get(), get(), get(), get(), rootDir) }

    viewModel { PinChatViewModel(get(), get(), rootDir, get(), get(), get()) }

    viewModel { CompanyPropertyViewModel(get(), rootDir) }
    viewModel { AttachmentsViewModel(get(), get(), get(), get(), rootDir, get()) }

    viewModel { UserInProjectViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), rootDir) }

    // The first constructor argument comes from the parameters passed at the call site, not from
    // the graph; requesting this ViewModel without parametersOf supplying a value of that type
    // fails at creation.
    viewModel { parms: ParametersHolder ->
        AuditLogViewModel(parms.get(), get(), get(), get(), get(), rootDir, get(), get(), get())
    }
    // As with AuditLogViewModel, the first argument must be supplied by the caller through
    // parametersOf; the remaining arguments are resolved from the graph.
    viewModel { parms: ParametersHolder ->
        UserCommandViewModel(parms.get(), get(), rootDir, get())
    }

    viewModel { ApprovalListViewModel(get(), rootDir) }

    viewModel { TokenViewModel(get(), rootDir) }

    viewModel { CompanyViewModel(get(), get(), rootDir, get(), get(), get()) }

    // With fifteen positional lookups, two constructor parameters of the same type would both
    // receive whatever single definition matches that type, so parameter order alone cannot
    // distinguish them.
    viewModel { OrgMemberViewModel(get(), get(), get(), get(), get(), get(), get(),  get(), get(), rootDir, get(), get(), get(), get(), get()) }

    viewModel { ApprovalHistoryViewModel(get(), get(), get(), get(), get(), get(), get(), rootDir, get()) }

    viewModel { FileGalleryAssetViewModel(get(), rootDir, get()) }

    viewModel { BillingViewModel(get(), rootDir, get()) }

    viewModel { DeeplinkViewModel(get(), get(), rootDir, get(), get(), get(), get(), get(), get()) }
}
