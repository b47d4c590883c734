package io.swit;

import util.MessageBuilder;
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
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps an Android data-binding layout id, plus the tag stored on the root view, to the generated
 * ViewDataBinding class for that layout. This class only covers layout ids 251 through 300; any
 * other id falls through the switch and returns null, so a caller can try another range.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The tag must be the exact "layout/<name>_0" string recorded for the layout's root view. A
   * matching id with a different tag, or a null tag, is rejected rather than bound, because
   * constructing the wrong binding class over a view would look up child views that are not there.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case pairs one layout id with one tag string and one binding class. The id, the tag and
    // the class must change together. For example, editing only the string in case 266 would make
    // every item_project inflation throw even though the id still matches.
    switch(layoutId) {
    case  251: {
      // The tag is checked by equals on the string literal, so a null tag never matches and
      // reaches the throw below instead of causing a NullPointerException.
      if ("layout/item_notification_empty_0".equals(tag)) {
        return new NotificationItemBinding(component, view);
      }
      // The message names the layout and appends whatever tag arrived, which may be null or a
      // non-string object. For example, a tag of "layout/item_project_0" here would read
      // "...item_notification_empty is invalid. Received: layout/item_project_0".
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_notification_empty is invalid. Received: ", tag));
    }
    case  252: {
      if ("layout/item_notification_filter_divider_0".equals(tag)) {
        return new SimpleLayoutBinding9(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_notification_filter_divider is invalid. Received: ", tag));
    }
    case  253: {
      if ("layout/item_notification_header_0".equals(tag)) {
        return new SingleTextBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_notification_header is invalid. Received: ", tag));
    }
    case  254: {
      if ("layout/item_notification_location_0".equals(tag)) {
        return new NotificationFilterItemBinding2(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_notification_location is invalid. Received: ", tag));
    }
    case  255: {
      if ("layout/item_notification_skeleton_0".equals(tag)) {
        return new DividerBinding4(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_notification_skeleton is invalid. Received: ", tag));
    }
    case  256: {
      if ("layout/item_notification_tail_history_0".equals(tag)) {
        // The class name does not need to echo the layout name. Several cases bind to classes
        // whose names describe a different shape, such as a divider layout bound to
        // SimpleLayoutBinding9. The tag string, not the class name, is what ties a case to its
        // layout.
        return new ComposedNotificationBindingImpl(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_notification_tail_history is invalid. Received: ", tag));
    }
    case  257: {
      if ("layout/item_notifications_0".equals(tag)) {
        return new ItemNotificationsBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_notifications is invalid. Received: ", tag));
    }
    case  258: {
      if ("layout/item_notifications_content_0".equals(tag)) {
        return new ItemNotificationsContentBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_notifications_content is invalid. Received: ", tag));
    }
    case  259: {
      if ("layout/item_notifications_footer_0".equals(tag)) {
        return new RoomAvatarBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_notifications_footer is invalid. Received: ", tag));
    }
    case  260: {
      if ("layout/item_overview_buckets_0".equals(tag)) {
        return new TaskBucketsBinding2(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_overview_buckets is invalid. Received: ", tag));
    }
    case  261: {
      if ("layout/item_pin_chat_0".equals(tag)) {
        return new ChatContentBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_pin_chat is invalid. Received: ", tag));
    }
    case  262: {
      if ("layout/item_pin_chat_outcome_0".equals(tag)) {
        return new ItemPinChatOutcomeBinding2(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_pin_chat_outcome is invalid. Received: ", tag));
    }
    case  263: {
      if ("layout/item_pin_swipe_0".equals(tag)) {
        return new FrameContentBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_pin_swipe is invalid. Received: ", tag));
    }
    case  264: {
      if ("layout/item_profile_0".equals(tag)) {
        return new MediaCardBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_profile is invalid. Received: ", tag));
    }
    case  265: {
      if ("layout/item_profile_team_0".equals(tag)) {
        return new MemberInfoBindingImpl(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_profile_team is invalid. Received: ", tag));
    }
    case  266: {
      if ("layout/item_project_0".equals(tag)) {
        return new ItemProjectBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_project is invalid. Received: ", tag));
    }
    case  267: {
      if ("layout/item_project_category_0".equals(tag)) {
        return new ProjectItemBinding2(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_project_category is invalid. Received: ", tag));
    }
    case  268: {
      if ("layout/item_project_category_divider_0".equals(tag)) {
        // A divider layout bound to ConstraintContentBinding; keep the class as is unless the
        // layout's root and child views change with it.
        return new ConstraintContentBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_project_category_divider is invalid. Received: ", tag));
    }
    case  269: {
      if ("layout/item_project_category_of_filter_0".equals(tag)) {
        return new TagProjectBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_project_category_of_filter is invalid. Received: ", tag));
    }
    case  270: {
      if ("layout/item_project_copy_content_0".equals(tag)) {
        return new ProjectCopyBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_project_copy_content is invalid. Received: ", tag));
    }
    case  271: {
      if ("layout/item_project_copy_explain_0".equals(tag)) {
        return new TextValueBinding2(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_project_copy_explain is invalid. Received: ", tag));
    }
    case  272: {
      if ("layout/item_project_folder_0".equals(tag)) {
        return new ItemProjectFolderBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_project_folder is invalid. Received: ", tag));
    }
    case  273: {
      if ("layout/item_project_header_for_copy_0".equals(tag)) {
        return new HeaderTypeItemBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_project_header_for_copy is invalid. Received: ", tag));
    }
    case  274: {
      if ("layout/item_project_header_menu_0".equals(tag)) {
        return new ProjectInfoBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_project_header_menu is invalid. Received: ", tag));
    }
    case  275: {
      if ("layout/item_project_invite_menu_0".equals(tag)) {
        return new ProjectBindingImpl(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_project_invite_menu is invalid. Received: ", tag));
    }
    case  276: {
      if ("layout/item_project_link_channel_0".equals(tag)) {
        return new ItemProjectLinkChannelBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_project_link_channel is invalid. Received: ", tag));
    }
    case  277: {
      if ("layout/item_project_link_channel_divider_0".equals(tag)) {
        // The link-channel divider uses EmptyLayoutBinding2, which is distinct from the class used
        // for the category divider in case 268. The two cases are not interchangeable.
        return new EmptyLayoutBinding2(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_project_link_channel_divider is invalid. Received: ", tag));
    }
    case  278: {
      if ("layout/item_project_list_empty_0".equals(tag)) {
        // The empty-state layout for the project list is bound to AvatarRowBinding. The following
        // "empty_space" layout in case 279 uses a separate class.
        return new AvatarRowBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_project_list_empty is invalid. Received: ", tag));
    }
    case  279: {
      if ("layout/item_project_list_empty_space_0".equals(tag)) {
        return new ProjectBinding4(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_project_list_empty_space is invalid. Received: ", tag));
    }
    case  280: {
      if ("layout/item_project_member_menu_0".equals(tag)) {
        return new UserProfileBinding13(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_project_member_menu is invalid. Received: ", tag));
    }
    case  281: {
      if ("layout/item_project_mytask_0".equals(tag)) {
        return new ImagePairBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_project_mytask is invalid. Received: ", tag));
    }
    case  282: {
      if ("layout/item_project_of_filter_0".equals(tag)) {
        return new ProjectTagBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_project_of_filter is invalid. Received: ", tag));
    }
    case  283: {
      if ("layout/item_project_status_color_0".equals(tag)) {
        return new ProjectStatusBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_project_status_color is invalid. Received: ", tag));
    }
    case  284: {
      if ("layout/item_quick_find_channel_0".equals(tag)) {
        return new ChannelBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_quick_find_channel is invalid. Received: ", tag));
    }
    case  285: {
      if ("layout/item_quick_find_history_0".equals(tag)) {
        return new QuickFindHistoryBinding2(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_quick_find_history is invalid. Received: ", tag));
    }
    case  286: {
      if ("layout/item_quick_find_history_empty_0".equals(tag)) {
        // Cases 278 and 279 have tags that share a prefix. Because the comparison uses equals
        // rather than startsWith, "layout/item_project_list_empty_space_0" can never satisfy case
        // 278.
        return new ConstraintBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_quick_find_history_empty is invalid. Received: ", tag));
    }
    case  287: {
      if ("layout/item_quick_find_history_header_0".equals(tag)) {
        return new TwoTextBinding3(component, view);
      }
      // Cases 285 through 287 all start with "item_quick_find_history"; each one accepts only its
      // own full tag.
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_quick_find_history_header is invalid. Received: ", tag));
    }
    case  288: {
      if ("layout/item_quick_find_project_0".equals(tag)) {
        return new ProjectItemBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_quick_find_project is invalid. Received: ", tag));
    }
    case  289: {
      if ("layout/item_quick_find_skeleton_0".equals(tag)) {
        return new ChannelItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_quick_find_skeleton is invalid. Received: ", tag));
    }
    case  290: {
      if ("layout/item_reaction_0".equals(tag)) {
        return new EmojiItemBinding2(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_reaction is invalid. Received: ", tag));
    }
    case  291: {
      if ("layout/item_reaction_comment_0".equals(tag)) {
        return new ItemReactionCommentBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_reaction_comment is invalid. Received: ", tag));
    }
    case  292: {
      if ("layout/item_reaction_tab_0".equals(tag)) {
        return new EmojiItemBinding4(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_reaction_tab is invalid. Received: ", tag));
    }
    case  293: {
      if ("layout/item_recent_search_history_member_team_0".equals(tag)) {
        return new SearchHistoryBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_recent_search_history_member_team is invalid. Received: ", tag));
    }
    case  294: {
      if ("layout/item_recurring_status_0".equals(tag)) {
        return new TaskStatusItemBinding2(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_recurring_status is invalid. Received: ", tag));
    }
    case  295: {
      if ("layout/item_related_message_asset_0".equals(tag)) {
        return new AssetNameBinding2(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_related_message_asset is invalid. Received: ", tag));
    }
    case  296: {
      if ("layout/item_related_task_0".equals(tag)) {
        return new ItemRelatedTaskBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_related_task is invalid. Received: ", tag));
    }
    case  297: {
      if ("layout/item_related_task_add_0".equals(tag)) {
        return new ItemRelatedTaskAddBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_related_task_add is invalid. Received: ", tag));
    }
    case  298: {
      if ("layout/item_reports_member_0".equals(tag)) {
        return new ItemReportsMemberBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_reports_member is invalid. Received: ", tag));
    }
    case  299: {
      if ("layout/item_request_team_0".equals(tag)) {
        return new TeamBinding2(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_request_team is invalid. Received: ", tag));
    }
    // This is the last id handled here. Adding a layout with id 301 or higher needs a case
    // elsewhere, since this method returns null for it.
    case  300: {
      if ("layout/item_rich_act_button_0".equals(tag)) {
        return new ItemRichActButtonBinding(component, view);
      }
      throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_rich_act_button is invalid. Received: ", tag));
    }
    }
    // Reached only when layoutId has no case in the range 251 through 300. Every handled id either
    // returns a binding or throws, so null here always means "not this range", never "bad tag".
    return null;
  }

}
