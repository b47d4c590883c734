package io.swit;

import util.MessageBuilder;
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

/**
 * Maps an internal layout index plus the view's root tag to the generated binding class for that
 * layout. Each case accepts exactly one tag string and throws on any other, so a view inflated
 * from a different layout or variant never gets a binding built for the wrong view tree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds 473 entries at creation. Nothing in this part of the class reads or fills it, so
   * changing the capacity only affects how often the array grows.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(473);

  /**
   * Covers only internal ids 101 through 150; any other id falls through the switch and yields
   * null rather than an exception. A caller that splits ids across several such methods must route
   * each id to the method owning its range, or the layout silently gets no binding. The tag is
   * compared with equals on the literal, so a null tag fails the check and reaches the throw
   * instead of causing a NullPointerException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids are dense and consecutive here (101, 102, ... 150), one per layout, ordered
    // alphabetically by layout name. Inserting a layout between two others shifts every later id,
    // so the ids and the cases must always be changed together.
    switch(internalId) {
      // The tag the framework places on a layout's root has the form "layout/<name>_<n>"; only
      // variant 0 exists for every layout in this method. A second variant, such as a
      // per-configuration layout, would need its own equals branch before the throw.
      case 101: {
        if ("layout/item_channel_header_menu_0".equals(tag)) {
          return new ChannelInfoBinding(component, view);
        }
        // The message includes the received tag so a mismatch, for example a stale or hand-edited
        // root tag, can be traced to the layout that produced it. The throw ends the case, so no
        // case falls through to the next.
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_channel_header_menu is invalid. Received: ", tag));
      }
      case 102: {
        if ("layout/item_channel_invite_menu_0".equals(tag)) {
          return new ItemChannelInviteMenuBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_channel_invite_menu is invalid. Received: ", tag));
      }
      case 103: {
        if ("layout/item_channel_list_empty_0".equals(tag)) {
          // The binding class name does not match the layout name here (item_channel_list_empty
          // builds AvatarBinding2). The pairing is fixed by this case alone, so renaming either
          // side must keep this line in step.
          return new AvatarBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_channel_list_empty is invalid. Received: ", tag));
      }
      case 104: {
        if ("layout/item_channel_list_skeleton_0".equals(tag)) {
          return new ItemChannelListSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_channel_list_skeleton is invalid. Received: ", tag));
      }
      case 105: {
        if ("layout/item_channel_member_cnt_0".equals(tag)) {
          return new TextBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_channel_member_cnt is invalid. Received: ", tag));
      }
      case 106: {
        if ("layout/item_channel_member_menu_0".equals(tag)) {
          return new UserProfileBinding5(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_channel_member_menu is invalid. Received: ", tag));
      }
      case 107: {
        if ("layout/item_channel_user_chip_0".equals(tag)) {
          return new UserBinding5(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_channel_user_chip is invalid. Received: ", tag));
      }
      case 108: {
        if ("layout/item_chat_0".equals(tag)) {
          // item_chat and item_chat_sub (case 131) use different binding classes,
          // ChatMessageBinding4 and ChatItemBinding4. A view from one layout cannot be bound
          // through the other's case because the tag check rejects it.
          return new ChatMessageBinding4(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat is invalid. Received: ", tag));
      }
      case 109: {
        if ("layout/item_chat_attachment_0".equals(tag)) {
          // The four og_* layouts (cases 119 to 122) each get their own binding class even though
          // they share a prefix. Their tags differ only in the suffix, so a typo in the suffix is
          // enough to send a view to the throw.
          return new ItemChatAttachmentBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_attachment is invalid. Received: ", tag));
      }
      case 110: {
        if ("layout/item_chat_content_0".equals(tag)) {
          return new ChatItemBinding5(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_content is invalid. Received: ", tag));
      }
      // item_chat_place_holder and item_chat_skeleton (case 130) are separate layouts with
      // separate bindings. A maintainer merging them must drop one case and renumber everything
      // after it.
      case 111: {
        if ("layout/item_chat_content_approval_0".equals(tag)) {
          return new ApprovalComponentBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_content_approval is invalid. Received: ", tag));
      }
      case 112: {
        if ("layout/item_chat_content_custom_attach_0".equals(tag)) {
          return new AttachContainerBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_content_custom_attach is invalid. Received: ", tag));
      }
      case 113: {
        if ("layout/item_chat_content_file_0".equals(tag)) {
          return new ItemChatContentFileBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_content_file is invalid. Received: ", tag));
      }
      case 114: {
        if ("layout/item_chat_content_image_0".equals(tag)) {
          return new ChatMessageBinding7(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_content_image is invalid. Received: ", tag));
      }
      case 115: {
        if ("layout/item_chat_content_mail_0".equals(tag)) {
          return new MailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_content_mail is invalid. Received: ", tag));
      }
      case 116: {
        if ("layout/item_chat_content_message_0".equals(tag)) {
          return new ChatContentBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_content_message is invalid. Received: ", tag));
      }
      case 117: {
        if ("layout/item_chat_content_multifile_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_content_multifile is invalid. Received: ", tag));
      }
      case 118: {
        if ("layout/item_chat_content_multiimage_0".equals(tag)) {
          return new AssetCardBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_content_multiimage is invalid. Received: ", tag));
      }
      case 119: {
        if ("layout/item_chat_content_og_article_0".equals(tag)) {
          return new LinkPreviewBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_content_og_article is invalid. Received: ", tag));
      }
      case 120: {
        if ("layout/item_chat_content_og_url_0".equals(tag)) {
          return new OpenGraphCardBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_content_og_url is invalid. Received: ", tag));
      }
      case 121: {
        if ("layout/item_chat_content_og_video_0".equals(tag)) {
          return new LinkPreviewBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_content_og_video is invalid. Received: ", tag));
      }
      case 122: {
        if ("layout/item_chat_content_og_youtube_0".equals(tag)) {
          return new OpenGraphBinding5(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_content_og_youtube is invalid. Received: ", tag));
      }
      case 123: {
        if ("layout/item_chat_content_okr_info_0".equals(tag)) {
          return new OkrItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_content_okr_info is invalid. Received: ", tag));
      }
      case 124: {
        if ("layout/item_chat_content_okr_review_0".equals(tag)) {
          return new ItemChatContentOkrReviewBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_content_okr_review is invalid. Received: ", tag));
      }
      case 125: {
        if ("layout/item_chat_content_shared_asset_0".equals(tag)) {
          return new AssetNameBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_content_shared_asset is invalid. Received: ", tag));
      }
      case 126: {
        if ("layout/item_chat_content_task_0".equals(tag)) {
          return new ChatTaskBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_content_task is invalid. Received: ", tag));
      }
      case 127: {
        if ("layout/item_chat_content_video_0".equals(tag)) {
          return new ItemChatContentVideoBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_content_video is invalid. Received: ", tag));
      }
      case 128: {
        if ("layout/item_chat_outcome_0".equals(tag)) {
          return new ItemChatOutcomeBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_outcome is invalid. Received: ", tag));
      }
      case 129: {
        if ("layout/item_chat_place_holder_0".equals(tag)) {
          return new ChatSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_place_holder is invalid. Received: ", tag));
      }
      case 130: {
        if ("layout/item_chat_skeleton_0".equals(tag)) {
          return new ItemChatSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_skeleton is invalid. Received: ", tag));
      }
      case 131: {
        if ("layout/item_chat_sub_0".equals(tag)) {
          return new ChatItemBinding4(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_sub is invalid. Received: ", tag));
      }
      case 132: {
        if ("layout/item_chat_system_alert_0".equals(tag)) {
          return new ItemChatSystemAlertBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_system_alert is invalid. Received: ", tag));
      }
      case 133: {
        if ("layout/item_chat_system_delete_0".equals(tag)) {
          return new UserChatBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_system_delete is invalid. Received: ", tag));
      }
      case 134: {
        if ("layout/item_chat_system_ideation_0".equals(tag)) {
          return new ItemChatSystemIdeationBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_system_ideation is invalid. Received: ", tag));
      }
      case 135: {
        if ("layout/item_chat_system_link_prj_0".equals(tag)) {
          return new ItemChatSystemLinkPrjBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_system_link_prj is invalid. Received: ", tag));
      }
      case 136: {
        if ("layout/item_chat_system_mention_fail_0".equals(tag)) {
          return new UserChatBinding4(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_system_mention_fail is invalid. Received: ", tag));
      }
      case 137: {
        if ("layout/item_chat_system_new_message_0".equals(tag)) {
          return new ToggleTextBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_system_new_message is invalid. Received: ", tag));
      }
      // System-message layouts identified by codes (s008, s013, s016) are matched only by those
      // literal names. No meaning of the codes is used here, only string equality.
      case 138: {
        if ("layout/item_chat_system_s008_0".equals(tag)) {
          return new UserChatBinding6(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_system_s008 is invalid. Received: ", tag));
      }
      case 139: {
        if ("layout/item_chat_system_s013_0".equals(tag)) {
          return new ItemChatSystemS013Binding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_system_s013 is invalid. Received: ", tag));
      }
      case 140: {
        if ("layout/item_chat_system_s016_0".equals(tag)) {
          return new UserChatBinding9(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_system_s016 is invalid. Received: ", tag));
      }
      case 141: {
        if ("layout/item_chat_system_webhook_0".equals(tag)) {
          return new NotiMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_system_webhook is invalid. Received: ", tag));
      }
      case 142: {
        if ("layout/item_chat_system_welcome_0".equals(tag)) {
          return new UserChatSettingsBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_chat_system_welcome is invalid. Received: ", tag));
      }
      case 143: {
        if ("layout/item_collapsed_header_0".equals(tag)) {
          return new ChatHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_collapsed_header is invalid. Received: ", tag));
      }
      case 144: {
        if ("layout/item_command_list_0".equals(tag)) {
          return new UserActionCommandBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_command_list is invalid. Received: ", tag));
      }
      case 145: {
        if ("layout/item_comment_0".equals(tag)) {
          return new CommentItemBinding5(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_comment is invalid. Received: ", tag));
      }
      case 146: {
        if ("layout/item_comment_attachment_0".equals(tag)) {
          return new ListCardBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_comment_attachment is invalid. Received: ", tag));
      }
      case 147: {
        if ("layout/item_comment_contents_0".equals(tag)) {
          return new ItemCommentContentsBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_comment_contents is invalid. Received: ", tag));
      }
      case 148: {
        if ("layout/item_comment_empty_skeleton_0".equals(tag)) {
          return new CommentSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_comment_empty_skeleton is invalid. Received: ", tag));
      }
      case 149: {
        if ("layout/item_comment_file_0".equals(tag)) {
          return new CommentBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_comment_file is invalid. Received: ", tag));
      }
      // Last id handled by this method; id 151 and above must be dispatched elsewhere or they
      // return null.
      case 150: {
        if ("layout/item_comment_image_0".equals(tag)) {
          return new CommentItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_comment_image is invalid. Received: ", tag));
      }
    }
    // Reached only when internalId matches no case. The null return, rather than an exception,
    // leaves the decision about an unknown id to the caller.
    return null;
  }

}
