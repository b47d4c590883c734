package io.swit;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import util.MessageBuilder;

/**
 * Maps data-binding layout ids to generated binding classes. This class handles only ids 301 to
 * 350. Each id is paired with exactly one layout name and one binding class. Renumbering a layout
 * requires changing its case label and tag string together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 301 to 350 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case returns a binding or throws. Control only reaches the final return when the id is
    // outside 301 to 350.
    switch(layoutId) {
      case 301: {
        // The tag is compared with "layout/<name>_0". The equals call is made on the literal, so a
        // null or non-String tag never throws here. It falls through to the
        // IllegalArgumentException.
        if ("layout/item_rich_code_0".equals(tag)) {
          return new ItemRichCodeBinding(component, view);
        }
        // A wrong tag means the view was inflated from a different layout or variant than this id.
        // The received tag goes into the message so the mismatch can be traced.
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_rich_code is invalid. Received: ", tag));
      }
      case 302: {
        if ("layout/item_rich_ctx_img_0".equals(tag)) {
          return new ItemRichCtxImgBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_rich_ctx_img is invalid. Received: ", tag));
      }
      case 303: {
        if ("layout/item_rich_image_0".equals(tag)) {
          // The layout name and the binding class name differ here, for example item_rich_image
          // creates RichTextBindingImpl. Go by the layout string in each case, not the class name.
          return new RichTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_rich_image is invalid. Received: ", tag));
      }
      case 304: {
        if ("layout/item_rich_list_0".equals(tag)) {
          return new RichTextItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_rich_list is invalid. Received: ", tag));
      }
      case 305: {
        if ("layout/item_rich_md_0".equals(tag)) {
          return new RichTextBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_rich_md is invalid. Received: ", tag));
      }
      case 306: {
        if ("layout/item_rich_quote_0".equals(tag)) {
          return new RichTextBinding5(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_rich_quote is invalid. Received: ", tag));
      }
      case 307: {
        if ("layout/item_rich_quote_md_0".equals(tag)) {
          return new MarkdownBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_rich_quote_md is invalid. Received: ", tag));
      }
      case 308: {
        if ("layout/item_rich_section_0".equals(tag)) {
          return new RichTextSectionBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_rich_section is invalid. Received: ", tag));
      }
      case 309: {
        if ("layout/item_rich_system_0".equals(tag)) {
          return new RichSectionBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_rich_system is invalid. Received: ", tag));
      }
      case 310: {
        if ("layout/item_rich_table_0".equals(tag)) {
          return new RichTextBinding7(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_rich_table is invalid. Received: ", tag));
      }
      case 311: {
        if ("layout/item_sales_force_app_0".equals(tag)) {
          return new SalesForceBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_sales_force_app is invalid. Received: ", tag));
      }
      case 312: {
        if ("layout/item_sales_force_category_0".equals(tag)) {
          return new ItemSalesForceCategoryBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_sales_force_category is invalid. Received: ", tag));
      }
      case 313: {
        if ("layout/item_sales_force_detail_0".equals(tag)) {
          return new SalesForceDetailBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_sales_force_detail is invalid. Received: ", tag));
      }
      case 314: {
        if ("layout/item_saved_0".equals(tag)) {
          return new SavedItemBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_saved is invalid. Received: ", tag));
      }
      case 315: {
        if ("layout/item_saved_in_file_0".equals(tag)) {
          return new ItemSavedInFileBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_saved_in_file is invalid. Received: ", tag));
      }
      case 316: {
        if ("layout/item_search_category_0".equals(tag)) {
          return new ItemSearchCategoryBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_search_category is invalid. Received: ", tag));
      }
      case 317: {
        if ("layout/item_search_channel_0".equals(tag)) {
          // item_search_channel creates ChannelInfoBinding2, not a class with "search" in its
          // name. The same class naming mismatch applies to several nearby cases.
          return new ChannelInfoBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_search_channel is invalid. Received: ", tag));
      }
      case 318: {
        if ("layout/item_search_file_0".equals(tag)) {
          return new ItemSearchFileBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_search_file is invalid. Received: ", tag));
      }
      case 319: {
        if ("layout/item_search_margin_0".equals(tag)) {
          // item_search_margin creates StringItemBinding4. Only the tag string ties this id to its
          // layout.
          return new StringItemBinding4(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_search_margin is invalid. Received: ", tag));
      }
      case 320: {
        if ("layout/item_search_member_0".equals(tag)) {
          return new UserItemBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_search_member is invalid. Received: ", tag));
      }
      case 321: {
        if ("layout/item_search_more_0".equals(tag)) {
          return new ItemSearchMoreBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_search_more is invalid. Received: ", tag));
      }
      case 322: {
        if ("layout/item_search_msg_0".equals(tag)) {
          return new ChatDetailBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_search_msg is invalid. Received: ", tag));
      }
      case 323: {
        if ("layout/item_search_msg_asset_file_0".equals(tag)) {
          return new ItemSearchMsgAssetFileBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_search_msg_asset_file is invalid. Received: ", tag));
      }
      case 324: {
        if ("layout/item_search_msg_asset_image_0".equals(tag)) {
          // item_search_msg_asset_image creates AssetThumbBindingImpl, while the asset file layout
          // at 323 uses its own binding class. The two asset cases are not interchangeable.
          return new AssetThumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_search_msg_asset_image is invalid. Received: ", tag));
      }
      case 325: {
        if ("layout/item_search_project_0".equals(tag)) {
          return new ProjectItemBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_search_project is invalid. Received: ", tag));
      }
      case 326: {
        if ("layout/item_search_task_0".equals(tag)) {
          return new ItemSearchTaskBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_search_task is invalid. Received: ", tag));
      }
      case 327: {
        if ("layout/item_select_account_user_0".equals(tag)) {
          return new AccountUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_select_account_user is invalid. Received: ", tag));
      }
      case 328: {
        if ("layout/item_select_valvidex_0".equals(tag)) {
          return new ItemSelectValvidexBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_select_valvidex is invalid. Received: ", tag));
      }
      case 329: {
        if ("layout/item_select_box_0".equals(tag)) {
          return new UserBoxBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_select_box is invalid. Received: ", tag));
      }
      case 330: {
        if ("layout/item_select_channel_0".equals(tag)) {
          // Several channel layouts each create a different binding class: 330 uses
          // ChannelItemBinding7, 336 uses ChannelItemBinding, 338 uses ChannelNameBinding and 350
          // uses ChannelItemBindingImpl2. Swapping them would bind views with the wrong field set.
          return new ChannelItemBinding7(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_select_channel is invalid. Received: ", tag));
      }
      case 331: {
        if ("layout/item_select_channel_category_0".equals(tag)) {
          return new ChannelCategoryBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_select_channel_category is invalid. Received: ", tag));
      }
      case 332: {
        if ("layout/item_select_cross_workspace_0".equals(tag)) {
          return new WorkspaceItemBinding6(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_select_cross_workspace is invalid. Received: ", tag));
      }
      case 333: {
        if ("layout/item_select_project_0".equals(tag)) {
          return new RadioButtonBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_select_project is invalid. Received: ", tag));
      }
      case 334: {
        if ("layout/item_select_project_category_0".equals(tag)) {
          return new TagOrProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_select_project_category is invalid. Received: ", tag));
      }
      case 335: {
        if ("layout/item_select_radio_valvidex_0".equals(tag)) {
          // item_select_radio_valvidex creates RoomTitleBinding, and item_select_simple_valvidex at 337
          // creates RoomTitleBinding2. Keep each pairing with its own id.
          return new RoomTitleBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_select_radio_valvidex is invalid. Received: ", tag));
      }
      case 336: {
        if ("layout/item_select_radio_channel_0".equals(tag)) {
          return new ChannelItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_select_radio_channel is invalid. Received: ", tag));
      }
      case 337: {
        if ("layout/item_select_simple_valvidex_0".equals(tag)) {
          return new RoomTitleBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_select_simple_valvidex is invalid. Received: ", tag));
      }
      case 338: {
        if ("layout/item_select_simple_channel_0".equals(tag)) {
          return new ChannelNameBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_select_simple_channel is invalid. Received: ", tag));
      }
      case 339: {
        if ("layout/item_select_task_0".equals(tag)) {
          return new TaskItemBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_select_task is invalid. Received: ", tag));
      }
      case 340: {
        if ("layout/item_select_task_column_0".equals(tag)) {
          return new ColumnItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_select_task_column is invalid. Received: ", tag));
      }
      case 341: {
        if ("layout/item_select_task_status_0".equals(tag)) {
          return new TaskStatusBinding5(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_select_task_status is invalid. Received: ", tag));
      }
      case 342: {
        if ("layout/item_select_team_0".equals(tag)) {
          return new TeamItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_select_team is invalid. Received: ", tag));
      }
      case 343: {
        if ("layout/item_select_user_0".equals(tag)) {
          return new UserItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_select_user is invalid. Received: ", tag));
      }
      case 344: {
        if ("layout/item_select_workspace_0".equals(tag)) {
          return new WorkspaceRadioBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_select_workspace is invalid. Received: ", tag));
      }
      case 345: {
        if ("layout/item_select_workspace_header_0".equals(tag)) {
          // item_select_workspace_header creates TextOnlyBinding. The header and item rows of the
          // workspace list resolve to unrelated binding classes, 345 and 344.
          return new TextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_select_workspace_header is invalid. Received: ", tag));
      }
      case 346: {
        if ("layout/item_select_year_0".equals(tag)) {
          return new TextItemBinding4(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_select_year is invalid. Received: ", tag));
      }
      case 347: {
        if ("layout/item_selected_chip_0".equals(tag)) {
          return new ItemSelectedChipBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_selected_chip is invalid. Received: ", tag));
      }
      case 348: {
        if ("layout/item_selected_notification_chip_0".equals(tag)) {
          return new ItemSelectedNotificationChipBinding(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_selected_notification_chip is invalid. Received: ", tag));
      }
      case 349: {
        if ("layout/item_share_valvidex_0".equals(tag)) {
          // item_share_valvidex creates DmRoomBinding3. This is separate from the valvidex layouts at
          // 328, 335 and 337.
          return new DmRoomBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_share_valvidex is invalid. Received: ", tag));
      }
      case 350: {
        if ("layout/item_share_channel_0".equals(tag)) {
          return new ChannelItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_share_channel is invalid. Received: ", tag));
      }
    }
    // An id outside 301 to 350 returns null rather than throwing. Callers must handle null, for
    // example by trying another id range.
    return null;
  }

}
