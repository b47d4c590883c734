package io.swit;

import util.MessageBuilder;
import app.databinding.AssetUploadBinding;
import app.databinding.AttachedMailBinding3;
import app.databinding.AttachmentCategoryBinding;
import app.databinding.AvatarBinding;
import app.databinding.CategoryBinding;
import app.databinding.CheckListItemBinding;
import app.databinding.CustomFieldAddOptionBindingImpl;
import app.databinding.CustomFieldBinding5;
import app.databinding.CustomFieldCheckBoxBinding;
import app.databinding.CustomFieldCheckBoxGroupBinding;
import app.databinding.CustomFieldDropdownBinding2;
import app.databinding.CustomFieldDropdownBinding3;
import app.databinding.CustomFieldHistoryBinding;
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
import app.databinding.TaskColorBinding;
import app.databinding.TaskColumnBinding;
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
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps layout ids to their binding classes for one slice of the id range. Each case builds a
 * binding only when the view's tag names the same layout the id stands for. A mismatch fails
 * loudly, so a view is never bound with the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 351 to 400 after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Ids outside 351 to 400 match no case and fall through to the null return. A caller that
    // splits the range across several such methods depends on this null to move on or report an
    // unknown layout.
    switch(layoutId) {
      case  351: {
        // The tag is the receiver's argument to equals, so a null tag simply fails the match and
        // reaches the throw. It never causes a NullPointerException here. The "_0" suffix is part
        // of the expected tag text and must match exactly.
        if ("layout/item_share_channel_folder_0".equals(tag)) {
          return new ShareChannelFolderBinding(bindingComponent, view);
        }
        // The message quotes the received tag, which may be null or a different layout's tag. This
        // makes a view inflated from the wrong layout easy to spot.
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_share_channel_folder is invalid. Received: ", tag));
      }
      case  352: {
        if ("layout/item_share_direct_channel_0".equals(tag)) {
          return new ShareDirectChannelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_share_direct_channel is invalid. Received: ", tag));
      }
      case  353: {
        if ("layout/item_share_direct_channel_category_0".equals(tag)) {
          return new ShareDirectChannelCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_share_direct_channel_category is invalid. Received: ", tag));
      }
      case  354: {
        if ("layout/item_share_external_file_0".equals(tag)) {
          return new ShareExternalFileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_share_external_file is invalid. Received: ", tag));
      }
      case  355: {
        if ("layout/item_shared_in_dm_0".equals(tag)) {
          return new SharedInDmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_shared_in_dm is invalid. Received: ", tag));
      }
      case  356: {
        if ("layout/item_sheet_menu_0".equals(tag)) {
          return new SheetMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_sheet_menu is invalid. Received: ", tag));
      }
      case  357: {
        if ("layout/item_sheet_menu_divider_0".equals(tag)) {
          return new SheetMenuDividerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_sheet_menu_divider is invalid. Received: ", tag));
      }
      case  358: {
        if ("layout/item_sheet_menu_title_0".equals(tag)) {
          return new SheetMenuTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_sheet_menu_title is invalid. Received: ", tag));
      }
      case  359: {
        if ("layout/item_simple_asset_0".equals(tag)) {
          return new SimpleAssetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_simple_asset is invalid. Received: ", tag));
      }
      case  360: {
        if ("layout/item_simple_chip_0".equals(tag)) {
          return new SimpleChipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_simple_chip is invalid. Received: ", tag));
      }
      case  361: {
        if ("layout/item_simple_header_0".equals(tag)) {
          // The binding class names do not always follow the layout names. Here item_simple_header
          // builds LabelBinding. Keep each pairing as written when editing cases, rather than
          // deriving one name from the other.
          return new LabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_simple_header is invalid. Received: ", tag));
      }
      case  362: {
        if ("layout/item_simple_section_0".equals(tag)) {
          // item_simple_section builds TextBinding. The binding class is not named after this
          // layout either.
          return new TextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_simple_section is invalid. Received: ", tag));
      }
      case  363: {
        if ("layout/item_single_select_task_status_0".equals(tag)) {
          return new TaskStatusBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_single_select_task_status is invalid. Received: ", tag));
      }
      case  364: {
        if ("layout/item_string_header_0".equals(tag)) {
          return new StringLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_string_header is invalid. Received: ", tag));
      }
      case  365: {
        if ("layout/item_sub_header_0".equals(tag)) {
          // item_sub_header builds TitleBinding. This is one more pairing where the layout name
          // does not predict the class.
          return new TitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_sub_header is invalid. Received: ", tag));
      }
      case  366: {
        if ("layout/item_sub_task_bottom_sheet_0".equals(tag)) {
          // item_sub_task_bottom_sheet and item_subtask (368) build different classes. Swapping
          // them would still pass the tag check, because the check compares only the tag string.
          return new TaskItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_sub_task_bottom_sheet is invalid. Received: ", tag));
      }
      case  367: {
        if ("layout/item_substitute_0".equals(tag)) {
          return new SubstituteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_substitute is invalid. Received: ", tag));
      }
      case  368: {
        if ("layout/item_subtask_0".equals(tag)) {
          return new TaskDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_subtask is invalid. Received: ", tag));
      }
      case  369: {
        if ("layout/item_tag_0".equals(tag)) {
          // item_tag builds RadioItemBinding, and item_tag_category at 370 builds EmptyBinding2.
          return new RadioItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_tag is invalid. Received: ", tag));
      }
      case  370: {
        if ("layout/item_tag_category_0".equals(tag)) {
          return new EmptyBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_tag_category is invalid. Received: ", tag));
      }
      case  371: {
        if ("layout/item_task_0".equals(tag)) {
          return new SimpleTaskBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task is invalid. Received: ", tag));
      }
      case  372: {
        if ("layout/item_task_attachment_category_0".equals(tag)) {
          return new AttachmentCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_attachment_category is invalid. Received: ", tag));
      }
      case  373: {
        if ("layout/item_task_attachment_file_0".equals(tag)) {
          return new AssetUploadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_attachment_file is invalid. Received: ", tag));
      }
      case  374: {
        if ("layout/item_task_attachment_mail_0".equals(tag)) {
          return new AttachedMailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_attachment_mail is invalid. Received: ", tag));
      }
      case  375: {
        if ("layout/item_task_buckets_0".equals(tag)) {
          return new TaskBucketsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_buckets is invalid. Received: ", tag));
      }
      case  376: {
        if ("layout/item_task_check_0".equals(tag)) {
          return new CheckListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_check is invalid. Received: ", tag));
      }
      case  377: {
        if ("layout/item_task_column_0".equals(tag)) {
          return new TaskColumnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_column is invalid. Received: ", tag));
      }
      case  378: {
        // The tag spelling "csutom" must stay exactly as it is here, because equals compares the
        // full string. Correcting only this literal would make every view with that tag reach the
        // throw.
        if ("layout/item_task_csutom_field_manage_add_option_0".equals(tag)) {
          // This add_option layout builds CustomFieldMultiSelectBindingImpl, while manage_option
          // at 385 builds CustomFieldAddOptionBindingImpl. These class names do not line up with
          // the layout names.
          return new CustomFieldMultiSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_csutom_field_manage_add_option is invalid. Received: ", tag));
      }
      case  379: {
        if ("layout/item_task_custom_field_check_box_0".equals(tag)) {
          return new CustomFieldCheckBoxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_custom_field_check_box is invalid. Received: ", tag));
      }
      case  380: {
        if ("layout/item_task_custom_field_check_box_group_0".equals(tag)) {
          return new CustomFieldCheckBoxGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_custom_field_check_box_group is invalid. Received: ", tag));
      }
      case  381: {
        // The tag spelling "histroy" is matched literally, the same as the other tag strings.
        if ("layout/item_task_custom_field_histroy_0".equals(tag)) {
          return new CustomFieldHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_custom_field_histroy is invalid. Received: ", tag));
      }
      case  382: {
        // The "dropbox" layouts at 382 and 383 build CustomFieldDropdownBinding2 and
        // CustomFieldDropdownBinding3 respectively. Each id keeps its own numbered class.
        if ("layout/item_task_custom_field_manage_dropbox_0".equals(tag)) {
          return new CustomFieldDropdownBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_custom_field_manage_dropbox is invalid. Received: ", tag));
      }
      case  383: {
        if ("layout/item_task_custom_field_manage_dropbox_child_0".equals(tag)) {
          return new CustomFieldDropdownBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_custom_field_manage_dropbox_child is invalid. Received: ", tag));
      }
      case  384: {
        if ("layout/item_task_custom_field_manage_format_0".equals(tag)) {
          return new CustomFieldBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_custom_field_manage_format is invalid. Received: ", tag));
      }
      case  385: {
        if ("layout/item_task_custom_field_manage_option_0".equals(tag)) {
          return new CustomFieldAddOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_custom_field_manage_option is invalid. Received: ", tag));
      }
      case  386: {
        if ("layout/item_task_custom_field_manage_option_section_0".equals(tag)) {
          return new CategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_custom_field_manage_option_section is invalid. Received: ", tag));
      }
      case  387: {
        if ("layout/item_task_detail_category_0".equals(tag)) {
          return new TaskCategoryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_detail_category is invalid. Received: ", tag));
      }
      case  388: {
        if ("layout/item_task_detail_collaborator_0".equals(tag)) {
          // item_task_detail_collaborator builds UserProfileBinding, and its category layout at
          // 389 builds TextValueBinding.
          return new UserProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_detail_collaborator is invalid. Received: ", tag));
      }
      case  389: {
        if ("layout/item_task_detail_collaborator_category_0".equals(tag)) {
          return new TextValueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_detail_collaborator_category is invalid. Received: ", tag));
      }
      case  390: {
        if ("layout/item_task_detail_overview_assignee_0".equals(tag)) {
          // Each overview layout from 390 to 400 builds its own binding class. Several of these
          // are named after their value type rather than the layout, for example AvatarBinding,
          // TaskFieldBinding and DefaultFieldBinding2.
          return new AvatarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_detail_overview_assignee is invalid. Received: ", tag));
      }
      case  391: {
        if ("layout/item_task_detail_overview_bucket_0".equals(tag)) {
          return new TaskFieldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_detail_overview_bucket is invalid. Received: ", tag));
      }
      case  392: {
        if ("layout/item_task_detail_overview_check_list_progress_0".equals(tag)) {
          return new ProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_detail_overview_check_list_progress is invalid. Received: ", tag));
      }
      case  393: {
        if ("layout/item_task_detail_overview_color_0".equals(tag)) {
          return new TaskColorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_detail_overview_color is invalid. Received: ", tag));
      }
      case  394: {
        if ("layout/item_task_detail_overview_due_time_0".equals(tag)) {
          return new TaskDueTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_detail_overview_due_time is invalid. Received: ", tag));
      }
      case  395: {
        if ("layout/item_task_detail_overview_hyperlink_0".equals(tag)) {
          return new TaskHyperlinkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_detail_overview_hyperlink is invalid. Received: ", tag));
      }
      case  396: {
        if ("layout/item_task_detail_overview_list_type_0".equals(tag)) {
          return new TaskFieldValueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_detail_overview_list_type is invalid. Received: ", tag));
      }
      case  397: {
        if ("layout/item_task_detail_overview_priority_0".equals(tag)) {
          return new DefaultFieldBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_detail_overview_priority is invalid. Received: ", tag));
      }
      case  398: {
        if ("layout/item_task_detail_overview_recurring_0".equals(tag)) {
          return new RecurringFieldBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_detail_overview_recurring is invalid. Received: ", tag));
      }
      case  399: {
        if ("layout/item_task_detail_overview_status_0".equals(tag)) {
          return new TaskStatusFieldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_detail_overview_status is invalid. Received: ", tag));
      }
      case  400: {
        if ("layout/item_task_detail_overview_tag_option_0".equals(tag)) {
          return new CustomFieldOptionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_task_detail_overview_tag_option is invalid. Received: ", tag));
      }
    }
    // This is reached only when layoutId is not between 351 and 400. Every matched case either
    // returns a binding or throws, so no case falls through to here.
    return null;
  }
}
