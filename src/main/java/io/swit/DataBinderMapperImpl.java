/*
 * Maps layout ids to binding objects for the androidx data binding library. getDataBinder looks
 * the incoming layout id up in layoutIdLookup to get an internal id from 1 to 473, checks that the
 * root view's tag names the expected layout, and builds the binding class paired with that id.
 * Internal ids are split into blocks of fifty: the first two blocks are handled inline and the
 * rest by eight private helpers. getLayoutId goes the other way, from a tag string to a layout id
 * through the LayoutIdMap holder, and convertBrIdToString names bindable ids through BrIdNames.
 * The shown code fills every table in static initializers and afterwards only reads them.
 */
package io.swit;

import app.databinding.AssetCardBinding3;
import app.databinding.ApprovalComponentBinding2;
import app.databinding.AssetNameBinding;
import app.databinding.AttachContainerBinding;
import app.databinding.AvatarBinding2;
import app.databinding.ChannelInfoBinding;
import app.databinding.ChatContentBinding2;
import app.databinding.ChatHeaderBinding2;
import app.databinding.ChatItemBinding4;
import app.databinding.ChatItemBinding5;
import app.databinding.ChatMessageBinding4;
import app.databinding.ChatMessageBinding7;
import app.databinding.ChatSkeletonBinding;
import app.databinding.ChatTaskBinding;
import app.databinding.CommentBinding;
import app.databinding.CommentItemBinding;
import app.databinding.CommentItemBinding5;
import app.databinding.CommentSkeletonBinding;
import app.databinding.ItemChatAttachmentBinding;
import app.databinding.ItemChannelListSkeletonBinding;
import app.databinding.ItemChannelInviteMenuBinding;
import app.databinding.ItemChatContentFileBinding;
import app.databinding.ItemChatContentOkrReviewBinding;
import app.databinding.ItemChatContentVideoBinding;
import app.databinding.ItemChatOutcomeBinding;
import app.databinding.ItemChatSkeletonBinding;
import app.databinding.ItemChatSystemAlertBinding;
import app.databinding.ItemChatSystemIdeationBinding;
import app.databinding.ItemChatSystemLinkPrjBinding;
import app.databinding.ItemChatSystemS013Binding;
import app.databinding.ItemCommentContentsBinding;
import app.databinding.LinkPreviewBinding;
import app.databinding.LinkPreviewBinding2;
import app.databinding.ListCardBinding;
import app.databinding.MailItemBindingImpl;
import app.databinding.MessageItemBinding;
import app.databinding.NotiMessageBindingImpl;
import app.databinding.OkrItemBinding;
import app.databinding.OpenGraphBinding5;
import app.databinding.OpenGraphCardBinding;
import app.databinding.TextBinding3;
import app.databinding.ToggleTextBinding;
import app.databinding.UserActionCommandBinding;
import app.databinding.UserBinding5;
import app.databinding.UserChatBinding3;
import app.databinding.UserChatBinding4;
import app.databinding.UserChatBinding6;
import app.databinding.UserChatBinding9;
import app.databinding.UserChatSettingsBinding;
import app.databinding.UserProfileBinding5;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ItemCustomFieldOptionInfoBindingImpl;
import app.databinding.ItemDialogWorkspaceUserBindingImpl;
import app.databinding.ItemCommentMultiFileBindingImpl;
import app.databinding.ItemDirectBrowseChannelBindingImpl;
import app.databinding.ItemCommentNormalBindingImpl;
import app.databinding.ItemDisplayBindingImpl;
import app.databinding.ItemDividerBindingImpl;
import app.databinding.ItemCommentSkeletonBinding;
import app.databinding.ItemDmBindingImpl;
import app.databinding.ItemCommentSystemMentionBinding;
import app.databinding.ItemDmHistoryBindingImpl;
import app.databinding.ItemCommentSystemS013BindingImpl;
import app.databinding.ItemDmSearchMemberBindingImpl;
import app.databinding.ItemCommentVideoBinding;
import app.databinding.ItemEditProfileCustomDropBoxBindingImpl;
import app.databinding.CardListBinding2;
import app.databinding.ItemEditProfileCustomEditTextBindingImpl;
import app.databinding.ItemComponentEntryBindingImpl;
import app.databinding.ItemEditProfileCustomTextBindingImpl;
import app.databinding.ItemComponentFileBindingImpl;
import app.databinding.ItemEmojiAddBindingImpl;
import app.databinding.ItemComponentImageBinding;
import app.databinding.ItemEmojiBindingImpl;
import app.databinding.ItemComponentSelectBinding;
import app.databinding.ItemEmojiCategoryBindingImpl;
import app.databinding.ItemComponentSigninBindingImpl;
import app.databinding.ItemEmojiCategoryIndicatorBindingImpl;
import app.databinding.ItemComponentTextSectionBindingImpl;
import app.databinding.ItemEmptyBindingImpl;
import app.databinding.ItemConnectedAppBinding;
import app.databinding.ItemExpandableArrowSectionBindingImpl;
import app.databinding.ItemConnectedAppInviteBinding;
import app.databinding.ItemCrossWorksapaceSearchHeaderBindingImpl;
import app.databinding.ItemExpandableProjectSectionBindingImpl;
import app.databinding.ItemCrossWorkspaceSearchBindingImpl;
import app.databinding.ItemExpandableSectionBindingImpl;
import app.databinding.ItemCrossWorkspaceSearchBottomBindingImpl;
import app.databinding.ItemFeedbackAttachmentBinding;
import app.databinding.ItemCrossWorkspaceSearchEmptyBinding;
import app.databinding.ItemFeedbackImgBindingImpl;
import app.databinding.ItemCrossWorkspaceSearchResultBinding;
import app.databinding.ItemFileBoxSelectBindingImpl;
import app.databinding.ItemCrossWorkspaceSearchSkeletonBindingImpl;
import app.databinding.ItemFileGalleryBindingImpl;
import app.databinding.ItemCustomFieldAddHeaderBindingImpl;
import app.databinding.ItemFileGalleryPdfViewBindingImpl;
import app.databinding.TaskCustomFieldOptionBinding;
import app.databinding.ItemFileGalleyWebViewBindingImpl;
import app.databinding.ItemCustomFieldFormatInfoBinding;
import app.databinding.ItemCustomFieldInfoHeaderBindingImpl;
import app.databinding.RadioGroupBinding;
import app.databinding.ItemFileMemberSelectBinding;
import app.databinding.ItemFileTypeBinding;
import app.databinding.FileTypeBinding3;
import app.databinding.TaskItemBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.DmRoomItemBinding;
import app.databinding.UserRoleItemBinding;
import app.databinding.SearchTypeBinding2;
import app.databinding.WorkspaceItemBindingImpl;
import app.databinding.UserFilterBinding;
import app.databinding.ShimmerLoadingBinding;
import app.databinding.ItemIdeaBinding;
import app.databinding.AssetBinding2;
import app.databinding.ItemIdeaContentsBinding;
import app.databinding.SectionDividerBindingImpl;
import app.databinding.IncomingHookBinding2;
import app.databinding.InviteChipBinding2;
import app.databinding.ItemInviteMemberHeaderBinding;
import app.databinding.LanguageBinding2;
import app.databinding.ItemManageSignInBinding;
import app.databinding.SpacerItemBinding;
import app.databinding.SwitchItemBinding;
import app.databinding.UserItemBinding4;
import app.databinding.ProfileSettingBinding;
import app.databinding.MemberFilterItemBinding4;
import app.databinding.RadioItemBinding4;
import app.databinding.UserHeaderBinding;
import app.databinding.UserBinding;
import app.databinding.TeamInCompanyBinding;
import app.databinding.MemberFilterItemBinding2;
import app.databinding.TextBinding2;
import app.databinding.ItemMemeberFilterWorkspaceBinding;
import app.databinding.ItemMentionBinding;
import app.databinding.ItemMentionAnchorBinding;
import app.databinding.ItemMentionCategoryBinding;
import app.databinding.MentionBinding;
import app.databinding.SubtaskItemBinding;
import app.databinding.CompanyBinding;
import app.databinding.SkeletonListBinding;
import app.databinding.ItemMyCompaniesFooterBinding;
import app.databinding.PanelBinding2;
import app.databinding.CardGroupBinding;
import app.databinding.ItemMyTaskBinding;
import app.databinding.IconTextBindingImpl;
import app.databinding.ItemMyTaskFolderBinding;
import app.databinding.TaskFolderBinding;
import app.databinding.TeamBinding4;
import app.databinding.ItemNotificationBinding;
import app.databinding.NotificationFilterBinding;
import app.databinding.ItemNotificationsBinding;
import app.databinding.ChannelBinding;
import app.databinding.ItemNotificationsContentBinding;
import app.databinding.QuickFindHistoryBinding2;
import app.databinding.RoomAvatarBinding;
import app.databinding.ConstraintBinding;
import app.databinding.TwoTextBinding3;
import app.databinding.TaskBucketsBinding2;
import app.databinding.ProjectItemBinding;
import app.databinding.ChatContentBinding;
import app.databinding.ChannelItemBindingImpl;
import app.databinding.ItemPinChatOutcomeBinding2;
import app.databinding.EmojiItemBinding2;
import app.databinding.ItemReactionCommentBinding;
import app.databinding.FrameContentBinding;
import app.databinding.EmojiItemBinding4;
import app.databinding.MediaCardBinding;
import app.databinding.MemberInfoBindingImpl;
import app.databinding.SearchHistoryBinding;
import app.databinding.ItemProjectBinding;
import app.databinding.ProjectItemBinding2;
import app.databinding.TaskStatusItemBinding2;
import app.databinding.ConstraintContentBinding;
import app.databinding.AssetNameBinding2;
import app.databinding.ItemRelatedTaskAddBinding;
import app.databinding.TagProjectBinding;
import app.databinding.ItemRelatedTaskBinding;
import app.databinding.ProjectCopyBinding;
import app.databinding.TextValueBinding2;
import app.databinding.ItemReportsMemberBinding;
import app.databinding.TeamBinding2;
import app.databinding.ItemProjectFolderBinding;
import app.databinding.ItemRichActButtonBinding;
import app.databinding.HeaderTypeItemBinding;
import app.databinding.ProjectInfoBinding;
import app.databinding.ProjectBindingImpl;
import app.databinding.ItemProjectLinkChannelBinding;
import app.databinding.EmptyLayoutBinding2;
import app.databinding.NotificationItemBinding;
import app.databinding.AvatarRowBinding;
import app.databinding.SimpleLayoutBinding9;
import app.databinding.ProjectBinding4;
import app.databinding.SingleTextBinding;
import app.databinding.UserProfileBinding13;
import app.databinding.NotificationFilterItemBinding2;
import app.databinding.DividerBinding4;
import app.databinding.ImagePairBinding;
import app.databinding.ProjectTagBinding;
import app.databinding.ComposedNotificationBindingImpl;
import app.databinding.ProjectStatusBinding;
import app.databinding.AccountUserBindingImpl;
import app.databinding.AssetThumbBindingImpl;
import app.databinding.ChannelCategoryBinding3;
import app.databinding.ChannelInfoBinding2;
import app.databinding.ChannelItemBinding;
import app.databinding.ChannelItemBinding7;
import app.databinding.ChannelItemBindingImpl2;
import app.databinding.ChannelNameBinding;
import app.databinding.ChatDetailBinding2;
import app.databinding.ColumnItemBinding;
import app.databinding.DmRoomBinding3;
import app.databinding.ItemRichCodeBinding;
import app.databinding.ItemRichCtxImgBinding;
import app.databinding.ItemSalesForceCategoryBinding;
import app.databinding.ItemSavedInFileBinding;
import app.databinding.ItemSearchCategoryBinding;
import app.databinding.ItemSearchFileBinding;
import app.databinding.ItemSearchMoreBinding;
import app.databinding.ItemSearchMsgAssetFileBinding;
import app.databinding.ItemSearchTaskBinding;
import app.databinding.ItemSelectValvidexBinding;
import app.databinding.ItemSelectedChipBinding;
import app.databinding.ItemSelectedNotificationChipBinding;
import app.databinding.MarkdownBinding3;
import app.databinding.ProjectItemBinding3;
import app.databinding.RadioButtonBinding2;
import app.databinding.RichSectionBinding2;
import app.databinding.RichTextBinding3;
import app.databinding.RichTextBinding5;
import app.databinding.RichTextBinding7;
import app.databinding.RichTextBindingImpl;
import app.databinding.RichTextItemBinding;
import app.databinding.RichTextSectionBinding;
import app.databinding.RoomTitleBinding;
import app.databinding.RoomTitleBinding2;
import app.databinding.SalesForceBinding2;
import app.databinding.SalesForceDetailBinding2;
import app.databinding.SavedItemBinding2;
import app.databinding.StringItemBinding4;
import app.databinding.TagOrProjectBindingImpl;
import app.databinding.TaskItemBinding2;
import app.databinding.TaskStatusBinding5;
import app.databinding.TeamItemBinding;
import app.databinding.TextItemBinding4;
import app.databinding.TextOnlyBinding;
import app.databinding.UserBoxBinding2;
import app.databinding.UserItemBinding3;
import app.databinding.UserItemBindingImpl2;
import app.databinding.WorkspaceItemBinding6;
import app.databinding.WorkspaceRadioBinding;
import app.databinding.AssetUploadBinding;
import app.databinding.AttachedMailBinding3;
import app.databinding.AttachmentCategoryBinding;
import app.databinding.AvatarBinding;
import app.databinding.CategoryBinding;
import app.databinding.CheckListItemBinding;
import app.databinding.CustomFieldAddOptionBindingImpl;
import app.databinding.CustomFieldBinding5;
import app.databinding.CustomFieldBinding6;
import app.databinding.TaskCustomFieldBinding2;
import app.databinding.CustomFieldDropdownBinding2;
import app.databinding.CustomFieldDropdownBinding3;
import app.databinding.TaskHistoryItemBinding2;
import app.databinding.CustomFieldMultiSelectBindingImpl;
import app.databinding.CustomFieldOptionBinding2;
import app.databinding.DefaultFieldBinding2;
import app.databinding.EmptyBinding2;
import app.databinding.LabelBinding;
import app.databinding.ProgressBinding;
import app.databinding.RadioItemBinding;
import app.databinding.RecurringFieldBinding2;
import app.databinding.ShareChannelFolderBinding;
import app.databinding.ShareDirectChannelBinding;
import app.databinding.ShareDirectChannelCategoryBinding;
import app.databinding.ShareExternalFileBinding;
import app.databinding.SharedInDmBinding;
import app.databinding.SheetMenuBinding;
import app.databinding.SheetMenuDividerBinding;
import app.databinding.SheetMenuTitleBinding;
import app.databinding.SimpleAssetBinding;
import app.databinding.SimpleChipBinding;
import app.databinding.SimpleTaskBinding2;
import app.databinding.StringLabelBinding;
import app.databinding.SubstituteBinding;
import app.databinding.TaskBucketsBindingImpl;
import app.databinding.TaskCategoryBinding2;
import app.databinding.TaskDefaultFieldBinding4;
import app.databinding.TaskColumnItemBinding3;
import app.databinding.TaskDetailBinding;
import app.databinding.TaskDueTimeBindingImpl;
import app.databinding.TaskFieldBinding;
import app.databinding.TaskFieldValueBinding;
import app.databinding.TaskHyperlinkBinding;
import app.databinding.TaskItemBinding4;
import app.databinding.TaskStatusBinding4;
import app.databinding.TaskStatusFieldBinding;
import app.databinding.TextBinding;
import app.databinding.TextValueBinding;
import app.databinding.TitleBinding;
import app.databinding.UserProfileBinding;
import app.databinding.PriorityBinding;
import app.databinding.TwoTextBinding2;
import app.databinding.TaskStatusBinding2;
import app.databinding.ItemUnreadTaskBinding;
import app.databinding.TagBinding;
import app.databinding.ArchivedChannelSkeletonListBinding;
import app.databinding.WorkspaceBinding2;
import app.databinding.CheckBoxBinding;
import app.databinding.CardBinding;
import app.databinding.ActionItemBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.TaskHistoryItemBinding;
import app.databinding.ThreeViewBinding;
import app.databinding.UserItemBindingImpl;
import app.databinding.ChannelListSkeletonBindingImpl;
import app.databinding.ItemTaskInstalledAppBinding;
import app.databinding.ChatSkeletonListBinding;
import app.databinding.RoomUserItemBinding;
import app.databinding.ItemTaskInstalledAppDetailBinding;
import app.databinding.ItemUserDeleteAccountHeaderBinding;
import app.databinding.ViewIdeaSkeletonBinding;
import app.databinding.MailAssetBinding;
import app.databinding.ViewIdeasSkeletonBinding;
import app.databinding.CustomFieldItemBinding2;
import app.databinding.NotificationSkeletonContainerBinding;
import app.databinding.AttachedMailBindingImpl;
import app.databinding.ImageBinding;
import app.databinding.NotificationSkeletonBinding;
import app.databinding.TaskDetailSkeletonBinding;
import app.databinding.ItemTaskMoreInstalledAppBinding;
import app.databinding.AddMemberFolderBinding;
import app.databinding.ProfileCheckItemBinding;
import app.databinding.WorkspaceBinding4;
import app.databinding.CustomFieldFilterItemBinding;
import app.databinding.WorkspaceBrowseBinding;
import app.databinding.CustomFieldManagerItemBinding;
import app.databinding.RadioButtonBinding;
import app.databinding.ItemTaskOverviewCustomFieldSelectMultiSelectBinding;
import app.databinding.WorkspaceBinding6;
import app.databinding.LabelBindingImpl;
import app.databinding.WorkspaceBindingImpl;
import app.databinding.TaskOptionBinding;
import app.databinding.GroupItemBinding;
import app.databinding.ItemTaskDetailOverviewTextTypeBinding;
import app.databinding.ListItemBindingImpl;
import app.databinding.TaskCustomFieldOptionBinding2;
import app.databinding.UserAvatarBinding2;
import app.databinding.ItemWorkspaceInviteEmailBinding;
import app.databinding.UserItemBindingImpl3;
import app.databinding.AttachmentCategoryBinding2;
import app.databinding.CheckBoxItemBinding;
import app.databinding.CustomFieldCategoryBinding;
import app.databinding.CustomFieldCategoryBindingImpl;
import app.databinding.ItemTaskDetailRelatedTaskCategoryBinding;
import app.databinding.WorkspaceBindingImpl2;
import app.databinding.ItemTaskRelatedApprovalBinding;
import app.databinding.ItemTaskDetailSelectMemberCategoryBinding;
import app.databinding.ItemWorkspaceTeamAddBinding;
import app.databinding.ChatItemBinding8;
import app.databinding.UserNameBinding;
import app.databinding.TeamBinding7;
import app.databinding.RelatedAttachmentsTabBindingImpl;
import app.databinding.SimpleLayoutBinding7;
import app.databinding.SimpleUserItemBinding;
import app.databinding.OKRItemBinding;
import app.databinding.UserInfoBinding;
import app.databinding.DividerBinding3;
import app.databinding.RadioItemBinding3;
import app.databinding.TaskTagBinding2;
import app.databinding.ItemTaskcardBinding;
import app.databinding.ItemTaskFilterColorBinding;
import app.databinding.TeamBinding8;
import app.databinding.ImageTextBindingImpl;
import app.databinding.TeamInCompanyBinding3;
import java.util.ArrayList;
import java.util.List;
import app.databinding.BuilderButtonBinding;
import app.databinding.BuilderButtonBinding3;
import app.databinding.BuilderContainerBinding;
import app.databinding.ItemChannelCategoryBinding;
import app.databinding.ItemAssetBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.AssetCardBinding;
import app.databinding.DatePickBinding2;
import app.databinding.ChannelItemBinding2;
import app.databinding.LottieItemBinding;
import app.databinding.ProfileUserBinding;
import app.databinding.ImageBlockBinding;
import app.databinding.SelectBinding2;
import app.databinding.PlaceholderBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.TextLabelBinding;
import app.databinding.DatePickerBinding;
import app.databinding.RotatingIconItemBindingImpl;
import app.databinding.ItemAutoJoinInfoBinding;
import app.databinding.ItemBuilderDividerBinding;
import app.databinding.ContentSheetTaskDetailUploadBinding;
import app.databinding.ItemApprovalAttachmentFileBinding;
import app.databinding.CardListBinding;
import app.databinding.ElementBinding;
import app.databinding.ContentSheetTaskMoreBinding;
import app.databinding.ItemApprovalAttachmentTitleBinding;
import app.databinding.ItemBlockKitContextBinding;
import app.databinding.ItemBlockKitSectionBinding;
import app.databinding.ItemBuilderEntryBinding;
import app.databinding.ScrollableContentBinding;
import app.databinding.ApprovalItemBindingImpl;
import app.databinding.ItemBookmarkBinding;
import app.databinding.FileBinding;
import app.databinding.RecyclerScrollBinding;
import app.databinding.ApprovalTemplateBinding2;
import app.databinding.TextLabelBinding3;
import app.databinding.ButtonPairBinding;
import app.databinding.SwitchListBinding;
import app.databinding.MarkdownIncludeBinding;
import app.databinding.WorkspaceItemBinding4;
import app.databinding.FooterBinding2;
import app.databinding.TitleStatusBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.FolderItemBinding;
import app.databinding.MultiImageBinding;
import app.databinding.ApprovalItemBinding2;
import app.databinding.ProfileCardBinding;
import app.databinding.SimpleLayoutBinding4;
import app.databinding.RadioGroupItemBinding;
import app.databinding.HtmlBuilderBinding;
import app.databinding.ApprovalHistoryBinding2;
import app.databinding.SeparatorBinding;
import app.databinding.BuilderImageBinding;
import app.databinding.SingleLayoutBindingImpl;
import app.databinding.ApproverItemBinding;
import app.databinding.ChannelInfoBinding3;
import app.databinding.ImageGridCellBinding;
import app.databinding.LinearLayoutBindingImpl;
import app.databinding.RecyclerRefreshBindingImpl;
import app.databinding.SingleLinearBindingImpl;
import app.databinding.ItemTextBinding;
import app.databinding.BrowseDmSearchBinding;
import app.databinding.BuilderInputBinding2;
import app.databinding.ItemApprovalReferrerUserBinding;
import app.databinding.ItemBrowseProjectBinding;
import app.databinding.ItemBuilderInteractiveImageBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.SearchHistoryBinding3;
import app.databinding.BrowseChannelBinding3;
import app.databinding.BuilderSelectBinding;
import app.databinding.SimpleLayoutBinding6;
import app.databinding.BrowseProjectItemBinding;
import app.databinding.BuilderSelectItemBinding2;
import app.databinding.TitleTextBinding;
import app.databinding.HeaderBinding3;
import app.databinding.SignInBinding;
import app.databinding.DividerBinding2;
import app.databinding.CollectionEntryBinding2;
import app.databinding.TabBinding2;
import app.databinding.SectionItemBinding;
import app.databinding.ButtonPairBinding2;
import app.databinding.TextComponentBinding2;
import app.databinding.ButtonBarBinding;
import app.databinding.HeaderListBinding2;
import app.databinding.UserTeamBinding3;
import app.databinding.CardItemBinding3;
import app.databinding.TextAreaBinding2;
import app.databinding.ApprovalTemplateBinding4;
import app.databinding.VisibilityTextBinding;
import app.databinding.ViewPagerBinding2;
import app.databinding.ApprovalTemplateBinding5;
import app.databinding.InfoCardBinding;
import app.databinding.TitleTextBinding4;
import app.databinding.RecyclerBinding3;
import app.databinding.SlidingPanelBindingImpl;
import app.databinding.ImageOnlyBindingImpl;
import app.databinding.BuilderCardItemBindingImpl;
import app.databinding.ChannelListItemBinding4;
import app.databinding.WorkspaceFormBinding;
import android.util.SparseArray;
import java.util.HashMap;

