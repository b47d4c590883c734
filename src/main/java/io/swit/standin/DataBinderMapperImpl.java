/*
 * Resolves a layout's view to its binding in three steps. The layout id picks a local id from
 * layoutIds, the local id picks a switch case, and the view's root tag must match that case's one
 * tag string before the case's binding class is built on the view. getLayoutId goes the other way,
 * from a tag string to a layout id, through tagIds. Both maps are filled once by the static blocks
 * when the class loads and are only read afterwards. The three places that name a layout
 * (layoutIds, tagIds and its case) therefore have to agree.
 */
package io.swit.standin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import io.swit.R;
import app.databinding.AccountUserBindingImpl;
import app.databinding.AssetDetailBinding;
import app.databinding.AssetInfoBinding;
import app.databinding.AssetItemBinding6;
import app.databinding.AssetThumbBinding2;
import app.databinding.BrowseChannelBinding4;
import app.databinding.BrowseProjectBinding2;
import app.databinding.CardButtonBindingImpl;
import app.databinding.ChannelCategoryBindingImpl;
import app.databinding.ChannelItemBinding5;
import app.databinding.ChannelTypeBinding;
import app.databinding.CommentItemBinding3Impl;
import app.databinding.ContentTitleBinding;
import app.databinding.CrossWorkspaceSearchHistoryBinding2;
import app.databinding.CustomFieldBinding3;
import app.databinding.CustomFieldDataBinding;
import app.databinding.CustomFieldEditBinding;
import app.databinding.CustomFieldItemBindingImpl;
import app.databinding.DirectChannelBinding2;
import app.databinding.DividerTextItemBinding;
import app.databinding.DmRoomBinding2;
import app.databinding.DmRoomItemBinding2;
import app.databinding.EmojiBinding;
import app.databinding.EmptyLayoutBinding3.Impl;
import app.databinding.EmptyStateBinding3;
import app.databinding.EntryImageListBinding;
import app.databinding.ImageCardBinding;
import app.databinding.ImageLabelBinding;
import app.databinding.ImageResourceBinding;
import app.databinding.NamedPairBindingImpl;
import app.databinding.PhotoDetailBinding;
import app.databinding.RadioItemBinding2Impl;
import app.databinding.RadioOptionBinding;
import app.databinding.ReactionPickerBinding;
import app.databinding.SimpleContainerBinding;
import app.databinding.SwitchFormBinding2;
import app.databinding.TextComponentBinding;
import app.databinding.TitleTextBinding2;
import app.databinding.UserBoxItemBinding;
import app.databinding.UserItemBinding;
import app.databinding.UserItemBinding7;
import io.swit.databinding.ItemPushOptionBindingImpl;
import io.swit.databinding.MentionOptionItemBindingImpl;

