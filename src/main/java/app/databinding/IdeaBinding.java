/*
 * Gives typed access to the views of the idea contents item. These include the count and date
 * texts, the rich-text description, layouts for an asset, a file and image thumbnails, a footer
 * with an action button and a list, and the author's profile. Two bindable values, the Chat and
 * the UserIdea, carry the data, and the concrete binding for the layout decides how they reach the
 * views. inflate builds the layout detached from its parent, so the caller must attach the root.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import io.swit.base.customviews.AssetThumbView;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.component.SwitButton;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Chat;
import io.swit.base.database.model.UserIdea;

public abstract class IdeaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView assetCard;

  @NonNull
  public final RoundProfileView profileView;

  @NonNull
  public final TextView editedText;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final AssetThumbView fileThumb;

  @NonNull
  public final View divider;

  @NonNull
  public final SwitButton actionButton;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView ideaCountText;

  @NonNull
  public final AssetThumbView assetThumb;

  @NonNull
  public final ConstraintLayout ideaContainer;

  @NonNull
  public final ConstraintLayout assetLayout;

  @NonNull
  public final ConstraintLayout fileLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView assetNameText;

  @NonNull
  public final RichTextFormatView ideaDescText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView ideaPostedDate;

  @NonNull
  public final TextView postingAuthor;

  @NonNull
  public final AssetThumbView imageThumb;

  /**
   * These three are typed as plain View, so only View methods such as setVisibility are available
   * through them.
   */
  @NonNull
  public final View ideaMsgSingleMedia;

  @NonNull
  public final View ideaMsgSingleMediaAsset;

  @NonNull
  public final View ideaMsgMultipleAsset;

  /**
   * Both bindable values start null until the layout's binding assigns them.
   */
  @Bindable
  protected Chat mChat;

  @Bindable
  protected UserIdea mIdea;

  /**
   * The parameter order follows the layout, not the field order above. When adding a view, keep
   * the argument list and the assignments in step: many parameters share a type such as TextView
   * or ConstraintLayout, so a swap would still compile.
   */
  protected IdeaBinding(Object _bindingComponent, View _root, TextView ideaCountText,
      TextView ideaPostedDate, View divider, TextView editedText, RichTextFormatView ideaDescText,
      ConstraintLayout ideaContainer, TextView assetNameText, AssetThumbView assetThumb,
      TextView fileNameText, TextView fileSizeText, AssetThumbView fileThumb,
      ConstraintLayout footerLayout, SwitButton actionButton, RecyclerView listView,
      MaterialCardView assetCard, ConstraintLayout assetLayout, ConstraintLayout fileLayout,
      AssetThumbView imageThumb, RoundProfileView profileView, TextView postingAuthor,
      View ideaMsgSingleMedia, View ideaMsgSingleMediaAsset, View ideaMsgMultipleAsset) {
    super(_bindingComponent, _root, 0);
    this.ideaCountText = ideaCountText;
    this.ideaPostedDate = ideaPostedDate;
    this.divider = divider;
    this.editedText = editedText;
    this.ideaDescText = ideaDescText;
    this.ideaContainer = ideaContainer;
    this.assetNameText = assetNameText;
    this.assetThumb = assetThumb;
    this.fileNameText = fileNameText;
    this.fileSizeText = fileSizeText;
    this.fileThumb = fileThumb;
    this.footerLayout = footerLayout;
    this.actionButton = actionButton;
    this.listView = listView;
    this.assetCard = assetCard;
    this.assetLayout = assetLayout;
    this.fileLayout = fileLayout;
    this.imageThumb = imageThumb;
    this.profileView = profileView;
    this.postingAuthor = postingAuthor;
    this.ideaMsgSingleMedia = ideaMsgSingleMedia;
    this.ideaMsgSingleMediaAsset = ideaMsgSingleMediaAsset;
    this.ideaMsgMultipleAsset = ideaMsgMultipleAsset;
  }

  @NonNull
  public static IdeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // Not attached to root; the caller adds getRoot() where it belongs.
    return (IdeaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_idea_contents, root, false, DataBindingUtil.getDefaultComponent());
  }
}