/**
 * Data binding mapper for this package. The framework hands it a layout id and an inflated root
 * view, and it returns the binding for that layout, or null when the id is not one of its own.
 * Every method it overrides is final, and it keeps no instance state; all tables are static. Any
 * number of instances therefore share the same lookup data, and creating a new instance builds
 * nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout id the mapper accepts to a small internal id, from 1 to 473, and that
   * internal id picks the switch case. SparseIntArray.get returns 0 for a missing key, and no
   * internal id is 0, so 0 means "not a layout of this mapper". The capacity of 473 is only the
   * starting size. Both static blocks below add keys, 473 in the first and 26 in the second, and
   * the array grows as needed to hold all 499.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(473);

  /**
   * Handles internal ids 101 to 150, which getDataBinder sends here when (internalId - 1) / 50
   * equals 2. Each case first compares the view tag with the one tag string allowed for its
   * layout. On a match it constructs that layout's binding with the component and view it was
   * given. On a mismatch it throws IllegalArgumentException, and the message quotes the tag it
   * received. The tag is never null here, because the caller has already rejected a null tag.
   */
  private final ViewDataBinding viewDataBindingForLayout(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases run from 101 to 150 in the order used by the literal entries in the first static
    // block. Ids outside that range fall past the switch to the null return. Every case ends in a
    // return or a throw, so no case can fall into the next one.
    switch(internalId) {
      // First id of this block: (101 - 1) / 50 = 2, so getDataBinder sends id 101 here rather than
      // to the inline block. The static block stores the item_channel_header_menu key with the
      // literal value 101, so changing the number in one place means changing it in the other as
      // well.
      case 101: {
        // The string literal is on the left of equals, so a tag that is some other Object type
        // only fails to match and ends at the exception below, with no cast. Example: a tag of
        // "layout/item_channel_header_menu_1" differs in its last character and is rejected.
        if ("layout/item_channel_header_menu_0".equals(tag)) {
          return new ChannelInfoBinding(component, view);
        }
        // The rejected tag is joined to the message with string concatenation, which calls its
        // toString. A tag that is not a String therefore still shows up readably in the error, and
        // the method never returns null for an id that is in range but carries the wrong tag.
        throw new IllegalArgumentException("The tag for item_channel_header_menu is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/item_channel_invite_menu_0".equals(tag)) {
          return new ItemChannelInviteMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_invite_menu is invalid. Received: " + tag);
      }
      case 103: {
        // For the item_channel_list_empty layout the binding built is AvatarBinding2. Layout names
        // and binding class names do not follow each other in this mapper, so a reader must take
        // each pairing from its case and not guess it from the names.
        if ("layout/item_channel_list_empty_0".equals(tag)) {
          return new AvatarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_list_empty is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/item_channel_list_skeleton_0".equals(tag)) {
          return new ItemChannelListSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_list_skeleton is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/item_channel_member_cnt_0".equals(tag)) {
          return new TextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_member_cnt is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/item_channel_member_menu_0".equals(tag)) {
          return new UserProfileBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_member_menu is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/item_channel_user_chip_0".equals(tag)) {
          return new UserBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_user_chip is invalid. Received: " + tag);
      }
      case 108: {
        // Worked trace for id 108: (108 - 1) / 50 = 2 by integer division, so the outer switch
        // calls this method. Case 108 accepts only "layout/item_chat_0" and returns a new
        // ChatMessageBinding4 built from the component and view passed through.
        if ("layout/item_chat_0".equals(tag)) {
          return new ChatMessageBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/item_chat_attachment_0".equals(tag)) {
          return new ItemChatAttachmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_attachment is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/item_chat_content_0".equals(tag)) {
          return new ChatItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_content is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/item_chat_content_approval_0".equals(tag)) {
          return new ApprovalComponentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_content_approval is invalid. Received: " + tag);
      }
      // Id 112 is reached from two keys. The first static block maps
      // item_chat_content_custom_attach to 112, and the alias block maps builder_view to 112 as
      // well. Either way the view must carry the tag "layout/item_chat_content_custom_attach_0",
      // because that is the only string this case accepts.
      case 112: {
        if ("layout/item_chat_content_custom_attach_0".equals(tag)) {
          return new AttachContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_content_custom_attach is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/item_chat_content_file_0".equals(tag)) {
          return new ItemChatContentFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_content_file is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/item_chat_content_image_0".equals(tag)) {
          return new ChatMessageBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_content_image is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/item_chat_content_mail_0".equals(tag)) {
          return new MailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_content_mail is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/item_chat_content_message_0".equals(tag)) {
          return new ChatContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_content_message is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_chat_content_multifile_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_content_multifile is invalid. Received: " + tag);
      }
      case 118: {
        // Id 118, for item_chat_content_multiimage, builds AssetCardBinding3. A second class named
        // AssetCardBinding is paired with item_asset_simple in the inline block, so the two should
        // not be swapped when pairings are edited.
        if ("layout/item_chat_content_multiimage_0".equals(tag)) {
          return new AssetCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_content_multiimage is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/item_chat_content_og_article_0".equals(tag)) {
          return new LinkPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_content_og_article is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/item_chat_content_og_url_0".equals(tag)) {
          return new OpenGraphCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_content_og_url is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/item_chat_content_og_video_0".equals(tag)) {
          return new LinkPreviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_content_og_video is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/item_chat_content_og_youtube_0".equals(tag)) {
          return new OpenGraphBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_content_og_youtube is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/item_chat_content_okr_info_0".equals(tag)) {
          return new OkrItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_content_okr_info is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/item_chat_content_okr_review_0".equals(tag)) {
          return new ItemChatContentOkrReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_content_okr_review is invalid. Received: " + tag);
      }
      case 125: {
        // Id 125, for item_chat_content_shared_asset, returns AssetNameBinding. The class
        // AssetNameBinding2 belongs to id 295, item_related_message_asset, in
        // createLayoutBinding2. The numeric suffix is part of each class name, not a version of
        // the same class.
        if ("layout/item_chat_content_shared_asset_0".equals(tag)) {
          return new AssetNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_content_shared_asset is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/item_chat_content_task_0".equals(tag)) {
          return new ChatTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_content_task is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_chat_content_video_0".equals(tag)) {
          return new ItemChatContentVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_content_video is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_chat_outcome_0".equals(tag)) {
          return new ItemChatOutcomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_outcome is invalid. Received: " + tag);
      }
      case 129: {
        // For item_chat_place_holder the binding is ChatSkeletonBinding. ItemChatSkeletonBinding,
        // one case later at 130, is a different class with its own layout, and it is paired with
        // item_chat_skeleton.
        if ("layout/item_chat_place_holder_0".equals(tag)) {
          return new ChatSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_place_holder is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_chat_skeleton_0".equals(tag)) {
          return new ItemChatSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_skeleton is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_chat_sub_0".equals(tag)) {
          return new ChatItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_sub is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/item_chat_system_alert_0".equals(tag)) {
          return new ItemChatSystemAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_system_alert is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_chat_system_delete_0".equals(tag)) {
          return new UserChatBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_system_delete is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_chat_system_ideation_0".equals(tag)) {
          return new ItemChatSystemIdeationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_system_ideation is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_chat_system_link_prj_0".equals(tag)) {
          return new ItemChatSystemLinkPrjBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_system_link_prj is invalid. Received: " + tag);
      }
      case 136: {
        // Ids 133, 136, 138 and 140 each build a different UserChatBinding class: 3, 4, 6 and 9.
        // Each case names exactly one class, so moving a layout to another id means moving its
        // constructor call with it.
        if ("layout/item_chat_system_mention_fail_0".equals(tag)) {
          return new UserChatBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_system_mention_fail is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_chat_system_new_message_0".equals(tag)) {
          return new ToggleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_system_new_message is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/item_chat_system_s008_0".equals(tag)) {
          return new UserChatBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_system_s008 is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_chat_system_s013_0".equals(tag)) {
          return new ItemChatSystemS013Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_system_s013 is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_chat_system_s016_0".equals(tag)) {
          return new UserChatBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_system_s016 is invalid. Received: " + tag);
      }
      case 141: {
        // Id 141, item_chat_system_webhook, builds NotiMessageBindingImpl. As everywhere else in
        // this mapper, the component argument is passed to the constructor unchanged.
        if ("layout/item_chat_system_webhook_0".equals(tag)) {
          return new NotiMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_system_webhook is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/item_chat_system_welcome_0".equals(tag)) {
          return new UserChatSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_system_welcome is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_collapsed_header_0".equals(tag)) {
          return new ChatHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collapsed_header is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/item_command_list_0".equals(tag)) {
          return new UserActionCommandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_command_list is invalid. Received: " + tag);
      }
      case 145: {
        // Id 145, item_comment, builds CommentItemBinding5. The plain CommentItemBinding is built
        // by case 150 for item_comment_image, five cases further on in this block.
        if ("layout/item_comment_0".equals(tag)) {
          return new CommentItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/item_comment_attachment_0".equals(tag)) {
          return new ListCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_attachment is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_comment_contents_0".equals(tag)) {
          return new ItemCommentContentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_contents is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/item_comment_empty_skeleton_0".equals(tag)) {
          return new CommentSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_empty_skeleton is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_comment_file_0".equals(tag)) {
          return new CommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_file is invalid. Received: " + tag);
      }
      // Last id of this block: (150 - 1) / 50 = 2, still this method. Id 151 gives 150 / 50 = 3
      // and goes to createLayoutBinding. The minus one is what keeps 150 in this block instead of
      // moving it to the next.
      case 150: {
        if ("layout/item_comment_image_0".equals(tag)) {
          return new CommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_image is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in 101 to 150. getDataBinder sends this method only
    // ids from that block, so the null would show up only if a layout id were mapped to an
    // internal id in this block with no matching case.
    return null;
  }


  /**
   * Handles internal ids 151 to 200, the block where (internalId - 1) / 50 equals 3. The pattern
   * is the same as in the other helpers: match the one allowed tag, build that layout's binding,
   * or throw IllegalArgumentException quoting the tag received. The parameter is named layoutId,
   * but the value it gets is the internal id from layoutIdLookup, not the layout id.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
      // Cases 151 to 200, one per layout, each tied to the literal value stored in the first
      // static block. Renumbering a layout means changing the put, this case and the block
      // boundary together.
      switch(layoutId) {
                  // First id of this block: (151 - 1) / 50 = 150 / 50 = 3. It builds
                  // ItemCommentMultiFileBindingImpl, and only for the tag
                  // "layout/item_comment_multi_file_0".
                  case  151: {
            if ("layout/item_comment_multi_file_0".equals(tag)) {
                return new ItemCommentMultiFileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_comment_multi_file is invalid. Received: " + tag);
        }
                  case  152: {
            if ("layout/item_comment_normal_0".equals(tag)) {
                return new ItemCommentNormalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_comment_normal is invalid. Received: " + tag);
        }
                  case  153: {
            if ("layout/item_comment_skeleton_0".equals(tag)) {
                return new ItemCommentSkeletonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_comment_skeleton is invalid. Received: " + tag);
        }
                  case  154: {
            if ("layout/item_comment_system_mention_0".equals(tag)) {
                return new ItemCommentSystemMentionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_comment_system_mention is invalid. Received: " + tag);
        }
                  case  155: {
            if ("layout/item_comment_system_s013_0".equals(tag)) {
                return new ItemCommentSystemS013BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_comment_system_s013 is invalid. Received: " + tag);
        }
                  case  156: {
            if ("layout/item_comment_video_0".equals(tag)) {
                return new ItemCommentVideoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_comment_video is invalid. Received: " + tag);
        }
                  // Id 157 is reached by two keys: item_component_attach in the first static block
                  // and attachment_list in the alias block. In both cases the tag must read
                  // "layout/item_component_attach_0". A view tagged with a name based on
                  // attachment_list would hit the exception below.
                  case  157: {
            if ("layout/item_component_attach_0".equals(tag)) {
                return new CardListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_component_attach is invalid. Received: " + tag);
        }
                  case  158: {
            if ("layout/item_component_entry_0".equals(tag)) {
                return new ItemComponentEntryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_component_entry is invalid. Received: " + tag);
        }
                  case  159: {
            if ("layout/item_component_file_0".equals(tag)) {
                return new ItemComponentFileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_component_file is invalid. Received: " + tag);
        }
                  case  160: {
            if ("layout/item_component_image_0".equals(tag)) {
                return new ItemComponentImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_component_image is invalid. Received: " + tag);
        }
                  case  161: {
            if ("layout/item_component_select_0".equals(tag)) {
                return new ItemComponentSelectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_component_select is invalid. Received: " + tag);
        }
                  case  162: {
            if ("layout/item_component_signin_0".equals(tag)) {
                return new ItemComponentSigninBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_component_signin is invalid. Received: " + tag);
        }
                  case  163: {
            if ("layout/item_component_text_section_0".equals(tag)) {
                return new ItemComponentTextSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_component_text_section is invalid. Received: " + tag);
        }
                  // Id 164 is shared by item_connected_app and by the alias key connected_app.
                  // Either way it checks the tag "layout/item_connected_app_0" and returns
                  // ItemConnectedAppBinding.
                  case  164: {
            if ("layout/item_connected_app_0".equals(tag)) {
                return new ItemConnectedAppBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_connected_app is invalid. Received: " + tag);
        }
                  case  165: {
            if ("layout/item_connected_app_invite_0".equals(tag)) {
                return new ItemConnectedAppInviteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_connected_app_invite is invalid. Received: " + tag);
        }
                  case  166: {
            // The tag literal copies the layout name exactly, spelling included. Changing even one
            // letter in this literal or in the layout would make every view of that layout fail
            // with the exception below.
            if ("layout/item_cross_worksapace_search_header_0".equals(tag)) {
                return new ItemCrossWorksapaceSearchHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cross_worksapace_search_header is invalid. Received: " + tag);
        }
                  case  167: {
            if ("layout/item_cross_workspace_search_0".equals(tag)) {
                return new ItemCrossWorkspaceSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cross_workspace_search is invalid. Received: " + tag);
        }
                  case  168: {
            if ("layout/item_cross_workspace_search_bottom_0".equals(tag)) {
                return new ItemCrossWorkspaceSearchBottomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cross_workspace_search_bottom is invalid. Received: " + tag);
        }
                  case  169: {
            if ("layout/item_cross_workspace_search_empty_0".equals(tag)) {
                return new ItemCrossWorkspaceSearchEmptyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cross_workspace_search_empty is invalid. Received: " + tag);
        }
                  case  170: {
            if ("layout/item_cross_workspace_search_result_0".equals(tag)) {
                return new ItemCrossWorkspaceSearchResultBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cross_workspace_search_result is invalid. Received: " + tag);
        }
                  case  171: {
            if ("layout/item_cross_workspace_search_skeleton_0".equals(tag)) {
                return new ItemCrossWorkspaceSearchSkeletonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cross_workspace_search_skeleton is invalid. Received: " + tag);
        }
                  case  172: {
            if ("layout/item_custom_field_add_header_0".equals(tag)) {
                return new ItemCustomFieldAddHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_custom_field_add_header is invalid. Received: " + tag);
        }
                  // Id 173 covers item_custom_field_dropdown_info and builds
                  // TaskCustomFieldOptionBinding. Id 428, in createTaskAndUserBinding, builds the
                  // separate class TaskCustomFieldOptionBinding2.
                  case  173: {
            if ("layout/item_custom_field_dropdown_info_0".equals(tag)) {
                return new TaskCustomFieldOptionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_custom_field_dropdown_info is invalid. Received: " + tag);
        }
                  case  174: {
            if ("layout/item_custom_field_format_info_0".equals(tag)) {
                return new ItemCustomFieldFormatInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_custom_field_format_info is invalid. Received: " + tag);
        }
                  case  175: {
            if ("layout/item_custom_field_info_header_0".equals(tag)) {
                return new ItemCustomFieldInfoHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_custom_field_info_header is invalid. Received: " + tag);
        }
                  case  176: {
            if ("layout/item_custom_field_option_info_0".equals(tag)) {
                return new ItemCustomFieldOptionInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_custom_field_option_info is invalid. Received: " + tag);
        }
                  case  177: {
            if ("layout/item_dialog_workspace_user_0".equals(tag)) {
                return new ItemDialogWorkspaceUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dialog_workspace_user is invalid. Received: " + tag);
        }
                  case  178: {
            if ("layout/item_direct_browse_channel_0".equals(tag)) {
                return new ItemDirectBrowseChannelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_direct_browse_channel is invalid. Received: " + tag);
        }
                  case  179: {
            if ("layout/item_display_0".equals(tag)) {
                return new ItemDisplayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_display is invalid. Received: " + tag);
        }
                  // Id 180, item_divider, builds ItemDividerBindingImpl. The divider_general
                  // layouts use their own ids, 8 to 10, in the inline block.
                  case  180: {
            if ("layout/item_divider_0".equals(tag)) {
                return new ItemDividerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
        }
                  case  181: {
            if ("layout/item_dm_0".equals(tag)) {
                return new ItemDmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dm is invalid. Received: " + tag);
        }
                  case  182: {
            if ("layout/item_dm_history_0".equals(tag)) {
                return new ItemDmHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dm_history is invalid. Received: " + tag);
        }
                  case  183: {
            if ("layout/item_dm_search_member_0".equals(tag)) {
                return new ItemDmSearchMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dm_search_member is invalid. Received: " + tag);
        }
                  case  184: {
            if ("layout/item_edit_profile_custom_drop_box_0".equals(tag)) {
                return new ItemEditProfileCustomDropBoxBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_edit_profile_custom_drop_box is invalid. Received: " + tag);
        }
                  case  185: {
            if ("layout/item_edit_profile_custom_edit_text_0".equals(tag)) {
                return new ItemEditProfileCustomEditTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_edit_profile_custom_edit_text is invalid. Received: " + tag);
        }
                  case  186: {
            if ("layout/item_edit_profile_custom_text_0".equals(tag)) {
                return new ItemEditProfileCustomTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_edit_profile_custom_text is invalid. Received: " + tag);
        }
                  // Worked trace for id 187: (187 - 1) / 50 = 3, so getDataBinder calls this
                  // method. It accepts "layout/item_emoji_0" and builds ItemEmojiBindingImpl.
                  case  187: {
            if ("layout/item_emoji_0".equals(tag)) {
                return new ItemEmojiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
        }
                  case  188: {
            if ("layout/item_emoji_add_0".equals(tag)) {
                return new ItemEmojiAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_emoji_add is invalid. Received: " + tag);
        }
                  case  189: {
            if ("layout/item_emoji_category_0".equals(tag)) {
                return new ItemEmojiCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_emoji_category is invalid. Received: " + tag);
        }
                  case  190: {
            if ("layout/item_emoji_category_indicator_0".equals(tag)) {
                return new ItemEmojiCategoryIndicatorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_emoji_category_indicator is invalid. Received: " + tag);
        }
                  case  191: {
            if ("layout/item_empty_0".equals(tag)) {
                return new ItemEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
                  case  192: {
            if ("layout/item_expandable_arrow_section_0".equals(tag)) {
                return new ItemExpandableArrowSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_expandable_arrow_section is invalid. Received: " + tag);
        }
                  case  193: {
            if ("layout/item_expandable_project_section_0".equals(tag)) {
                return new ItemExpandableProjectSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_expandable_project_section is invalid. Received: " + tag);
        }
                  // Id 194, item_expandable_section, follows the arrow and project section
                  // variants at 192 and 193. Each has its own binding class, so the three cases
                  // cannot be merged.
                  case  194: {
            if ("layout/item_expandable_section_0".equals(tag)) {
                return new ItemExpandableSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_expandable_section is invalid. Received: " + tag);
        }
                  case  195: {
            if ("layout/item_feedback_attachment_0".equals(tag)) {
                return new ItemFeedbackAttachmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_feedback_attachment is invalid. Received: " + tag);
        }
                  case  196: {
            if ("layout/item_feedback_img_0".equals(tag)) {
                return new ItemFeedbackImgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_feedback_img is invalid. Received: " + tag);
        }
                  case  197: {
            if ("layout/item_file_box_select_0".equals(tag)) {
                return new ItemFileBoxSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_file_box_select is invalid. Received: " + tag);
        }
                  case  198: {
            if ("layout/item_file_gallery_0".equals(tag)) {
                return new ItemFileGalleryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_file_gallery is invalid. Received: " + tag);
        }
                  case  199: {
            if ("layout/item_file_gallery_pdf_view_0".equals(tag)) {
                return new ItemFileGalleryPdfViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_file_gallery_pdf_view is invalid. Received: " + tag);
        }
                  // Last id of this block: (200 - 1) / 50 = 3. The layout name has "galley" where
                  // the neighbouring layouts have "gallery", and the tag literal must match it
                  // letter for letter.
                  case  200: {
            if ("layout/item_file_galley_web_view_0".equals(tag)) {
                return new ItemFileGalleyWebViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_file_galley_web_view is invalid. Received: " + tag);
        }
      }
      // Reached only for an id in 151 to 200 with no case, which cannot come from getDataBinder as
      // long as every value in that range has its case.
      return null;
  }


  /**
   * Handles internal ids 201 to 250, chosen when (internalId - 1) / 50 equals 4. Unlike the other
   * helpers, its cases have no braces, but each still ends in a return or a throw, so control
   * never falls into the next label.
   */
  private final ViewDataBinding createBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases 201 to 250. Because there are no braces, a local variable declared in one case would
    // be in scope in the others. No case declares one, so nothing clashes.
    switch(internalId) {
      // First id of this block: (201 - 1) / 50 = 4. Id 201, item_file_member_header_select, builds
      // RadioGroupBinding.
      case 201:
        if ("layout/item_file_member_header_select_0".equals(tag)) {
          return new RadioGroupBinding(component, view);
        }
        // The throw takes the place of a break: without it, a tag mismatch in case 201 would run
        // on into case 202's check. As written, a wrong tag stops here with the quoted tag in the
        // message.
        throw new IllegalArgumentException("The tag for item_file_member_header_select is invalid. Received: " + tag);
      case 202:
        if ("layout/item_file_member_select_0".equals(tag)) {
          return new ItemFileMemberSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_member_select is invalid. Received: " + tag);
      case 203:
        if ("layout/item_file_type_0".equals(tag)) {
          return new ItemFileTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_type is invalid. Received: " + tag);
      case 204:
        if ("layout/item_file_type_select_0".equals(tag)) {
          return new FileTypeBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_type_select is invalid. Received: " + tag);
      // Id 205, item_filter_check_box, builds TaskItemBinding. TaskItemBinding2 and
      // TaskItemBinding4 are used at 339 and 366, each for its own layout.
      case 205:
        if ("layout/item_filter_check_box_0".equals(tag)) {
          return new TaskItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_check_box is invalid. Received: " + tag);
      case 206:
        if ("layout/item_filter_check_category_0".equals(tag)) {
          return new CheckableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_check_category is invalid. Received: " + tag);
      case 207:
        if ("layout/item_filter_check_dm_0".equals(tag)) {
          return new DmRoomItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_check_dm is invalid. Received: " + tag);
      case 208:
        if ("layout/item_filter_check_member_0".equals(tag)) {
          return new UserRoleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_check_member is invalid. Received: " + tag);
      case 209:
        if ("layout/item_filter_check_type_0".equals(tag)) {
          return new SearchTypeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_check_type is invalid. Received: " + tag);
      case 210:
        if ("layout/item_filter_check_workspace_0".equals(tag)) {
          return new WorkspaceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_check_workspace is invalid. Received: " + tag);
      case 211:
        if ("layout/item_filter_team_group_0".equals(tag)) {
          return new UserFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_team_group is invalid. Received: " + tag);
      case 212:
        if ("layout/item_home_skeleton_0".equals(tag)) {
          return new ShimmerLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_skeleton is invalid. Received: " + tag);
      case 213:
        if ("layout/item_idea_0".equals(tag)) {
          return new ItemIdeaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_idea is invalid. Received: " + tag);
      // Id 214 is reached both from item_idea_attachment_file and from the alias key
      // progress_asset. Each path requires the tag "layout/item_idea_attachment_file_0" before
      // AssetBinding2 is built.
      case 214:
        if ("layout/item_idea_attachment_file_0".equals(tag)) {
          return new AssetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_idea_attachment_file is invalid. Received: " + tag);
      case 215:
        if ("layout/item_idea_contents_0".equals(tag)) {
          return new ItemIdeaContentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_idea_contents is invalid. Received: " + tag);
      case 216:
        if ("layout/item_idea_skeleton_0".equals(tag)) {
          return new SectionDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_idea_skeleton is invalid. Received: " + tag);
      case 217:
        if ("layout/item_incoming_hook_0".equals(tag)) {
          return new IncomingHookBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_incoming_hook is invalid. Received: " + tag);
      // Id 218 is shared by item_invite_member_chip and the alias key invite_chip. The tag check
      // below is the same for both, so an invite_chip view must carry the item_invite_member_chip
      // tag.
      case 218:
        if ("layout/item_invite_member_chip_0".equals(tag)) {
          return new InviteChipBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_member_chip is invalid. Received: " + tag);
      case 219:
        if ("layout/item_invite_member_header_0".equals(tag)) {
          return new ItemInviteMemberHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_member_header is invalid. Received: " + tag);
      case 220:
        if ("layout/item_language_0".equals(tag)) {
          return new LanguageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      case 221:
        if ("layout/item_manage_sign_in_0".equals(tag)) {
          return new ItemManageSignInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_sign_in is invalid. Received: " + tag);
      case 222:
        if ("layout/item_manage_sign_in_category_0".equals(tag)) {
          return new SpacerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_sign_in_category is invalid. Received: " + tag);
      case 223:
        if ("layout/item_manage_sign_in_title_0".equals(tag)) {
          return new SwitchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_sign_in_title is invalid. Received: " + tag);
      // Worked trace for id 224: (224 - 1) / 50 = 223 / 50 = 4. It accepts "layout/item_member_0"
      // and builds UserItemBinding4.
      case 224:
        if ("layout/item_member_0".equals(tag)) {
          return new UserItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
      case 225:
        if ("layout/item_member_check_0".equals(tag)) {
          return new ProfileSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_check is invalid. Received: " + tag);
      case 226:
        if ("layout/item_member_filter_common_0".equals(tag)) {
          return new MemberFilterItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_filter_common is invalid. Received: " + tag);
      case 227:
        if ("layout/item_member_filter_header_0".equals(tag)) {
          return new RadioItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_filter_header is invalid. Received: " + tag);
      case 228:
        if ("layout/item_member_menu_0".equals(tag)) {
          return new UserHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_menu is invalid. Received: " + tag);
      case 229:
        if ("layout/item_member_search_0".equals(tag)) {
          return new UserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_search is invalid. Received: " + tag);
      case 230:
        if ("layout/item_member_team_search_0".equals(tag)) {
          return new TeamInCompanyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_team_search is invalid. Received: " + tag);
      case 231:
        if ("layout/item_member_workspace_filter_0".equals(tag)) {
          return new MemberFilterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_workspace_filter is invalid. Received: " + tag);
      case 232:
        if ("layout/item_members_header_0".equals(tag)) {
          return new TextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_members_header is invalid. Received: " + tag);
      // The layout name is spelled "memeber" here, and the tag literal spells it the same way.
      // Both must stay in step with the layout, or every view of it fails the check.
      case 233:
        if ("layout/item_memeber_filter_workspace_0".equals(tag)) {
          return new ItemMemeberFilterWorkspaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memeber_filter_workspace is invalid. Received: " + tag);
      case 234:
        if ("layout/item_mention_0".equals(tag)) {
          return new ItemMentionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mention is invalid. Received: " + tag);
      case 235:
        if ("layout/item_mention_anchor_0".equals(tag)) {
          return new ItemMentionAnchorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mention_anchor is invalid. Received: " + tag);
      case 236:
        if ("layout/item_mention_category_0".equals(tag)) {
          return new ItemMentionCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mention_category is invalid. Received: " + tag);
      case 237:
        if ("layout/item_mention_etc_0".equals(tag)) {
          return new MentionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mention_etc is invalid. Received: " + tag);
      case 238:
        if ("layout/item_move_sub_task_0".equals(tag)) {
          return new SubtaskItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_move_sub_task is invalid. Received: " + tag);
      // Id 239 is reached from item_my_companies and from the alias key card_item. Both need the
      // tag "layout/item_my_companies_0", after which this case builds CompanyBinding.
      case 239:
        if ("layout/item_my_companies_0".equals(tag)) {
          return new CompanyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_companies is invalid. Received: " + tag);
      case 240:
        if ("layout/item_my_companies_empty_skeleton_0".equals(tag)) {
          return new SkeletonListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_companies_empty_skeleton is invalid. Received: " + tag);
      case 241:
        if ("layout/item_my_companies_footer_0".equals(tag)) {
          return new ItemMyCompaniesFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_companies_footer is invalid. Received: " + tag);
      case 242:
        if ("layout/item_my_companies_header_0".equals(tag)) {
          return new PanelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_companies_header is invalid. Received: " + tag);
      case 243:
        if ("layout/item_my_companies_skeleton_0".equals(tag)) {
          return new CardGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_companies_skeleton is invalid. Received: " + tag);
      case 244:
        if ("layout/item_my_task_0".equals(tag)) {
          return new ItemMyTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_task is invalid. Received: " + tag);
      case 245:
        if ("layout/item_my_task_empty_0".equals(tag)) {
          return new IconTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_task_empty is invalid. Received: " + tag);
      // Id 246 is reached from item_my_task_folder and from the alias key task_card, and in both
      // cases the tag must be "layout/item_my_task_folder_0". The binding built is
      // ItemMyTaskFolderBinding.
      case 246:
        if ("layout/item_my_task_folder_0".equals(tag)) {
          return new ItemMyTaskFolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_task_folder is invalid. Received: " + tag);
      case 247:
        if ("layout/item_my_task_header_0".equals(tag)) {
          return new TaskFolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_task_header is invalid. Received: " + tag);
      case 248:
        if ("layout/item_navigate_team_0".equals(tag)) {
          return new TeamBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_navigate_team is invalid. Received: " + tag);
      case 249:
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      // Last id of this block: (250 - 1) / 50 = 4. Id 251 gives 250 / 50 = 5 and goes on to
      // createLayoutBinding2.
      case 250:
        if ("layout/item_notification_category_0".equals(tag)) {
          return new NotificationFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_category is invalid. Received: " + tag);
    }
    // Null here means the internal id has no case in 201 to 250. getDataBinder never sends ids
    // from any other block to this method.
    return null;
  }


  /**
   * Handles internal ids 251 to 300, the block where (internalId - 1) / 50 equals 5. As in the
   * other helpers, the parameter named layoutId holds the internal id, and every case either
   * returns its binding or throws IllegalArgumentException with the received tag.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Cases 251 to 300, matching the literal values stored for item_notification_empty through
    // item_rich_act_button in the first static block.
    switch(layoutId) {
    // First id of this block: (251 - 1) / 50 = 5. It accepts "layout/item_notification_empty_0"
    // and builds NotificationItemBinding.
    case  251: {
      if ("layout/item_notification_empty_0".equals(tag)) {
        return new NotificationItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_notification_empty is invalid. Received: " + tag);
    }
    case  252: {
      if ("layout/item_notification_filter_divider_0".equals(tag)) {
        return new SimpleLayoutBinding9(component, view);
      }
      throw new IllegalArgumentException("The tag for item_notification_filter_divider is invalid. Received: " + tag);
    }
    case  253: {
      if ("layout/item_notification_header_0".equals(tag)) {
        return new SingleTextBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_notification_header is invalid. Received: " + tag);
    }
    case  254: {
      if ("layout/item_notification_location_0".equals(tag)) {
        return new NotificationFilterItemBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_notification_location is invalid. Received: " + tag);
    }
    case  255: {
      if ("layout/item_notification_skeleton_0".equals(tag)) {
        return new DividerBinding4(component, view);
      }
      throw new IllegalArgumentException("The tag for item_notification_skeleton is invalid. Received: " + tag);
    }
    // Id 256, item_notification_tail_history, builds ComposedNotificationBindingImpl. The other
    // notification layouts in this block each name their own binding class.
    case  256: {
      if ("layout/item_notification_tail_history_0".equals(tag)) {
        return new ComposedNotificationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_notification_tail_history is invalid. Received: " + tag);
    }
    case  257: {
      if ("layout/item_notifications_0".equals(tag)) {
        return new ItemNotificationsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_notifications is invalid. Received: " + tag);
    }
    case  258: {
      if ("layout/item_notifications_content_0".equals(tag)) {
        return new ItemNotificationsContentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_notifications_content is invalid. Received: " + tag);
    }
    case  259: {
      if ("layout/item_notifications_footer_0".equals(tag)) {
        return new RoomAvatarBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_notifications_footer is invalid. Received: " + tag);
    }
    case  260: {
      if ("layout/item_overview_buckets_0".equals(tag)) {
        return new TaskBucketsBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_overview_buckets is invalid. Received: " + tag);
    }
    case  261: {
      if ("layout/item_pin_chat_0".equals(tag)) {
        return new ChatContentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_pin_chat is invalid. Received: " + tag);
    }
    case  262: {
      if ("layout/item_pin_chat_outcome_0".equals(tag)) {
        return new ItemPinChatOutcomeBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_pin_chat_outcome is invalid. Received: " + tag);
    }
    case  263: {
      if ("layout/item_pin_swipe_0".equals(tag)) {
        return new FrameContentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_pin_swipe is invalid. Received: " + tag);
    }
    case  264: {
      if ("layout/item_profile_0".equals(tag)) {
        return new MediaCardBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
    }
    case  265: {
      if ("layout/item_profile_team_0".equals(tag)) {
        return new MemberInfoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_profile_team is invalid. Received: " + tag);
    }
    case  266: {
      if ("layout/item_project_0".equals(tag)) {
        return new ItemProjectBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_project is invalid. Received: " + tag);
    }
    // Id 267 is reached from item_project_category and from the alias key item_user_project. Both
    // must carry the tag "layout/item_project_category_0", or this case throws.
    case  267: {
      if ("layout/item_project_category_0".equals(tag)) {
        return new ProjectItemBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_project_category is invalid. Received: " + tag);
    }
    case  268: {
      if ("layout/item_project_category_divider_0".equals(tag)) {
        return new ConstraintContentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_project_category_divider is invalid. Received: " + tag);
    }
    case  269: {
      if ("layout/item_project_category_of_filter_0".equals(tag)) {
        return new TagProjectBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_project_category_of_filter is invalid. Received: " + tag);
    }
    case  270: {
      if ("layout/item_project_copy_content_0".equals(tag)) {
        return new ProjectCopyBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_project_copy_content is invalid. Received: " + tag);
    }
    case  271: {
      if ("layout/item_project_copy_explain_0".equals(tag)) {
        return new TextValueBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_project_copy_explain is invalid. Received: " + tag);
    }
    case  272: {
      if ("layout/item_project_folder_0".equals(tag)) {
        return new ItemProjectFolderBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_project_folder is invalid. Received: " + tag);
    }
    case  273: {
      if ("layout/item_project_header_for_copy_0".equals(tag)) {
        return new HeaderTypeItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_project_header_for_copy is invalid. Received: " + tag);
    }
    case  274: {
      if ("layout/item_project_header_menu_0".equals(tag)) {
        return new ProjectInfoBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_project_header_menu is invalid. Received: " + tag);
    }
    case  275: {
      if ("layout/item_project_invite_menu_0".equals(tag)) {
        return new ProjectBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_project_invite_menu is invalid. Received: " + tag);
    }
    case  276: {
      if ("layout/item_project_link_channel_0".equals(tag)) {
        return new ItemProjectLinkChannelBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_project_link_channel is invalid. Received: " + tag);
    }
    case  277: {
      if ("layout/item_project_link_channel_divider_0".equals(tag)) {
        return new EmptyLayoutBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_project_link_channel_divider is invalid. Received: " + tag);
    }
    // Id 278, item_project_list_empty, builds AvatarRowBinding. Id 279,
    // item_project_list_empty_space, builds a different class, ProjectBinding4.
    case  278: {
      if ("layout/item_project_list_empty_0".equals(tag)) {
        return new AvatarRowBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_project_list_empty is invalid. Received: " + tag);
    }
    case  279: {
      if ("layout/item_project_list_empty_space_0".equals(tag)) {
        return new ProjectBinding4(component, view);
      }
      throw new IllegalArgumentException("The tag for item_project_list_empty_space is invalid. Received: " + tag);
    }
    case  280: {
      if ("layout/item_project_member_menu_0".equals(tag)) {
        return new UserProfileBinding13(component, view);
      }
      throw new IllegalArgumentException("The tag for item_project_member_menu is invalid. Received: " + tag);
    }
    case  281: {
      if ("layout/item_project_mytask_0".equals(tag)) {
        return new ImagePairBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_project_mytask is invalid. Received: " + tag);
    }
    case  282: {
      if ("layout/item_project_of_filter_0".equals(tag)) {
        return new ProjectTagBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_project_of_filter is invalid. Received: " + tag);
    }
    case  283: {
      if ("layout/item_project_status_color_0".equals(tag)) {
        return new ProjectStatusBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_project_status_color is invalid. Received: " + tag);
    }
    case  284: {
      if ("layout/item_quick_find_channel_0".equals(tag)) {
        return new ChannelBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_quick_find_channel is invalid. Received: " + tag);
    }
    case  285: {
      if ("layout/item_quick_find_history_0".equals(tag)) {
        return new QuickFindHistoryBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_quick_find_history is invalid. Received: " + tag);
    }
    case  286: {
      if ("layout/item_quick_find_history_empty_0".equals(tag)) {
        return new ConstraintBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_quick_find_history_empty is invalid. Received: " + tag);
    }
    case  287: {
      if ("layout/item_quick_find_history_header_0".equals(tag)) {
        return new TwoTextBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for item_quick_find_history_header is invalid. Received: " + tag);
    }
    case  288: {
      if ("layout/item_quick_find_project_0".equals(tag)) {
        return new ProjectItemBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_quick_find_project is invalid. Received: " + tag);
    }
    // Id 289, item_quick_find_skeleton, builds ChannelItemBindingImpl. ChannelItemBindingImpl2, at
    // id 350, is a separate class for item_share_channel.
    case  289: {
      if ("layout/item_quick_find_skeleton_0".equals(tag)) {
        return new ChannelItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_quick_find_skeleton is invalid. Received: " + tag);
    }
    case  290: {
      if ("layout/item_reaction_0".equals(tag)) {
        return new EmojiItemBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_reaction is invalid. Received: " + tag);
    }
    case  291: {
      if ("layout/item_reaction_comment_0".equals(tag)) {
        return new ItemReactionCommentBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_reaction_comment is invalid. Received: " + tag);
    }
    case  292: {
      if ("layout/item_reaction_tab_0".equals(tag)) {
        return new EmojiItemBinding4(component, view);
      }
      throw new IllegalArgumentException("The tag for item_reaction_tab is invalid. Received: " + tag);
    }
    case  293: {
      if ("layout/item_recent_search_history_member_team_0".equals(tag)) {
        return new SearchHistoryBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_recent_search_history_member_team is invalid. Received: " + tag);
    }
    case  294: {
      if ("layout/item_recurring_status_0".equals(tag)) {
        return new TaskStatusItemBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_recurring_status is invalid. Received: " + tag);
    }
    // Id 295 is reached from item_related_message_asset and from the alias key asset. Both need
    // the tag "layout/item_related_message_asset_0" to get AssetNameBinding2.
    case  295: {
      if ("layout/item_related_message_asset_0".equals(tag)) {
        return new AssetNameBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_related_message_asset is invalid. Received: " + tag);
    }
    case  296: {
      if ("layout/item_related_task_0".equals(tag)) {
        return new ItemRelatedTaskBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_related_task is invalid. Received: " + tag);
    }
    case  297: {
      if ("layout/item_related_task_add_0".equals(tag)) {
        return new ItemRelatedTaskAddBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_related_task_add is invalid. Received: " + tag);
    }
    case  298: {
      if ("layout/item_reports_member_0".equals(tag)) {
        return new ItemReportsMemberBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_reports_member is invalid. Received: " + tag);
    }
    case  299: {
      if ("layout/item_request_team_0".equals(tag)) {
        return new TeamBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for item_request_team is invalid. Received: " + tag);
    }
    // Last id of this block: (300 - 1) / 50 = 5. Id 301 gives 300 / 50 = 6 and goes to
    // createLayoutBinding3.
    case  300: {
      if ("layout/item_rich_act_button_0".equals(tag)) {
        return new ItemRichActButtonBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for item_rich_act_button is invalid. Received: " + tag);
    }
    }
    // Null only if an id in 251 to 300 has no case; ids from other blocks never reach this method.
    return null;
  }


  // Creates the binding for layout ids 301 to 350 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Dispatched when (internalId - 1) / 50 equals 6. The parameter named layoutId holds the
    // internal id, not the layout id. A wrong tag throws inside the matching case, so a null
    // return means only that the id had no case here.
    switch(layoutId) {
      // First id of this block: (301 - 1) / 50 = 6. It accepts "layout/item_rich_code_0" and
      // builds ItemRichCodeBinding.
      case 301: {
        if ("layout/item_rich_code_0".equals(tag)) {
          return new ItemRichCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rich_code is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/item_rich_ctx_img_0".equals(tag)) {
          return new ItemRichCtxImgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rich_ctx_img is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_rich_image_0".equals(tag)) {
          return new RichTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rich_image is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/item_rich_list_0".equals(tag)) {
          return new RichTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rich_list is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/item_rich_md_0".equals(tag)) {
          // Ids 305, 306 and 310 build RichTextBinding3, RichTextBinding5 and RichTextBinding7,
          // and id 303 builds RichTextBindingImpl. They are four different classes, one per rich
          // layout.
          return new RichTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rich_md is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/item_rich_quote_0".equals(tag)) {
          return new RichTextBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rich_quote is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/item_rich_quote_md_0".equals(tag)) {
          return new MarkdownBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rich_quote_md is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/item_rich_section_0".equals(tag)) {
          return new RichTextSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rich_section is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/item_rich_system_0".equals(tag)) {
          return new RichSectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rich_system is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/item_rich_table_0".equals(tag)) {
          return new RichTextBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rich_table is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/item_sales_force_app_0".equals(tag)) {
          return new SalesForceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sales_force_app is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/item_sales_force_category_0".equals(tag)) {
          return new ItemSalesForceCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sales_force_category is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/item_sales_force_detail_0".equals(tag)) {
          return new SalesForceDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sales_force_detail is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/item_saved_0".equals(tag)) {
          return new SavedItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/item_saved_in_file_0".equals(tag)) {
          return new ItemSavedInFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_in_file is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/item_search_category_0".equals(tag)) {
          return new ItemSearchCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_category is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/item_search_channel_0".equals(tag)) {
          return new ChannelInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_channel is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/item_search_file_0".equals(tag)) {
          return new ItemSearchFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_file is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/item_search_margin_0".equals(tag)) {
          return new StringItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_margin is invalid. Received: " + tag);
      }
      // Id 320 is shared by item_search_member and the alias key user. The tag must read
      // "layout/item_search_member_0" in both cases, and the result is UserItemBinding3.
      case 320: {
        if ("layout/item_search_member_0".equals(tag)) {
          return new UserItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_member is invalid. Received: " + tag);
      }
      // Id 321 is shared by item_search_more and the alias key simple_layout. Only the tag
      // "layout/item_search_more_0" passes, and it yields ItemSearchMoreBinding.
      case 321: {
        if ("layout/item_search_more_0".equals(tag)) {
          return new ItemSearchMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_more is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/item_search_msg_0".equals(tag)) {
          return new ChatDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_msg is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/item_search_msg_asset_file_0".equals(tag)) {
          return new ItemSearchMsgAssetFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_msg_asset_file is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/item_search_msg_asset_image_0".equals(tag)) {
          return new AssetThumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_msg_asset_image is invalid. Received: " + tag);
      }
      // Id 325 is reached from item_search_project and from the alias key project. Both require
      // "layout/item_search_project_0" and build ProjectItemBinding3.
      case 325: {
        if ("layout/item_search_project_0".equals(tag)) {
          return new ProjectItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_project is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/item_search_task_0".equals(tag)) {
          return new ItemSearchTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_task is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/item_select_account_user_0".equals(tag)) {
          return new AccountUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_account_user is invalid. Received: " + tag);
      }
      // Worked trace for id 328: (328 - 1) / 50 = 327 / 50 = 6, so the call lands in this method.
      // It accepts "layout/item_select_valvidex_0" and builds ItemSelectValvidexBinding.
      case 328: {
        if ("layout/item_select_valvidex_0".equals(tag)) {
          return new ItemSelectValvidexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_valvidex is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/item_select_box_0".equals(tag)) {
          return new UserBoxBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_box is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/item_select_channel_0".equals(tag)) {
          return new ChannelItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_channel is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/item_select_channel_category_0".equals(tag)) {
          return new ChannelCategoryBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_channel_category is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/item_select_cross_workspace_0".equals(tag)) {
          return new WorkspaceItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_cross_workspace is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/item_select_project_0".equals(tag)) {
          return new RadioButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_project is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/item_select_project_category_0".equals(tag)) {
          return new TagOrProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_project_category is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/item_select_radio_valvidex_0".equals(tag)) {
          // item_select_radio_valvidex creates RoomTitleBinding, and item_select_simple_valvidex at 337
          // creates RoomTitleBinding2. Keep each pairing with its own id.
          return new RoomTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_radio_valvidex is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/item_select_radio_channel_0".equals(tag)) {
          return new ChannelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_radio_channel is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/item_select_simple_valvidex_0".equals(tag)) {
          return new RoomTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_simple_valvidex is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/item_select_simple_channel_0".equals(tag)) {
          return new ChannelNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_simple_channel is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/item_select_task_0".equals(tag)) {
          return new TaskItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_task is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/item_select_task_column_0".equals(tag)) {
          return new ColumnItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_task_column is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/item_select_task_status_0".equals(tag)) {
          return new TaskStatusBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_task_status is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/item_select_team_0".equals(tag)) {
          return new TeamItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_team is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/item_select_user_0".equals(tag)) {
          return new UserItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_user is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/item_select_workspace_0".equals(tag)) {
          return new WorkspaceRadioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_workspace is invalid. Received: " + tag);
      }
      // Id 345 is shared by item_select_workspace_header and the alias key text_item. Both paths
      // need the tag "layout/item_select_workspace_header_0" to build TextOnlyBinding.
      case 345: {
        if ("layout/item_select_workspace_header_0".equals(tag)) {
          return new TextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_workspace_header is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/item_select_year_0".equals(tag)) {
          return new TextItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_year is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/item_selected_chip_0".equals(tag)) {
          return new ItemSelectedChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_chip is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/item_selected_notification_chip_0".equals(tag)) {
          return new ItemSelectedNotificationChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_notification_chip is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/item_share_valvidex_0".equals(tag)) {
          // item_share_valvidex creates DmRoomBinding3. This is separate from the valvidex layouts at
          // 328, 335 and 337.
          return new DmRoomBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_valvidex is invalid. Received: " + tag);
      }
      // Last id of this block: (350 - 1) / 50 = 6. Id 351 moves to block 7, createLayoutBinding4.
      case 350: {
        if ("layout/item_share_channel_0".equals(tag)) {
          return new ChannelItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_channel is invalid. Received: " + tag);
      }
    }
    // Null only when an id in 301 to 350 lacks a case.
    return null;
  }

  // Creates the binding for layout ids 351 to 400 after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Dispatched when (internalId - 1) / 50 equals 7. Here the component parameter is called
    // bindingComponent, but it is handed to each constructor exactly as the other helpers hand on
    // theirs.
    switch(layoutId) {
      // First id of this block: (351 - 1) / 50 = 7. It accepts
      // "layout/item_share_channel_folder_0" and builds ShareChannelFolderBinding.
      case  351: {
        if ("layout/item_share_channel_folder_0".equals(tag)) {
          return new ShareChannelFolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_share_channel_folder is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/item_share_direct_channel_0".equals(tag)) {
          return new ShareDirectChannelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_share_direct_channel is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/item_share_direct_channel_category_0".equals(tag)) {
          return new ShareDirectChannelCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_share_direct_channel_category is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/item_share_external_file_0".equals(tag)) {
          return new ShareExternalFileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_share_external_file is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/item_shared_in_dm_0".equals(tag)) {
          return new SharedInDmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shared_in_dm is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/item_sheet_menu_0".equals(tag)) {
          return new SheetMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sheet_menu is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/item_sheet_menu_divider_0".equals(tag)) {
          return new SheetMenuDividerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sheet_menu_divider is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/item_sheet_menu_title_0".equals(tag)) {
          return new SheetMenuTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sheet_menu_title is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/item_simple_asset_0".equals(tag)) {
          return new SimpleAssetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_asset is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/item_simple_chip_0".equals(tag)) {
          return new SimpleChipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_chip is invalid. Received: " + tag);
      }
      // Id 361, item_simple_header, builds LabelBinding. LabelBindingImpl, at 426, is a separate
      // class for another layout.
      case  361: {
        if ("layout/item_simple_header_0".equals(tag)) {
          return new LabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_header is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/item_simple_section_0".equals(tag)) {
          return new TextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_section is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/item_single_select_task_status_0".equals(tag)) {
          return new TaskStatusBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_single_select_task_status is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/item_string_header_0".equals(tag)) {
          return new StringLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_string_header is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/item_sub_header_0".equals(tag)) {
          return new TitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_header is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/item_sub_task_bottom_sheet_0".equals(tag)) {
          return new TaskItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_task_bottom_sheet is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/item_substitute_0".equals(tag)) {
          return new SubstituteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_substitute is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/item_subtask_0".equals(tag)) {
          return new TaskDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subtask is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/item_tag_0".equals(tag)) {
          return new RadioItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/item_tag_category_0".equals(tag)) {
          return new EmptyBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_category is invalid. Received: " + tag);
      }
      // Worked trace for id 371: (371 - 1) / 50 = 370 / 50 = 7. It accepts "layout/item_task_0"
      // and builds SimpleTaskBinding2.
      case  371: {
        if ("layout/item_task_0".equals(tag)) {
          return new SimpleTaskBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/item_task_attachment_category_0".equals(tag)) {
          return new AttachmentCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_attachment_category is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/item_task_attachment_file_0".equals(tag)) {
          return new AssetUploadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_attachment_file is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/item_task_attachment_mail_0".equals(tag)) {
          return new AttachedMailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_attachment_mail is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/item_task_buckets_0".equals(tag)) {
          return new TaskBucketsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_buckets is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/item_task_check_0".equals(tag)) {
          return new CheckListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_check is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/item_task_column_0".equals(tag)) {
          return new TaskColumnItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_column is invalid. Received: " + tag);
      }
      case  378: {
        // The tag literal copies the layout name exactly, including "csutom". Correcting the
        // spelling in only one place would make every view of this layout throw.
        if ("layout/item_task_csutom_field_manage_add_option_0".equals(tag)) {
          return new CustomFieldMultiSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_csutom_field_manage_add_option is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/item_task_custom_field_check_box_0".equals(tag)) {
          return new CustomFieldBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_custom_field_check_box is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/item_task_custom_field_check_box_group_0".equals(tag)) {
          return new TaskCustomFieldBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_custom_field_check_box_group is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/item_task_custom_field_histroy_0".equals(tag)) {
          return new TaskHistoryItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_custom_field_histroy is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/item_task_custom_field_manage_dropbox_0".equals(tag)) {
          return new CustomFieldDropdownBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_custom_field_manage_dropbox is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/item_task_custom_field_manage_dropbox_child_0".equals(tag)) {
          return new CustomFieldDropdownBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_custom_field_manage_dropbox_child is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/item_task_custom_field_manage_format_0".equals(tag)) {
          return new CustomFieldBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_custom_field_manage_format is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/item_task_custom_field_manage_option_0".equals(tag)) {
          return new CustomFieldAddOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_custom_field_manage_option is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/item_task_custom_field_manage_option_section_0".equals(tag)) {
          return new CategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_custom_field_manage_option_section is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/item_task_detail_category_0".equals(tag)) {
          return new TaskCategoryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_category is invalid. Received: " + tag);
      }
      // Id 388, item_task_detail_collaborator, builds UserProfileBinding. UserProfileBinding5 and
      // UserProfileBinding13 are separate classes used at ids 106 and 280.
      case  388: {
        if ("layout/item_task_detail_collaborator_0".equals(tag)) {
          return new UserProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_collaborator is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/item_task_detail_collaborator_category_0".equals(tag)) {
          return new TextValueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_collaborator_category is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/item_task_detail_overview_assignee_0".equals(tag)) {
          return new AvatarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_overview_assignee is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/item_task_detail_overview_bucket_0".equals(tag)) {
          return new TaskFieldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_overview_bucket is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/item_task_detail_overview_check_list_progress_0".equals(tag)) {
          return new ProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_overview_check_list_progress is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/item_task_detail_overview_color_0".equals(tag)) {
          return new TaskDefaultFieldBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_overview_color is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/item_task_detail_overview_due_time_0".equals(tag)) {
          return new TaskDueTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_overview_due_time is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/item_task_detail_overview_hyperlink_0".equals(tag)) {
          return new TaskHyperlinkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_overview_hyperlink is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/item_task_detail_overview_list_type_0".equals(tag)) {
          return new TaskFieldValueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_overview_list_type is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/item_task_detail_overview_priority_0".equals(tag)) {
          return new DefaultFieldBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_overview_priority is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/item_task_detail_overview_recurring_0".equals(tag)) {
          return new RecurringFieldBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_overview_recurring is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/item_task_detail_overview_status_0".equals(tag)) {
          return new TaskStatusFieldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_overview_status is invalid. Received: " + tag);
      }
      // Last id of this block: (400 - 1) / 50 = 7. Id 401 is the first of the named constants
      // below and goes to block 8.
      case  400: {
        if ("layout/item_task_detail_overview_tag_option_0".equals(tag)) {
          return new CustomFieldOptionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_overview_tag_option is invalid. Received: " + tag);
      }
    }
    // Null only when an id in 351 to 400 has no case.
    return null;
  }

  /**
   * From here on the internal ids are named constants again, 401 to 473, after the literal ids 101
   * to 400 used in the helpers above. Each is a compile-time constant, so it is inlined into both
   * the case labels and the puts in the first static block.
   */
  private static final int LAYOUT_ITEMTASKDETAILOVERVIEWTEXTTYPE = 401;

  private static final int LAYOUT_ITEMTASKDETAILOVERVIEWUSER = 402;

  private static final int LAYOUT_ITEMTASKDETAILRELATEDATTACHMENTS = 403;

  private static final int LAYOUT_ITEMTASKDETAILRELATEDTASKCATEGORY = 404;

  private static final int LAYOUT_ITEMTASKDETAILSELECTMEMBERCATEGORY = 405;

  private static final int LAYOUT_ITEMTASKDETAILSELECTUNASSIGN = 406;

  private static final int LAYOUT_ITEMTASKDETAILSELECTUSER = 407;

  private static final int LAYOUT_ITEMTASKDETAILSKELETON = 408;

  private static final int LAYOUT_ITEMTASKDETAILTAG = 409;

  private static final int LAYOUT_ITEMTASKFILTERCOLOR = 410;

  private static final int LAYOUT_ITEMTASKFILTERNORESULT = 411;

  private static final int LAYOUT_ITEMTASKFILTERPRIORITY = 412;

  private static final int LAYOUT_ITEMTASKFILTERSTATUS = 413;

  private static final int LAYOUT_ITEMTASKFILTERTAG = 414;

  private static final int LAYOUT_ITEMTASKFILTERUNASSIGN = 415;

  private static final int LAYOUT_ITEMTASKHISTORY = 416;

  private static final int LAYOUT_ITEMTASKINSTALLEDAPP = 417;

  private static final int LAYOUT_ITEMTASKINSTALLEDAPPDETAIL = 418;

  private static final int LAYOUT_ITEMTASKMAILDETAIL = 419;

  private static final int LAYOUT_ITEMTASKMAILDETAILASSET = 420;

  private static final int LAYOUT_ITEMTASKMOREINSTALLEDAPP = 421;

  private static final int LAYOUT_ITEMTASKMULTISELECT = 422;

  /**
   * Id 423 is also reached from the alias key filter_type. That view must still carry the tag of
   * item_task_other_field_fiter_select before the case builds CustomFieldFilterItemBinding.
   */
  private static final int LAYOUT_ITEMTASKOTHERFIELDFITERSELECT = 423;

  /**
   * Id 424 is shared with the alias key custom_field_manager. The tag
   * "layout/item_task_overview_custom_field_manage_0" is the only one accepted.
   */
  private static final int LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDMANAGE = 424;

  private static final int LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTMULTISELECT = 425;

  private static final int LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTMULTISELECTCLEAR = 426;

  private static final int LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTOPTION = 427;

  /**
   * Id 428 is also the value of the alias key main_list_custom_field, so views of that layout are
   * checked against the tag of item_task_overview_custom_field_select_option_section.
   */
  private static final int LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTOPTIONSECTION = 428;

  private static final int LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTPERSON = 429;

  private static final int LAYOUT_ITEMTASKOVERVIEWMANAGERCATEGORY = 430;

  /**
   * Id 431 is shared with the alias key attached_approval. Both need the tag
   * "layout/item_task_related_approval_0" to build ItemTaskRelatedApprovalBinding.
   */
  private static final int LAYOUT_ITEMTASKRELATEDAPPROVAL = 431;

  private static final int LAYOUT_ITEMTASKRELATEDMESSAGE = 432;

  private static final int LAYOUT_ITEMTASKRELATEDMESSAGETAB = 433;

  private static final int LAYOUT_ITEMTASKRELATEDOKR = 434;

  private static final int LAYOUT_ITEMTASKSINGLESELECT = 435;

  private static final int LAYOUT_ITEMTASKCARD = 436;

  private static final int LAYOUT_ITEMTEAMCHIP = 437;

  private static final int LAYOUT_ITEMTEAMDEPTH = 438;

  private static final int LAYOUT_ITEMTEAMOFUSER = 439;

  private static final int LAYOUT_ITEMUNREADTASK = 440;

  private static final int LAYOUT_ITEMUSER = 441;

  private static final int LAYOUT_ITEMUSERACCOUNTDELETEWORKSPACE = 442;

  private static final int LAYOUT_ITEMUSERACTION = 443;

  private static final int LAYOUT_ITEMUSERCHIP = 444;

  private static final int LAYOUT_ITEMUSERDELETEACCOUNTHEADER = 445;

  private static final int LAYOUT_ITEMVIEWPROFILECUSTOMTEXT = 446;

  private static final int LAYOUT_ITEMWORKSPACE = 447;

  private static final int LAYOUT_ITEMWORKSPACEADD = 448;

  private static final int LAYOUT_ITEMWORKSPACEADDMEMBERFOLDER = 449;

  /**
   * Id 450 is the last in block 8: (450 - 1) / 50 = 8. It belongs to createTaskAndUserBinding, not
   * to the workspace helper that comes next.
   */
  private static final int LAYOUT_ITEMWORKSPACEBROWSE = 450;

  /**
   * Id 451 starts block 9: (451 - 1) / 50 = 9. It and every id up to 473 go to
   * createWorkspaceViewBinding.
   */
  private static final int LAYOUT_ITEMWORKSPACEFILTERHEADER = 451;

  private static final int LAYOUT_ITEMWORKSPACEFILTERSELECT = 452;

  private static final int LAYOUT_ITEMWORKSPACEFORSELECT = 453;

  private static final int LAYOUT_ITEMWORKSPACEGROUP = 454;

  private static final int LAYOUT_ITEMWORKSPACEHEADER = 455;

  private static final int LAYOUT_ITEMWORKSPACEINVITEEMAIL = 456;

  private static final int LAYOUT_ITEMWORKSPACEMEMBERCHECK = 457;

  private static final int LAYOUT_ITEMWORKSPACESETTING = 458;

  private static final int LAYOUT_ITEMWORKSPACETEAM = 459;

  private static final int LAYOUT_ITEMWORKSPACETEAMADD = 460;

  private static final int LAYOUT_ITEMWORKSPACETOPNAVIGATION = 461;

  private static final int LAYOUT_ITEMWORKSPACEUSER = 462;

  private static final int LAYOUT_VIEWBROWSEARCHIVEDCHANNELSKELETON = 463;

  private static final int LAYOUT_VIEWCARDNOTIFICATIONGROUPSKELETON = 464;

  private static final int LAYOUT_VIEWCARDNOTIFICATIONSKELETON = 465;

  private static final int LAYOUT_VIEWCARDSKELETON = 466;

  private static final int LAYOUT_VIEWCHANNELLISTSKELETON = 467;

  private static final int LAYOUT_VIEWCHATSKELETON = 468;

  private static final int LAYOUT_VIEWIDEASKELETON = 469;

  private static final int LAYOUT_VIEWIDEASSKELETON = 470;

  private static final int LAYOUT_VIEWMORENOTIFICATIONSKELETON = 471;

  private static final int LAYOUT_VIEWNOTIFICATIONSKELETON = 472;

  /**
   * Highest internal id: (473 - 1) / 50 = 9. Block 9 could hold up to 500, so ids 474 to 500 could
   * be added without a new helper.
   */
  private static final int LAYOUT_VIEWTASKDETAILSKELETON = 473;

  /**
   * Dispatched when (internalId - 1) / 50 equals 8, which covers the 50 constants from 401 to 450.
   * The case labels use the named constants, so their values must stay inside this range. A
   * constant set to 451 would be routed to createWorkspaceViewBinding, find no case there, and
   * come back null.
   */
  private final ViewDataBinding createTaskAndUserBinding(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // The labels are compile-time constants, so the compiler rejects two labels with the same
    // value.
    switch(internalId) {
        // First id of this block: (401 - 1) / 50 = 8. It accepts
        // "layout/item_task_detail_overview_text_type_0" and builds
        // ItemTaskDetailOverviewTextTypeBinding.
        case  LAYOUT_ITEMTASKDETAILOVERVIEWTEXTTYPE: {
          if ("layout/item_task_detail_overview_text_type_0".equals(tag)) {
            return new ItemTaskDetailOverviewTextTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_detail_overview_text_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKDETAILOVERVIEWUSER: {
          if ("layout/item_task_detail_overview_user_0".equals(tag)) {
            return new UserAvatarBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_detail_overview_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKDETAILRELATEDATTACHMENTS: {
          if ("layout/item_task_detail_related_attachments_0".equals(tag)) {
            return new AttachmentCategoryBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_detail_related_attachments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKDETAILRELATEDTASKCATEGORY: {
          if ("layout/item_task_detail_related_task_category_0".equals(tag)) {
            return new ItemTaskDetailRelatedTaskCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_detail_related_task_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKDETAILSELECTMEMBERCATEGORY: {
          if ("layout/item_task_detail_select_member_category_0".equals(tag)) {
            return new ItemTaskDetailSelectMemberCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_detail_select_member_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKDETAILSELECTUNASSIGN: {
          if ("layout/item_task_detail_select_unassign_0".equals(tag)) {
            return new UserNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_detail_select_unassign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKDETAILSELECTUSER: {
          if ("layout/item_task_detail_select_user_0".equals(tag)) {
            return new SimpleUserItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_detail_select_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKDETAILSKELETON: {
          if ("layout/item_task_detail_skeleton_0".equals(tag)) {
            return new DividerBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_detail_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKDETAILTAG: {
          if ("layout/item_task_detail_tag_0".equals(tag)) {
            return new TaskTagBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_detail_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKFILTERCOLOR: {
          if ("layout/item_task_filter_color_0".equals(tag)) {
            return new ItemTaskFilterColorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_filter_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKFILTERNORESULT: {
          if ("layout/item_task_filter_no_result_0".equals(tag)) {
            return new ImageTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_filter_no_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKFILTERPRIORITY: {
          if ("layout/item_task_filter_priority_0".equals(tag)) {
            return new PriorityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_filter_priority is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKFILTERSTATUS: {
          if ("layout/item_task_filter_status_0".equals(tag)) {
            return new TaskStatusBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_filter_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKFILTERTAG: {
          if ("layout/item_task_filter_tag_0".equals(tag)) {
            return new TagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_filter_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKFILTERUNASSIGN: {
          if ("layout/item_task_filter_unassign_0".equals(tag)) {
            return new CheckBoxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_filter_unassign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKHISTORY: {
          if ("layout/item_task_history_0".equals(tag)) {
            return new TaskHistoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKINSTALLEDAPP: {
          if ("layout/item_task_installed_app_0".equals(tag)) {
            return new ItemTaskInstalledAppBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_installed_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKINSTALLEDAPPDETAIL: {
          if ("layout/item_task_installed_app_detail_0".equals(tag)) {
            return new ItemTaskInstalledAppDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_installed_app_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKMAILDETAIL: {
          if ("layout/item_task_mail_detail_0".equals(tag)) {
            return new AttachedMailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_mail_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKMAILDETAILASSET: {
          if ("layout/item_task_mail_detail_asset_0".equals(tag)) {
            return new MailAssetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_mail_detail_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKMOREINSTALLEDAPP: {
          if ("layout/item_task_more_installed_app_0".equals(tag)) {
            return new ItemTaskMoreInstalledAppBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_more_installed_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKMULTISELECT: {
          if ("layout/item_task_multi_select_0".equals(tag)) {
            return new ProfileCheckItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_multi_select is invalid. Received: " + tag);
        }
        // Reached from item_task_other_field_fiter_select and, through the alias block, from
        // filter_type. The literal below keeps the "fiter" spelling of the layout name.
        case  LAYOUT_ITEMTASKOTHERFIELDFITERSELECT: {
          if ("layout/item_task_other_field_fiter_select_0".equals(tag)) {
            return new CustomFieldFilterItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_other_field_fiter_select is invalid. Received: " + tag);
        }
        // Reached from item_task_overview_custom_field_manage and from the alias key
        // custom_field_manager. Both build CustomFieldManagerItemBinding after the same tag check.
        case  LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDMANAGE: {
          if ("layout/item_task_overview_custom_field_manage_0".equals(tag)) {
            return new CustomFieldManagerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_overview_custom_field_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTMULTISELECT: {
          if ("layout/item_task_overview_custom_field_select_multi_select_0".equals(tag)) {
            return new ItemTaskOverviewCustomFieldSelectMultiSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_overview_custom_field_select_multi_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTMULTISELECTCLEAR: {
          if ("layout/item_task_overview_custom_field_select_multi_select_clear_0".equals(tag)) {
            return new LabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_overview_custom_field_select_multi_select_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTOPTION: {
          if ("layout/item_task_overview_custom_field_select_option_0".equals(tag)) {
            return new TaskOptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_overview_custom_field_select_option is invalid. Received: " + tag);
        }
        // Reached from item_task_overview_custom_field_select_option_section and from the alias
        // key main_list_custom_field. It builds TaskCustomFieldOptionBinding2.
        case  LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTOPTIONSECTION: {
          if ("layout/item_task_overview_custom_field_select_option_section_0".equals(tag)) {
            return new TaskCustomFieldOptionBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_overview_custom_field_select_option_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTPERSON: {
          if ("layout/item_task_overview_custom_field_select_person_0".equals(tag)) {
            return new UserItemBindingImpl3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_overview_custom_field_select_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKOVERVIEWMANAGERCATEGORY: {
          if ("layout/item_task_overview_manager_category_0".equals(tag)) {
            return new CustomFieldCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_overview_manager_category is invalid. Received: " + tag);
        }
        // Reached from item_task_related_approval and from the alias key attached_approval. It
        // builds ItemTaskRelatedApprovalBinding.
        case  LAYOUT_ITEMTASKRELATEDAPPROVAL: {
          if ("layout/item_task_related_approval_0".equals(tag)) {
            return new ItemTaskRelatedApprovalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_related_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKRELATEDMESSAGE: {
          if ("layout/item_task_related_message_0".equals(tag)) {
            return new ChatItemBinding8(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_related_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKRELATEDMESSAGETAB: {
          if ("layout/item_task_related_message_tab_0".equals(tag)) {
            return new RelatedAttachmentsTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_related_message_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKRELATEDOKR: {
          if ("layout/item_task_related_okr_0".equals(tag)) {
            return new OKRItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_related_okr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKSINGLESELECT: {
          if ("layout/item_task_single_select_0".equals(tag)) {
            return new RadioItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_single_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKCARD: {
          if ("layout/item_taskcard_0".equals(tag)) {
            return new ItemTaskcardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_taskcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMCHIP: {
          if ("layout/item_team_chip_0".equals(tag)) {
            return new TeamBinding8(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_team_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMDEPTH: {
          if ("layout/item_team_depth_0".equals(tag)) {
            return new TeamInCompanyBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_team_depth is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMOFUSER: {
          if ("layout/item_team_of_user_0".equals(tag)) {
            return new TwoTextBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_team_of_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNREADTASK: {
          if ("layout/item_unread_task_0".equals(tag)) {
            return new ItemUnreadTaskBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_unread_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSER: {
          if ("layout/item_user_0".equals(tag)) {
            return new UserItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERACCOUNTDELETEWORKSPACE: {
          if ("layout/item_user_account_delete_workspace_0".equals(tag)) {
            return new WorkspaceBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_account_delete_workspace is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERACTION: {
          if ("layout/item_user_action_0".equals(tag)) {
            return new ActionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCHIP: {
          if ("layout/item_user_chip_0".equals(tag)) {
            return new RoomUserItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERDELETEACCOUNTHEADER: {
          if ("layout/item_user_delete_account_header_0".equals(tag)) {
            return new ItemUserDeleteAccountHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_delete_account_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPROFILECUSTOMTEXT: {
          if ("layout/item_view_profile_custom_text_0".equals(tag)) {
            return new CustomFieldItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_profile_custom_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSPACE: {
          if ("layout/item_workspace_0".equals(tag)) {
            return new WorkspaceBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_workspace is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSPACEADD: {
          if ("layout/item_workspace_add_0".equals(tag)) {
            return new ImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_workspace_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSPACEADDMEMBERFOLDER: {
          if ("layout/item_workspace_add_member_folder_0".equals(tag)) {
            return new AddMemberFolderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_workspace_add_member_folder is invalid. Received: " + tag);
        }
        // Last case of this block, id 450: (450 - 1) / 50 = 8. It builds WorkspaceBrowseBinding.
        case  LAYOUT_ITEMWORKSPACEBROWSE: {
          if ("layout/item_workspace_browse_0".equals(tag)) {
            return new WorkspaceBrowseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_workspace_browse is invalid. Received: " + tag);
        }
    }
    // Null only if an id in 401 to 450 has no case.
    return null;
  }

  /**
   * Dispatched when (internalId - 1) / 50 equals 9, covering ids 451 to 473. It ends the chain of
   * helpers: the outer switch has no case for block 10 or above, and getDataBinder returns null
   * for those.
   */
  private final ViewDataBinding createWorkspaceViewBinding(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Cases 451 to 473, using the named constants declared above.
    switch(internalId) {
        // First id of this block: (451 - 1) / 50 = 9. It accepts
        // "layout/item_workspace_filter_header_0" and builds RadioButtonBinding.
        // RadioButtonBinding2, at 333, is a separate class.
        case  LAYOUT_ITEMWORKSPACEFILTERHEADER: {
          if ("layout/item_workspace_filter_header_0".equals(tag)) {
            return new RadioButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_workspace_filter_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSPACEFILTERSELECT: {
          if ("layout/item_workspace_filter_select_0".equals(tag)) {
            return new WorkspaceBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_workspace_filter_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSPACEFORSELECT: {
          if ("layout/item_workspace_for_select_0".equals(tag)) {
            return new WorkspaceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_workspace_for_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSPACEGROUP: {
          if ("layout/item_workspace_group_0".equals(tag)) {
            return new GroupItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_workspace_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSPACEHEADER: {
          if ("layout/item_workspace_header_0".equals(tag)) {
            return new ListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_workspace_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSPACEINVITEEMAIL: {
          if ("layout/item_workspace_invite_email_0".equals(tag)) {
            return new ItemWorkspaceInviteEmailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_workspace_invite_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSPACEMEMBERCHECK: {
          if ("layout/item_workspace_member_check_0".equals(tag)) {
            return new CheckBoxItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_workspace_member_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSPACESETTING: {
          if ("layout/item_workspace_setting_0".equals(tag)) {
            return new WorkspaceBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_workspace_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSPACETEAM: {
          if ("layout/item_workspace_team_0".equals(tag)) {
            return new TeamBinding7(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_workspace_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSPACETEAMADD: {
          if ("layout/item_workspace_team_add_0".equals(tag)) {
            return new ItemWorkspaceTeamAddBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_workspace_team_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSPACETOPNAVIGATION: {
          if ("layout/item_workspace_top_navigation_0".equals(tag)) {
            return new SimpleLayoutBinding7(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_workspace_top_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSPACEUSER: {
          if ("layout/item_workspace_user_0".equals(tag)) {
            return new UserInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_workspace_user is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBROWSEARCHIVEDCHANNELSKELETON: {
          if ("layout/view_browse_archived_channel_skeleton_0".equals(tag)) {
            return new ArchivedChannelSkeletonListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_browse_archived_channel_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDNOTIFICATIONGROUPSKELETON: {
          if ("layout/view_card_notification_group_skeleton_0".equals(tag)) {
            return new CardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_card_notification_group_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDNOTIFICATIONSKELETON: {
          if ("layout/view_card_notification_skeleton_0".equals(tag)) {
            return new EmptyStateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_card_notification_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDSKELETON: {
          if ("layout/view_card_skeleton_0".equals(tag)) {
            return new ThreeViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_card_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHANNELLISTSKELETON: {
          if ("layout/view_channel_list_skeleton_0".equals(tag)) {
            return new ChannelListSkeletonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_channel_list_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHATSKELETON: {
          if ("layout/view_chat_skeleton_0".equals(tag)) {
            return new ChatSkeletonListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIDEASKELETON: {
          if ("layout/view_idea_skeleton_0".equals(tag)) {
            return new ViewIdeaSkeletonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_idea_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIDEASSKELETON: {
          if ("layout/view_ideas_skeleton_0".equals(tag)) {
            return new ViewIdeasSkeletonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_ideas_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMORENOTIFICATIONSKELETON: {
          if ("layout/view_more_notification_skeleton_0".equals(tag)) {
            return new NotificationSkeletonContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_more_notification_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONSKELETON: {
          if ("layout/view_notification_skeleton_0".equals(tag)) {
            return new NotificationSkeletonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_skeleton is invalid. Received: " + tag);
        }
        // Highest id, 473: (473 - 1) / 50 = 472 / 50 = 9. It accepts
        // "layout/view_task_detail_skeleton_0" and builds TaskDetailSkeletonBinding.
        case  LAYOUT_VIEWTASKDETAILSKELETON: {
          if ("layout/view_task_detail_skeleton_0".equals(tag)) {
            return new TaskDetailSkeletonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_task_detail_skeleton is invalid. Received: " + tag);
        }
    }
    // Null only for an id in 451 to 473 without a case.
    return null;
  }

  /**
   * Lists the other mappers this one depends on, so that a merged lookup can also reach their
   * layouts and bindable ids.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper from androidx.databinding.library.baseAdapters, fully qualified because its
    // simple name is the same as this class's. A new instance is made on every call, and the
    // method keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Internal ids 1 to 100 are named constants and handled inline in getDataBinder: ids 1 to 50
   * fall in block 0 and ids 51 to 100 in block 1. Their values must match both the puts in the
   * first static block and the labels in those inline switches.
   */
  private static final int LAYOUT_CONTENTMEMBERWORSKAPCEFILTER = 1;

  /**
   * Id 2 is also the value of the alias key button_list, so a view of that layout must carry the
   * tag "layout/content_sheet_builder_select_0".
   */
  private static final int LAYOUT_CONTENTSHEETBUILDERSELECT = 2;

  private static final int LAYOUT_CONTENTSHEETTASKDETAILUPLOAD = 3;

  private static final int LAYOUT_CONTENTSHEETTASKMORE = 4;

  private static final int LAYOUT_CONTENTSHEETWORKSPACEFILTER = 5;

  private static final int LAYOUT_DIALOGEDGEFRAGMENT = 6;

  private static final int LAYOUT_DIALOGPLUGINCONTENT = 7;

  private static final int LAYOUT_DIVIDERGENERAL = 8;

  private static final int LAYOUT_DIVIDERGENERALNONEMARGIN = 9;

  private static final int LAYOUT_DIVIDERGENERALNONEMARGINSUB = 10;

  private static final int LAYOUT_FRAGMENTCOMPONENT = 11;

  private static final int LAYOUT_FRAGMENTFILEGALLERY = 12;

  private static final int LAYOUT_FRAGMENTINTERACTIVEPAGE = 13;

  private static final int LAYOUT_FRAGMENTOVERVIEW = 14;

  private static final int LAYOUT_FRAGMENTOVERVIEWBUCKETBOTTOMSHEET = 15;

  private static final int LAYOUT_FRAGMENTSAVEDCONTENT = 16;

  private static final int LAYOUT_FRAGMENTTOPSHEET = 17;

  /**
   * Id 18 is shared with the alias key view_pager. Both need the tag
   * "layout/fragment_welcome_view_pager_0" and build ViewPagerBinding2.
   */
  private static final int LAYOUT_FRAGMENTWELCOMEVIEWPAGER = 18;

  private static final int LAYOUT_FRAGMENTWORKSPACEDELETE = 19;

  private static final int LAYOUT_ITEMACCOUNTUSERCHIP = 20;

  /**
   * This constant is the value for the layout named item_valvidex_bookmark, both in the static
   * block and in its inline case, even though the constant's own name reads differently. Only the
   * number connects them.
   */
  private static final int LAYOUT_ITEMALLDMBOOKMARK = 21;

  private static final int LAYOUT_ITEMAPPROVAL = 22;

  private static final int LAYOUT_ITEMAPPROVALATTACHMENTCATEGORY = 23;

  private static final int LAYOUT_ITEMAPPROVALATTACHMENTFILE = 24;

  private static final int LAYOUT_ITEMAPPROVALATTACHMENTTITLE = 25;

  private static final int LAYOUT_ITEMAPPROVALCHANGETEMPLATE = 26;

  private static final int LAYOUT_ITEMAPPROVALCONTENT = 27;

  /**
   * Id 28 is shared with the alias key toggle. Both need the tag "layout/item_approval_desc_0" to
   * build TitleStatusBinding.
   */
  private static final int LAYOUT_ITEMAPPROVALDESC = 28;

  /**
   * Id 29 is shared with the alias key approval, and both are checked against the tag
   * "layout/item_approval_draft_0".
   */
  private static final int LAYOUT_ITEMAPPROVALDRAFT = 29;

  private static final int LAYOUT_ITEMAPPROVALDRAFTMORE = 30;

  private static final int LAYOUT_ITEMAPPROVALHISTORY = 31;

  private static final int LAYOUT_ITEMAPPROVALLABEL = 32;

  /**
   * Id 33 is also the value for the alias key text_field. Both paths need
   * "layout/item_approval_referrer_team_0" and build ItemTextBinding.
   */
  private static final int LAYOUT_ITEMAPPROVALREFERRERTEAM = 33;

  private static final int LAYOUT_ITEMAPPROVALREFERRERUSER = 34;

  private static final int LAYOUT_ITEMAPPROVALSEARCHHISTORY = 35;

  private static final int LAYOUT_ITEMAPPROVALSEARCHHISTORYEMPTY = 36;

  private static final int LAYOUT_ITEMAPPROVALSEARCHHISTORYHEADER = 37;

  private static final int LAYOUT_ITEMAPPROVALSKELETON = 38;

  private static final int LAYOUT_ITEMAPPROVALSTEP = 39;

  private static final int LAYOUT_ITEMAPPROVALTEAMCHECK = 40;

  private static final int LAYOUT_ITEMAPPROVALTEMPLATE = 41;

  private static final int LAYOUT_ITEMAPPROVALTEMPLATECHECK = 42;

  private static final int LAYOUT_ITEMAPPROVERADD = 43;

  private static final int LAYOUT_ITEMAPPROVERLEVEL = 44;

  private static final int LAYOUT_ITEMASSET = 45;

  private static final int LAYOUT_ITEMASSETSIMPLE = 46;

  private static final int LAYOUT_ITEMATTACHLISTITEM = 47;

  private static final int LAYOUT_ITEMAUTOJOINHEADER = 48;

  private static final int LAYOUT_ITEMAUTOJOININFO = 49;

  /**
   * Id 50 is the last in block 0, since (50 - 1) / 50 = 0. It is also the target of the alias key
   * linear_card. Without the minus one, 50 / 50 = 1 would send it to block 1, which has no case
   * for 50, and the result would be null.
   */
  private static final int LAYOUT_ITEMBLOCKKIT = 50;

  /**
   * Id 51 is the first in block 1: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMBLOCKKITCONTEXT = 51;

  private static final int LAYOUT_ITEMBLOCKKITSECTION = 52;

  private static final int LAYOUT_ITEMBOOKMARK = 53;

  private static final int LAYOUT_ITEMBOTTOMDESC = 54;

  /**
   * Id 55 is shared with the alias key workspace_check. Both are checked against
   * "layout/item_bottom_sheet_workspace_filter_0" and build WorkspaceItemBinding4.
   */
  private static final int LAYOUT_ITEMBOTTOMSHEETWORKSPACEFILTER = 55;

  private static final int LAYOUT_ITEMBOXCATEGORY = 56;

  private static final int LAYOUT_ITEMBOXFILTERHEADER = 57;

  private static final int LAYOUT_ITEMBROWSEARCHIVEDCHANNELSKELETON = 58;

  private static final int LAYOUT_ITEMBROWSECHANNEL = 59;

  private static final int LAYOUT_ITEMBROWSEDMSEARCHHISTORY = 60;

  private static final int LAYOUT_ITEMBROWSEPROJECT = 61;

  private static final int LAYOUT_ITEMBROWSESELECTCHANNEL = 62;

  private static final int LAYOUT_ITEMBROWSESELECTPROJECT = 63;

  private static final int LAYOUT_ITEMBUCKETHEADERFORCOPY = 64;

  private static final int LAYOUT_ITEMBUILDERATTACHENTRY = 65;

  private static final int LAYOUT_ITEMBUILDERATTACHFOOTER = 66;

  private static final int LAYOUT_ITEMBUILDERATTACHHEADER = 67;

  private static final int LAYOUT_ITEMBUILDERBUTTON = 68;

  private static final int LAYOUT_ITEMBUILDERCARD = 69;

  private static final int LAYOUT_ITEMBUILDERCARDITEM = 70;

  private static final int LAYOUT_ITEMBUILDERCONTAINER = 71;

  private static final int LAYOUT_ITEMBUILDERCONTAINERBUTTON = 72;

  private static final int LAYOUT_ITEMBUILDERCONTAINERDATEPICKER = 73;

  private static final int LAYOUT_ITEMBUILDERCONTAINERSELECT = 74;

  private static final int LAYOUT_ITEMBUILDERDATEPICKER = 75;

  private static final int LAYOUT_ITEMBUILDERDIVIDER = 76;

  private static final int LAYOUT_ITEMBUILDEREMPTY = 77;

  private static final int LAYOUT_ITEMBUILDERENTRY = 78;

  private static final int LAYOUT_ITEMBUILDERFILE = 79;

  private static final int LAYOUT_ITEMBUILDERFOOTER = 80;

  /**
   * Id 81 is shared with the alias key footer. The tag must be
   * "layout/item_builder_footer_component_0", and the result is FooterBinding2.
   */
  private static final int LAYOUT_ITEMBUILDERFOOTERCOMPONENT = 81;

  private static final int LAYOUT_ITEMBUILDERHEADER = 82;

  private static final int LAYOUT_ITEMBUILDERHTML = 83;

  private static final int LAYOUT_ITEMBUILDERIMAGE = 84;

  private static final int LAYOUT_ITEMBUILDERIMAGEGRIDCELL = 85;

  /**
   * Id 86 is shared with the alias key builder_input, which is checked against
   * "layout/item_builder_input_0" to build BuilderInputBinding2.
   */
  private static final int LAYOUT_ITEMBUILDERINPUT = 86;

  private static final int LAYOUT_ITEMBUILDERINTERACTIVEIMAGE = 87;

  private static final int LAYOUT_ITEMBUILDERSELECT = 88;

  private static final int LAYOUT_ITEMBUILDERSELECTITEM = 89;

  private static final int LAYOUT_ITEMBUILDERSIGNIN = 90;

  private static final int LAYOUT_ITEMBUILDERTAB = 91;

  private static final int LAYOUT_ITEMBUILDERTEXT = 92;

  private static final int LAYOUT_ITEMBUILDERTEXTAREA = 93;

  private static final int LAYOUT_ITEMCALENDARDAY = 94;

  private static final int LAYOUT_ITEMCALENDARWEEKDAY = 95;

  private static final int LAYOUT_ITEMCHANNEL = 96;

  private static final int LAYOUT_ITEMCHANNELCATEGORY = 97;

  private static final int LAYOUT_ITEMCHANNELCATEGORYDIVIDER = 98;

  private static final int LAYOUT_ITEMCHANNELFOLDER = 99;

  /**
   * Id 100 is the last in block 1: (100 - 1) / 50 = 1. From 101 on, the internal ids are literals
   * until the constants start again at 401.
   */
  private static final int LAYOUT_ITEMCHANNELFOLDERDIVIDER = 100;

  static {
    // Fills layoutIdLookup with one entry per layout, from internal id 1 to 473 in order. The
    // field is declared earlier in the class than this block, so under Java's textual order of
    // static initialization the array already exists when these puts run.
    layoutIdLookup.put(R.layout.content_member_worskapce_filter, LAYOUT_CONTENTMEMBERWORSKAPCEFILTER);
    layoutIdLookup.put(R.layout.content_sheet_builder_select, LAYOUT_CONTENTSHEETBUILDERSELECT);
    layoutIdLookup.put(R.layout.content_sheet_task_detail_upload, LAYOUT_CONTENTSHEETTASKDETAILUPLOAD);
    layoutIdLookup.put(R.layout.content_sheet_task_more, LAYOUT_CONTENTSHEETTASKMORE);
    layoutIdLookup.put(R.layout.content_sheet_workspace_filter, LAYOUT_CONTENTSHEETWORKSPACEFILTER);
    layoutIdLookup.put(R.layout.dialog_edge_fragment, LAYOUT_DIALOGEDGEFRAGMENT);
    layoutIdLookup.put(R.layout.dialog_plugin_content, LAYOUT_DIALOGPLUGINCONTENT);
    layoutIdLookup.put(R.layout.divider_general, LAYOUT_DIVIDERGENERAL);
    layoutIdLookup.put(R.layout.divider_general_none_margin, LAYOUT_DIVIDERGENERALNONEMARGIN);
    layoutIdLookup.put(R.layout.divider_general_none_margin_sub, LAYOUT_DIVIDERGENERALNONEMARGINSUB);
    layoutIdLookup.put(R.layout.fragment_component, LAYOUT_FRAGMENTCOMPONENT);
    layoutIdLookup.put(R.layout.fragment_file_gallery, LAYOUT_FRAGMENTFILEGALLERY);
    layoutIdLookup.put(R.layout.fragment_interactive_page, LAYOUT_FRAGMENTINTERACTIVEPAGE);
    layoutIdLookup.put(R.layout.fragment_overview, LAYOUT_FRAGMENTOVERVIEW);
    layoutIdLookup.put(R.layout.fragment_overview_bucket_bottom_sheet, LAYOUT_FRAGMENTOVERVIEWBUCKETBOTTOMSHEET);
    layoutIdLookup.put(R.layout.fragment_saved_content, LAYOUT_FRAGMENTSAVEDCONTENT);
    layoutIdLookup.put(R.layout.fragment_top_sheet, LAYOUT_FRAGMENTTOPSHEET);
    layoutIdLookup.put(R.layout.fragment_welcome_view_pager, LAYOUT_FRAGMENTWELCOMEVIEWPAGER);
    layoutIdLookup.put(R.layout.fragment_workspace_delete, LAYOUT_FRAGMENTWORKSPACEDELETE);
    layoutIdLookup.put(R.layout.item_account_user_chip, LAYOUT_ITEMACCOUNTUSERCHIP);
    // The key is item_valvidex_bookmark and the value is the constant 21; the inline case for 21
    // checks the item_valvidex_bookmark tag. The name of the constant plays no part in the lookup.
    layoutIdLookup.put(R.layout.item_valvidex_bookmark, LAYOUT_ITEMALLDMBOOKMARK);
    layoutIdLookup.put(R.layout.item_approval, LAYOUT_ITEMAPPROVAL);
    layoutIdLookup.put(R.layout.item_approval_attachment_category, LAYOUT_ITEMAPPROVALATTACHMENTCATEGORY);
    layoutIdLookup.put(R.layout.item_approval_attachment_file, LAYOUT_ITEMAPPROVALATTACHMENTFILE);
    layoutIdLookup.put(R.layout.item_approval_attachment_title, LAYOUT_ITEMAPPROVALATTACHMENTTITLE);
    layoutIdLookup.put(R.layout.item_approval_change_template, LAYOUT_ITEMAPPROVALCHANGETEMPLATE);
    layoutIdLookup.put(R.layout.item_approval_content, LAYOUT_ITEMAPPROVALCONTENT);
    layoutIdLookup.put(R.layout.item_approval_desc, LAYOUT_ITEMAPPROVALDESC);
    layoutIdLookup.put(R.layout.item_approval_draft, LAYOUT_ITEMAPPROVALDRAFT);
    layoutIdLookup.put(R.layout.item_approval_draft_more, LAYOUT_ITEMAPPROVALDRAFTMORE);
    layoutIdLookup.put(R.layout.item_approval_history, LAYOUT_ITEMAPPROVALHISTORY);
    layoutIdLookup.put(R.layout.item_approval_label, LAYOUT_ITEMAPPROVALLABEL);
    layoutIdLookup.put(R.layout.item_approval_referrer_team, LAYOUT_ITEMAPPROVALREFERRERTEAM);
    layoutIdLookup.put(R.layout.item_approval_referrer_user, LAYOUT_ITEMAPPROVALREFERRERUSER);
    layoutIdLookup.put(R.layout.item_approval_search_history, LAYOUT_ITEMAPPROVALSEARCHHISTORY);
    layoutIdLookup.put(R.layout.item_approval_search_history_empty, LAYOUT_ITEMAPPROVALSEARCHHISTORYEMPTY);
    layoutIdLookup.put(R.layout.item_approval_search_history_header, LAYOUT_ITEMAPPROVALSEARCHHISTORYHEADER);
    layoutIdLookup.put(R.layout.item_approval_skeleton, LAYOUT_ITEMAPPROVALSKELETON);
    layoutIdLookup.put(R.layout.item_approval_step, LAYOUT_ITEMAPPROVALSTEP);
    layoutIdLookup.put(R.layout.item_approval_team_check, LAYOUT_ITEMAPPROVALTEAMCHECK);
    layoutIdLookup.put(R.layout.item_approval_template, LAYOUT_ITEMAPPROVALTEMPLATE);
    layoutIdLookup.put(R.layout.item_approval_template_check, LAYOUT_ITEMAPPROVALTEMPLATECHECK);
    layoutIdLookup.put(R.layout.item_approver_add, LAYOUT_ITEMAPPROVERADD);
    layoutIdLookup.put(R.layout.item_approver_level, LAYOUT_ITEMAPPROVERLEVEL);
    layoutIdLookup.put(R.layout.item_asset, LAYOUT_ITEMASSET);
    layoutIdLookup.put(R.layout.item_asset_simple, LAYOUT_ITEMASSETSIMPLE);
    layoutIdLookup.put(R.layout.item_attach_listitem, LAYOUT_ITEMATTACHLISTITEM);
    layoutIdLookup.put(R.layout.item_auto_join_header, LAYOUT_ITEMAUTOJOINHEADER);
    layoutIdLookup.put(R.layout.item_auto_join_info, LAYOUT_ITEMAUTOJOININFO);
    layoutIdLookup.put(R.layout.item_block_kit, LAYOUT_ITEMBLOCKKIT);
    layoutIdLookup.put(R.layout.item_block_kit_context, LAYOUT_ITEMBLOCKKITCONTEXT);
    layoutIdLookup.put(R.layout.item_block_kit_section, LAYOUT_ITEMBLOCKKITSECTION);
    layoutIdLookup.put(R.layout.item_bookmark, LAYOUT_ITEMBOOKMARK);
    layoutIdLookup.put(R.layout.item_bottom_desc, LAYOUT_ITEMBOTTOMDESC);
    layoutIdLookup.put(R.layout.item_bottom_sheet_workspace_filter, LAYOUT_ITEMBOTTOMSHEETWORKSPACEFILTER);
    layoutIdLookup.put(R.layout.item_box_category, LAYOUT_ITEMBOXCATEGORY);
    layoutIdLookup.put(R.layout.item_box_filter_header, LAYOUT_ITEMBOXFILTERHEADER);
    layoutIdLookup.put(R.layout.item_browse_archived_channel_skeleton, LAYOUT_ITEMBROWSEARCHIVEDCHANNELSKELETON);
    layoutIdLookup.put(R.layout.item_browse_channel, LAYOUT_ITEMBROWSECHANNEL);
    layoutIdLookup.put(R.layout.item_browse_dm_search_history, LAYOUT_ITEMBROWSEDMSEARCHHISTORY);
    layoutIdLookup.put(R.layout.item_browse_project, LAYOUT_ITEMBROWSEPROJECT);
    layoutIdLookup.put(R.layout.item_browse_select_channel, LAYOUT_ITEMBROWSESELECTCHANNEL);
    layoutIdLookup.put(R.layout.item_browse_select_project, LAYOUT_ITEMBROWSESELECTPROJECT);
    layoutIdLookup.put(R.layout.item_bucket_header_for_copy, LAYOUT_ITEMBUCKETHEADERFORCOPY);
    layoutIdLookup.put(R.layout.item_builder_attach_entry, LAYOUT_ITEMBUILDERATTACHENTRY);
    layoutIdLookup.put(R.layout.item_builder_attach_footer, LAYOUT_ITEMBUILDERATTACHFOOTER);
    layoutIdLookup.put(R.layout.item_builder_attach_header, LAYOUT_ITEMBUILDERATTACHHEADER);
    layoutIdLookup.put(R.layout.item_builder_button, LAYOUT_ITEMBUILDERBUTTON);
    layoutIdLookup.put(R.layout.item_builder_card, LAYOUT_ITEMBUILDERCARD);
    layoutIdLookup.put(R.layout.item_builder_card_item, LAYOUT_ITEMBUILDERCARDITEM);
    layoutIdLookup.put(R.layout.item_builder_container, LAYOUT_ITEMBUILDERCONTAINER);
    layoutIdLookup.put(R.layout.item_builder_container_button, LAYOUT_ITEMBUILDERCONTAINERBUTTON);
    layoutIdLookup.put(R.layout.item_builder_container_date_picker, LAYOUT_ITEMBUILDERCONTAINERDATEPICKER);
    layoutIdLookup.put(R.layout.item_builder_container_select, LAYOUT_ITEMBUILDERCONTAINERSELECT);
    layoutIdLookup.put(R.layout.item_builder_date_picker, LAYOUT_ITEMBUILDERDATEPICKER);
    layoutIdLookup.put(R.layout.item_builder_divider, LAYOUT_ITEMBUILDERDIVIDER);
    layoutIdLookup.put(R.layout.item_builder_empty, LAYOUT_ITEMBUILDEREMPTY);
    layoutIdLookup.put(R.layout.item_builder_entry, LAYOUT_ITEMBUILDERENTRY);
    layoutIdLookup.put(R.layout.item_builder_file, LAYOUT_ITEMBUILDERFILE);
    layoutIdLookup.put(R.layout.item_builder_footer, LAYOUT_ITEMBUILDERFOOTER);
    layoutIdLookup.put(R.layout.item_builder_footer_component, LAYOUT_ITEMBUILDERFOOTERCOMPONENT);
    layoutIdLookup.put(R.layout.item_builder_header, LAYOUT_ITEMBUILDERHEADER);
    layoutIdLookup.put(R.layout.item_builder_html, LAYOUT_ITEMBUILDERHTML);
    layoutIdLookup.put(R.layout.item_builder_image, LAYOUT_ITEMBUILDERIMAGE);
    layoutIdLookup.put(R.layout.item_builder_image_grid_cell, LAYOUT_ITEMBUILDERIMAGEGRIDCELL);
    layoutIdLookup.put(R.layout.item_builder_input, LAYOUT_ITEMBUILDERINPUT);
    layoutIdLookup.put(R.layout.item_builder_interactive_image, LAYOUT_ITEMBUILDERINTERACTIVEIMAGE);
    layoutIdLookup.put(R.layout.item_builder_select, LAYOUT_ITEMBUILDERSELECT);
    layoutIdLookup.put(R.layout.item_builder_select_item, LAYOUT_ITEMBUILDERSELECTITEM);
    layoutIdLookup.put(R.layout.item_builder_signin, LAYOUT_ITEMBUILDERSIGNIN);
    layoutIdLookup.put(R.layout.item_builder_tab, LAYOUT_ITEMBUILDERTAB);
    layoutIdLookup.put(R.layout.item_builder_text, LAYOUT_ITEMBUILDERTEXT);
    layoutIdLookup.put(R.layout.item_builder_textarea, LAYOUT_ITEMBUILDERTEXTAREA);
    layoutIdLookup.put(R.layout.item_calendar_day, LAYOUT_ITEMCALENDARDAY);
    layoutIdLookup.put(R.layout.item_calendar_weekday, LAYOUT_ITEMCALENDARWEEKDAY);
    layoutIdLookup.put(R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    layoutIdLookup.put(R.layout.item_channel_category, LAYOUT_ITEMCHANNELCATEGORY);
    layoutIdLookup.put(R.layout.item_channel_category_divider, LAYOUT_ITEMCHANNELCATEGORYDIVIDER);
    layoutIdLookup.put(R.layout.item_channel_folder, LAYOUT_ITEMCHANNELFOLDER);
    layoutIdLookup.put(R.layout.item_channel_folder_divider, LAYOUT_ITEMCHANNELFOLDERDIVIDER);
    // From here to the put for 400, the internal ids are written as literal numbers. Each must
    // equal the case label in its helper, and the block of fifty it falls in decides which helper
    // handles it.
    layoutIdLookup.put(R.layout.item_channel_header_menu, 101);
    layoutIdLookup.put(R.layout.item_channel_invite_menu, 102);
    layoutIdLookup.put(R.layout.item_channel_list_empty, 103);
    layoutIdLookup.put(R.layout.item_channel_list_skeleton, 104);
    layoutIdLookup.put(R.layout.item_channel_member_cnt, 105);
    layoutIdLookup.put(R.layout.item_channel_member_menu, 106);
    layoutIdLookup.put(R.layout.item_channel_user_chip, 107);
    layoutIdLookup.put(R.layout.item_chat, 108);
    layoutIdLookup.put(R.layout.item_chat_attachment, 109);
    layoutIdLookup.put(R.layout.item_chat_content, 110);
    layoutIdLookup.put(R.layout.item_chat_content_approval, 111);
    layoutIdLookup.put(R.layout.item_chat_content_custom_attach, 112);
    layoutIdLookup.put(R.layout.item_chat_content_file, 113);
    layoutIdLookup.put(R.layout.item_chat_content_image, 114);
    layoutIdLookup.put(R.layout.item_chat_content_mail, 115);
    layoutIdLookup.put(R.layout.item_chat_content_message, 116);
    layoutIdLookup.put(R.layout.item_chat_content_multifile, 117);
    layoutIdLookup.put(R.layout.item_chat_content_multiimage, 118);
    layoutIdLookup.put(R.layout.item_chat_content_og_article, 119);
    layoutIdLookup.put(R.layout.item_chat_content_og_url, 120);
    layoutIdLookup.put(R.layout.item_chat_content_og_video, 121);
    layoutIdLookup.put(R.layout.item_chat_content_og_youtube, 122);
    layoutIdLookup.put(R.layout.item_chat_content_okr_info, 123);
    layoutIdLookup.put(R.layout.item_chat_content_okr_review, 124);
    layoutIdLookup.put(R.layout.item_chat_content_shared_asset, 125);
    layoutIdLookup.put(R.layout.item_chat_content_task, 126);
    layoutIdLookup.put(R.layout.item_chat_content_video, 127);
    layoutIdLookup.put(R.layout.item_chat_outcome, 128);
    layoutIdLookup.put(R.layout.item_chat_place_holder, 129);
    layoutIdLookup.put(R.layout.item_chat_skeleton, 130);
    layoutIdLookup.put(R.layout.item_chat_sub, 131);
    layoutIdLookup.put(R.layout.item_chat_system_alert, 132);
    layoutIdLookup.put(R.layout.item_chat_system_delete, 133);
    layoutIdLookup.put(R.layout.item_chat_system_ideation, 134);
    layoutIdLookup.put(R.layout.item_chat_system_link_prj, 135);
    layoutIdLookup.put(R.layout.item_chat_system_mention_fail, 136);
    layoutIdLookup.put(R.layout.item_chat_system_new_message, 137);
    layoutIdLookup.put(R.layout.item_chat_system_s008, 138);
    layoutIdLookup.put(R.layout.item_chat_system_s013, 139);
    layoutIdLookup.put(R.layout.item_chat_system_s016, 140);
    layoutIdLookup.put(R.layout.item_chat_system_webhook, 141);
    layoutIdLookup.put(R.layout.item_chat_system_welcome, 142);
    layoutIdLookup.put(R.layout.item_collapsed_header, 143);
    layoutIdLookup.put(R.layout.item_command_list, 144);
    layoutIdLookup.put(R.layout.item_comment, 145);
    layoutIdLookup.put(R.layout.item_comment_attachment, 146);
    layoutIdLookup.put(R.layout.item_comment_contents, 147);
    layoutIdLookup.put(R.layout.item_comment_empty_skeleton, 148);
    layoutIdLookup.put(R.layout.item_comment_file, 149);
    layoutIdLookup.put(R.layout.item_comment_image, 150);
    // Worked example: item_comment_multi_file gets 151, and (151 - 1) / 50 = 3 sends it to
    // createLayoutBinding, whose first case is 151.
    layoutIdLookup.put(R.layout.item_comment_multi_file, 151);
    layoutIdLookup.put(R.layout.item_comment_normal, 152);
    layoutIdLookup.put(R.layout.item_comment_skeleton, 153);
    layoutIdLookup.put(R.layout.item_comment_system_mention, 154);
    layoutIdLookup.put(R.layout.item_comment_system_s013, 155);
    layoutIdLookup.put(R.layout.item_comment_video, 156);
    layoutIdLookup.put(R.layout.item_component_attach, 157);
    layoutIdLookup.put(R.layout.item_component_entry, 158);
    layoutIdLookup.put(R.layout.item_component_file, 159);
    layoutIdLookup.put(R.layout.item_component_image, 160);
    layoutIdLookup.put(R.layout.item_component_select, 161);
    layoutIdLookup.put(R.layout.item_component_signin, 162);
    layoutIdLookup.put(R.layout.item_component_text_section, 163);
    layoutIdLookup.put(R.layout.item_connected_app, 164);
    layoutIdLookup.put(R.layout.item_connected_app_invite, 165);
    layoutIdLookup.put(R.layout.item_cross_worksapace_search_header, 166);
    layoutIdLookup.put(R.layout.item_cross_workspace_search, 167);
    layoutIdLookup.put(R.layout.item_cross_workspace_search_bottom, 168);
    layoutIdLookup.put(R.layout.item_cross_workspace_search_empty, 169);
    layoutIdLookup.put(R.layout.item_cross_workspace_search_result, 170);
    layoutIdLookup.put(R.layout.item_cross_workspace_search_skeleton, 171);
    layoutIdLookup.put(R.layout.item_custom_field_add_header, 172);
    layoutIdLookup.put(R.layout.item_custom_field_dropdown_info, 173);
    layoutIdLookup.put(R.layout.item_custom_field_format_info, 174);
    layoutIdLookup.put(R.layout.item_custom_field_info_header, 175);
    layoutIdLookup.put(R.layout.item_custom_field_option_info, 176);
    layoutIdLookup.put(R.layout.item_dialog_workspace_user, 177);
    layoutIdLookup.put(R.layout.item_direct_browse_channel, 178);
    layoutIdLookup.put(R.layout.item_display, 179);
    layoutIdLookup.put(R.layout.item_divider, 180);
    layoutIdLookup.put(R.layout.item_dm, 181);
    layoutIdLookup.put(R.layout.item_dm_history, 182);
    layoutIdLookup.put(R.layout.item_dm_search_member, 183);
    layoutIdLookup.put(R.layout.item_edit_profile_custom_drop_box, 184);
    layoutIdLookup.put(R.layout.item_edit_profile_custom_edit_text, 185);
    layoutIdLookup.put(R.layout.item_edit_profile_custom_text, 186);
    layoutIdLookup.put(R.layout.item_emoji, 187);
    layoutIdLookup.put(R.layout.item_emoji_add, 188);
    layoutIdLookup.put(R.layout.item_emoji_category, 189);
    layoutIdLookup.put(R.layout.item_emoji_category_indicator, 190);
    layoutIdLookup.put(R.layout.item_empty, 191);
    layoutIdLookup.put(R.layout.item_expandable_arrow_section, 192);
    layoutIdLookup.put(R.layout.item_expandable_project_section, 193);
    layoutIdLookup.put(R.layout.item_expandable_section, 194);
    layoutIdLookup.put(R.layout.item_feedback_attachment, 195);
    layoutIdLookup.put(R.layout.item_feedback_img, 196);
    layoutIdLookup.put(R.layout.item_file_box_select, 197);
    layoutIdLookup.put(R.layout.item_file_gallery, 198);
    layoutIdLookup.put(R.layout.item_file_gallery_pdf_view, 199);
    layoutIdLookup.put(R.layout.item_file_galley_web_view, 200);
    // item_file_member_header_select gets 201, the first id that createBinding handles, since (201
    // - 1) / 50 = 4.
    layoutIdLookup.put(R.layout.item_file_member_header_select, 201);
    layoutIdLookup.put(R.layout.item_file_member_select, 202);
    layoutIdLookup.put(R.layout.item_file_type, 203);
    layoutIdLookup.put(R.layout.item_file_type_select, 204);
    layoutIdLookup.put(R.layout.item_filter_check_box, 205);
    layoutIdLookup.put(R.layout.item_filter_check_category, 206);
    layoutIdLookup.put(R.layout.item_filter_check_dm, 207);
    layoutIdLookup.put(R.layout.item_filter_check_member, 208);
    layoutIdLookup.put(R.layout.item_filter_check_type, 209);
    layoutIdLookup.put(R.layout.item_filter_check_workspace, 210);
    layoutIdLookup.put(R.layout.item_filter_team_group, 211);
    layoutIdLookup.put(R.layout.item_home_skeleton, 212);
    layoutIdLookup.put(R.layout.item_idea, 213);
    layoutIdLookup.put(R.layout.item_idea_attachment_file, 214);
    layoutIdLookup.put(R.layout.item_idea_contents, 215);
    layoutIdLookup.put(R.layout.item_idea_skeleton, 216);
    layoutIdLookup.put(R.layout.item_incoming_hook, 217);
    layoutIdLookup.put(R.layout.item_invite_member_chip, 218);
    layoutIdLookup.put(R.layout.item_invite_member_header, 219);
    layoutIdLookup.put(R.layout.item_language, 220);
    layoutIdLookup.put(R.layout.item_manage_sign_in, 221);
    layoutIdLookup.put(R.layout.item_manage_sign_in_category, 222);
    layoutIdLookup.put(R.layout.item_manage_sign_in_title, 223);
    layoutIdLookup.put(R.layout.item_member, 224);
    layoutIdLookup.put(R.layout.item_member_check, 225);
    layoutIdLookup.put(R.layout.item_member_filter_common, 226);
    layoutIdLookup.put(R.layout.item_member_filter_header, 227);
    layoutIdLookup.put(R.layout.item_member_menu, 228);
    layoutIdLookup.put(R.layout.item_member_search, 229);
    layoutIdLookup.put(R.layout.item_member_team_search, 230);
    layoutIdLookup.put(R.layout.item_member_workspace_filter, 231);
    layoutIdLookup.put(R.layout.item_members_header, 232);
    layoutIdLookup.put(R.layout.item_memeber_filter_workspace, 233);
    layoutIdLookup.put(R.layout.item_mention, 234);
    layoutIdLookup.put(R.layout.item_mention_anchor, 235);
    layoutIdLookup.put(R.layout.item_mention_category, 236);
    layoutIdLookup.put(R.layout.item_mention_etc, 237);
    layoutIdLookup.put(R.layout.item_move_sub_task, 238);
    layoutIdLookup.put(R.layout.item_my_companies, 239);
    layoutIdLookup.put(R.layout.item_my_companies_empty_skeleton, 240);
    layoutIdLookup.put(R.layout.item_my_companies_footer, 241);
    layoutIdLookup.put(R.layout.item_my_companies_header, 242);
    layoutIdLookup.put(R.layout.item_my_companies_skeleton, 243);
    layoutIdLookup.put(R.layout.item_my_task, 244);
    layoutIdLookup.put(R.layout.item_my_task_empty, 245);
    layoutIdLookup.put(R.layout.item_my_task_folder, 246);
    layoutIdLookup.put(R.layout.item_my_task_header, 247);
    layoutIdLookup.put(R.layout.item_navigate_team, 248);
    layoutIdLookup.put(R.layout.item_notification, 249);
    layoutIdLookup.put(R.layout.item_notification_category, 250);
    // item_notification_empty gets 251: (251 - 1) / 50 = 5, so createLayoutBinding2 handles it.
    layoutIdLookup.put(R.layout.item_notification_empty, 251);
    layoutIdLookup.put(R.layout.item_notification_filter_divider, 252);
    layoutIdLookup.put(R.layout.item_notification_header, 253);
    layoutIdLookup.put(R.layout.item_notification_location, 254);
    layoutIdLookup.put(R.layout.item_notification_skeleton, 255);
    layoutIdLookup.put(R.layout.item_notification_tail_history, 256);
    layoutIdLookup.put(R.layout.item_notifications, 257);
    layoutIdLookup.put(R.layout.item_notifications_content, 258);
    layoutIdLookup.put(R.layout.item_notifications_footer, 259);
    layoutIdLookup.put(R.layout.item_overview_buckets, 260);
    layoutIdLookup.put(R.layout.item_pin_chat, 261);
    layoutIdLookup.put(R.layout.item_pin_chat_outcome, 262);
    layoutIdLookup.put(R.layout.item_pin_swipe, 263);
    layoutIdLookup.put(R.layout.item_profile, 264);
    layoutIdLookup.put(R.layout.item_profile_team, 265);
    layoutIdLookup.put(R.layout.item_project, 266);
    layoutIdLookup.put(R.layout.item_project_category, 267);
    layoutIdLookup.put(R.layout.item_project_category_divider, 268);
    layoutIdLookup.put(R.layout.item_project_category_of_filter, 269);
    layoutIdLookup.put(R.layout.item_project_copy_content, 270);
    layoutIdLookup.put(R.layout.item_project_copy_explain, 271);
    layoutIdLookup.put(R.layout.item_project_folder, 272);
    layoutIdLookup.put(R.layout.item_project_header_for_copy, 273);
    layoutIdLookup.put(R.layout.item_project_header_menu, 274);
    layoutIdLookup.put(R.layout.item_project_invite_menu, 275);
    layoutIdLookup.put(R.layout.item_project_link_channel, 276);
    layoutIdLookup.put(R.layout.item_project_link_channel_divider, 277);
    layoutIdLookup.put(R.layout.item_project_list_empty, 278);
    layoutIdLookup.put(R.layout.item_project_list_empty_space, 279);
    layoutIdLookup.put(R.layout.item_project_member_menu, 280);
    layoutIdLookup.put(R.layout.item_project_mytask, 281);
    layoutIdLookup.put(R.layout.item_project_of_filter, 282);
    layoutIdLookup.put(R.layout.item_project_status_color, 283);
    layoutIdLookup.put(R.layout.item_quick_find_channel, 284);
    layoutIdLookup.put(R.layout.item_quick_find_history, 285);
    layoutIdLookup.put(R.layout.item_quick_find_history_empty, 286);
    layoutIdLookup.put(R.layout.item_quick_find_history_header, 287);
    layoutIdLookup.put(R.layout.item_quick_find_project, 288);
    layoutIdLookup.put(R.layout.item_quick_find_skeleton, 289);
    layoutIdLookup.put(R.layout.item_reaction, 290);
    layoutIdLookup.put(R.layout.item_reaction_comment, 291);
    layoutIdLookup.put(R.layout.item_reaction_tab, 292);
    layoutIdLookup.put(R.layout.item_recent_search_history_member_team, 293);
    layoutIdLookup.put(R.layout.item_recurring_status, 294);
    layoutIdLookup.put(R.layout.item_related_message_asset, 295);
    layoutIdLookup.put(R.layout.item_related_task, 296);
    layoutIdLookup.put(R.layout.item_related_task_add, 297);
    layoutIdLookup.put(R.layout.item_reports_member, 298);
    layoutIdLookup.put(R.layout.item_request_team, 299);
    layoutIdLookup.put(R.layout.item_rich_act_button, 300);
    // item_rich_code gets 301, the first id routed to createLayoutBinding3.
    layoutIdLookup.put(R.layout.item_rich_code, 301);
    layoutIdLookup.put(R.layout.item_rich_ctx_img, 302);
    layoutIdLookup.put(R.layout.item_rich_image, 303);
    layoutIdLookup.put(R.layout.item_rich_list, 304);
    layoutIdLookup.put(R.layout.item_rich_md, 305);
    layoutIdLookup.put(R.layout.item_rich_quote, 306);
    layoutIdLookup.put(R.layout.item_rich_quote_md, 307);
    layoutIdLookup.put(R.layout.item_rich_section, 308);
    layoutIdLookup.put(R.layout.item_rich_system, 309);
    layoutIdLookup.put(R.layout.item_rich_table, 310);
    layoutIdLookup.put(R.layout.item_sales_force_app, 311);
    layoutIdLookup.put(R.layout.item_sales_force_category, 312);
    layoutIdLookup.put(R.layout.item_sales_force_detail, 313);
    layoutIdLookup.put(R.layout.item_saved, 314);
    layoutIdLookup.put(R.layout.item_saved_in_file, 315);
    layoutIdLookup.put(R.layout.item_search_category, 316);
    layoutIdLookup.put(R.layout.item_search_channel, 317);
    layoutIdLookup.put(R.layout.item_search_file, 318);
    layoutIdLookup.put(R.layout.item_search_margin, 319);
    layoutIdLookup.put(R.layout.item_search_member, 320);
    layoutIdLookup.put(R.layout.item_search_more, 321);
    layoutIdLookup.put(R.layout.item_search_msg, 322);
    layoutIdLookup.put(R.layout.item_search_msg_asset_file, 323);
    layoutIdLookup.put(R.layout.item_search_msg_asset_image, 324);
    layoutIdLookup.put(R.layout.item_search_project, 325);
    layoutIdLookup.put(R.layout.item_search_task, 326);
    layoutIdLookup.put(R.layout.item_select_account_user, 327);
    layoutIdLookup.put(R.layout.item_select_valvidex, 328);
    layoutIdLookup.put(R.layout.item_select_box, 329);
    layoutIdLookup.put(R.layout.item_select_channel, 330);
    layoutIdLookup.put(R.layout.item_select_channel_category, 331);
    layoutIdLookup.put(R.layout.item_select_cross_workspace, 332);
    layoutIdLookup.put(R.layout.item_select_project, 333);
    layoutIdLookup.put(R.layout.item_select_project_category, 334);
    layoutIdLookup.put(R.layout.item_select_radio_valvidex, 335);
    layoutIdLookup.put(R.layout.item_select_radio_channel, 336);
    layoutIdLookup.put(R.layout.item_select_simple_valvidex, 337);
    layoutIdLookup.put(R.layout.item_select_simple_channel, 338);
    layoutIdLookup.put(R.layout.item_select_task, 339);
    layoutIdLookup.put(R.layout.item_select_task_column, 340);
    layoutIdLookup.put(R.layout.item_select_task_status, 341);
    layoutIdLookup.put(R.layout.item_select_team, 342);
    layoutIdLookup.put(R.layout.item_select_user, 343);
    layoutIdLookup.put(R.layout.item_select_workspace, 344);
    layoutIdLookup.put(R.layout.item_select_workspace_header, 345);
    layoutIdLookup.put(R.layout.item_select_year, 346);
    layoutIdLookup.put(R.layout.item_selected_chip, 347);
    layoutIdLookup.put(R.layout.item_selected_notification_chip, 348);
    layoutIdLookup.put(R.layout.item_share_valvidex, 349);
    layoutIdLookup.put(R.layout.item_share_channel, 350);
    // item_share_channel_folder gets 351, the first id routed to createLayoutBinding4.
    layoutIdLookup.put(R.layout.item_share_channel_folder, 351);
    layoutIdLookup.put(R.layout.item_share_direct_channel, 352);
    layoutIdLookup.put(R.layout.item_share_direct_channel_category, 353);
    layoutIdLookup.put(R.layout.item_share_external_file, 354);
    layoutIdLookup.put(R.layout.item_shared_in_dm, 355);
    layoutIdLookup.put(R.layout.item_sheet_menu, 356);
    layoutIdLookup.put(R.layout.item_sheet_menu_divider, 357);
    layoutIdLookup.put(R.layout.item_sheet_menu_title, 358);
    layoutIdLookup.put(R.layout.item_simple_asset, 359);
    layoutIdLookup.put(R.layout.item_simple_chip, 360);
    layoutIdLookup.put(R.layout.item_simple_header, 361);
    layoutIdLookup.put(R.layout.item_simple_section, 362);
    layoutIdLookup.put(R.layout.item_single_select_task_status, 363);
    layoutIdLookup.put(R.layout.item_string_header, 364);
    layoutIdLookup.put(R.layout.item_sub_header, 365);
    layoutIdLookup.put(R.layout.item_sub_task_bottom_sheet, 366);
    layoutIdLookup.put(R.layout.item_substitute, 367);
    layoutIdLookup.put(R.layout.item_subtask, 368);
    layoutIdLookup.put(R.layout.item_tag, 369);
    layoutIdLookup.put(R.layout.item_tag_category, 370);
    layoutIdLookup.put(R.layout.item_task, 371);
    layoutIdLookup.put(R.layout.item_task_attachment_category, 372);
    layoutIdLookup.put(R.layout.item_task_attachment_file, 373);
    layoutIdLookup.put(R.layout.item_task_attachment_mail, 374);
    layoutIdLookup.put(R.layout.item_task_buckets, 375);
    layoutIdLookup.put(R.layout.item_task_check, 376);
    layoutIdLookup.put(R.layout.item_task_column, 377);
    layoutIdLookup.put(R.layout.item_task_csutom_field_manage_add_option, 378);
    layoutIdLookup.put(R.layout.item_task_custom_field_check_box, 379);
    layoutIdLookup.put(R.layout.item_task_custom_field_check_box_group, 380);
    layoutIdLookup.put(R.layout.item_task_custom_field_histroy, 381);
    layoutIdLookup.put(R.layout.item_task_custom_field_manage_dropbox, 382);
    layoutIdLookup.put(R.layout.item_task_custom_field_manage_dropbox_child, 383);
    layoutIdLookup.put(R.layout.item_task_custom_field_manage_format, 384);
    layoutIdLookup.put(R.layout.item_task_custom_field_manage_option, 385);
    layoutIdLookup.put(R.layout.item_task_custom_field_manage_option_section, 386);
    layoutIdLookup.put(R.layout.item_task_detail_category, 387);
    layoutIdLookup.put(R.layout.item_task_detail_collaborator, 388);
    layoutIdLookup.put(R.layout.item_task_detail_collaborator_category, 389);
    layoutIdLookup.put(R.layout.item_task_detail_overview_assignee, 390);
    layoutIdLookup.put(R.layout.item_task_detail_overview_bucket, 391);
    layoutIdLookup.put(R.layout.item_task_detail_overview_check_list_progress, 392);
    layoutIdLookup.put(R.layout.item_task_detail_overview_color, 393);
    layoutIdLookup.put(R.layout.item_task_detail_overview_due_time, 394);
    layoutIdLookup.put(R.layout.item_task_detail_overview_hyperlink, 395);
    layoutIdLookup.put(R.layout.item_task_detail_overview_list_type, 396);
    layoutIdLookup.put(R.layout.item_task_detail_overview_priority, 397);
    layoutIdLookup.put(R.layout.item_task_detail_overview_recurring, 398);
    layoutIdLookup.put(R.layout.item_task_detail_overview_status, 399);
    layoutIdLookup.put(R.layout.item_task_detail_overview_tag_option, 400);
    // From here the values are named constants again, from 401 to 473, all routed to the last two
    // helpers.
    layoutIdLookup.put(R.layout.item_task_detail_overview_text_type, LAYOUT_ITEMTASKDETAILOVERVIEWTEXTTYPE);
    layoutIdLookup.put(R.layout.item_task_detail_overview_user, LAYOUT_ITEMTASKDETAILOVERVIEWUSER);
    layoutIdLookup.put(R.layout.item_task_detail_related_attachments, LAYOUT_ITEMTASKDETAILRELATEDATTACHMENTS);
    layoutIdLookup.put(R.layout.item_task_detail_related_task_category, LAYOUT_ITEMTASKDETAILRELATEDTASKCATEGORY);
    layoutIdLookup.put(R.layout.item_task_detail_select_member_category, LAYOUT_ITEMTASKDETAILSELECTMEMBERCATEGORY);
    layoutIdLookup.put(R.layout.item_task_detail_select_unassign, LAYOUT_ITEMTASKDETAILSELECTUNASSIGN);
    layoutIdLookup.put(R.layout.item_task_detail_select_user, LAYOUT_ITEMTASKDETAILSELECTUSER);
    layoutIdLookup.put(R.layout.item_task_detail_skeleton, LAYOUT_ITEMTASKDETAILSKELETON);
    layoutIdLookup.put(R.layout.item_task_detail_tag, LAYOUT_ITEMTASKDETAILTAG);
    layoutIdLookup.put(R.layout.item_task_filter_color, LAYOUT_ITEMTASKFILTERCOLOR);
    layoutIdLookup.put(R.layout.item_task_filter_no_result, LAYOUT_ITEMTASKFILTERNORESULT);
    layoutIdLookup.put(R.layout.item_task_filter_priority, LAYOUT_ITEMTASKFILTERPRIORITY);
    layoutIdLookup.put(R.layout.item_task_filter_status, LAYOUT_ITEMTASKFILTERSTATUS);
    layoutIdLookup.put(R.layout.item_task_filter_tag, LAYOUT_ITEMTASKFILTERTAG);
    layoutIdLookup.put(R.layout.item_task_filter_unassign, LAYOUT_ITEMTASKFILTERUNASSIGN);
    layoutIdLookup.put(R.layout.item_task_history, LAYOUT_ITEMTASKHISTORY);
    layoutIdLookup.put(R.layout.item_task_installed_app, LAYOUT_ITEMTASKINSTALLEDAPP);
    layoutIdLookup.put(R.layout.item_task_installed_app_detail, LAYOUT_ITEMTASKINSTALLEDAPPDETAIL);
    layoutIdLookup.put(R.layout.item_task_mail_detail, LAYOUT_ITEMTASKMAILDETAIL);
    layoutIdLookup.put(R.layout.item_task_mail_detail_asset, LAYOUT_ITEMTASKMAILDETAILASSET);
    layoutIdLookup.put(R.layout.item_task_more_installed_app, LAYOUT_ITEMTASKMOREINSTALLEDAPP);
    layoutIdLookup.put(R.layout.item_task_multi_select, LAYOUT_ITEMTASKMULTISELECT);
    layoutIdLookup.put(R.layout.item_task_other_field_fiter_select, LAYOUT_ITEMTASKOTHERFIELDFITERSELECT);
    layoutIdLookup.put(R.layout.item_task_overview_custom_field_manage, LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDMANAGE);
    layoutIdLookup.put(R.layout.item_task_overview_custom_field_select_multi_select, LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTMULTISELECT);
    layoutIdLookup.put(R.layout.item_task_overview_custom_field_select_multi_select_clear, LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTMULTISELECTCLEAR);
    layoutIdLookup.put(R.layout.item_task_overview_custom_field_select_option, LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTOPTION);
    layoutIdLookup.put(R.layout.item_task_overview_custom_field_select_option_section, LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTOPTIONSECTION);
    layoutIdLookup.put(R.layout.item_task_overview_custom_field_select_person, LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTPERSON);
    layoutIdLookup.put(R.layout.item_task_overview_manager_category, LAYOUT_ITEMTASKOVERVIEWMANAGERCATEGORY);
    layoutIdLookup.put(R.layout.item_task_related_approval, LAYOUT_ITEMTASKRELATEDAPPROVAL);
    layoutIdLookup.put(R.layout.item_task_related_message, LAYOUT_ITEMTASKRELATEDMESSAGE);
    layoutIdLookup.put(R.layout.item_task_related_message_tab, LAYOUT_ITEMTASKRELATEDMESSAGETAB);
    layoutIdLookup.put(R.layout.item_task_related_okr, LAYOUT_ITEMTASKRELATEDOKR);
    layoutIdLookup.put(R.layout.item_task_single_select, LAYOUT_ITEMTASKSINGLESELECT);
    layoutIdLookup.put(R.layout.item_taskcard, LAYOUT_ITEMTASKCARD);
    layoutIdLookup.put(R.layout.item_team_chip, LAYOUT_ITEMTEAMCHIP);
    layoutIdLookup.put(R.layout.item_team_depth, LAYOUT_ITEMTEAMDEPTH);
    layoutIdLookup.put(R.layout.item_team_of_user, LAYOUT_ITEMTEAMOFUSER);
    layoutIdLookup.put(R.layout.item_unread_task, LAYOUT_ITEMUNREADTASK);
    layoutIdLookup.put(R.layout.item_user, LAYOUT_ITEMUSER);
    layoutIdLookup.put(R.layout.item_user_account_delete_workspace, LAYOUT_ITEMUSERACCOUNTDELETEWORKSPACE);
    layoutIdLookup.put(R.layout.item_user_action, LAYOUT_ITEMUSERACTION);
    layoutIdLookup.put(R.layout.item_user_chip, LAYOUT_ITEMUSERCHIP);
    layoutIdLookup.put(R.layout.item_user_delete_account_header, LAYOUT_ITEMUSERDELETEACCOUNTHEADER);
    layoutIdLookup.put(R.layout.item_view_profile_custom_text, LAYOUT_ITEMVIEWPROFILECUSTOMTEXT);
    layoutIdLookup.put(R.layout.item_workspace, LAYOUT_ITEMWORKSPACE);
    layoutIdLookup.put(R.layout.item_workspace_add, LAYOUT_ITEMWORKSPACEADD);
    layoutIdLookup.put(R.layout.item_workspace_add_member_folder, LAYOUT_ITEMWORKSPACEADDMEMBERFOLDER);
    layoutIdLookup.put(R.layout.item_workspace_browse, LAYOUT_ITEMWORKSPACEBROWSE);
    // item_workspace_filter_header gets 451, the first id of block 9, handled by
    // createWorkspaceViewBinding.
    layoutIdLookup.put(R.layout.item_workspace_filter_header, LAYOUT_ITEMWORKSPACEFILTERHEADER);
    layoutIdLookup.put(R.layout.item_workspace_filter_select, LAYOUT_ITEMWORKSPACEFILTERSELECT);
    layoutIdLookup.put(R.layout.item_workspace_for_select, LAYOUT_ITEMWORKSPACEFORSELECT);
    layoutIdLookup.put(R.layout.item_workspace_group, LAYOUT_ITEMWORKSPACEGROUP);
    layoutIdLookup.put(R.layout.item_workspace_header, LAYOUT_ITEMWORKSPACEHEADER);
    layoutIdLookup.put(R.layout.item_workspace_invite_email, LAYOUT_ITEMWORKSPACEINVITEEMAIL);
    layoutIdLookup.put(R.layout.item_workspace_member_check, LAYOUT_ITEMWORKSPACEMEMBERCHECK);
    layoutIdLookup.put(R.layout.item_workspace_setting, LAYOUT_ITEMWORKSPACESETTING);
    layoutIdLookup.put(R.layout.item_workspace_team, LAYOUT_ITEMWORKSPACETEAM);
    layoutIdLookup.put(R.layout.item_workspace_team_add, LAYOUT_ITEMWORKSPACETEAMADD);
    layoutIdLookup.put(R.layout.item_workspace_top_navigation, LAYOUT_ITEMWORKSPACETOPNAVIGATION);
    layoutIdLookup.put(R.layout.item_workspace_user, LAYOUT_ITEMWORKSPACEUSER);
    layoutIdLookup.put(R.layout.view_browse_archived_channel_skeleton, LAYOUT_VIEWBROWSEARCHIVEDCHANNELSKELETON);
    layoutIdLookup.put(R.layout.view_card_notification_group_skeleton, LAYOUT_VIEWCARDNOTIFICATIONGROUPSKELETON);
    layoutIdLookup.put(R.layout.view_card_notification_skeleton, LAYOUT_VIEWCARDNOTIFICATIONSKELETON);
    layoutIdLookup.put(R.layout.view_card_skeleton, LAYOUT_VIEWCARDSKELETON);
    layoutIdLookup.put(R.layout.view_channel_list_skeleton, LAYOUT_VIEWCHANNELLISTSKELETON);
    layoutIdLookup.put(R.layout.view_chat_skeleton, LAYOUT_VIEWCHATSKELETON);
    layoutIdLookup.put(R.layout.view_idea_skeleton, LAYOUT_VIEWIDEASKELETON);
    layoutIdLookup.put(R.layout.view_ideas_skeleton, LAYOUT_VIEWIDEASSKELETON);
    layoutIdLookup.put(R.layout.view_more_notification_skeleton, LAYOUT_VIEWMORENOTIFICATIONSKELETON);
    layoutIdLookup.put(R.layout.view_notification_skeleton, LAYOUT_VIEWNOTIFICATIONSKELETON);
    // The last put stores 473, the highest internal id. That makes 473 entries in this block,
    // which fits the initial capacity given to layoutIdLookup.
    layoutIdLookup.put(R.layout.view_task_detail_skeleton, LAYOUT_VIEWTASKDETAILSKELETON);
  }

  // Layouts a binding base inflates under another name (its only mapped subclass binds the second layout; the
  // layout files hold the same views and tag).
  static {
    // linear_card holds layout id 0x7f0d01d0, right after item_auto_join_info.
    layoutIdLookup.put(R.layout.linear_card, LAYOUT_ITEMBLOCKKIT); // item_block_kit
    // attachment_list holds layout id 0x7f0d023f, between item_comment_video and item_component_entry.
    layoutIdLookup.put(R.layout.attachment_list, 157); // item_component_attach
    // Each line maps a second layout to an internal id that already has a case. The view it yields
    // still has to carry the first layout's tag, named in the trailing comment, because the case
    // compares only against that tag. This block comes after the main one, so if a key ever
    // appeared in both, put would overwrite and the value set here would win.
    layoutIdLookup.put(R.layout.approval, LAYOUT_ITEMAPPROVALDRAFT); // item_approval_draft
    layoutIdLookup.put(R.layout.asset, 295); // item_related_message_asset
    layoutIdLookup.put(R.layout.attached_approval, LAYOUT_ITEMTASKRELATEDAPPROVAL); // item_task_related_approval
    layoutIdLookup.put(R.layout.builder_input, LAYOUT_ITEMBUILDERINPUT); // item_builder_input
    // builder_view is routed to 112, which getDataBinder sends to viewDataBindingForLayout,
    // because (112 - 1) / 50 = 2.
    layoutIdLookup.put(R.layout.builder_view, 112); // item_chat_content_custom_attach
    layoutIdLookup.put(R.layout.button_list, LAYOUT_CONTENTSHEETBUILDERSELECT); // content_sheet_builder_select
    // card_item is routed to 239: (239 - 1) / 50 = 4, so createBinding handles it and builds
    // CompanyBinding.
    layoutIdLookup.put(R.layout.card_item, 239); // item_my_companies
    layoutIdLookup.put(R.layout.connected_app, 164); // item_connected_app
    // main_list_custom_field is routed to 428, which falls in block 8 and is built by
    // createTaskAndUserBinding.
    layoutIdLookup.put(R.layout.main_list_custom_field, LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTOPTIONSECTION); // item_task_overview_custom_field_select_option_section
    layoutIdLookup.put(R.layout.custom_field_manager, LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDMANAGE); // item_task_overview_custom_field_manage
    layoutIdLookup.put(R.layout.filter_type, LAYOUT_ITEMTASKOTHERFIELDFITERSELECT); // item_task_other_field_fiter_select
    layoutIdLookup.put(R.layout.footer, LAYOUT_ITEMBUILDERFOOTERCOMPONENT); // item_builder_footer_component
    layoutIdLookup.put(R.layout.invite_chip, 218); // item_invite_member_chip
    layoutIdLookup.put(R.layout.item_user_project, 267); // item_project_category
    layoutIdLookup.put(R.layout.progress_asset, 214); // item_idea_attachment_file
    // project is routed to 325, in block 6, which createLayoutBinding3 handles.
    layoutIdLookup.put(R.layout.project, 325); // item_search_project
    layoutIdLookup.put(R.layout.simple_layout, 321); // item_search_more
    layoutIdLookup.put(R.layout.task_card, 246); // item_my_task_folder
    layoutIdLookup.put(R.layout.text_field, LAYOUT_ITEMAPPROVALREFERRERTEAM); // item_approval_referrer_team
    layoutIdLookup.put(R.layout.text_item, 345); // item_select_workspace_header
    layoutIdLookup.put(R.layout.toggle, LAYOUT_ITEMAPPROVALDESC); // item_approval_desc
    // user is routed to 320, also in block 6. It needs the tag of item_search_member.
    layoutIdLookup.put(R.layout.user, 320); // item_search_member
    layoutIdLookup.put(R.layout.view_pager, LAYOUT_FRAGMENTWELCOMEVIEWPAGER); // fragment_welcome_view_pager
    // workspace_check is routed to 55, which getDataBinder handles inline in block 1. These alias
    // names are absent from LayoutIdMap, so getLayoutId cannot turn any of their tags back into a
    // layout id.
    layoutIdLookup.put(R.layout.workspace_check, LAYOUT_ITEMBOTTOMSHEETWORKSPACEFILTER); // item_bottom_sheet_workspace_filter
  }
  /**
   * Entry point for one root view. It looks the layout id up, rejects a view with no tag, and
   * sends the internal id to the inline switch or helper for its block of fifty. For a layout this
   * mapper does not know, it returns null without reading the tag. For a known layout whose tag
   * differs from the expected string, it throws IllegalArgumentException from inside the case.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id that was never put, such as a layout handled by
    // another mapper.
    int internalId = layoutIdLookup.get(layoutId);
    // Internal ids start at 1, so 0 means "not ours". In that case the method skips everything
    // below and returns null.
    if(internalId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are never inspected.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException, not IllegalArgumentException. This happens
      // before any block is chosen, so the helpers can assume a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are dispatched in groups of fifty
      switch((internalId - 1) / 50) {
        // Block 0 covers internal ids 1 to 50, all handled inline in the switch below.
        case 0:
          // Every label here is a named constant from 1 to 50. An id from 51 to 100 would not
          // match any of them.
          switch(internalId) {
            // Worked trace for id 1: (1 - 1) / 50 = 0. It accepts
            // "layout/content_member_worskapce_filter_0" and builds RecyclerBinding2.
            case  LAYOUT_CONTENTMEMBERWORSKAPCEFILTER: {
              if ("layout/content_member_worskapce_filter_0".equals(tag)) {
                return new RecyclerBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for content_member_worskapce_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTENTSHEETBUILDERSELECT: {
              if ("layout/content_sheet_builder_select_0".equals(tag)) {
                return new RecyclerBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for content_sheet_builder_select is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTENTSHEETTASKDETAILUPLOAD: {
              if ("layout/content_sheet_task_detail_upload_0".equals(tag)) {
                return new ContentSheetTaskDetailUploadBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for content_sheet_task_detail_upload is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTENTSHEETTASKMORE: {
              if ("layout/content_sheet_task_more_0".equals(tag)) {
                return new ContentSheetTaskMoreBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for content_sheet_task_more is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTENTSHEETWORKSPACEFILTER: {
              if ("layout/content_sheet_workspace_filter_0".equals(tag)) {
                return new SwitchListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for content_sheet_workspace_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGEDGEFRAGMENT: {
              if ("layout/dialog_edge_fragment_0".equals(tag)) {
                return new FrameLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_edge_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPLUGINCONTENT: {
              if ("layout/dialog_plugin_content_0".equals(tag)) {
                return new ProfileCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_plugin_content is invalid. Received: " + tag);
            }
            case  LAYOUT_DIVIDERGENERAL: {
              if ("layout/divider_general_0".equals(tag)) {
                return new SingleLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for divider_general is invalid. Received: " + tag);
            }
            case  LAYOUT_DIVIDERGENERALNONEMARGIN: {
              if ("layout/divider_general_none_margin_0".equals(tag)) {
                return new LinearLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for divider_general_none_margin is invalid. Received: " + tag);
            }
            case  LAYOUT_DIVIDERGENERALNONEMARGINSUB: {
              if ("layout/divider_general_none_margin_sub_0".equals(tag)) {
                return new SingleLinearBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for divider_general_none_margin_sub is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOMPONENT: {
              if ("layout/fragment_component_0".equals(tag)) {
                return new HeaderListBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_component is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFILEGALLERY: {
              if ("layout/fragment_file_gallery_0".equals(tag)) {
                return new SlidingPanelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_file_gallery is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINTERACTIVEPAGE: {
              if ("layout/fragment_interactive_page_0".equals(tag)) {
                return new LottieItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_interactive_page is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTOVERVIEW: {
              if ("layout/fragment_overview_0".equals(tag)) {
                return new ScrollableContentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTOVERVIEWBUCKETBOTTOMSHEET: {
              if ("layout/fragment_overview_bucket_bottom_sheet_0".equals(tag)) {
                return new RecyclerScrollBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_overview_bucket_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSAVEDCONTENT: {
              if ("layout/fragment_saved_content_0".equals(tag)) {
                return new RecyclerRefreshBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_saved_content is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTOPSHEET: {
              if ("layout/fragment_top_sheet_0".equals(tag)) {
                return new ButtonBarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_top_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWELCOMEVIEWPAGER: {
              if ("layout/fragment_welcome_view_pager_0".equals(tag)) {
                return new ViewPagerBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_welcome_view_pager is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWORKSPACEDELETE: {
              if ("layout/fragment_workspace_delete_0".equals(tag)) {
                return new WorkspaceFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_workspace_delete is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMACCOUNTUSERCHIP: {
              if ("layout/item_account_user_chip_0".equals(tag)) {
                return new ProfileUserBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_account_user_chip is invalid. Received: " + tag);
            }
            // The constant used here is 21, which the static block stores for
            // item_valvidex_bookmark. The tag literal follows that layout name.
            case  LAYOUT_ITEMALLDMBOOKMARK: {
              if ("layout/item_valvidex_bookmark_0".equals(tag)) {
                return new ChatMessageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_valvidex_bookmark is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPROVAL: {
              if ("layout/item_approval_0".equals(tag)) {
                return new ApprovalItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approval is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPROVALATTACHMENTCATEGORY: {
              if ("layout/item_approval_attachment_category_0".equals(tag)) {
                return new RotatingIconItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approval_attachment_category is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPROVALATTACHMENTFILE: {
              if ("layout/item_approval_attachment_file_0".equals(tag)) {
                return new ItemApprovalAttachmentFileBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approval_attachment_file is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPROVALATTACHMENTTITLE: {
              if ("layout/item_approval_attachment_title_0".equals(tag)) {
                return new ItemApprovalAttachmentTitleBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approval_attachment_title is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPROVALCHANGETEMPLATE: {
              if ("layout/item_approval_change_template_0".equals(tag)) {
                return new ApprovalTemplateBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approval_change_template is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPROVALCONTENT: {
              if ("layout/item_approval_content_0".equals(tag)) {
                return new MarkdownIncludeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approval_content is invalid. Received: " + tag);
            }
            // Also reached through the alias key toggle, which maps to this same id. Only the
            // item_approval_desc tag passes.
            case  LAYOUT_ITEMAPPROVALDESC: {
              if ("layout/item_approval_desc_0".equals(tag)) {
                return new TitleStatusBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approval_desc is invalid. Received: " + tag);
            }
            // Also reached through the alias key approval, which requires the item_approval_draft
            // tag.
            case  LAYOUT_ITEMAPPROVALDRAFT: {
              if ("layout/item_approval_draft_0".equals(tag)) {
                return new ApprovalItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approval_draft is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPROVALDRAFTMORE: {
              if ("layout/item_approval_draft_more_0".equals(tag)) {
                return new SimpleLayoutBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approval_draft_more is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPROVALHISTORY: {
              if ("layout/item_approval_history_0".equals(tag)) {
                return new ApprovalHistoryBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approval_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPROVALLABEL: {
              if ("layout/item_approval_label_0".equals(tag)) {
                return new ApproverItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approval_label is invalid. Received: " + tag);
            }
            // Also reached through the alias key text_field. A view of that layout must carry the
            // item_approval_referrer_team tag to get ItemTextBinding.
            case  LAYOUT_ITEMAPPROVALREFERRERTEAM: {
              if ("layout/item_approval_referrer_team_0".equals(tag)) {
                return new ItemTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approval_referrer_team is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPROVALREFERRERUSER: {
              if ("layout/item_approval_referrer_user_0".equals(tag)) {
                return new ItemApprovalReferrerUserBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approval_referrer_user is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPROVALSEARCHHISTORY: {
              if ("layout/item_approval_search_history_0".equals(tag)) {
                return new SearchHistoryBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approval_search_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPROVALSEARCHHISTORYEMPTY: {
              if ("layout/item_approval_search_history_empty_0".equals(tag)) {
                return new SimpleLayoutBinding6(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approval_search_history_empty is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPROVALSEARCHHISTORYHEADER: {
              if ("layout/item_approval_search_history_header_0".equals(tag)) {
                return new TitleTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approval_search_history_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPROVALSKELETON: {
              if ("layout/item_approval_skeleton_0".equals(tag)) {
                return new DividerBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approval_skeleton is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPROVALSTEP: {
              if ("layout/item_approval_step_0".equals(tag)) {
                return new SectionItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approval_step is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPROVALTEAMCHECK: {
              if ("layout/item_approval_team_check_0".equals(tag)) {
                return new UserTeamBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approval_team_check is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPROVALTEMPLATE: {
              if ("layout/item_approval_template_0".equals(tag)) {
                return new ApprovalTemplateBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approval_template is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPROVALTEMPLATECHECK: {
              if ("layout/item_approval_template_check_0".equals(tag)) {
                return new ApprovalTemplateBinding5(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approval_template_check is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPROVERADD: {
              if ("layout/item_approver_add_0".equals(tag)) {
                return new ImageOnlyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approver_add is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPROVERLEVEL: {
              if ("layout/item_approver_level_0".equals(tag)) {
                return new RecyclerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_approver_level is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMASSET: {
              if ("layout/item_asset_0".equals(tag)) {
                return new ItemAssetBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_asset is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMASSETSIMPLE: {
              if ("layout/item_asset_simple_0".equals(tag)) {
                return new AssetCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_asset_simple is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMATTACHLISTITEM: {
              if ("layout/item_attach_listitem_0".equals(tag)) {
                return new ImageBlockBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_attach_listitem is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAUTOJOINHEADER: {
              if ("layout/item_auto_join_header_0".equals(tag)) {
                return new TextLabelBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_auto_join_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAUTOJOININFO: {
              if ("layout/item_auto_join_info_0".equals(tag)) {
                return new ItemAutoJoinInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_auto_join_info is invalid. Received: " + tag);
            }
            // Id 50, the last one inline in block 0. The alias key linear_card also lands here and
            // must present the item_block_kit tag to get CardListBinding.
            case  LAYOUT_ITEMBLOCKKIT: {
              if ("layout/item_block_kit_0".equals(tag)) {
                return new CardListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_block_kit is invalid. Received: " + tag);
            }
          }
          // Reached when an id in block 0 has no case, in which case the method returns null
          // instead of going on to block 1.
          return null;
        // Block 1 covers internal ids 51 to 100, also inline.
        case 1:
          switch(internalId) {
            // Worked trace for id 51: (51 - 1) / 50 = 1. It accepts
            // "layout/item_block_kit_context_0" and builds ItemBlockKitContextBinding.
            case  LAYOUT_ITEMBLOCKKITCONTEXT: {
              if ("layout/item_block_kit_context_0".equals(tag)) {
                return new ItemBlockKitContextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_block_kit_context is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBLOCKKITSECTION: {
              if ("layout/item_block_kit_section_0".equals(tag)) {
                return new ItemBlockKitSectionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_block_kit_section is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBOOKMARK: {
              if ("layout/item_bookmark_0".equals(tag)) {
                return new ItemBookmarkBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBOTTOMDESC: {
              if ("layout/item_bottom_desc_0".equals(tag)) {
                return new TextLabelBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for item_bottom_desc is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBOTTOMSHEETWORKSPACEFILTER: {
              if ("layout/item_bottom_sheet_workspace_filter_0".equals(tag)) {
                return new WorkspaceItemBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for item_bottom_sheet_workspace_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBOXCATEGORY: {
              if ("layout/item_box_category_0".equals(tag)) {
                return new FolderItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_box_category is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBOXFILTERHEADER: {
              if ("layout/item_box_filter_header_0".equals(tag)) {
                return new RadioGroupItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_box_filter_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROWSEARCHIVEDCHANNELSKELETON: {
              if ("layout/item_browse_archived_channel_skeleton_0".equals(tag)) {
                return new SeparatorBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_browse_archived_channel_skeleton is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROWSECHANNEL: {
              if ("layout/item_browse_channel_0".equals(tag)) {
                return new ChannelInfoBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for item_browse_channel is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROWSEDMSEARCHHISTORY: {
              if ("layout/item_browse_dm_search_history_0".equals(tag)) {
                return new BrowseDmSearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_browse_dm_search_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROWSEPROJECT: {
              if ("layout/item_browse_project_0".equals(tag)) {
                return new ItemBrowseProjectBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_browse_project is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROWSESELECTCHANNEL: {
              if ("layout/item_browse_select_channel_0".equals(tag)) {
                return new BrowseChannelBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for item_browse_select_channel is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBROWSESELECTPROJECT: {
              if ("layout/item_browse_select_project_0".equals(tag)) {
                return new BrowseProjectItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_browse_select_project is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUCKETHEADERFORCOPY: {
              if ("layout/item_bucket_header_for_copy_0".equals(tag)) {
                return new HeaderBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for item_bucket_header_for_copy is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERATTACHENTRY: {
              if ("layout/item_builder_attach_entry_0".equals(tag)) {
                return new CollectionEntryBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_attach_entry is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERATTACHFOOTER: {
              if ("layout/item_builder_attach_footer_0".equals(tag)) {
                return new ButtonPairBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_attach_footer is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERATTACHHEADER: {
              if ("layout/item_builder_attach_header_0".equals(tag)) {
                return new CardItemBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_attach_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERBUTTON: {
              if ("layout/item_builder_button_0".equals(tag)) {
                return new BuilderButtonBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_button is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERCARD: {
              if ("layout/item_builder_card_0".equals(tag)) {
                return new InfoCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERCARDITEM: {
              if ("layout/item_builder_card_item_0".equals(tag)) {
                return new BuilderCardItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_card_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERCONTAINER: {
              if ("layout/item_builder_container_0".equals(tag)) {
                return new BuilderContainerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_container is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERCONTAINERBUTTON: {
              if ("layout/item_builder_container_button_0".equals(tag)) {
                return new BuilderButtonBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_container_button is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERCONTAINERDATEPICKER: {
              if ("layout/item_builder_container_date_picker_0".equals(tag)) {
                return new DatePickBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_container_date_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERCONTAINERSELECT: {
              if ("layout/item_builder_container_select_0".equals(tag)) {
                return new SelectBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_container_select is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERDATEPICKER: {
              if ("layout/item_builder_date_picker_0".equals(tag)) {
                return new DatePickerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_date_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERDIVIDER: {
              if ("layout/item_builder_divider_0".equals(tag)) {
                return new ItemBuilderDividerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_divider is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDEREMPTY: {
              if ("layout/item_builder_empty_0".equals(tag)) {
                return new ElementBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_empty is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERENTRY: {
              if ("layout/item_builder_entry_0".equals(tag)) {
                return new ItemBuilderEntryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_entry is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERFILE: {
              if ("layout/item_builder_file_0".equals(tag)) {
                return new FileBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_file is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERFOOTER: {
              if ("layout/item_builder_footer_0".equals(tag)) {
                return new ButtonPairBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_footer is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERFOOTERCOMPONENT: {
              if ("layout/item_builder_footer_component_0".equals(tag)) {
                return new FooterBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_footer_component is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERHEADER: {
              if ("layout/item_builder_header_0".equals(tag)) {
                return new MultiImageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERHTML: {
              if ("layout/item_builder_html_0".equals(tag)) {
                return new HtmlBuilderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_html is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERIMAGE: {
              if ("layout/item_builder_image_0".equals(tag)) {
                return new BuilderImageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_image is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERIMAGEGRIDCELL: {
              if ("layout/item_builder_image_grid_cell_0".equals(tag)) {
                return new ImageGridCellBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_image_grid_cell is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERINPUT: {
              if ("layout/item_builder_input_0".equals(tag)) {
                return new BuilderInputBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_input is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERINTERACTIVEIMAGE: {
              if ("layout/item_builder_interactive_image_0".equals(tag)) {
                return new ItemBuilderInteractiveImageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_interactive_image is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERSELECT: {
              if ("layout/item_builder_select_0".equals(tag)) {
                return new BuilderSelectBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_select is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERSELECTITEM: {
              if ("layout/item_builder_select_item_0".equals(tag)) {
                return new BuilderSelectItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_select_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERSIGNIN: {
              if ("layout/item_builder_signin_0".equals(tag)) {
                return new SignInBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_signin is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERTAB: {
              if ("layout/item_builder_tab_0".equals(tag)) {
                return new TabBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_tab is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERTEXT: {
              if ("layout/item_builder_text_0".equals(tag)) {
                return new TextComponentBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_text is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBUILDERTEXTAREA: {
              if ("layout/item_builder_textarea_0".equals(tag)) {
                return new TextAreaBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_builder_textarea is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCALENDARDAY: {
              if ("layout/item_calendar_day_0".equals(tag)) {
                return new VisibilityTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_calendar_day is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCALENDARWEEKDAY: {
              if ("layout/item_calendar_weekday_0".equals(tag)) {
                return new TitleTextBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for item_calendar_weekday is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHANNEL: {
              if ("layout/item_channel_0".equals(tag)) {
                return new ChannelListItemBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHANNELCATEGORY: {
              if ("layout/item_channel_category_0".equals(tag)) {
                return new ItemChannelCategoryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_channel_category is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHANNELCATEGORYDIVIDER: {
              if ("layout/item_channel_category_divider_0".equals(tag)) {
                return new SimpleLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_channel_category_divider is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHANNELFOLDER: {
              if ("layout/item_channel_folder_0".equals(tag)) {
                return new ChannelItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_channel_folder is invalid. Received: " + tag);
            }
            // Id 100, the last inline case: (100 - 1) / 50 = 1. It accepts
            // "layout/item_channel_folder_divider_0" and builds PlaceholderBinding.
            case  LAYOUT_ITEMCHANNELFOLDERDIVIDER: {
              if ("layout/item_channel_folder_divider_0".equals(tag)) {
                return new PlaceholderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_channel_folder_divider is invalid. Received: " + tag);
            }
          }
          // Null for an id in block 1 that has no case.
          return null;
        // From block 2 on, each block of fifty is handed to its own helper, with the component,
        // view, internal id and the tag already read.
        case 2:
          return viewDataBindingForLayout(component, view, internalId, tag);
        case 3:
          // Block 3, ids 151 to 200. The helper's parameter is named layoutId, but it receives the
          // internal id.
          return createLayoutBinding(component, view, internalId, tag);
        case 4:
          return createBinding(component, view, internalId, tag);
        case 5:
          return createLayoutBinding2(component, view, internalId, tag);
        case 6:
          return createLayoutBinding3(component, view, internalId, tag);
        case 7:
          return createLayoutBinding4(component, view, internalId, tag);
        case 8:
          // Block 8, ids 401 to 450.
          return createTaskAndUserBinding(component, view, internalId, tag);
        case 9:
          // Block 9, ids 451 to 500, of which only 451 to 473 exist. There is no case for block 10
          // or above, so such an id would fall through to the final null.
          return createWorkspaceViewBinding(component, view, internalId, tag);
      }
    }
    // Reached when the layout id is unknown, or when a block has no case for its id.
    return null;
  }

  /**
   * Turns a tag string such as "layout/item_chat_0" back into its layout id, returning 0 for a
   * null or unknown tag.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. This also keeps the LayoutIdMap holder from
    // being loaded just to find nothing.
    if (tag == null) {
      return 0;
    }
    // The first use of LayoutIdMap loads that holder class and runs its static block, so the
    // 473-entry HashMap is built on the first call here and not when this mapper is created.
    Integer tmpVal = LayoutIdMap.layoutNameToId.get(tag);
    // Unboxes the stored Integer. A missing key gives null, which the conditional turns into 0, so
    // the method never throws for an unknown tag. Example: "layout/linear_card_0" is not a key, so
    // it gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The overload for layouts given as an array of root views. It looks up the layout and, for a
   * known one, requires the first view to have a tag. In every path that does not throw, it
   * returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload; 0 again means the layout is not one of this
    // mapper's.
    int internalId = layoutIdLookup.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked. Any later views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built from a view array for any layout. A known layout with a tag on its first
    // view, or an unknown layout, both end here with null.
    return null;
  }

  /**
   * Returns the name for a bindable id, or null when the id has no entry.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Loading BrIdNames on first use builds its table once. SparseArray.get gives null for a
    // missing key, so an id of 20 or more, or a negative one, returns null.
    return BrIdNames.brIdToName.get(localId);
  }


    /**
     * Holder class whose static block runs on the first call to convertBrIdToString, not when the
     * mapper is created.
     */
    private static final class BrIdNames {
        /**
         * The capacity of 20 matches the ids from 0 to 19 put below.
         */
        static final SparseArray<String> brIdToName = new SparseArray<String>(20);

        static {
            // Id 0 is named "_all", apart from the property names that follow, which run in
            // alphabetical order from id 1.
            brIdToName.put(0, "_all");
              brIdToName.put(1, "actionListener");
              brIdToName.put(2, "callFrom");
              brIdToName.put(3, "chat");
              brIdToName.put(4, "context");
              brIdToName.put(5, "galleryListener");
              brIdToName.put(6, "isChannel");
              brIdToName.put(7, "isEdit");
              brIdToName.put(8, "item");
              brIdToName.put(9, "keyword");
              brIdToName.put(10, "listener");
              brIdToName.put(11, "liststenr");
              // The ids follow alphabetical order of the names, so a new name inserted among them
              // would shift the numbers of all the names after it.
              brIdToName.put(12, "moreButtonClickListener");
              brIdToName.put(13, "ref");
              brIdToName.put(14, "user");
              brIdToName.put(15, "viewFlowType");
              brIdToName.put(16, "viewModel");
              brIdToName.put(17, "viewWidth");
              brIdToName.put(18, "workspace");
              // The last entry, id 19, fills the 20 slots that the capacity set aside.
              brIdToName.put(19, "wsID");
        }
    }

    /**
     * Holds the tag-to-id table used by getLayoutId. It is sized for 473 entries, one per layout
     * this mapper binds.
     */
    private static final class LayoutIdMap {
        /**
         * Keys are the full tag strings, and values are the matching layout ids. There are 473
         * entries, one for each layout in the first static block of layoutIdLookup; none of the
         * alias layouts has one.
         */
        static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(473);

        static {
            // The first key is the tag that inline case 1 accepts, so getLayoutId and
            // getDataBinder agree on the tag format "layout/<name>_0".
            layoutNameToId.put("layout/content_member_worskapce_filter_0", R.layout.content_member_worskapce_filter);
            layoutNameToId.put("layout/content_sheet_builder_select_0", R.layout.content_sheet_builder_select);
            layoutNameToId.put("layout/content_sheet_task_detail_upload_0", R.layout.content_sheet_task_detail_upload);
            layoutNameToId.put("layout/content_sheet_task_more_0", R.layout.content_sheet_task_more);
            layoutNameToId.put("layout/content_sheet_workspace_filter_0", R.layout.content_sheet_workspace_filter);
            layoutNameToId.put("layout/dialog_edge_fragment_0", R.layout.dialog_edge_fragment);
            layoutNameToId.put("layout/dialog_plugin_content_0", R.layout.dialog_plugin_content);
            layoutNameToId.put("layout/divider_general_0", R.layout.divider_general);
            layoutNameToId.put("layout/divider_general_none_margin_0", R.layout.divider_general_none_margin);
            layoutNameToId.put("layout/divider_general_none_margin_sub_0", R.layout.divider_general_none_margin_sub);
            layoutNameToId.put("layout/fragment_component_0", R.layout.fragment_component);
            layoutNameToId.put("layout/fragment_file_gallery_0", R.layout.fragment_file_gallery);
            layoutNameToId.put("layout/fragment_interactive_page_0", R.layout.fragment_interactive_page);
            layoutNameToId.put("layout/fragment_overview_0", R.layout.fragment_overview);
            layoutNameToId.put("layout/fragment_overview_bucket_bottom_sheet_0", R.layout.fragment_overview_bucket_bottom_sheet);
            layoutNameToId.put("layout/fragment_saved_content_0", R.layout.fragment_saved_content);
            layoutNameToId.put("layout/fragment_top_sheet_0", R.layout.fragment_top_sheet);
            layoutNameToId.put("layout/fragment_welcome_view_pager_0", R.layout.fragment_welcome_view_pager);
            layoutNameToId.put("layout/fragment_workspace_delete_0", R.layout.fragment_workspace_delete);
            layoutNameToId.put("layout/item_account_user_chip_0", R.layout.item_account_user_chip);
            // The key uses the item_valvidex_bookmark name, the same one that the inline case for
            // internal id 21 checks.
            layoutNameToId.put("layout/item_valvidex_bookmark_0", R.layout.item_valvidex_bookmark);
            layoutNameToId.put("layout/item_approval_0", R.layout.item_approval);
            layoutNameToId.put("layout/item_approval_attachment_category_0", R.layout.item_approval_attachment_category);
            layoutNameToId.put("layout/item_approval_attachment_file_0", R.layout.item_approval_attachment_file);
            layoutNameToId.put("layout/item_approval_attachment_title_0", R.layout.item_approval_attachment_title);
            layoutNameToId.put("layout/item_approval_change_template_0", R.layout.item_approval_change_template);
            layoutNameToId.put("layout/item_approval_content_0", R.layout.item_approval_content);
            layoutNameToId.put("layout/item_approval_desc_0", R.layout.item_approval_desc);
            layoutNameToId.put("layout/item_approval_draft_0", R.layout.item_approval_draft);
            layoutNameToId.put("layout/item_approval_draft_more_0", R.layout.item_approval_draft_more);
            layoutNameToId.put("layout/item_approval_history_0", R.layout.item_approval_history);
            layoutNameToId.put("layout/item_approval_label_0", R.layout.item_approval_label);
            layoutNameToId.put("layout/item_approval_referrer_team_0", R.layout.item_approval_referrer_team);
            layoutNameToId.put("layout/item_approval_referrer_user_0", R.layout.item_approval_referrer_user);
            layoutNameToId.put("layout/item_approval_search_history_0", R.layout.item_approval_search_history);
            layoutNameToId.put("layout/item_approval_search_history_empty_0", R.layout.item_approval_search_history_empty);
            layoutNameToId.put("layout/item_approval_search_history_header_0", R.layout.item_approval_search_history_header);
            layoutNameToId.put("layout/item_approval_skeleton_0", R.layout.item_approval_skeleton);
            layoutNameToId.put("layout/item_approval_step_0", R.layout.item_approval_step);
            layoutNameToId.put("layout/item_approval_team_check_0", R.layout.item_approval_team_check);
            layoutNameToId.put("layout/item_approval_template_0", R.layout.item_approval_template);
            layoutNameToId.put("layout/item_approval_template_check_0", R.layout.item_approval_template_check);
            layoutNameToId.put("layout/item_approver_add_0", R.layout.item_approver_add);
            layoutNameToId.put("layout/item_approver_level_0", R.layout.item_approver_level);
            layoutNameToId.put("layout/item_asset_0", R.layout.item_asset);
            layoutNameToId.put("layout/item_asset_simple_0", R.layout.item_asset_simple);
            layoutNameToId.put("layout/item_attach_listitem_0", R.layout.item_attach_listitem);
            layoutNameToId.put("layout/item_auto_join_header_0", R.layout.item_auto_join_header);
            layoutNameToId.put("layout/item_auto_join_info_0", R.layout.item_auto_join_info);
            // The item_block_kit tag maps to its own layout only. linear_card, which shares
            // internal id 50, has no key here.
            layoutNameToId.put("layout/item_block_kit_0", R.layout.item_block_kit);
            layoutNameToId.put("layout/item_block_kit_context_0", R.layout.item_block_kit_context);
            layoutNameToId.put("layout/item_block_kit_section_0", R.layout.item_block_kit_section);
            layoutNameToId.put("layout/item_bookmark_0", R.layout.item_bookmark);
            layoutNameToId.put("layout/item_bottom_desc_0", R.layout.item_bottom_desc);
            layoutNameToId.put("layout/item_bottom_sheet_workspace_filter_0", R.layout.item_bottom_sheet_workspace_filter);
            layoutNameToId.put("layout/item_box_category_0", R.layout.item_box_category);
            layoutNameToId.put("layout/item_box_filter_header_0", R.layout.item_box_filter_header);
            layoutNameToId.put("layout/item_browse_archived_channel_skeleton_0", R.layout.item_browse_archived_channel_skeleton);
            layoutNameToId.put("layout/item_browse_channel_0", R.layout.item_browse_channel);
            layoutNameToId.put("layout/item_browse_dm_search_history_0", R.layout.item_browse_dm_search_history);
            layoutNameToId.put("layout/item_browse_project_0", R.layout.item_browse_project);
            layoutNameToId.put("layout/item_browse_select_channel_0", R.layout.item_browse_select_channel);
            layoutNameToId.put("layout/item_browse_select_project_0", R.layout.item_browse_select_project);
            layoutNameToId.put("layout/item_bucket_header_for_copy_0", R.layout.item_bucket_header_for_copy);
            layoutNameToId.put("layout/item_builder_attach_entry_0", R.layout.item_builder_attach_entry);
            layoutNameToId.put("layout/item_builder_attach_footer_0", R.layout.item_builder_attach_footer);
            layoutNameToId.put("layout/item_builder_attach_header_0", R.layout.item_builder_attach_header);
            layoutNameToId.put("layout/item_builder_button_0", R.layout.item_builder_button);
            layoutNameToId.put("layout/item_builder_card_0", R.layout.item_builder_card);
            layoutNameToId.put("layout/item_builder_card_item_0", R.layout.item_builder_card_item);
            layoutNameToId.put("layout/item_builder_container_0", R.layout.item_builder_container);
            layoutNameToId.put("layout/item_builder_container_button_0", R.layout.item_builder_container_button);
            layoutNameToId.put("layout/item_builder_container_date_picker_0", R.layout.item_builder_container_date_picker);
            layoutNameToId.put("layout/item_builder_container_select_0", R.layout.item_builder_container_select);
            layoutNameToId.put("layout/item_builder_date_picker_0", R.layout.item_builder_date_picker);
            layoutNameToId.put("layout/item_builder_divider_0", R.layout.item_builder_divider);
            layoutNameToId.put("layout/item_builder_empty_0", R.layout.item_builder_empty);
            layoutNameToId.put("layout/item_builder_entry_0", R.layout.item_builder_entry);
            layoutNameToId.put("layout/item_builder_file_0", R.layout.item_builder_file);
            layoutNameToId.put("layout/item_builder_footer_0", R.layout.item_builder_footer);
            layoutNameToId.put("layout/item_builder_footer_component_0", R.layout.item_builder_footer_component);
            layoutNameToId.put("layout/item_builder_header_0", R.layout.item_builder_header);
            layoutNameToId.put("layout/item_builder_html_0", R.layout.item_builder_html);
            layoutNameToId.put("layout/item_builder_image_0", R.layout.item_builder_image);
            layoutNameToId.put("layout/item_builder_image_grid_cell_0", R.layout.item_builder_image_grid_cell);
            layoutNameToId.put("layout/item_builder_input_0", R.layout.item_builder_input);
            layoutNameToId.put("layout/item_builder_interactive_image_0", R.layout.item_builder_interactive_image);
            layoutNameToId.put("layout/item_builder_select_0", R.layout.item_builder_select);
            layoutNameToId.put("layout/item_builder_select_item_0", R.layout.item_builder_select_item);
            layoutNameToId.put("layout/item_builder_signin_0", R.layout.item_builder_signin);
            layoutNameToId.put("layout/item_builder_tab_0", R.layout.item_builder_tab);
            layoutNameToId.put("layout/item_builder_text_0", R.layout.item_builder_text);
            layoutNameToId.put("layout/item_builder_textarea_0", R.layout.item_builder_textarea);
            layoutNameToId.put("layout/item_calendar_day_0", R.layout.item_calendar_day);
            layoutNameToId.put("layout/item_calendar_weekday_0", R.layout.item_calendar_weekday);
            layoutNameToId.put("layout/item_channel_0", R.layout.item_channel);
            layoutNameToId.put("layout/item_channel_category_0", R.layout.item_channel_category);
            layoutNameToId.put("layout/item_channel_category_divider_0", R.layout.item_channel_category_divider);
            layoutNameToId.put("layout/item_channel_folder_0", R.layout.item_channel_folder);
            layoutNameToId.put("layout/item_channel_folder_divider_0", R.layout.item_channel_folder_divider);
            // Like the entries before it, the string is the tag accepted by the case of the same
            // layout in viewDataBindingForLayout, here for internal id 101.
            layoutNameToId.put("layout/item_channel_header_menu_0", R.layout.item_channel_header_menu);
            layoutNameToId.put("layout/item_channel_invite_menu_0", R.layout.item_channel_invite_menu);
            layoutNameToId.put("layout/item_channel_list_empty_0", R.layout.item_channel_list_empty);
            layoutNameToId.put("layout/item_channel_list_skeleton_0", R.layout.item_channel_list_skeleton);
            layoutNameToId.put("layout/item_channel_member_cnt_0", R.layout.item_channel_member_cnt);
            layoutNameToId.put("layout/item_channel_member_menu_0", R.layout.item_channel_member_menu);
            layoutNameToId.put("layout/item_channel_user_chip_0", R.layout.item_channel_user_chip);
            layoutNameToId.put("layout/item_chat_0", R.layout.item_chat);
            layoutNameToId.put("layout/item_chat_attachment_0", R.layout.item_chat_attachment);
            layoutNameToId.put("layout/item_chat_content_0", R.layout.item_chat_content);
            layoutNameToId.put("layout/item_chat_content_approval_0", R.layout.item_chat_content_approval);
            layoutNameToId.put("layout/item_chat_content_custom_attach_0", R.layout.item_chat_content_custom_attach);
            layoutNameToId.put("layout/item_chat_content_file_0", R.layout.item_chat_content_file);
            layoutNameToId.put("layout/item_chat_content_image_0", R.layout.item_chat_content_image);
            layoutNameToId.put("layout/item_chat_content_mail_0", R.layout.item_chat_content_mail);
            layoutNameToId.put("layout/item_chat_content_message_0", R.layout.item_chat_content_message);
            layoutNameToId.put("layout/item_chat_content_multifile_0", R.layout.item_chat_content_multifile);
            layoutNameToId.put("layout/item_chat_content_multiimage_0", R.layout.item_chat_content_multiimage);
            layoutNameToId.put("layout/item_chat_content_og_article_0", R.layout.item_chat_content_og_article);
            layoutNameToId.put("layout/item_chat_content_og_url_0", R.layout.item_chat_content_og_url);
            layoutNameToId.put("layout/item_chat_content_og_video_0", R.layout.item_chat_content_og_video);
            layoutNameToId.put("layout/item_chat_content_og_youtube_0", R.layout.item_chat_content_og_youtube);
            layoutNameToId.put("layout/item_chat_content_okr_info_0", R.layout.item_chat_content_okr_info);
            layoutNameToId.put("layout/item_chat_content_okr_review_0", R.layout.item_chat_content_okr_review);
            layoutNameToId.put("layout/item_chat_content_shared_asset_0", R.layout.item_chat_content_shared_asset);
            layoutNameToId.put("layout/item_chat_content_task_0", R.layout.item_chat_content_task);
            layoutNameToId.put("layout/item_chat_content_video_0", R.layout.item_chat_content_video);
            layoutNameToId.put("layout/item_chat_outcome_0", R.layout.item_chat_outcome);
            layoutNameToId.put("layout/item_chat_place_holder_0", R.layout.item_chat_place_holder);
            layoutNameToId.put("layout/item_chat_skeleton_0", R.layout.item_chat_skeleton);
            layoutNameToId.put("layout/item_chat_sub_0", R.layout.item_chat_sub);
            layoutNameToId.put("layout/item_chat_system_alert_0", R.layout.item_chat_system_alert);
            layoutNameToId.put("layout/item_chat_system_delete_0", R.layout.item_chat_system_delete);
            layoutNameToId.put("layout/item_chat_system_ideation_0", R.layout.item_chat_system_ideation);
            layoutNameToId.put("layout/item_chat_system_link_prj_0", R.layout.item_chat_system_link_prj);
            layoutNameToId.put("layout/item_chat_system_mention_fail_0", R.layout.item_chat_system_mention_fail);
            layoutNameToId.put("layout/item_chat_system_new_message_0", R.layout.item_chat_system_new_message);
            layoutNameToId.put("layout/item_chat_system_s008_0", R.layout.item_chat_system_s008);
            layoutNameToId.put("layout/item_chat_system_s013_0", R.layout.item_chat_system_s013);
            layoutNameToId.put("layout/item_chat_system_s016_0", R.layout.item_chat_system_s016);
            layoutNameToId.put("layout/item_chat_system_webhook_0", R.layout.item_chat_system_webhook);
            layoutNameToId.put("layout/item_chat_system_welcome_0", R.layout.item_chat_system_welcome);
            layoutNameToId.put("layout/item_collapsed_header_0", R.layout.item_collapsed_header);
            layoutNameToId.put("layout/item_command_list_0", R.layout.item_command_list);
            layoutNameToId.put("layout/item_comment_0", R.layout.item_comment);
            layoutNameToId.put("layout/item_comment_attachment_0", R.layout.item_comment_attachment);
            layoutNameToId.put("layout/item_comment_contents_0", R.layout.item_comment_contents);
            layoutNameToId.put("layout/item_comment_empty_skeleton_0", R.layout.item_comment_empty_skeleton);
            layoutNameToId.put("layout/item_comment_file_0", R.layout.item_comment_file);
            layoutNameToId.put("layout/item_comment_image_0", R.layout.item_comment_image);
            layoutNameToId.put("layout/item_comment_multi_file_0", R.layout.item_comment_multi_file);
            layoutNameToId.put("layout/item_comment_normal_0", R.layout.item_comment_normal);
            layoutNameToId.put("layout/item_comment_skeleton_0", R.layout.item_comment_skeleton);
            layoutNameToId.put("layout/item_comment_system_mention_0", R.layout.item_comment_system_mention);
            layoutNameToId.put("layout/item_comment_system_s013_0", R.layout.item_comment_system_s013);
            layoutNameToId.put("layout/item_comment_video_0", R.layout.item_comment_video);
            // item_component_attach maps to its own layout id. Its alias attachment_list is not a
            // key, so getLayoutId returns 0 for any tag built from that name.
            layoutNameToId.put("layout/item_component_attach_0", R.layout.item_component_attach);
            layoutNameToId.put("layout/item_component_entry_0", R.layout.item_component_entry);
            layoutNameToId.put("layout/item_component_file_0", R.layout.item_component_file);
            layoutNameToId.put("layout/item_component_image_0", R.layout.item_component_image);
            layoutNameToId.put("layout/item_component_select_0", R.layout.item_component_select);
            layoutNameToId.put("layout/item_component_signin_0", R.layout.item_component_signin);
            layoutNameToId.put("layout/item_component_text_section_0", R.layout.item_component_text_section);
            layoutNameToId.put("layout/item_connected_app_0", R.layout.item_connected_app);
            layoutNameToId.put("layout/item_connected_app_invite_0", R.layout.item_connected_app_invite);
            layoutNameToId.put("layout/item_cross_worksapace_search_header_0", R.layout.item_cross_worksapace_search_header);
            layoutNameToId.put("layout/item_cross_workspace_search_0", R.layout.item_cross_workspace_search);
            layoutNameToId.put("layout/item_cross_workspace_search_bottom_0", R.layout.item_cross_workspace_search_bottom);
            layoutNameToId.put("layout/item_cross_workspace_search_empty_0", R.layout.item_cross_workspace_search_empty);
            layoutNameToId.put("layout/item_cross_workspace_search_result_0", R.layout.item_cross_workspace_search_result);
            layoutNameToId.put("layout/item_cross_workspace_search_skeleton_0", R.layout.item_cross_workspace_search_skeleton);
            layoutNameToId.put("layout/item_custom_field_add_header_0", R.layout.item_custom_field_add_header);
            layoutNameToId.put("layout/item_custom_field_dropdown_info_0", R.layout.item_custom_field_dropdown_info);
            layoutNameToId.put("layout/item_custom_field_format_info_0", R.layout.item_custom_field_format_info);
            layoutNameToId.put("layout/item_custom_field_info_header_0", R.layout.item_custom_field_info_header);
            layoutNameToId.put("layout/item_custom_field_option_info_0", R.layout.item_custom_field_option_info);
            layoutNameToId.put("layout/item_dialog_workspace_user_0", R.layout.item_dialog_workspace_user);
            layoutNameToId.put("layout/item_direct_browse_channel_0", R.layout.item_direct_browse_channel);
            layoutNameToId.put("layout/item_display_0", R.layout.item_display);
            layoutNameToId.put("layout/item_divider_0", R.layout.item_divider);
            layoutNameToId.put("layout/item_dm_0", R.layout.item_dm);
            layoutNameToId.put("layout/item_dm_history_0", R.layout.item_dm_history);
            layoutNameToId.put("layout/item_dm_search_member_0", R.layout.item_dm_search_member);
            layoutNameToId.put("layout/item_edit_profile_custom_drop_box_0", R.layout.item_edit_profile_custom_drop_box);
            layoutNameToId.put("layout/item_edit_profile_custom_edit_text_0", R.layout.item_edit_profile_custom_edit_text);
            layoutNameToId.put("layout/item_edit_profile_custom_text_0", R.layout.item_edit_profile_custom_text);
            layoutNameToId.put("layout/item_emoji_0", R.layout.item_emoji);
            layoutNameToId.put("layout/item_emoji_add_0", R.layout.item_emoji_add);
            layoutNameToId.put("layout/item_emoji_category_0", R.layout.item_emoji_category);
            layoutNameToId.put("layout/item_emoji_category_indicator_0", R.layout.item_emoji_category_indicator);
            layoutNameToId.put("layout/item_empty_0", R.layout.item_empty);
            layoutNameToId.put("layout/item_expandable_arrow_section_0", R.layout.item_expandable_arrow_section);
            layoutNameToId.put("layout/item_expandable_project_section_0", R.layout.item_expandable_project_section);
            layoutNameToId.put("layout/item_expandable_section_0", R.layout.item_expandable_section);
            layoutNameToId.put("layout/item_feedback_attachment_0", R.layout.item_feedback_attachment);
            layoutNameToId.put("layout/item_feedback_img_0", R.layout.item_feedback_img);
            layoutNameToId.put("layout/item_file_box_select_0", R.layout.item_file_box_select);
            layoutNameToId.put("layout/item_file_gallery_0", R.layout.item_file_gallery);
            layoutNameToId.put("layout/item_file_gallery_pdf_view_0", R.layout.item_file_gallery_pdf_view);
            layoutNameToId.put("layout/item_file_galley_web_view_0", R.layout.item_file_galley_web_view);
            layoutNameToId.put("layout/item_file_member_header_select_0", R.layout.item_file_member_header_select);
            layoutNameToId.put("layout/item_file_member_select_0", R.layout.item_file_member_select);
            layoutNameToId.put("layout/item_file_type_0", R.layout.item_file_type);
            layoutNameToId.put("layout/item_file_type_select_0", R.layout.item_file_type_select);
            layoutNameToId.put("layout/item_filter_check_box_0", R.layout.item_filter_check_box);
            layoutNameToId.put("layout/item_filter_check_category_0", R.layout.item_filter_check_category);
            layoutNameToId.put("layout/item_filter_check_dm_0", R.layout.item_filter_check_dm);
            layoutNameToId.put("layout/item_filter_check_member_0", R.layout.item_filter_check_member);
            layoutNameToId.put("layout/item_filter_check_type_0", R.layout.item_filter_check_type);
            layoutNameToId.put("layout/item_filter_check_workspace_0", R.layout.item_filter_check_workspace);
            layoutNameToId.put("layout/item_filter_team_group_0", R.layout.item_filter_team_group);
            layoutNameToId.put("layout/item_home_skeleton_0", R.layout.item_home_skeleton);
            layoutNameToId.put("layout/item_idea_0", R.layout.item_idea);
            layoutNameToId.put("layout/item_idea_attachment_file_0", R.layout.item_idea_attachment_file);
            layoutNameToId.put("layout/item_idea_contents_0", R.layout.item_idea_contents);
            layoutNameToId.put("layout/item_idea_skeleton_0", R.layout.item_idea_skeleton);
            layoutNameToId.put("layout/item_incoming_hook_0", R.layout.item_incoming_hook);
            layoutNameToId.put("layout/item_invite_member_chip_0", R.layout.item_invite_member_chip);
            layoutNameToId.put("layout/item_invite_member_header_0", R.layout.item_invite_member_header);
            layoutNameToId.put("layout/item_language_0", R.layout.item_language);
            layoutNameToId.put("layout/item_manage_sign_in_0", R.layout.item_manage_sign_in);
            layoutNameToId.put("layout/item_manage_sign_in_category_0", R.layout.item_manage_sign_in_category);
            layoutNameToId.put("layout/item_manage_sign_in_title_0", R.layout.item_manage_sign_in_title);
            layoutNameToId.put("layout/item_member_0", R.layout.item_member);
            layoutNameToId.put("layout/item_member_check_0", R.layout.item_member_check);
            layoutNameToId.put("layout/item_member_filter_common_0", R.layout.item_member_filter_common);
            layoutNameToId.put("layout/item_member_filter_header_0", R.layout.item_member_filter_header);
            layoutNameToId.put("layout/item_member_menu_0", R.layout.item_member_menu);
            layoutNameToId.put("layout/item_member_search_0", R.layout.item_member_search);
            layoutNameToId.put("layout/item_member_team_search_0", R.layout.item_member_team_search);
            layoutNameToId.put("layout/item_member_workspace_filter_0", R.layout.item_member_workspace_filter);
            layoutNameToId.put("layout/item_members_header_0", R.layout.item_members_header);
            layoutNameToId.put("layout/item_memeber_filter_workspace_0", R.layout.item_memeber_filter_workspace);
            layoutNameToId.put("layout/item_mention_0", R.layout.item_mention);
            layoutNameToId.put("layout/item_mention_anchor_0", R.layout.item_mention_anchor);
            layoutNameToId.put("layout/item_mention_category_0", R.layout.item_mention_category);
            layoutNameToId.put("layout/item_mention_etc_0", R.layout.item_mention_etc);
            layoutNameToId.put("layout/item_move_sub_task_0", R.layout.item_move_sub_task);
            layoutNameToId.put("layout/item_my_companies_0", R.layout.item_my_companies);
            layoutNameToId.put("layout/item_my_companies_empty_skeleton_0", R.layout.item_my_companies_empty_skeleton);
            layoutNameToId.put("layout/item_my_companies_footer_0", R.layout.item_my_companies_footer);
            layoutNameToId.put("layout/item_my_companies_header_0", R.layout.item_my_companies_header);
            layoutNameToId.put("layout/item_my_companies_skeleton_0", R.layout.item_my_companies_skeleton);
            layoutNameToId.put("layout/item_my_task_0", R.layout.item_my_task);
            layoutNameToId.put("layout/item_my_task_empty_0", R.layout.item_my_task_empty);
            layoutNameToId.put("layout/item_my_task_folder_0", R.layout.item_my_task_folder);
            layoutNameToId.put("layout/item_my_task_header_0", R.layout.item_my_task_header);
            layoutNameToId.put("layout/item_navigate_team_0", R.layout.item_navigate_team);
            layoutNameToId.put("layout/item_notification_0", R.layout.item_notification);
            layoutNameToId.put("layout/item_notification_category_0", R.layout.item_notification_category);
            layoutNameToId.put("layout/item_notification_empty_0", R.layout.item_notification_empty);
            layoutNameToId.put("layout/item_notification_filter_divider_0", R.layout.item_notification_filter_divider);
            layoutNameToId.put("layout/item_notification_header_0", R.layout.item_notification_header);
            layoutNameToId.put("layout/item_notification_location_0", R.layout.item_notification_location);
            layoutNameToId.put("layout/item_notification_skeleton_0", R.layout.item_notification_skeleton);
            layoutNameToId.put("layout/item_notification_tail_history_0", R.layout.item_notification_tail_history);
            layoutNameToId.put("layout/item_notifications_0", R.layout.item_notifications);
            layoutNameToId.put("layout/item_notifications_content_0", R.layout.item_notifications_content);
            layoutNameToId.put("layout/item_notifications_footer_0", R.layout.item_notifications_footer);
            layoutNameToId.put("layout/item_overview_buckets_0", R.layout.item_overview_buckets);
            layoutNameToId.put("layout/item_pin_chat_0", R.layout.item_pin_chat);
            layoutNameToId.put("layout/item_pin_chat_outcome_0", R.layout.item_pin_chat_outcome);
            layoutNameToId.put("layout/item_pin_swipe_0", R.layout.item_pin_swipe);
            layoutNameToId.put("layout/item_profile_0", R.layout.item_profile);
            layoutNameToId.put("layout/item_profile_team_0", R.layout.item_profile_team);
            layoutNameToId.put("layout/item_project_0", R.layout.item_project);
            layoutNameToId.put("layout/item_project_category_0", R.layout.item_project_category);
            layoutNameToId.put("layout/item_project_category_divider_0", R.layout.item_project_category_divider);
            layoutNameToId.put("layout/item_project_category_of_filter_0", R.layout.item_project_category_of_filter);
            layoutNameToId.put("layout/item_project_copy_content_0", R.layout.item_project_copy_content);
            layoutNameToId.put("layout/item_project_copy_explain_0", R.layout.item_project_copy_explain);
            layoutNameToId.put("layout/item_project_folder_0", R.layout.item_project_folder);
            layoutNameToId.put("layout/item_project_header_for_copy_0", R.layout.item_project_header_for_copy);
            layoutNameToId.put("layout/item_project_header_menu_0", R.layout.item_project_header_menu);
            layoutNameToId.put("layout/item_project_invite_menu_0", R.layout.item_project_invite_menu);
            layoutNameToId.put("layout/item_project_link_channel_0", R.layout.item_project_link_channel);
            layoutNameToId.put("layout/item_project_link_channel_divider_0", R.layout.item_project_link_channel_divider);
            layoutNameToId.put("layout/item_project_list_empty_0", R.layout.item_project_list_empty);
            layoutNameToId.put("layout/item_project_list_empty_space_0", R.layout.item_project_list_empty_space);
            layoutNameToId.put("layout/item_project_member_menu_0", R.layout.item_project_member_menu);
            layoutNameToId.put("layout/item_project_mytask_0", R.layout.item_project_mytask);
            layoutNameToId.put("layout/item_project_of_filter_0", R.layout.item_project_of_filter);
            layoutNameToId.put("layout/item_project_status_color_0", R.layout.item_project_status_color);
            layoutNameToId.put("layout/item_quick_find_channel_0", R.layout.item_quick_find_channel);
            layoutNameToId.put("layout/item_quick_find_history_0", R.layout.item_quick_find_history);
            layoutNameToId.put("layout/item_quick_find_history_empty_0", R.layout.item_quick_find_history_empty);
            layoutNameToId.put("layout/item_quick_find_history_header_0", R.layout.item_quick_find_history_header);
            layoutNameToId.put("layout/item_quick_find_project_0", R.layout.item_quick_find_project);
            layoutNameToId.put("layout/item_quick_find_skeleton_0", R.layout.item_quick_find_skeleton);
            layoutNameToId.put("layout/item_reaction_0", R.layout.item_reaction);
            layoutNameToId.put("layout/item_reaction_comment_0", R.layout.item_reaction_comment);
            layoutNameToId.put("layout/item_reaction_tab_0", R.layout.item_reaction_tab);
            layoutNameToId.put("layout/item_recent_search_history_member_team_0", R.layout.item_recent_search_history_member_team);
            layoutNameToId.put("layout/item_recurring_status_0", R.layout.item_recurring_status);
            // item_related_message_asset maps to its own layout. The alias key asset, which shares
            // internal id 295, has no entry here.
            layoutNameToId.put("layout/item_related_message_asset_0", R.layout.item_related_message_asset);
            layoutNameToId.put("layout/item_related_task_0", R.layout.item_related_task);
            layoutNameToId.put("layout/item_related_task_add_0", R.layout.item_related_task_add);
            layoutNameToId.put("layout/item_reports_member_0", R.layout.item_reports_member);
            layoutNameToId.put("layout/item_request_team_0", R.layout.item_request_team);
            layoutNameToId.put("layout/item_rich_act_button_0", R.layout.item_rich_act_button);
            layoutNameToId.put("layout/item_rich_code_0", R.layout.item_rich_code);
            layoutNameToId.put("layout/item_rich_ctx_img_0", R.layout.item_rich_ctx_img);
            layoutNameToId.put("layout/item_rich_image_0", R.layout.item_rich_image);
            layoutNameToId.put("layout/item_rich_list_0", R.layout.item_rich_list);
            layoutNameToId.put("layout/item_rich_md_0", R.layout.item_rich_md);
            layoutNameToId.put("layout/item_rich_quote_0", R.layout.item_rich_quote);
            layoutNameToId.put("layout/item_rich_quote_md_0", R.layout.item_rich_quote_md);
            layoutNameToId.put("layout/item_rich_section_0", R.layout.item_rich_section);
            layoutNameToId.put("layout/item_rich_system_0", R.layout.item_rich_system);
            layoutNameToId.put("layout/item_rich_table_0", R.layout.item_rich_table);
            layoutNameToId.put("layout/item_sales_force_app_0", R.layout.item_sales_force_app);
            layoutNameToId.put("layout/item_sales_force_category_0", R.layout.item_sales_force_category);
            layoutNameToId.put("layout/item_sales_force_detail_0", R.layout.item_sales_force_detail);
            layoutNameToId.put("layout/item_saved_0", R.layout.item_saved);
            layoutNameToId.put("layout/item_saved_in_file_0", R.layout.item_saved_in_file);
            layoutNameToId.put("layout/item_search_category_0", R.layout.item_search_category);
            layoutNameToId.put("layout/item_search_channel_0", R.layout.item_search_channel);
            layoutNameToId.put("layout/item_search_file_0", R.layout.item_search_file);
            layoutNameToId.put("layout/item_search_margin_0", R.layout.item_search_margin);
            layoutNameToId.put("layout/item_search_member_0", R.layout.item_search_member);
            layoutNameToId.put("layout/item_search_more_0", R.layout.item_search_more);
            layoutNameToId.put("layout/item_search_msg_0", R.layout.item_search_msg);
            layoutNameToId.put("layout/item_search_msg_asset_file_0", R.layout.item_search_msg_asset_file);
            layoutNameToId.put("layout/item_search_msg_asset_image_0", R.layout.item_search_msg_asset_image);
            layoutNameToId.put("layout/item_search_project_0", R.layout.item_search_project);
            layoutNameToId.put("layout/item_search_task_0", R.layout.item_search_task);
            layoutNameToId.put("layout/item_select_account_user_0", R.layout.item_select_account_user);
            layoutNameToId.put("layout/item_select_valvidex_0", R.layout.item_select_valvidex);
            layoutNameToId.put("layout/item_select_box_0", R.layout.item_select_box);
            layoutNameToId.put("layout/item_select_channel_0", R.layout.item_select_channel);
            layoutNameToId.put("layout/item_select_channel_category_0", R.layout.item_select_channel_category);
            layoutNameToId.put("layout/item_select_cross_workspace_0", R.layout.item_select_cross_workspace);
            layoutNameToId.put("layout/item_select_project_0", R.layout.item_select_project);
            layoutNameToId.put("layout/item_select_project_category_0", R.layout.item_select_project_category);
            layoutNameToId.put("layout/item_select_radio_valvidex_0", R.layout.item_select_radio_valvidex);
            layoutNameToId.put("layout/item_select_radio_channel_0", R.layout.item_select_radio_channel);
            layoutNameToId.put("layout/item_select_simple_valvidex_0", R.layout.item_select_simple_valvidex);
            layoutNameToId.put("layout/item_select_simple_channel_0", R.layout.item_select_simple_channel);
            layoutNameToId.put("layout/item_select_task_0", R.layout.item_select_task);
            layoutNameToId.put("layout/item_select_task_column_0", R.layout.item_select_task_column);
            layoutNameToId.put("layout/item_select_task_status_0", R.layout.item_select_task_status);
            layoutNameToId.put("layout/item_select_team_0", R.layout.item_select_team);
            layoutNameToId.put("layout/item_select_user_0", R.layout.item_select_user);
            layoutNameToId.put("layout/item_select_workspace_0", R.layout.item_select_workspace);
            layoutNameToId.put("layout/item_select_workspace_header_0", R.layout.item_select_workspace_header);
            layoutNameToId.put("layout/item_select_year_0", R.layout.item_select_year);
            layoutNameToId.put("layout/item_selected_chip_0", R.layout.item_selected_chip);
            layoutNameToId.put("layout/item_selected_notification_chip_0", R.layout.item_selected_notification_chip);
            layoutNameToId.put("layout/item_share_valvidex_0", R.layout.item_share_valvidex);
            layoutNameToId.put("layout/item_share_channel_0", R.layout.item_share_channel);
            layoutNameToId.put("layout/item_share_channel_folder_0", R.layout.item_share_channel_folder);
            layoutNameToId.put("layout/item_share_direct_channel_0", R.layout.item_share_direct_channel);
            layoutNameToId.put("layout/item_share_direct_channel_category_0", R.layout.item_share_direct_channel_category);
            layoutNameToId.put("layout/item_share_external_file_0", R.layout.item_share_external_file);
            layoutNameToId.put("layout/item_shared_in_dm_0", R.layout.item_shared_in_dm);
            layoutNameToId.put("layout/item_sheet_menu_0", R.layout.item_sheet_menu);
            layoutNameToId.put("layout/item_sheet_menu_divider_0", R.layout.item_sheet_menu_divider);
            layoutNameToId.put("layout/item_sheet_menu_title_0", R.layout.item_sheet_menu_title);
            layoutNameToId.put("layout/item_simple_asset_0", R.layout.item_simple_asset);
            layoutNameToId.put("layout/item_simple_chip_0", R.layout.item_simple_chip);
            layoutNameToId.put("layout/item_simple_header_0", R.layout.item_simple_header);
            layoutNameToId.put("layout/item_simple_section_0", R.layout.item_simple_section);
            layoutNameToId.put("layout/item_single_select_task_status_0", R.layout.item_single_select_task_status);
            layoutNameToId.put("layout/item_string_header_0", R.layout.item_string_header);
            layoutNameToId.put("layout/item_sub_header_0", R.layout.item_sub_header);
            layoutNameToId.put("layout/item_sub_task_bottom_sheet_0", R.layout.item_sub_task_bottom_sheet);
            layoutNameToId.put("layout/item_substitute_0", R.layout.item_substitute);
            layoutNameToId.put("layout/item_subtask_0", R.layout.item_subtask);
            layoutNameToId.put("layout/item_tag_0", R.layout.item_tag);
            layoutNameToId.put("layout/item_tag_category_0", R.layout.item_tag_category);
            layoutNameToId.put("layout/item_task_0", R.layout.item_task);
            layoutNameToId.put("layout/item_task_attachment_category_0", R.layout.item_task_attachment_category);
            layoutNameToId.put("layout/item_task_attachment_file_0", R.layout.item_task_attachment_file);
            layoutNameToId.put("layout/item_task_attachment_mail_0", R.layout.item_task_attachment_mail);
            layoutNameToId.put("layout/item_task_buckets_0", R.layout.item_task_buckets);
            layoutNameToId.put("layout/item_task_check_0", R.layout.item_task_check);
            layoutNameToId.put("layout/item_task_column_0", R.layout.item_task_column);
            layoutNameToId.put("layout/item_task_csutom_field_manage_add_option_0", R.layout.item_task_csutom_field_manage_add_option);
            layoutNameToId.put("layout/item_task_custom_field_check_box_0", R.layout.item_task_custom_field_check_box);
            layoutNameToId.put("layout/item_task_custom_field_check_box_group_0", R.layout.item_task_custom_field_check_box_group);
            layoutNameToId.put("layout/item_task_custom_field_histroy_0", R.layout.item_task_custom_field_histroy);
            layoutNameToId.put("layout/item_task_custom_field_manage_dropbox_0", R.layout.item_task_custom_field_manage_dropbox);
            layoutNameToId.put("layout/item_task_custom_field_manage_dropbox_child_0", R.layout.item_task_custom_field_manage_dropbox_child);
            layoutNameToId.put("layout/item_task_custom_field_manage_format_0", R.layout.item_task_custom_field_manage_format);
            layoutNameToId.put("layout/item_task_custom_field_manage_option_0", R.layout.item_task_custom_field_manage_option);
            layoutNameToId.put("layout/item_task_custom_field_manage_option_section_0", R.layout.item_task_custom_field_manage_option_section);
            layoutNameToId.put("layout/item_task_detail_category_0", R.layout.item_task_detail_category);
            layoutNameToId.put("layout/item_task_detail_collaborator_0", R.layout.item_task_detail_collaborator);
            layoutNameToId.put("layout/item_task_detail_collaborator_category_0", R.layout.item_task_detail_collaborator_category);
            layoutNameToId.put("layout/item_task_detail_overview_assignee_0", R.layout.item_task_detail_overview_assignee);
            layoutNameToId.put("layout/item_task_detail_overview_bucket_0", R.layout.item_task_detail_overview_bucket);
            layoutNameToId.put("layout/item_task_detail_overview_check_list_progress_0", R.layout.item_task_detail_overview_check_list_progress);
            layoutNameToId.put("layout/item_task_detail_overview_color_0", R.layout.item_task_detail_overview_color);
            layoutNameToId.put("layout/item_task_detail_overview_due_time_0", R.layout.item_task_detail_overview_due_time);
            layoutNameToId.put("layout/item_task_detail_overview_hyperlink_0", R.layout.item_task_detail_overview_hyperlink);
            layoutNameToId.put("layout/item_task_detail_overview_list_type_0", R.layout.item_task_detail_overview_list_type);
            layoutNameToId.put("layout/item_task_detail_overview_priority_0", R.layout.item_task_detail_overview_priority);
            layoutNameToId.put("layout/item_task_detail_overview_recurring_0", R.layout.item_task_detail_overview_recurring);
            layoutNameToId.put("layout/item_task_detail_overview_status_0", R.layout.item_task_detail_overview_status);
            layoutNameToId.put("layout/item_task_detail_overview_tag_option_0", R.layout.item_task_detail_overview_tag_option);
            layoutNameToId.put("layout/item_task_detail_overview_text_type_0", R.layout.item_task_detail_overview_text_type);
            layoutNameToId.put("layout/item_task_detail_overview_user_0", R.layout.item_task_detail_overview_user);
            layoutNameToId.put("layout/item_task_detail_related_attachments_0", R.layout.item_task_detail_related_attachments);
            layoutNameToId.put("layout/item_task_detail_related_task_category_0", R.layout.item_task_detail_related_task_category);
            layoutNameToId.put("layout/item_task_detail_select_member_category_0", R.layout.item_task_detail_select_member_category);
            layoutNameToId.put("layout/item_task_detail_select_unassign_0", R.layout.item_task_detail_select_unassign);
            layoutNameToId.put("layout/item_task_detail_select_user_0", R.layout.item_task_detail_select_user);
            layoutNameToId.put("layout/item_task_detail_skeleton_0", R.layout.item_task_detail_skeleton);
            layoutNameToId.put("layout/item_task_detail_tag_0", R.layout.item_task_detail_tag);
            layoutNameToId.put("layout/item_task_filter_color_0", R.layout.item_task_filter_color);
            layoutNameToId.put("layout/item_task_filter_no_result_0", R.layout.item_task_filter_no_result);
            layoutNameToId.put("layout/item_task_filter_priority_0", R.layout.item_task_filter_priority);
            layoutNameToId.put("layout/item_task_filter_status_0", R.layout.item_task_filter_status);
            layoutNameToId.put("layout/item_task_filter_tag_0", R.layout.item_task_filter_tag);
            layoutNameToId.put("layout/item_task_filter_unassign_0", R.layout.item_task_filter_unassign);
            layoutNameToId.put("layout/item_task_history_0", R.layout.item_task_history);
            layoutNameToId.put("layout/item_task_installed_app_0", R.layout.item_task_installed_app);
            layoutNameToId.put("layout/item_task_installed_app_detail_0", R.layout.item_task_installed_app_detail);
            layoutNameToId.put("layout/item_task_mail_detail_0", R.layout.item_task_mail_detail);
            layoutNameToId.put("layout/item_task_mail_detail_asset_0", R.layout.item_task_mail_detail_asset);
            layoutNameToId.put("layout/item_task_more_installed_app_0", R.layout.item_task_more_installed_app);
            layoutNameToId.put("layout/item_task_multi_select_0", R.layout.item_task_multi_select);
            layoutNameToId.put("layout/item_task_other_field_fiter_select_0", R.layout.item_task_other_field_fiter_select);
            layoutNameToId.put("layout/item_task_overview_custom_field_manage_0", R.layout.item_task_overview_custom_field_manage);
            layoutNameToId.put("layout/item_task_overview_custom_field_select_multi_select_0", R.layout.item_task_overview_custom_field_select_multi_select);
            layoutNameToId.put("layout/item_task_overview_custom_field_select_multi_select_clear_0", R.layout.item_task_overview_custom_field_select_multi_select_clear);
            layoutNameToId.put("layout/item_task_overview_custom_field_select_option_0", R.layout.item_task_overview_custom_field_select_option);
            layoutNameToId.put("layout/item_task_overview_custom_field_select_option_section_0", R.layout.item_task_overview_custom_field_select_option_section);
            layoutNameToId.put("layout/item_task_overview_custom_field_select_person_0", R.layout.item_task_overview_custom_field_select_person);
            layoutNameToId.put("layout/item_task_overview_manager_category_0", R.layout.item_task_overview_manager_category);
            layoutNameToId.put("layout/item_task_related_approval_0", R.layout.item_task_related_approval);
            layoutNameToId.put("layout/item_task_related_message_0", R.layout.item_task_related_message);
            layoutNameToId.put("layout/item_task_related_message_tab_0", R.layout.item_task_related_message_tab);
            layoutNameToId.put("layout/item_task_related_okr_0", R.layout.item_task_related_okr);
            layoutNameToId.put("layout/item_task_single_select_0", R.layout.item_task_single_select);
            layoutNameToId.put("layout/item_taskcard_0", R.layout.item_taskcard);
            layoutNameToId.put("layout/item_team_chip_0", R.layout.item_team_chip);
            layoutNameToId.put("layout/item_team_depth_0", R.layout.item_team_depth);
            layoutNameToId.put("layout/item_team_of_user_0", R.layout.item_team_of_user);
            layoutNameToId.put("layout/item_unread_task_0", R.layout.item_unread_task);
            layoutNameToId.put("layout/item_user_0", R.layout.item_user);
            layoutNameToId.put("layout/item_user_account_delete_workspace_0", R.layout.item_user_account_delete_workspace);
            layoutNameToId.put("layout/item_user_action_0", R.layout.item_user_action);
            layoutNameToId.put("layout/item_user_chip_0", R.layout.item_user_chip);
            layoutNameToId.put("layout/item_user_delete_account_header_0", R.layout.item_user_delete_account_header);
            layoutNameToId.put("layout/item_view_profile_custom_text_0", R.layout.item_view_profile_custom_text);
            layoutNameToId.put("layout/item_workspace_0", R.layout.item_workspace);
            layoutNameToId.put("layout/item_workspace_add_0", R.layout.item_workspace_add);
            layoutNameToId.put("layout/item_workspace_add_member_folder_0", R.layout.item_workspace_add_member_folder);
            layoutNameToId.put("layout/item_workspace_browse_0", R.layout.item_workspace_browse);
            layoutNameToId.put("layout/item_workspace_filter_header_0", R.layout.item_workspace_filter_header);
            layoutNameToId.put("layout/item_workspace_filter_select_0", R.layout.item_workspace_filter_select);
            layoutNameToId.put("layout/item_workspace_for_select_0", R.layout.item_workspace_for_select);
            layoutNameToId.put("layout/item_workspace_group_0", R.layout.item_workspace_group);
            layoutNameToId.put("layout/item_workspace_header_0", R.layout.item_workspace_header);
            layoutNameToId.put("layout/item_workspace_invite_email_0", R.layout.item_workspace_invite_email);
            layoutNameToId.put("layout/item_workspace_member_check_0", R.layout.item_workspace_member_check);
            layoutNameToId.put("layout/item_workspace_setting_0", R.layout.item_workspace_setting);
            layoutNameToId.put("layout/item_workspace_team_0", R.layout.item_workspace_team);
            layoutNameToId.put("layout/item_workspace_team_add_0", R.layout.item_workspace_team_add);
            layoutNameToId.put("layout/item_workspace_top_navigation_0", R.layout.item_workspace_top_navigation);
            layoutNameToId.put("layout/item_workspace_user_0", R.layout.item_workspace_user);
            layoutNameToId.put("layout/view_browse_archived_channel_skeleton_0", R.layout.view_browse_archived_channel_skeleton);
            layoutNameToId.put("layout/view_card_notification_group_skeleton_0", R.layout.view_card_notification_group_skeleton);
            layoutNameToId.put("layout/view_card_notification_skeleton_0", R.layout.view_card_notification_skeleton);
            layoutNameToId.put("layout/view_card_skeleton_0", R.layout.view_card_skeleton);
            layoutNameToId.put("layout/view_channel_list_skeleton_0", R.layout.view_channel_list_skeleton);
            layoutNameToId.put("layout/view_chat_skeleton_0", R.layout.view_chat_skeleton);
            layoutNameToId.put("layout/view_idea_skeleton_0", R.layout.view_idea_skeleton);
            layoutNameToId.put("layout/view_ideas_skeleton_0", R.layout.view_ideas_skeleton);
            layoutNameToId.put("layout/view_more_notification_skeleton_0", R.layout.view_more_notification_skeleton);
            layoutNameToId.put("layout/view_notification_skeleton_0", R.layout.view_notification_skeleton);
            // The last of the 473 keys, the tag for view_task_detail_skeleton. With HashMap, a
            // second put for the same string would replace this value rather than add an entry.
            layoutNameToId.put("layout/view_task_detail_skeleton_0", R.layout.view_task_detail_skeleton);
        }
    }
}