/**
 * Binds the layouts that a binding base's inflate() names but the app's mapper (io.swit.DataBinderMapperImpl)
 * has no case for (most under a pinned layout id): each layout is built by the one binding class that
 * extends that base, as the generated mapper would. androidx.databinding.DataBinderMapperImpl adds it by
 * package name (a feature mapper, loaded on the first layout the app's mapper does not bind); a layout it
 * does not know gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps R.layout ids to the local case numbers 1 to 43. The capacity of 43 equals the number of
   * entries, so the array never has to grow.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(43);
  /**
   * Maps a tag string to its layout id and is read only by getLayoutId. With capacity 43 the
   * HashMap gets 64 buckets and would resize only past 48 entries (64 × 0.75), so the 43 tags fit
   * without a resize.
   */
  private static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(43);

  static {
    // Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so a layout
    // given 0 would look unknown to getDataBinder. A new layout takes the next free number, 44,
    // plus a tagIds entry and a case.
    layoutIds.put(R.layout.abstract_workspace, 1);
    layoutIds.put(R.layout.account_user, 2);
    layoutIds.put(R.layout.action, 3);
    layoutIds.put(R.layout.asset_thumb, 4);
    layoutIds.put(R.layout.browse_channel_item, 5);
    layoutIds.put(R.layout.button_builder, 6);
    layoutIds.put(R.layout.channel_binding_base, 7);
    layoutIds.put(R.layout.channel_category, 8);
    layoutIds.put(R.layout.channel_list_item, 9);
    layoutIds.put(R.layout.component_layout, 10);
    layoutIds.put(R.layout.content, 11);
    layoutIds.put(R.layout.cross_workspace_search_history, 12);
    layoutIds.put(R.layout.custom_field, 13);
    // custom_field_item_2 takes 14 and custom_field_item takes 15. The suffix is part of the
    // layout name, so these are separate layouts with separate cases.
    layoutIds.put(R.layout.custom_field_item_2, 14);
    layoutIds.put(R.layout.custom_field_item, 15);
    layoutIds.put(R.layout.direct_channel, 16);
    layoutIds.put(R.layout.entry_image, 17);
    layoutIds.put(R.layout.image, 18);
    layoutIds.put(R.layout.image_text_item, 19);
    layoutIds.put(R.layout.inflatable, 20);
    layoutIds.put(R.layout.item_label, 21);
    layoutIds.put(R.layout.pair_label, 22);
    // root_layout (23) and asset_item (42) are separate layouts, even though their cases name the
    // related bases RootLayoutBinding3 and RootLayoutBinding4.
    layoutIds.put(R.layout.root_layout, 23);
    layoutIds.put(R.layout.shared_asset, 24);
    layoutIds.put(R.layout.simple_item, 25);
    layoutIds.put(R.layout.switch_form, 26);
    layoutIds.put(R.layout.task_custom_field_data, 27);
    layoutIds.put(R.layout.text_binding_base, 28);
    layoutIds.put(R.layout.user_profile, 29);
    layoutIds.put(R.layout.user_profile_item, 30);
    // From here the numbers no longer follow the names alphabetically. Only the pairing of layout
    // and number matters, since the switch reads the number alone.
    layoutIds.put(R.layout.swit_button, 31);
    layoutIds.put(R.layout.item_push_option, 32);
    layoutIds.put(R.layout.item_mention_option, 33);
    layoutIds.put(R.layout.emoji_item, 34);
    layoutIds.put(R.layout.radio_item, 35);
    layoutIds.put(R.layout.project_header, 36);
    // item_dm_room_radio (37) and base_dm_room (39) are two layouts. Find them by layout name, not
    // by their binding names, which both start with DmRoom.
    layoutIds.put(R.layout.item_dm_room_radio, 37);
    layoutIds.put(R.layout.comment_item, 38);
    layoutIds.put(R.layout.base_dm_room, 39);
    layoutIds.put(R.layout.divider_text_item, 40);
    layoutIds.put(R.layout.empty_layout, 41);
    layoutIds.put(R.layout.asset_item, 42);
    // 43 is the highest local id and matches the capacities given to both maps.
    layoutIds.put(R.layout.user_item, 43);
  }

  static {
    // Each key is the same string that the layout's case in getDataBinder accepts. For example,
    // getLayoutId("layout/emoji_item_0") returns R.layout.emoji_item, which getDataBinder then
    // turns into local id 34.
    tagIds.put("layout/abstract_workspace_0", R.layout.abstract_workspace);
    tagIds.put("layout/account_user_0", R.layout.account_user);
    tagIds.put("layout/action_0", R.layout.action);
    tagIds.put("layout/asset_thumb_0", R.layout.asset_thumb);
    tagIds.put("layout/browse_channel_item_0", R.layout.browse_channel_item);
    tagIds.put("layout/button_builder_0", R.layout.button_builder);
    tagIds.put("layout/channel_binding_base_0", R.layout.channel_binding_base);
    tagIds.put("layout/channel_category_0", R.layout.channel_category);
    tagIds.put("layout/channel_list_item_0", R.layout.channel_list_item);
    tagIds.put("layout/component_layout_0", R.layout.component_layout);
    tagIds.put("layout/content_0", R.layout.content);
    tagIds.put("layout/cross_workspace_search_history_0", R.layout.cross_workspace_search_history);
    tagIds.put("layout/custom_field_0", R.layout.custom_field);
    // The tag of custom_field_item_2 ends in "_2_0": the layout's own "_2" followed by the "_0"
    // that every tag here carries.
    tagIds.put("layout/custom_field_item_2_0", R.layout.custom_field_item_2);
    tagIds.put("layout/custom_field_item_0", R.layout.custom_field_item);
    tagIds.put("layout/direct_channel_0", R.layout.direct_channel);
    tagIds.put("layout/entry_image_0", R.layout.entry_image);
    tagIds.put("layout/image_0", R.layout.image);
    tagIds.put("layout/image_text_item_0", R.layout.image_text_item);
    tagIds.put("layout/inflatable_0", R.layout.inflatable);
    tagIds.put("layout/item_label_0", R.layout.item_label);
    tagIds.put("layout/pair_label_0", R.layout.pair_label);
    tagIds.put("layout/root_layout_0", R.layout.root_layout);
    tagIds.put("layout/shared_asset_0", R.layout.shared_asset);
    tagIds.put("layout/simple_item_0", R.layout.simple_item);
    tagIds.put("layout/switch_form_0", R.layout.switch_form);
    tagIds.put("layout/task_custom_field_data_0", R.layout.task_custom_field_data);
    tagIds.put("layout/text_binding_base_0", R.layout.text_binding_base);
    tagIds.put("layout/user_profile_0", R.layout.user_profile);
    tagIds.put("layout/user_profile_item_0", R.layout.user_profile_item);
    tagIds.put("layout/swit_button_0", R.layout.swit_button);
    tagIds.put("layout/item_push_option_0", R.layout.item_push_option);
    tagIds.put("layout/item_mention_option_0", R.layout.item_mention_option);
    tagIds.put("layout/emoji_item_0", R.layout.emoji_item);
    tagIds.put("layout/radio_item_0", R.layout.radio_item);
    tagIds.put("layout/project_header_0", R.layout.project_header);
    tagIds.put("layout/item_dm_room_radio_0", R.layout.item_dm_room_radio);
    tagIds.put("layout/comment_item_0", R.layout.comment_item);
    tagIds.put("layout/base_dm_room_0", R.layout.base_dm_room);
    tagIds.put("layout/divider_text_item_0", R.layout.divider_text_item);
    tagIds.put("layout/empty_layout_0", R.layout.empty_layout);
    tagIds.put("layout/asset_item_0", R.layout.asset_item);
    // tagIds lists the same 43 layouts as layoutIds, one tag each. A layout in layoutIds with no
    // tag here would still bind, but getLayoutId would return 0 for its tag.
    tagIds.put("layout/user_item_0", R.layout.user_item);
  }

  /**
   * For R.layout.emoji_item the lookup gives 34, and case 34 accepts only the tag
   * "layout/emoji_item_0" before building an EmojiBinding on the view. A view of that layout
   * tagged otherwise, say "layout-land/emoji_item_0", throws IllegalArgumentException instead of
   * returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localId = layoutIds.get(layoutId);
    // The lookup gives 0 for a layout missing from layoutIds. Returning null here, before the tag
    // is read, lets a view without a tag pass for layouts this class does not bind.
    if (localId <= 0) {
      return null;
    }
    // Checked only for layouts this class binds; for them a missing tag is a RuntimeException, not
    // null.
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each case compares the string literal with equals against the tag. A tag that is not a
    // String therefore fails the match and reaches the throw.
    switch (localId) {
      // The class built is the one extending the base named in the case comment, not one named
      // after the layout. So abstract_workspace yields a ReactionPickerBinding and action yields a
      // RadioOptionBinding.
      case 1: // AbstractWorkspaceBinding.inflate
        if ("layout/abstract_workspace_0".equals(tag)) {
          return new ReactionPickerBinding(component, view);
        }
        // The message carries the received tag, so a tag from another layout folder or a renamed
        // layout shows up in the log.
        throw new IllegalArgumentException("The tag for abstract_workspace is invalid. Received: " + tag);
      case 2: // AccountUserBinding2.inflate
        if ("layout/account_user_0".equals(tag)) {
          return new AccountUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_user is invalid. Received: " + tag);
      case 3: // ActionBinding.inflate
        if ("layout/action_0".equals(tag)) {
          return new RadioOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for action is invalid. Received: " + tag);
      case 4: // AssetThumbBinding.inflate
        if ("layout/asset_thumb_0".equals(tag)) {
          return new AssetThumbBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_thumb is invalid. Received: " + tag);
      case 5: // BrowseChannelItemBinding.inflate
        if ("layout/browse_channel_item_0".equals(tag)) {
          return new BrowseChannelBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for browse_channel_item is invalid. Received: " + tag);
      case 6: // ButtonBuilderBinding.inflate
        if ("layout/button_builder_0".equals(tag)) {
          return new CardButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_builder is invalid. Received: " + tag);
      // Case 7's layout is named like a base class, channel_binding_base, yet the view gets a
      // ChannelItemBinding5, the class extending ChannelBindingBase2.
      case 7: // ChannelBindingBase2.inflate
        if ("layout/channel_binding_base_0".equals(tag)) {
          return new ChannelItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_binding_base is invalid. Received: " + tag);
      case 8: // ChannelCategoryBinding.inflate
        if ("layout/channel_category_0".equals(tag)) {
          return new ChannelCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_category is invalid. Received: " + tag);
      case 9: // ChannelListItemBinding3.inflate
        // channel_list_item builds ChannelTypeBinding, not the ChannelItemBinding5 of case 7.
        // Check the case, not the class name, before moving either.
        if ("layout/channel_list_item_0".equals(tag)) {
          return new ChannelTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_list_item is invalid. Received: " + tag);
      case 10: // ComponentLayoutBinding.inflate
        if ("layout/component_layout_0".equals(tag)) {
          return new TextComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_layout is invalid. Received: " + tag);
      case 11: // ContentBinding2.inflate
        if ("layout/content_0".equals(tag)) {
          return new AssetDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content is invalid. Received: " + tag);
      case 12: // CrossWorkspaceSearchHistoryBinding.inflate
        if ("layout/cross_workspace_search_history_0".equals(tag)) {
          return new CrossWorkspaceSearchHistoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cross_workspace_search_history is invalid. Received: " + tag);
      // custom_field (13) builds CustomFieldEditBinding, task_custom_field_data (27) builds
      // CustomFieldDataBinding and custom_field_item (15) builds CustomFieldBinding3. These are
      // three custom-field layouts, each with its own class.
      case 13: // CustomFieldBinding2.inflate
        if ("layout/custom_field_0".equals(tag)) {
          return new CustomFieldEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_field is invalid. Received: " + tag);
      // Case 14 pairs with custom_field_item_2 and case 15 with custom_field_item. Their binding
      // classes are CustomFieldItemBindingImpl and CustomFieldBinding3, so the class names do not
      // follow the layout names.
      case 14: // CustomFieldItemBinding.inflate
        if ("layout/custom_field_item_2_0".equals(tag)) {
          return new CustomFieldItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_field_item_2 is invalid. Received: " + tag);
      case 15: // CustomFieldItemBinding3.inflate
        if ("layout/custom_field_item_0".equals(tag)) {
          return new CustomFieldBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_field_item is invalid. Received: " + tag);
      case 16: // DirectChannelBinding.inflate
        if ("layout/direct_channel_0".equals(tag)) {
          return new DirectChannelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for direct_channel is invalid. Received: " + tag);
      case 17: // EntryImageBinding.inflate
        if ("layout/entry_image_0".equals(tag)) {
          return new EntryImageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for entry_image is invalid. Received: " + tag);
      case 18: // ImageBinding2.inflate
        if ("layout/image_0".equals(tag)) {
          return new ImageResourceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image is invalid. Received: " + tag);
      case 19: // ImageTextItemBinding.inflate
        if ("layout/image_text_item_0".equals(tag)) {
          return new ImageLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_text_item is invalid. Received: " + tag);
      case 20: // InflatableBinding.inflate
        if ("layout/inflatable_0".equals(tag)) {
          return new SimpleContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inflatable is invalid. Received: " + tag);
      case 21: // ItemLabelBinding.inflate
        if ("layout/item_label_0".equals(tag)) {
          return new TitleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
      case 22: // PairLabelBinding.inflate
        if ("layout/pair_label_0".equals(tag)) {
          return new NamedPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pair_label is invalid. Received: " + tag);
      case 23: // RootLayoutBinding3.inflate
        if ("layout/root_layout_0".equals(tag)) {
          return new PhotoDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for root_layout is invalid. Received: " + tag);
      case 24: // SharedAssetBinding.inflate
        if ("layout/shared_asset_0".equals(tag)) {
          return new AssetInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shared_asset is invalid. Received: " + tag);
      case 25: // SimpleItemBinding.inflate
        if ("layout/simple_item_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_item is invalid. Received: " + tag);
      case 26: // SwitchFormBinding.inflate
        if ("layout/switch_form_0".equals(tag)) {
          return new SwitchFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_form is invalid. Received: " + tag);
      case 27: // TaskCustomFieldDataBinding.inflate
        if ("layout/task_custom_field_data_0".equals(tag)) {
          return new CustomFieldDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for task_custom_field_data is invalid. Received: " + tag);
      case 28: // TextBindingBase.inflate
        if ("layout/text_binding_base_0".equals(tag)) {
          return new ContentTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for text_binding_base is invalid. Received: " + tag);
      // user_profile builds UserBoxItemBinding, user_profile_item builds UserItemBinding7 and
      // user_item (case 43) builds UserItemBinding. The near-identical class names belong to
      // different layouts.
      case 29: // UserProfileBinding10.inflate
        if ("layout/user_profile_0".equals(tag)) {
          return new UserBoxItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile is invalid. Received: " + tag);
      case 30: // UserProfileItemBinding.inflate
        if ("layout/user_profile_item_0".equals(tag)) {
          return new UserItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_item is invalid. Received: " + tag);
      // swit_button builds an EmptyStateBinding3, so a change to that binding class affects this
      // button layout too.
      case 31: // SwitButtonBinding2.inflate
        if ("layout/swit_button_0".equals(tag)) {
          return new EmptyStateBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for swit_button is invalid. Received: " + tag);
      // Cases 32 and 33 build classes from io.swit.databinding; every other case builds one from
      // app.databinding.
      case 32: // ItemPushOptionBinding.inflate
        if ("layout/item_push_option_0".equals(tag)) {
          return new ItemPushOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_push_option is invalid. Received: " + tag);
      case 33: // MentionOptionItemBinding.inflate
        if ("layout/item_mention_option_0".equals(tag)) {
          return new MentionOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mention_option is invalid. Received: " + tag);
      case 34: // EmojiItemBinding5.inflate
        if ("layout/emoji_item_0".equals(tag)) {
          return new EmojiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_item is invalid. Received: " + tag);
      // radio_item and action (case 3) both get radio-named bindings: RadioItemBinding2Impl here
      // and RadioOptionBinding there.
      case 35: // RadioItemBinding2.inflate
        if ("layout/radio_item_0".equals(tag)) {
          return new RadioItemBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for radio_item is invalid. Received: " + tag);
      case 36: // ProjectHeaderBinding.inflate
        if ("layout/project_header_0".equals(tag)) {
          return new BrowseProjectBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for project_header is invalid. Received: " + tag);
      // Case 37 binds item_dm_room_radio, while base_dm_room is case 39. The two have different
      // bases and binding classes (DmRoomItemBinding2 and DmRoomBinding2).
      case 37: // DmRoomBinding4.inflate
        if ("layout/item_dm_room_radio_0".equals(tag)) {
          return new DmRoomItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dm_room_radio is invalid. Received: " + tag);
      case 38: // CommentItemBinding3.inflate
        if ("layout/comment_item_0".equals(tag)) {
          return new CommentItemBinding3Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
      case 39: // BaseDmRoomBinding.inflate
        if ("layout/base_dm_room_0".equals(tag)) {
          return new DmRoomBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dm_room is invalid. Received: " + tag);
      case 40: // ToggleBinding2.inflate
        if ("layout/divider_text_item_0".equals(tag)) {
          return new DividerTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for divider_text_item is invalid. Received: " + tag);
      case 41: // EmptyLayoutBinding3.inflate
        if ("layout/empty_layout_0".equals(tag)) {
          // Impl is the nested class EmptyLayoutBinding3.Impl, brought in by its own import. A
          // further import of any class named Impl would clash with it.
          return new Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
      case 42: // RootLayoutBinding4.inflate
        if ("layout/asset_item_0".equals(tag)) {
          return new AssetItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_item is invalid. Received: " + tag);
      case 43: // UserBinding2.inflate
        if ("layout/user_item_0".equals(tag)) {
          return new UserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item is invalid. Received: " + tag);
    }
    // Reached only for a positive local id without a case. Every number put in layoutIds has a
    // case, so a new entry there needs its case as well.
    return null;
  }

  /**
   * Unlike the single-view method, no local-id lookup or tag check runs here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a merge root, so none is bound from several root views.
    return null;
  }

  /**
   * Only tags starting with "layout/" are keys, so "layout-land/emoji_item_0" returns 0 like an
   * unknown or null tag; 0 means no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer id = tagIds.get(tag);
    // The unboxing is guarded, so a missing key gives 0 rather than a NullPointerException.
    return id == null ? 0 : id;
  }

  /**
   * Returns null for any id, known or not.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The variable ids are the app's BR ids, named by the app's mapper.
    return null;
  }
}
