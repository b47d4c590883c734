package io.swit;

import strings.MessageBuilder;
import app.databinding.ItemCustomFieldOptionInfoBindingImpl;
import app.databinding.ItemDialogWorkspaceUserBindingImpl;
import app.databinding.ItemCommentMultiFileBindingImpl;
import app.databinding.ItemDirectBrowseChannelBindingImpl;
import app.databinding.ItemCommentNormalBindingImpl;
import app.databinding.ItemDisplayBindingImpl;
import app.databinding.ItemDividerBindingImpl;
import app.databinding.ItemCommentSkeletonBindingImpl;
import app.databinding.ItemDmBindingImpl;
import app.databinding.ItemCommentSystemMentionBindingImpl;
import app.databinding.ItemDmHistoryBindingImpl;
import app.databinding.ItemCommentSystemS013BindingImpl;
import app.databinding.ItemDmSearchMemberBindingImpl;
import app.databinding.ItemCommentVideoBindingImpl;
import app.databinding.ItemEditProfileCustomDropBoxBindingImpl;
import app.databinding.ItemComponentAttachBindingImpl;
import app.databinding.ItemEditProfileCustomEditTextBindingImpl;
import app.databinding.ItemComponentEntryBindingImpl;
import app.databinding.ItemEditProfileCustomTextBindingImpl;
import app.databinding.ItemComponentFileBindingImpl;
import app.databinding.ItemEmojiAddBindingImpl;
import app.databinding.ItemComponentImageBindingImpl;
import app.databinding.ItemEmojiBindingImpl;
import app.databinding.ItemComponentSelectBindingImpl;
import app.databinding.ItemEmojiCategoryBindingImpl;
import app.databinding.ItemComponentSigninBindingImpl;
import app.databinding.ItemEmojiCategoryIndicatorBindingImpl;
import app.databinding.ItemComponentTextSectionBindingImpl;
import app.databinding.ItemEmptyBindingImpl;
import app.databinding.ItemConnectedAppBindingImpl;
import app.databinding.ItemExpandableArrowSectionBindingImpl;
import app.databinding.ItemConnectedAppInviteBindingImpl;
import app.databinding.ItemCrossWorksapaceSearchHeaderBindingImpl;
import app.databinding.ItemExpandableProjectSectionBindingImpl;
import app.databinding.ItemCrossWorkspaceSearchBindingImpl;
import app.databinding.ItemExpandableSectionBindingImpl;
import app.databinding.ItemCrossWorkspaceSearchBottomBindingImpl;
import app.databinding.ItemFeedbackAttachmentBindingImpl;
import app.databinding.ItemCrossWorkspaceSearchEmptyBindingImpl;
import app.databinding.ItemFeedbackImgBindingImpl;
import app.databinding.ItemCrossWorkspaceSearchResultBindingImpl;
import app.databinding.ItemFileBoxSelectBindingImpl;
import app.databinding.ItemCrossWorkspaceSearchSkeletonBindingImpl;
import app.databinding.ItemFileGalleryBindingImpl;
import app.databinding.ItemCustomFieldAddHeaderBindingImpl;
import app.databinding.ItemFileGalleryPdfViewBindingImpl;
import app.databinding.ItemCustomFieldDropdownInfoBindingImpl;
import app.databinding.ItemFileGalleyWebViewBindingImpl;
import app.databinding.ItemCustomFieldFormatInfoBindingImpl;
import app.databinding.ItemCustomFieldInfoHeaderBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps layout ids to the generated binding classes that hold their views. This mapper covers ids
 * 151 through 200, each paired with exactly one layout and one binding implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one inflated layout after checking that the view's tag names the same
   * layout as the id. The tag check is what keeps a mismatched view from being wrapped by the
   * wrong binding class. For example, id 152 with tag "layout/item_comment_normal_0" yields an
   * ItemCommentNormalBindingImpl. Id 152 with any other tag, including null, throws instead of
   * returning. An id outside 151 to 200 falls through the switch and returns null, so callers must
   * treat null as "not handled here" rather than as a failure.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
      // Each case is wrapped in its own braces so every branch stands alone, and none falls
      // through to the next. Adding a layout means adding a new case with its own tag check and
      // its own throw. Reusing an id would make the switch fail to compile, because duplicate case
      // labels are rejected.
      switch(layoutId) {
                  case  151: {
            // The comparison is written as literal.equals(tag) so that a null tag gives false
            // rather than a NullPointerException. A null tag therefore ends in the
            // IllegalArgumentException below, and that error message carries the received value.
            if ("layout/item_comment_multi_file_0".equals(tag)) {
                return new ItemCommentMultiFileBindingImpl(component, view);
            }
            // The message names the layout the id expected and appends whatever tag arrived. This
            // lets a mismatch between the id table and the inflated layout file be traced from the
            // exception alone.
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_comment_multi_file is invalid. Received: ", tag));
        }
                  case  152: {
            if ("layout/item_comment_normal_0".equals(tag)) {
                return new ItemCommentNormalBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_comment_normal is invalid. Received: ", tag));
        }
                  case  153: {
            if ("layout/item_comment_skeleton_0".equals(tag)) {
                return new ItemCommentSkeletonBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_comment_skeleton is invalid. Received: ", tag));
        }
                  case  154: {
            if ("layout/item_comment_system_mention_0".equals(tag)) {
                return new ItemCommentSystemMentionBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_comment_system_mention is invalid. Received: ", tag));
        }
                  case  155: {
            if ("layout/item_comment_system_s013_0".equals(tag)) {
                return new ItemCommentSystemS013BindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_comment_system_s013 is invalid. Received: ", tag));
        }
                  case  156: {
            if ("layout/item_comment_video_0".equals(tag)) {
                return new ItemCommentVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_comment_video is invalid. Received: ", tag));
        }
                  case  157: {
            if ("layout/item_component_attach_0".equals(tag)) {
                return new ItemComponentAttachBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_component_attach is invalid. Received: ", tag));
        }
                  case  158: {
            if ("layout/item_component_entry_0".equals(tag)) {
                return new ItemComponentEntryBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_component_entry is invalid. Received: ", tag));
        }
                  case  159: {
            if ("layout/item_component_file_0".equals(tag)) {
                return new ItemComponentFileBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_component_file is invalid. Received: ", tag));
        }
                  case  160: {
            if ("layout/item_component_image_0".equals(tag)) {
                return new ItemComponentImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_component_image is invalid. Received: ", tag));
        }
                  case  161: {
            if ("layout/item_component_select_0".equals(tag)) {
                return new ItemComponentSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_component_select is invalid. Received: ", tag));
        }
                  case  162: {
            if ("layout/item_component_signin_0".equals(tag)) {
                return new ItemComponentSigninBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_component_signin is invalid. Received: ", tag));
        }
                  case  163: {
            if ("layout/item_component_text_section_0".equals(tag)) {
                return new ItemComponentTextSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_component_text_section is invalid. Received: ", tag));
        }
                  case  164: {
            if ("layout/item_connected_app_0".equals(tag)) {
                return new ItemConnectedAppBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_connected_app is invalid. Received: ", tag));
        }
                  case  165: {
            if ("layout/item_connected_app_invite_0".equals(tag)) {
                return new ItemConnectedAppInviteBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_connected_app_invite is invalid. Received: ", tag));
        }
                  // This layout's resource name and binding class both spell "worksapace". The tag
                  // literal must match the resource name exactly as it is spelled, or every
                  // inflation of this layout will throw.
                  case  166: {
            if ("layout/item_cross_worksapace_search_header_0".equals(tag)) {
                return new ItemCrossWorksapaceSearchHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_cross_worksapace_search_header is invalid. Received: ", tag));
        }
                  case  167: {
            if ("layout/item_cross_workspace_search_0".equals(tag)) {
                return new ItemCrossWorkspaceSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_cross_workspace_search is invalid. Received: ", tag));
        }
                  case  168: {
            if ("layout/item_cross_workspace_search_bottom_0".equals(tag)) {
                return new ItemCrossWorkspaceSearchBottomBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_cross_workspace_search_bottom is invalid. Received: ", tag));
        }
                  case  169: {
            if ("layout/item_cross_workspace_search_empty_0".equals(tag)) {
                return new ItemCrossWorkspaceSearchEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_cross_workspace_search_empty is invalid. Received: ", tag));
        }
                  case  170: {
            if ("layout/item_cross_workspace_search_result_0".equals(tag)) {
                return new ItemCrossWorkspaceSearchResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_cross_workspace_search_result is invalid. Received: ", tag));
        }
                  case  171: {
            if ("layout/item_cross_workspace_search_skeleton_0".equals(tag)) {
                return new ItemCrossWorkspaceSearchSkeletonBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_cross_workspace_search_skeleton is invalid. Received: ", tag));
        }
                  case  172: {
            if ("layout/item_custom_field_add_header_0".equals(tag)) {
                return new ItemCustomFieldAddHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_custom_field_add_header is invalid. Received: ", tag));
        }
                  // A tag ending in "_0" is the only form accepted here. A layout whose tag
                  // carries a different suffix gets no binding from this case, and the call
                  // throws.
                  case  173: {
            if ("layout/item_custom_field_dropdown_info_0".equals(tag)) {
                return new ItemCustomFieldDropdownInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_custom_field_dropdown_info is invalid. Received: ", tag));
        }
                  case  174: {
            if ("layout/item_custom_field_format_info_0".equals(tag)) {
                return new ItemCustomFieldFormatInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_custom_field_format_info is invalid. Received: ", tag));
        }
                  case  175: {
            if ("layout/item_custom_field_info_header_0".equals(tag)) {
                return new ItemCustomFieldInfoHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_custom_field_info_header is invalid. Received: ", tag));
        }
                  case  176: {
            if ("layout/item_custom_field_option_info_0".equals(tag)) {
                return new ItemCustomFieldOptionInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_custom_field_option_info is invalid. Received: ", tag));
        }
                  case  177: {
            if ("layout/item_dialog_workspace_user_0".equals(tag)) {
                return new ItemDialogWorkspaceUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_dialog_workspace_user is invalid. Received: ", tag));
        }
                  case  178: {
            if ("layout/item_direct_browse_channel_0".equals(tag)) {
                return new ItemDirectBrowseChannelBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_direct_browse_channel is invalid. Received: ", tag));
        }
                  case  179: {
            if ("layout/item_display_0".equals(tag)) {
                return new ItemDisplayBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_display is invalid. Received: ", tag));
        }
                  case  180: {
            if ("layout/item_divider_0".equals(tag)) {
                return new ItemDividerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_divider is invalid. Received: ", tag));
        }
                  case  181: {
            if ("layout/item_dm_0".equals(tag)) {
                return new ItemDmBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_dm is invalid. Received: ", tag));
        }
                  case  182: {
            if ("layout/item_dm_history_0".equals(tag)) {
                return new ItemDmHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_dm_history is invalid. Received: ", tag));
        }
                  case  183: {
            if ("layout/item_dm_search_member_0".equals(tag)) {
                return new ItemDmSearchMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_dm_search_member is invalid. Received: ", tag));
        }
                  case  184: {
            if ("layout/item_edit_profile_custom_drop_box_0".equals(tag)) {
                return new ItemEditProfileCustomDropBoxBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_edit_profile_custom_drop_box is invalid. Received: ", tag));
        }
                  case  185: {
            if ("layout/item_edit_profile_custom_edit_text_0".equals(tag)) {
                return new ItemEditProfileCustomEditTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_edit_profile_custom_edit_text is invalid. Received: ", tag));
        }
                  case  186: {
            if ("layout/item_edit_profile_custom_text_0".equals(tag)) {
                return new ItemEditProfileCustomTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_edit_profile_custom_text is invalid. Received: ", tag));
        }
                  case  187: {
            if ("layout/item_emoji_0".equals(tag)) {
                return new ItemEmojiBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_emoji is invalid. Received: ", tag));
        }
                  case  188: {
            if ("layout/item_emoji_add_0".equals(tag)) {
                return new ItemEmojiAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_emoji_add is invalid. Received: ", tag));
        }
                  case  189: {
            if ("layout/item_emoji_category_0".equals(tag)) {
                return new ItemEmojiCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_emoji_category is invalid. Received: ", tag));
        }
                  case  190: {
            if ("layout/item_emoji_category_indicator_0".equals(tag)) {
                return new ItemEmojiCategoryIndicatorBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_emoji_category_indicator is invalid. Received: ", tag));
        }
                  case  191: {
            if ("layout/item_empty_0".equals(tag)) {
                return new ItemEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_empty is invalid. Received: ", tag));
        }
                  case  192: {
            if ("layout/item_expandable_arrow_section_0".equals(tag)) {
                return new ItemExpandableArrowSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_expandable_arrow_section is invalid. Received: ", tag));
        }
                  case  193: {
            if ("layout/item_expandable_project_section_0".equals(tag)) {
                return new ItemExpandableProjectSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_expandable_project_section is invalid. Received: ", tag));
        }
                  case  194: {
            if ("layout/item_expandable_section_0".equals(tag)) {
                return new ItemExpandableSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_expandable_section is invalid. Received: ", tag));
        }
                  case  195: {
            if ("layout/item_feedback_attachment_0".equals(tag)) {
                return new ItemFeedbackAttachmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_feedback_attachment is invalid. Received: ", tag));
        }
                  case  196: {
            if ("layout/item_feedback_img_0".equals(tag)) {
                return new ItemFeedbackImgBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_feedback_img is invalid. Received: ", tag));
        }
                  case  197: {
            if ("layout/item_file_box_select_0".equals(tag)) {
                return new ItemFileBoxSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_file_box_select is invalid. Received: ", tag));
        }
                  case  198: {
            if ("layout/item_file_gallery_0".equals(tag)) {
                return new ItemFileGalleryBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_file_gallery is invalid. Received: ", tag));
        }
                  case  199: {
            if ("layout/item_file_gallery_pdf_view_0".equals(tag)) {
                return new ItemFileGalleryPdfViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_file_gallery_pdf_view is invalid. Received: ", tag));
        }
                  // This layout's resource name and binding class both spell "galley". The tag
                  // literal has to keep that same spelling for the check to pass.
                  case  200: {
            if ("layout/item_file_galley_web_view_0".equals(tag)) {
                return new ItemFileGalleyWebViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_file_galley_web_view is invalid. Received: ", tag));
        }
      }
      // This point is reached only when layoutId matches none of the cases above. Every matched
      // case either returns a binding or throws, so it never gets here.
      return null;
  }
}
