package io.swit;

import util.MessageBuilder;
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
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

// Maps layout IDs 401 to 473 to their generated binding classes: two switch-based factory
// methods check each layout tag and create the matching binding, and one method lists the
// dependent mapper.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout IDs 401 through 473 are consecutive and each one is used as a switch case label, so
   * they must be compile-time constants and no two can share a value. Giving two of them the same
   * number is a compile error. Changing a value without also changing whatever passes that ID into
   * the factory methods would send that layout to the wrong branch or to no branch at all.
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

  private static final int LAYOUT_ITEMTASKOTHERFIELDFITERSELECT = 423;

  private static final int LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDMANAGE = 424;

  private static final int LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTMULTISELECT = 425;

  private static final int LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTMULTISELECTCLEAR = 426;

  private static final int LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTOPTION = 427;

  private static final int LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTOPTIONSECTION = 428;

  private static final int LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTPERSON = 429;

  private static final int LAYOUT_ITEMTASKOVERVIEWMANAGERCATEGORY = 430;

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

  private static final int LAYOUT_ITEMWORKSPACEBROWSE = 450;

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

  private static final int LAYOUT_VIEWTASKDETAILSKELETON = 473;

  /**
   * Builds the binding for layout IDs 401 to 450. The view's tag has to equal the
   * "layout/<name>_0" string exactly; if the ID matches but the tag does not, this throws
   * IllegalArgumentException and quotes the received tag. An ID that is not in this range falls
   * through and the method returns null. That null is also what createWorkspaceViewBinding returns
   * for 401 to 450, so a caller can try both methods and keep whichever result is non-null.
   */
  private final ViewDataBinding createTaskAndUserBinding(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Each case body ends in either a return or a throw, so control never falls through into the
    // next case. Any new case has to end the same way.
    switch(internalId) {
        case  LAYOUT_ITEMTASKDETAILOVERVIEWTEXTTYPE: {
          // The literal is compared with equals on the constant string, so a null tag simply fails
          // the check and leads to the throw, with no NullPointerException. A tag that is not a
          // String fails the same way.
          if ("layout/item_task_detail_overview_text_type_0".equals(tag)) {
            return new ItemTaskDetailOverviewTextTypeBinding(bindingComponent, view);
          }
          // The exception message includes the actual tag value, which may be null. Only the
          // prefix names the layout, so a mismatch can be traced back to its layout file.
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_detail_overview_text_type is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKDETAILOVERVIEWUSER: {
          if ("layout/item_task_detail_overview_user_0".equals(tag)) {
            // Several layouts here map to binding classes whose names have nothing to do with the
            // layout name. For example, item_task_detail_overview_user produces
            // UserAvatarBinding2. This pairing has to stay in step with the binding class that was
            // generated for that layout, otherwise the view would be bound with the wrong field
            // set.
            return new UserAvatarBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_detail_overview_user is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKDETAILRELATEDATTACHMENTS: {
          if ("layout/item_task_detail_related_attachments_0".equals(tag)) {
            return new AttachmentCategoryBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_detail_related_attachments is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKDETAILRELATEDTASKCATEGORY: {
          if ("layout/item_task_detail_related_task_category_0".equals(tag)) {
            return new ItemTaskDetailRelatedTaskCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_detail_related_task_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKDETAILSELECTMEMBERCATEGORY: {
          if ("layout/item_task_detail_select_member_category_0".equals(tag)) {
            return new ItemTaskDetailSelectMemberCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_detail_select_member_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKDETAILSELECTUNASSIGN: {
          if ("layout/item_task_detail_select_unassign_0".equals(tag)) {
            return new UserNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_detail_select_unassign is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKDETAILSELECTUSER: {
          if ("layout/item_task_detail_select_user_0".equals(tag)) {
            return new SimpleUserItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_detail_select_user is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKDETAILSKELETON: {
          if ("layout/item_task_detail_skeleton_0".equals(tag)) {
            // item_task_detail_skeleton is handled by DividerBinding3. The binding chosen depends
            // on the layout structure and not on the layout name.
            return new DividerBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_detail_skeleton is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKDETAILTAG: {
          if ("layout/item_task_detail_tag_0".equals(tag)) {
            return new TaskTagBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_detail_tag is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKFILTERCOLOR: {
          if ("layout/item_task_filter_color_0".equals(tag)) {
            return new ItemTaskFilterColorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_filter_color is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKFILTERNORESULT: {
          if ("layout/item_task_filter_no_result_0".equals(tag)) {
            // item_task_filter_no_result produces ImageTextBindingImpl. The Impl suffix appears in
            // some layout pairings and not in others, so the exact class name has to be kept.
            return new ImageTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_filter_no_result is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKFILTERPRIORITY: {
          if ("layout/item_task_filter_priority_0".equals(tag)) {
            return new PriorityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_filter_priority is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKFILTERSTATUS: {
          if ("layout/item_task_filter_status_0".equals(tag)) {
            return new TaskStatusBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_filter_status is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKFILTERTAG: {
          if ("layout/item_task_filter_tag_0".equals(tag)) {
            return new TagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_filter_tag is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKFILTERUNASSIGN: {
          if ("layout/item_task_filter_unassign_0".equals(tag)) {
            return new CheckBoxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_filter_unassign is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKHISTORY: {
          if ("layout/item_task_history_0".equals(tag)) {
            return new TaskHistoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_history is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKINSTALLEDAPP: {
          if ("layout/item_task_installed_app_0".equals(tag)) {
            return new ItemTaskInstalledAppBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_installed_app is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKINSTALLEDAPPDETAIL: {
          if ("layout/item_task_installed_app_detail_0".equals(tag)) {
            return new ItemTaskInstalledAppDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_installed_app_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKMAILDETAIL: {
          if ("layout/item_task_mail_detail_0".equals(tag)) {
            return new AttachedMailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_mail_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKMAILDETAILASSET: {
          if ("layout/item_task_mail_detail_asset_0".equals(tag)) {
            return new MailAssetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_mail_detail_asset is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKMOREINSTALLEDAPP: {
          if ("layout/item_task_more_installed_app_0".equals(tag)) {
            return new ItemTaskMoreInstalledAppBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_more_installed_app is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKMULTISELECT: {
          if ("layout/item_task_multi_select_0".equals(tag)) {
            return new ProfileCheckItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_multi_select is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKOTHERFIELDFITERSELECT: {
          // The tag string keeps the layout's own spelling "fiter". Changing it here alone would
          // make every inflation of this layout throw.
          if ("layout/item_task_other_field_fiter_select_0".equals(tag)) {
            return new CustomFieldFilterItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_other_field_fiter_select is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDMANAGE: {
          if ("layout/item_task_overview_custom_field_manage_0".equals(tag)) {
            return new CustomFieldManagerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_overview_custom_field_manage is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTMULTISELECT: {
          if ("layout/item_task_overview_custom_field_select_multi_select_0".equals(tag)) {
            return new ItemTaskOverviewCustomFieldSelectMultiSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_overview_custom_field_select_multi_select is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTMULTISELECTCLEAR: {
          // This layout and item_task_overview_custom_field_select_multi_select in case 425 differ
          // only by the "_clear" suffix. Because the comparison uses whole-string equality,
          // neither one can match the other's tag.
          if ("layout/item_task_overview_custom_field_select_multi_select_clear_0".equals(tag)) {
            return new LabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_overview_custom_field_select_multi_select_clear is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTOPTION: {
          if ("layout/item_task_overview_custom_field_select_option_0".equals(tag)) {
            return new TaskOptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_overview_custom_field_select_option is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTOPTIONSECTION: {
          if ("layout/item_task_overview_custom_field_select_option_section_0".equals(tag)) {
            return new TaskCustomFieldOptionBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_overview_custom_field_select_option_section is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKOVERVIEWCUSTOMFIELDSELECTPERSON: {
          if ("layout/item_task_overview_custom_field_select_person_0".equals(tag)) {
            // UserItemBindingImpl3 is the binding for the custom-field person picker. It is a
            // separate class from the UserItemBindingImpl used for item_user in case 441.
            return new UserItemBindingImpl3(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_overview_custom_field_select_person is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKOVERVIEWMANAGERCATEGORY: {
          if ("layout/item_task_overview_manager_category_0".equals(tag)) {
            return new CustomFieldCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_overview_manager_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKRELATEDAPPROVAL: {
          if ("layout/item_task_related_approval_0".equals(tag)) {
            return new ItemTaskRelatedApprovalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_related_approval is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKRELATEDMESSAGE: {
          if ("layout/item_task_related_message_0".equals(tag)) {
            return new ChatItemBinding8(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_related_message is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKRELATEDMESSAGETAB: {
          if ("layout/item_task_related_message_tab_0".equals(tag)) {
            return new RelatedAttachmentsTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_related_message_tab is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKRELATEDOKR: {
          if ("layout/item_task_related_okr_0".equals(tag)) {
            return new OKRItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_related_okr is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKSINGLESELECT: {
          if ("layout/item_task_single_select_0".equals(tag)) {
            return new RadioItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_task_single_select is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTASKCARD: {
          // The layout name here is item_taskcard, with no underscore between "task" and "card".
          // The tag has to be spelled exactly like the layout file name.
          if ("layout/item_taskcard_0".equals(tag)) {
            return new ItemTaskcardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_taskcard is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTEAMCHIP: {
          if ("layout/item_team_chip_0".equals(tag)) {
            return new TeamBinding8(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_team_chip is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTEAMDEPTH: {
          if ("layout/item_team_depth_0".equals(tag)) {
            return new TeamInCompanyBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_team_depth is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTEAMOFUSER: {
          if ("layout/item_team_of_user_0".equals(tag)) {
            return new TwoTextBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_team_of_user is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMUNREADTASK: {
          if ("layout/item_unread_task_0".equals(tag)) {
            return new ItemUnreadTaskBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_unread_task is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMUSER: {
          if ("layout/item_user_0".equals(tag)) {
            return new UserItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_user is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMUSERACCOUNTDELETEWORKSPACE: {
          if ("layout/item_user_account_delete_workspace_0".equals(tag)) {
            return new WorkspaceBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_user_account_delete_workspace is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMUSERACTION: {
          if ("layout/item_user_action_0".equals(tag)) {
            return new ActionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_user_action is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMUSERCHIP: {
          if ("layout/item_user_chip_0".equals(tag)) {
            return new RoomUserItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_user_chip is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMUSERDELETEACCOUNTHEADER: {
          if ("layout/item_user_delete_account_header_0".equals(tag)) {
            return new ItemUserDeleteAccountHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_user_delete_account_header is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVIEWPROFILECUSTOMTEXT: {
          if ("layout/item_view_profile_custom_text_0".equals(tag)) {
            return new CustomFieldItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_view_profile_custom_text is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWORKSPACE: {
          if ("layout/item_workspace_0".equals(tag)) {
            return new WorkspaceBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_workspace is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWORKSPACEADD: {
          if ("layout/item_workspace_add_0".equals(tag)) {
            return new ImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_workspace_add is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWORKSPACEADDMEMBERFOLDER: {
          if ("layout/item_workspace_add_member_folder_0".equals(tag)) {
            return new AddMemberFolderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_workspace_add_member_folder is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWORKSPACEBROWSE: {
          if ("layout/item_workspace_browse_0".equals(tag)) {
            return new WorkspaceBrowseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_workspace_browse is invalid. Received: ", tag));
        }
    }
    // Reached only when internalId is not one of the case labels above, which means it lies
    // outside 401 to 450 or is unknown.
    return null;
  }

  /**
   * Builds the binding for layout IDs 451 to 473, covering the workspace items and the skeleton
   * views. The contract is the same as in createTaskAndUserBinding: an exact tag match returns a
   * new binding, a mismatched tag throws IllegalArgumentException, and an ID outside this range
   * returns null. The two ranges do not overlap, so at most one of the two methods returns a
   * non-null binding for any given ID.
   */
  private final ViewDataBinding createWorkspaceViewBinding(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
        case  LAYOUT_ITEMWORKSPACEFILTERHEADER: {
          if ("layout/item_workspace_filter_header_0".equals(tag)) {
            return new RadioButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_workspace_filter_header is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWORKSPACEFILTERSELECT: {
          if ("layout/item_workspace_filter_select_0".equals(tag)) {
            // The workspace layouts are spread across WorkspaceBinding6, WorkspaceBindingImpl and
            // WorkspaceBindingImpl2, as well as WorkspaceBinding2 and WorkspaceBinding4 in the
            // other method. Each of these classes belongs to exactly one layout, so they cannot be
            // swapped for one another.
            return new WorkspaceBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_workspace_filter_select is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWORKSPACEFORSELECT: {
          if ("layout/item_workspace_for_select_0".equals(tag)) {
            return new WorkspaceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_workspace_for_select is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWORKSPACEGROUP: {
          if ("layout/item_workspace_group_0".equals(tag)) {
            return new GroupItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_workspace_group is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWORKSPACEHEADER: {
          if ("layout/item_workspace_header_0".equals(tag)) {
            return new ListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_workspace_header is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWORKSPACEINVITEEMAIL: {
          if ("layout/item_workspace_invite_email_0".equals(tag)) {
            return new ItemWorkspaceInviteEmailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_workspace_invite_email is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWORKSPACEMEMBERCHECK: {
          if ("layout/item_workspace_member_check_0".equals(tag)) {
            return new CheckBoxItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_workspace_member_check is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWORKSPACESETTING: {
          if ("layout/item_workspace_setting_0".equals(tag)) {
            return new WorkspaceBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_workspace_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWORKSPACETEAM: {
          if ("layout/item_workspace_team_0".equals(tag)) {
            return new TeamBinding7(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_workspace_team is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWORKSPACETEAMADD: {
          if ("layout/item_workspace_team_add_0".equals(tag)) {
            return new ItemWorkspaceTeamAddBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_workspace_team_add is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWORKSPACETOPNAVIGATION: {
          if ("layout/item_workspace_top_navigation_0".equals(tag)) {
            return new SimpleLayoutBinding7(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_workspace_top_navigation is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWORKSPACEUSER: {
          if ("layout/item_workspace_user_0".equals(tag)) {
            return new UserInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for item_workspace_user is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWBROWSEARCHIVEDCHANNELSKELETON: {
          if ("layout/view_browse_archived_channel_skeleton_0".equals(tag)) {
            return new ArchivedChannelSkeletonListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for view_browse_archived_channel_skeleton is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCARDNOTIFICATIONGROUPSKELETON: {
          if ("layout/view_card_notification_group_skeleton_0".equals(tag)) {
            return new CardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for view_card_notification_group_skeleton is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCARDNOTIFICATIONSKELETON: {
          if ("layout/view_card_notification_skeleton_0".equals(tag)) {
            // view_card_notification_skeleton is handled by EmptyStateBinding, and
            // view_card_skeleton is handled by ThreeViewBinding. Here too the pairing follows the
            // generated class and not the layout name.
            return new EmptyStateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for view_card_notification_skeleton is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCARDSKELETON: {
          if ("layout/view_card_skeleton_0".equals(tag)) {
            return new ThreeViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for view_card_skeleton is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCHANNELLISTSKELETON: {
          if ("layout/view_channel_list_skeleton_0".equals(tag)) {
            return new ChannelListSkeletonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for view_channel_list_skeleton is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCHATSKELETON: {
          if ("layout/view_chat_skeleton_0".equals(tag)) {
            return new ChatSkeletonListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for view_chat_skeleton is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWIDEASKELETON: {
          if ("layout/view_idea_skeleton_0".equals(tag)) {
            // view_idea_skeleton (469) and view_ideas_skeleton (470) differ by a single letter.
            // Their tags and binding classes have to stay paired exactly as they are written.
            return new ViewIdeaSkeletonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for view_idea_skeleton is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWIDEASSKELETON: {
          if ("layout/view_ideas_skeleton_0".equals(tag)) {
            return new ViewIdeasSkeletonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for view_ideas_skeleton is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWMORENOTIFICATIONSKELETON: {
          if ("layout/view_more_notification_skeleton_0".equals(tag)) {
            return new NotificationSkeletonContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for view_more_notification_skeleton is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWNOTIFICATIONSKELETON: {
          if ("layout/view_notification_skeleton_0".equals(tag)) {
            return new NotificationSkeletonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for view_notification_skeleton is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWTASKDETAILSKELETON: {
          if ("layout/view_task_detail_skeleton_0".equals(tag)) {
            return new TaskDetailSkeletonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.build("The tag for view_task_detail_skeleton is invalid. Received: ", tag));
        }
    }
    // Reached only when internalId is not one of the case labels above, which means it lies
    // outside 451 to 473 or is unknown.
    return null;
  }

  /**
   * Lists the other mappers to consult for layouts this class does not handle. Here that is only
   * the base adapters mapper from the data binding library.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single dependency added below. Adding more
    // dependencies just lets the list grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, so callers receive a fresh list and a fresh mapper
    // object each time.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

}
