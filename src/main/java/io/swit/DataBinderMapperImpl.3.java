package io.swit;

import util.MessageBuilder;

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
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps layout ids to generated ViewDataBinding classes for data binding; this part covers only the
 * internal ids 201 through 250, and each id accepts exactly one layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one inflated root view. The internalId chooses the case and the tag
   * must equal that layout's "layout/<name>_0" string; a matching id with a different tag throws,
   * while an id outside 201..250 returns null so the caller can try another range.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The order of the cases is irrelevant to the result, because each id appears once and every
    // case either returns or throws, so no case falls through into the next one.
    switch(internalId) {
      // A case's binding class name need not match its layout name; here
      // item_file_member_header_select is bound by RadioGroupBinding, so find the class from the
      // case, not from the layout name.
      case 201:
        // equals is called on the constant, so a null tag fails the comparison and reaches the
        // throw below instead of raising a NullPointerException.
        if ("layout/item_file_member_header_select_0".equals(tag)) {
          return new RadioGroupBinding(component, view);
        }
        // The message names the layout and appends the received tag, which may be null, so a
        // mismatch between the view and the expected layout can be diagnosed.
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_file_member_header_select is invalid. Received: ",tag));
      case 202:
        if ("layout/item_file_member_select_0".equals(tag)) {
          return new ItemFileMemberSelectBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_file_member_select is invalid. Received: ",tag));
      case 203:
        if ("layout/item_file_type_0".equals(tag)) {
          return new ItemFileTypeBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_file_type is invalid. Received: ",tag));
      case 204:
        if ("layout/item_file_type_select_0".equals(tag)) {
          // The "_0" suffix is part of the tag string being matched; a tag for the same layout
          // with any other suffix is rejected by this case.
          return new FileTypeBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_file_type_select is invalid. Received: ",tag));
      case 205:
        if ("layout/item_filter_check_box_0".equals(tag)) {
          return new TaskItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_filter_check_box is invalid. Received: ",tag));
      case 206:
        if ("layout/item_filter_check_category_0".equals(tag)) {
          return new CheckableItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_filter_check_category is invalid. Received: ",tag));
      case 207:
        if ("layout/item_filter_check_dm_0".equals(tag)) {
          return new DmRoomItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_filter_check_dm is invalid. Received: ",tag));
      case 208:
        if ("layout/item_filter_check_member_0".equals(tag)) {
          return new UserRoleItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_filter_check_member is invalid. Received: ",tag));
      case 209:
        if ("layout/item_filter_check_type_0".equals(tag)) {
          return new SearchTypeBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_filter_check_type is invalid. Received: ",tag));
      case 210:
        if ("layout/item_filter_check_workspace_0".equals(tag)) {
          return new WorkspaceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_filter_check_workspace is invalid. Received: ",tag));
      case 211:
        if ("layout/item_filter_team_group_0".equals(tag)) {
          return new UserFilterBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_filter_team_group is invalid. Received: ",tag));
      case 212:
        if ("layout/item_home_skeleton_0".equals(tag)) {
          return new ShimmerLoadingBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_home_skeleton is invalid. Received: ",tag));
      case 213:
        if ("layout/item_idea_0".equals(tag)) {
          return new ItemIdeaBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_idea is invalid. Received: ",tag));
      case 214:
        if ("layout/item_idea_attachment_file_0".equals(tag)) {
          return new AssetBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_idea_attachment_file is invalid. Received: ",tag));
      case 215:
        if ("layout/item_idea_contents_0".equals(tag)) {
          return new ItemIdeaContentsBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_idea_contents is invalid. Received: ",tag));
      case 216:
        if ("layout/item_idea_skeleton_0".equals(tag)) {
          // The class-to-layout pairing here is also not derivable from names: the skeleton row
          // item_idea_skeleton is bound by SectionDividerBindingImpl.
          return new SectionDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_idea_skeleton is invalid. Received: ",tag));
      case 217:
        if ("layout/item_incoming_hook_0".equals(tag)) {
          return new IncomingHookBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_incoming_hook is invalid. Received: ",tag));
      case 218:
        if ("layout/item_invite_member_chip_0".equals(tag)) {
          return new InviteChipBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_invite_member_chip is invalid. Received: ",tag));
      case 219:
        if ("layout/item_invite_member_header_0".equals(tag)) {
          return new ItemInviteMemberHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_invite_member_header is invalid. Received: ",tag));
      case 220:
        if ("layout/item_language_0".equals(tag)) {
          return new LanguageBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_language is invalid. Received: ",tag));
      case 221:
        if ("layout/item_manage_sign_in_0".equals(tag)) {
          return new ItemManageSignInBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_manage_sign_in is invalid. Received: ",tag));
      case 222:
        if ("layout/item_manage_sign_in_category_0".equals(tag)) {
          // item_manage_sign_in_category uses SpacerItemBinding and the next case's title layout
          // uses SwitchItemBinding; when renaming either layout or class, keep both the tag string
          // and the constructor in step.
          return new SpacerItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_manage_sign_in_category is invalid. Received: ",tag));
      case 223:
        if ("layout/item_manage_sign_in_title_0".equals(tag)) {
          return new SwitchItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_manage_sign_in_title is invalid. Received: ",tag));
      case 224:
        if ("layout/item_member_0".equals(tag)) {
          return new UserItemBinding4(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_member is invalid. Received: ",tag));
      case 225:
        if ("layout/item_member_check_0".equals(tag)) {
          return new ProfileSettingBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_member_check is invalid. Received: ",tag));
      case 226:
        if ("layout/item_member_filter_common_0".equals(tag)) {
          return new MemberFilterItemBinding4(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_member_filter_common is invalid. Received: ",tag));
      case 227:
        if ("layout/item_member_filter_header_0".equals(tag)) {
          return new RadioItemBinding4(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_member_filter_header is invalid. Received: ",tag));
      case 228:
        if ("layout/item_member_menu_0".equals(tag)) {
          return new UserHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_member_menu is invalid. Received: ",tag));
      case 229:
        if ("layout/item_member_search_0".equals(tag)) {
          return new UserBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_member_search is invalid. Received: ",tag));
      case 230:
        if ("layout/item_member_team_search_0".equals(tag)) {
          return new TeamInCompanyBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_member_team_search is invalid. Received: ",tag));
      case 231:
        if ("layout/item_member_workspace_filter_0".equals(tag)) {
          return new MemberFilterItemBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_member_workspace_filter is invalid. Received: ",tag));
      case 232:
        if ("layout/item_members_header_0".equals(tag)) {
          return new TextBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_members_header is invalid. Received: ",tag));
      case 233:
        // The layout name spelled "memeber" must stay exactly as written, because the comparison
        // is a plain string equality against the tag.
        if ("layout/item_memeber_filter_workspace_0".equals(tag)) {
          return new ItemMemeberFilterWorkspaceBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_memeber_filter_workspace is invalid. Received: ",tag));
      case 234:
        if ("layout/item_mention_0".equals(tag)) {
          return new ItemMentionBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_mention is invalid. Received: ",tag));
      case 235:
        if ("layout/item_mention_anchor_0".equals(tag)) {
          return new ItemMentionAnchorBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_mention_anchor is invalid. Received: ",tag));
      case 236:
        if ("layout/item_mention_category_0".equals(tag)) {
          return new ItemMentionCategoryBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_mention_category is invalid. Received: ",tag));
      case 237:
        if ("layout/item_mention_etc_0".equals(tag)) {
          return new MentionBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_mention_etc is invalid. Received: ",tag));
      case 238:
        if ("layout/item_move_sub_task_0".equals(tag)) {
          return new SubtaskItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_move_sub_task is invalid. Received: ",tag));
      case 239:
        if ("layout/item_my_companies_0".equals(tag)) {
          return new CompanyBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_my_companies is invalid. Received: ",tag));
      case 240:
        if ("layout/item_my_companies_empty_skeleton_0".equals(tag)) {
          // Two skeleton layouts in the companies list use different bindings, SkeletonListBinding
          // here and CardGroupBinding at 243; a view inflated from one layout cannot be bound with
          // the other's id.
          return new SkeletonListBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_my_companies_empty_skeleton is invalid. Received: ",tag));
      case 241:
        if ("layout/item_my_companies_footer_0".equals(tag)) {
          return new ItemMyCompaniesFooterBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_my_companies_footer is invalid. Received: ",tag));
      case 242:
        if ("layout/item_my_companies_header_0".equals(tag)) {
          return new PanelBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_my_companies_header is invalid. Received: ",tag));
      case 243:
        if ("layout/item_my_companies_skeleton_0".equals(tag)) {
          return new CardGroupBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_my_companies_skeleton is invalid. Received: ",tag));
      case 244:
        if ("layout/item_my_task_0".equals(tag)) {
          return new ItemMyTaskBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_my_task is invalid. Received: ",tag));
      case 245:
        if ("layout/item_my_task_empty_0".equals(tag)) {
          return new IconTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_my_task_empty is invalid. Received: ",tag));
      case 246:
        if ("layout/item_my_task_folder_0".equals(tag)) {
          return new ItemMyTaskFolderBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_my_task_folder is invalid. Received: ",tag));
      case 247:
        if ("layout/item_my_task_header_0".equals(tag)) {
          return new TaskFolderBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_my_task_header is invalid. Received: ",tag));
      case 248:
        if ("layout/item_navigate_team_0".equals(tag)) {
          return new TeamBinding4(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_navigate_team is invalid. Received: ",tag));
      case 249:
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_notification is invalid. Received: ",tag));
      // 250 is the highest id handled in this method; a new layout needs its own case with a
      // matching tag check, or its id falls through to the null return.
      case 250:
        if ("layout/item_notification_category_0".equals(tag)) {
          return new NotificationFilterBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_notification_category is invalid. Received: ",tag));
    }
    // Null is reached only when no case matches the id, never when the tag is wrong, so a null
    // result means the id belongs to some other range.
    return null;
  }

}
