package io.swit;

import util.MessageBuilder;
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
import bindings.RecyclerScrollBinding;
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
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps the framework layout resource id to the internal LAYOUT_ constant. The initial capacity
   * of 473 sizes the table for the full set of layouts, even though the constants declared here
   * run only from 1 to 100.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(473);

  /**
   * Internal ids are dense, start at 1, and must stay unique. Their order decides which block of
   * fifty, and therefore which switch, handles each layout. The spelling of this name follows the
   * layout file name it stands for.
   */
  private static final int LAYOUT_CONTENTMEMBERWORSKAPCEFILTER = 1;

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

  private static final int LAYOUT_FRAGMENTWELCOMEVIEWPAGER = 18;

  private static final int LAYOUT_FRAGMENTWORKSPACEDELETE = 19;

  private static final int LAYOUT_ITEMACCOUNTUSERCHIP = 20;

  private static final int LAYOUT_ITEMALLDMBOOKMARK = 21;

  private static final int LAYOUT_ITEMAPPROVAL = 22;

  private static final int LAYOUT_ITEMAPPROVALATTACHMENTCATEGORY = 23;

  private static final int LAYOUT_ITEMAPPROVALATTACHMENTFILE = 24;

  private static final int LAYOUT_ITEMAPPROVALATTACHMENTTITLE = 25;

  private static final int LAYOUT_ITEMAPPROVALCHANGETEMPLATE = 26;

  private static final int LAYOUT_ITEMAPPROVALCONTENT = 27;

  private static final int LAYOUT_ITEMAPPROVALDESC = 28;

  private static final int LAYOUT_ITEMAPPROVALDRAFT = 29;

  private static final int LAYOUT_ITEMAPPROVALDRAFTMORE = 30;

  private static final int LAYOUT_ITEMAPPROVALHISTORY = 31;

  private static final int LAYOUT_ITEMAPPROVALLABEL = 32;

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
   * Id 50 is the last id of block 0. LAYOUT_ITEMBLOCKKITCONTEXT (51) starts block 1, so these two
   * sit in different switches.
   */
  private static final int LAYOUT_ITEMBLOCKKIT = 50;

  private static final int LAYOUT_ITEMBLOCKKITCONTEXT = 51;

  private static final int LAYOUT_ITEMBLOCKKITSECTION = 52;

  private static final int LAYOUT_ITEMBOOKMARK = 53;

  private static final int LAYOUT_ITEMBOTTOMDESC = 54;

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

  private static final int LAYOUT_ITEMBUILDERFOOTERCOMPONENT = 81;

  private static final int LAYOUT_ITEMBUILDERHEADER = 82;

  private static final int LAYOUT_ITEMBUILDERHTML = 83;

  private static final int LAYOUT_ITEMBUILDERIMAGE = 84;

  private static final int LAYOUT_ITEMBUILDERIMAGEGRIDCELL = 85;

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
   * Id 100 closes block 1. Ids from 101 on are handled by the helper methods reached from cases 2
   * to 9.
   */
  private static final int LAYOUT_ITEMCHANNELFOLDERDIVIDER = 100;

  /**
   * Builds the binding class for one inflated layout. The framework layout id is first mapped to a
   * dense internal id (1 and up), and that id picks the binding class. The view's tag must then
   * name the exact layout variant, or an IllegalArgumentException is thrown. Returns null when the
   * layout id is unknown to this mapper.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from layoutIdLookup yields 0, which skips every branch and ends in the
    // null at the bottom; callers must treat null as "not handled here".
    int internalId = layoutIdLookup.get(layoutId);
    // Zero means "not found" in SparseIntArray.get, which is why every LAYOUT_ constant starts at
    // 1.
    if(internalId > 0) {
      // The tag is checked before dispatch, so a missing tag fails even for ids whose group is
      // handled by a helper method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are dispatched in groups of fifty
      switch((internalId - 1) / 50) {
        case 0:
          switch(internalId) {
            // Each case accepts only the "_0" variant of its layout tag. Any other tag for a known
            // id is rejected with the received tag in the message, instead of being bound with the
            // wrong class.
            case  LAYOUT_CONTENTMEMBERWORSKAPCEFILTER: {
              // Calling equals on the literal keeps the comparison valid for any tag type; a
              // non-String tag simply fails to match.
              if ("layout/content_member_worskapce_filter_0".equals(tag)) {
                return new RecyclerBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for content_member_worskapce_filter is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTENTSHEETBUILDERSELECT: {
              if ("layout/content_sheet_builder_select_0".equals(tag)) {
                return new RecyclerBinding3(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for content_sheet_builder_select is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTENTSHEETTASKDETAILUPLOAD: {
              if ("layout/content_sheet_task_detail_upload_0".equals(tag)) {
                return new ContentSheetTaskDetailUploadBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for content_sheet_task_detail_upload is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTENTSHEETTASKMORE: {
              if ("layout/content_sheet_task_more_0".equals(tag)) {
                return new ContentSheetTaskMoreBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for content_sheet_task_more is invalid. Received: ", tag));
            }
            case  LAYOUT_CONTENTSHEETWORKSPACEFILTER: {
              if ("layout/content_sheet_workspace_filter_0".equals(tag)) {
                return new SwitchListBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for content_sheet_workspace_filter is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGEDGEFRAGMENT: {
              if ("layout/dialog_edge_fragment_0".equals(tag)) {
                return new FrameLayoutBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_edge_fragment is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGPLUGINCONTENT: {
              if ("layout/dialog_plugin_content_0".equals(tag)) {
                return new ProfileCardBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_plugin_content is invalid. Received: ", tag));
            }
            case  LAYOUT_DIVIDERGENERAL: {
              if ("layout/divider_general_0".equals(tag)) {
                return new SingleLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for divider_general is invalid. Received: ", tag));
            }
            case  LAYOUT_DIVIDERGENERALNONEMARGIN: {
              if ("layout/divider_general_none_margin_0".equals(tag)) {
                return new LinearLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for divider_general_none_margin is invalid. Received: ", tag));
            }
            case  LAYOUT_DIVIDERGENERALNONEMARGINSUB: {
              if ("layout/divider_general_none_margin_sub_0".equals(tag)) {
                return new SingleLinearBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for divider_general_none_margin_sub is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTCOMPONENT: {
              if ("layout/fragment_component_0".equals(tag)) {
                return new HeaderListBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_component is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTFILEGALLERY: {
              if ("layout/fragment_file_gallery_0".equals(tag)) {
                return new SlidingPanelBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_file_gallery is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTINTERACTIVEPAGE: {
              if ("layout/fragment_interactive_page_0".equals(tag)) {
                return new LottieItemBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_interactive_page is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTOVERVIEW: {
              if ("layout/fragment_overview_0".equals(tag)) {
                return new ScrollableContentBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_overview is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTOVERVIEWBUCKETBOTTOMSHEET: {
              if ("layout/fragment_overview_bucket_bottom_sheet_0".equals(tag)) {
                return new RecyclerScrollBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_overview_bucket_bottom_sheet is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTSAVEDCONTENT: {
              if ("layout/fragment_saved_content_0".equals(tag)) {
                return new RecyclerRefreshBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_saved_content is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTTOPSHEET: {
              if ("layout/fragment_top_sheet_0".equals(tag)) {
                return new ButtonBarBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_top_sheet is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTWELCOMEVIEWPAGER: {
              if ("layout/fragment_welcome_view_pager_0".equals(tag)) {
                return new ViewPagerBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_welcome_view_pager is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTWORKSPACEDELETE: {
              if ("layout/fragment_workspace_delete_0".equals(tag)) {
                return new WorkspaceFormBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_workspace_delete is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMACCOUNTUSERCHIP: {
              if ("layout/item_account_user_chip_0".equals(tag)) {
                return new ProfileUserBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_account_user_chip is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMALLDMBOOKMARK: {
              if ("layout/item_valvidex_bookmark_0".equals(tag)) {
                return new ChatMessageBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_valvidex_bookmark is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVAL: {
              if ("layout/item_approval_0".equals(tag)) {
                return new ApprovalItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approval is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVALATTACHMENTCATEGORY: {
              if ("layout/item_approval_attachment_category_0".equals(tag)) {
                return new RotatingIconItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approval_attachment_category is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVALATTACHMENTFILE: {
              if ("layout/item_approval_attachment_file_0".equals(tag)) {
                return new ItemApprovalAttachmentFileBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approval_attachment_file is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVALATTACHMENTTITLE: {
              if ("layout/item_approval_attachment_title_0".equals(tag)) {
                return new ItemApprovalAttachmentTitleBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approval_attachment_title is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVALCHANGETEMPLATE: {
              if ("layout/item_approval_change_template_0".equals(tag)) {
                return new ApprovalTemplateBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approval_change_template is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVALCONTENT: {
              if ("layout/item_approval_content_0".equals(tag)) {
                return new MarkdownIncludeBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approval_content is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVALDESC: {
              if ("layout/item_approval_desc_0".equals(tag)) {
                return new TitleStatusBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approval_desc is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVALDRAFT: {
              if ("layout/item_approval_draft_0".equals(tag)) {
                return new ApprovalItemBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approval_draft is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVALDRAFTMORE: {
              if ("layout/item_approval_draft_more_0".equals(tag)) {
                return new SimpleLayoutBinding4(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approval_draft_more is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVALHISTORY: {
              if ("layout/item_approval_history_0".equals(tag)) {
                return new ApprovalHistoryBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approval_history is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVALLABEL: {
              if ("layout/item_approval_label_0".equals(tag)) {
                return new ApproverItemBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approval_label is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVALREFERRERTEAM: {
              if ("layout/item_approval_referrer_team_0".equals(tag)) {
                return new ItemTextBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approval_referrer_team is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVALREFERRERUSER: {
              if ("layout/item_approval_referrer_user_0".equals(tag)) {
                return new ItemApprovalReferrerUserBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approval_referrer_user is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVALSEARCHHISTORY: {
              if ("layout/item_approval_search_history_0".equals(tag)) {
                return new SearchHistoryBinding3(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approval_search_history is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVALSEARCHHISTORYEMPTY: {
              if ("layout/item_approval_search_history_empty_0".equals(tag)) {
                return new SimpleLayoutBinding6(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approval_search_history_empty is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVALSEARCHHISTORYHEADER: {
              if ("layout/item_approval_search_history_header_0".equals(tag)) {
                return new TitleTextBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approval_search_history_header is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVALSKELETON: {
              if ("layout/item_approval_skeleton_0".equals(tag)) {
                return new DividerBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approval_skeleton is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVALSTEP: {
              if ("layout/item_approval_step_0".equals(tag)) {
                return new SectionItemBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approval_step is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVALTEAMCHECK: {
              if ("layout/item_approval_team_check_0".equals(tag)) {
                return new UserTeamBinding3(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approval_team_check is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVALTEMPLATE: {
              if ("layout/item_approval_template_0".equals(tag)) {
                return new ApprovalTemplateBinding4(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approval_template is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVALTEMPLATECHECK: {
              if ("layout/item_approval_template_check_0".equals(tag)) {
                return new ApprovalTemplateBinding5(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approval_template_check is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVERADD: {
              if ("layout/item_approver_add_0".equals(tag)) {
                return new ImageOnlyBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approver_add is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAPPROVERLEVEL: {
              if ("layout/item_approver_level_0".equals(tag)) {
                return new RecyclerBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_approver_level is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMASSET: {
              if ("layout/item_asset_0".equals(tag)) {
                return new ItemAssetBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_asset is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMASSETSIMPLE: {
              if ("layout/item_asset_simple_0".equals(tag)) {
                return new AssetCardBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_asset_simple is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMATTACHLISTITEM: {
              if ("layout/item_attach_listitem_0".equals(tag)) {
                return new ImageBlockBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_attach_listitem is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAUTOJOINHEADER: {
              if ("layout/item_auto_join_header_0".equals(tag)) {
                return new TextLabelBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_auto_join_header is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMAUTOJOININFO: {
              if ("layout/item_auto_join_info_0".equals(tag)) {
                return new ItemAutoJoinInfoBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_auto_join_info is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBLOCKKIT: {
              if ("layout/item_block_kit_0".equals(tag)) {
                return new CardListBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_block_kit is invalid. Received: ", tag));
            }
          }
          // Reached only when the id falls in block 0 but matches no case, which gives no binding
          // rather than an exception.
          return null;
        // Block 1 covers internal ids 51 to 100.
        case 1:
          switch(internalId) {
            case  LAYOUT_ITEMBLOCKKITCONTEXT: {
              if ("layout/item_block_kit_context_0".equals(tag)) {
                return new ItemBlockKitContextBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_block_kit_context is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBLOCKKITSECTION: {
              if ("layout/item_block_kit_section_0".equals(tag)) {
                return new ItemBlockKitSectionBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_block_kit_section is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBOOKMARK: {
              if ("layout/item_bookmark_0".equals(tag)) {
                return new ItemBookmarkBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_bookmark is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBOTTOMDESC: {
              if ("layout/item_bottom_desc_0".equals(tag)) {
                return new TextLabelBinding3(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_bottom_desc is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBOTTOMSHEETWORKSPACEFILTER: {
              if ("layout/item_bottom_sheet_workspace_filter_0".equals(tag)) {
                return new WorkspaceItemBinding4(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_bottom_sheet_workspace_filter is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBOXCATEGORY: {
              if ("layout/item_box_category_0".equals(tag)) {
                return new FolderItemBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_box_category is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBOXFILTERHEADER: {
              if ("layout/item_box_filter_header_0".equals(tag)) {
                return new RadioGroupItemBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_box_filter_header is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBROWSEARCHIVEDCHANNELSKELETON: {
              if ("layout/item_browse_archived_channel_skeleton_0".equals(tag)) {
                return new SeparatorBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_browse_archived_channel_skeleton is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBROWSECHANNEL: {
              if ("layout/item_browse_channel_0".equals(tag)) {
                return new ChannelInfoBinding3(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_browse_channel is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBROWSEDMSEARCHHISTORY: {
              if ("layout/item_browse_dm_search_history_0".equals(tag)) {
                return new BrowseDmSearchBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_browse_dm_search_history is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBROWSEPROJECT: {
              if ("layout/item_browse_project_0".equals(tag)) {
                return new ItemBrowseProjectBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_browse_project is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBROWSESELECTCHANNEL: {
              if ("layout/item_browse_select_channel_0".equals(tag)) {
                return new BrowseChannelBinding3(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_browse_select_channel is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBROWSESELECTPROJECT: {
              if ("layout/item_browse_select_project_0".equals(tag)) {
                return new BrowseProjectItemBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_browse_select_project is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUCKETHEADERFORCOPY: {
              if ("layout/item_bucket_header_for_copy_0".equals(tag)) {
                return new HeaderBinding3(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_bucket_header_for_copy is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERATTACHENTRY: {
              if ("layout/item_builder_attach_entry_0".equals(tag)) {
                return new CollectionEntryBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_attach_entry is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERATTACHFOOTER: {
              if ("layout/item_builder_attach_footer_0".equals(tag)) {
                return new ButtonPairBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_attach_footer is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERATTACHHEADER: {
              if ("layout/item_builder_attach_header_0".equals(tag)) {
                return new CardItemBinding3(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_attach_header is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERBUTTON: {
              if ("layout/item_builder_button_0".equals(tag)) {
                return new BuilderButtonBinding3(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_button is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERCARD: {
              if ("layout/item_builder_card_0".equals(tag)) {
                return new InfoCardBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_card is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERCARDITEM: {
              if ("layout/item_builder_card_item_0".equals(tag)) {
                return new BuilderCardItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_card_item is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERCONTAINER: {
              if ("layout/item_builder_container_0".equals(tag)) {
                return new BuilderContainerBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_container is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERCONTAINERBUTTON: {
              if ("layout/item_builder_container_button_0".equals(tag)) {
                return new BuilderButtonBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_container_button is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERCONTAINERDATEPICKER: {
              if ("layout/item_builder_container_date_picker_0".equals(tag)) {
                return new DatePickBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_container_date_picker is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERCONTAINERSELECT: {
              if ("layout/item_builder_container_select_0".equals(tag)) {
                return new SelectBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_container_select is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERDATEPICKER: {
              if ("layout/item_builder_date_picker_0".equals(tag)) {
                return new DatePickerBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_date_picker is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERDIVIDER: {
              if ("layout/item_builder_divider_0".equals(tag)) {
                return new ItemBuilderDividerBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_divider is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDEREMPTY: {
              if ("layout/item_builder_empty_0".equals(tag)) {
                return new ElementBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_empty is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERENTRY: {
              if ("layout/item_builder_entry_0".equals(tag)) {
                return new ItemBuilderEntryBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_entry is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERFILE: {
              if ("layout/item_builder_file_0".equals(tag)) {
                return new FileBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_file is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERFOOTER: {
              if ("layout/item_builder_footer_0".equals(tag)) {
                return new ButtonPairBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_footer is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERFOOTERCOMPONENT: {
              if ("layout/item_builder_footer_component_0".equals(tag)) {
                return new FooterBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_footer_component is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERHEADER: {
              if ("layout/item_builder_header_0".equals(tag)) {
                return new MultiImageBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_header is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERHTML: {
              if ("layout/item_builder_html_0".equals(tag)) {
                return new HtmlBuilderBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_html is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERIMAGE: {
              if ("layout/item_builder_image_0".equals(tag)) {
                return new BuilderImageBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_image is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERIMAGEGRIDCELL: {
              if ("layout/item_builder_image_grid_cell_0".equals(tag)) {
                return new ImageGridCellBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_image_grid_cell is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERINPUT: {
              if ("layout/item_builder_input_0".equals(tag)) {
                return new BuilderInputBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_input is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERINTERACTIVEIMAGE: {
              if ("layout/item_builder_interactive_image_0".equals(tag)) {
                return new ItemBuilderInteractiveImageBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_interactive_image is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERSELECT: {
              if ("layout/item_builder_select_0".equals(tag)) {
                return new BuilderSelectBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_select is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERSELECTITEM: {
              if ("layout/item_builder_select_item_0".equals(tag)) {
                return new BuilderSelectItemBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_select_item is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERSIGNIN: {
              if ("layout/item_builder_signin_0".equals(tag)) {
                return new SignInBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_signin is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERTAB: {
              if ("layout/item_builder_tab_0".equals(tag)) {
                return new TabBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_tab is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERTEXT: {
              if ("layout/item_builder_text_0".equals(tag)) {
                return new TextComponentBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_text is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMBUILDERTEXTAREA: {
              if ("layout/item_builder_textarea_0".equals(tag)) {
                return new TextAreaBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_builder_textarea is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCALENDARDAY: {
              if ("layout/item_calendar_day_0".equals(tag)) {
                return new VisibilityTextBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_calendar_day is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCALENDARWEEKDAY: {
              if ("layout/item_calendar_weekday_0".equals(tag)) {
                return new TitleTextBinding4(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_calendar_weekday is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCHANNEL: {
              if ("layout/item_channel_0".equals(tag)) {
                return new ChannelListItemBinding4(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_channel is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCHANNELCATEGORY: {
              if ("layout/item_channel_category_0".equals(tag)) {
                return new ItemChannelCategoryBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_channel_category is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCHANNELCATEGORYDIVIDER: {
              if ("layout/item_channel_category_divider_0".equals(tag)) {
                return new SimpleLayoutBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_channel_category_divider is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCHANNELFOLDER: {
              if ("layout/item_channel_folder_0".equals(tag)) {
                return new ChannelItemBinding2(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_channel_folder is invalid. Received: ", tag));
            }
            case  LAYOUT_ITEMCHANNELFOLDERDIVIDER: {
              if ("layout/item_channel_folder_divider_0".equals(tag)) {
                return new PlaceholderBinding(component, view);
              }
              throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_channel_folder_divider is invalid. Received: ", tag));
            }
          }
          // Same fallback as block 0: an unmatched id inside the block returns null.
          return null;
        // Blocks 2 to 9 (ids 101 to 500) are delegated one block per helper. Each helper receives
        // the already verified non-null tag, so it does not need to check it again.
        case 2:
          return viewDataBindingForLayout(component, view, internalId, tag);
        case 3:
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
          return createTaskAndUserBinding(component, view, internalId, tag);
        // Block 9 covers ids 451 to 500; ids above 500 match no case and reach the null below.
        case 9:
          return createWorkspaceViewBinding(component, view, internalId, tag);
      }
    }
    // Also reached when internalId is 0, meaning the layout id is unknown.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to a layout id. Both a null tag and an unknown tag
   * return 0, never null, so callers test for 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a miss yields null; the null is turned into 0 here so that
    // unboxing it cannot throw.
    Integer tmpVal = LayoutIdMap.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant: only views[0] is inspected, and only for a missing tag. Even when the
   * layout id is known and the tag is present, the method returns null, so no layout here is built
   * from several root views.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below never goes out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // layoutIdLookup.get returns 0 for an unknown layout id, and 0 is never a valid internal id,
    // so unknown layouts fall through to the final null.
    int internalId = layoutIdLookup.get(layoutId);
    if(internalId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns null when localId has no entry, because SparseArray.get gives null for missing keys.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brIdToName.get(localId);
    return tmpVal;
  }


    /**
     * Maps a binding-resource id to its property name for convertBrIdToString; ids 0 through 19
     * are dense, so the initial capacity of 20 holds every entry without growing.
     */
    private static final class BrIdNames {
        static final SparseArray<String> brIdToName = new SparseArray<String>(20);

        static {
            // Id 0, "_all", stands for every property at once, so it is not a real field name.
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
              // Names are returned exactly as stored and are matched against generated binding
              // names, so their spelling must not be corrected on its own.
              brIdToName.put(11, "liststenr");
              brIdToName.put(12, "moreButtonClickListener");
              brIdToName.put(13, "ref");
              brIdToName.put(14, "user");
              brIdToName.put(15, "viewFlowType");
              brIdToName.put(16, "viewModel");
              brIdToName.put(17, "viewWidth");
              brIdToName.put(18, "workspace");
              brIdToName.put(19, "wsID");
        }
    }

    /**
     * Holds the tag-to-id table used by getLayoutId. It is sized for 473 entries, and as shown it
     * is never filled, so every lookup returns 0.
     */
    private static final class LayoutIdMap {
        /**
         * The key is the tag string, for example "layout/item_bookmark_0". The value is the layout
         * id that the tag maps to.
         */
        static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(473);
    }
}
