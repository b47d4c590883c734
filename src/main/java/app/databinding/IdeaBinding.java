package app.databinding;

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

/**
 * Abstract binding for an idea card, with three thumbnails, body text, footer and list, bound to a
 * chat and an idea.
 */
public abstract class IdeaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RoundProfileView avatarView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView nameTwo;

  @NonNull
  public final AssetThumbView thumbnailTwo;

  @NonNull
  public final View divider;

  @NonNull
  public final SwitButton actionButton;

  @NonNull
  public final TextView nameOne;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AssetThumbView thumbnailOne;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView countView;

  @NonNull
  public final RichTextFormatView bodyView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final AssetThumbView thumbnailThree;

  @NonNull
  public final View ideaMsgSingleMedia;

  @NonNull
  public final View ideaMsgSingleMediaAsset;

  @NonNull
  public final View ideaMsgMultipleAsset;

  @Bindable
  protected Chat chat;

  @Bindable
  protected UserIdea idea;

  /**
   * The parameter order differs from the field order, so subclasses must pass views by position
   * exactly as declared.
   */
  protected IdeaBinding(Object _bindingComponent, View _root, TextView titleView,
      TextView subtitleView, View divider, TextView dateView, RichTextFormatView bodyView,
      ConstraintLayout contentLayout, TextView countView, AssetThumbView thumbnailOne,
      TextView nameOne, TextView nameTwo, AssetThumbView thumbnailTwo,
      ConstraintLayout footerLayout, SwitButton actionButton, RecyclerView listView,
      MaterialCardView cardView, ConstraintLayout leftLayout, ConstraintLayout rightLayout,
      AssetThumbView thumbnailThree, RoundProfileView avatarView, TextView statusView,
      View ideaMsgSingleMedia, View ideaMsgSingleMediaAsset, View ideaMsgMultipleAsset) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
    this.dateView = dateView;
    this.bodyView = bodyView;
    this.contentLayout = contentLayout;
    this.countView = countView;
    this.thumbnailOne = thumbnailOne;
    this.nameOne = nameOne;
    this.nameTwo = nameTwo;
    this.thumbnailTwo = thumbnailTwo;
    this.footerLayout = footerLayout;
    this.actionButton = actionButton;
    this.listView = listView;
    this.cardView = cardView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.thumbnailThree = thumbnailThree;
    this.avatarView = avatarView;
    this.statusView = statusView;
    this.ideaMsgSingleMedia = ideaMsgSingleMedia;
    this.ideaMsgSingleMediaAsset = ideaMsgSingleMediaAsset;
    this.ideaMsgMultipleAsset = ideaMsgMultipleAsset;
  }

  @NonNull
  public static IdeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // Inflated detached from root; the caller attaches it.
    return (IdeaBinding)ViewDataBinding.inflateInternal(inflater, 2131559037, root, false, DataBindingUtil.getDefaultComponent());
  }
}
