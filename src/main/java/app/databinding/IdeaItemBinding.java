/*
 * Abstract binding that holds eighteen views of an idea card. Among them are header and footer
 * containers, three asset thumbnail slots, a rich text body, a like button with like and comment
 * counts, and a nested attachment list. It carries three bindable inputs: a chat, a user idea and
 * a list position. All three are assigned outside this class. inflate builds the item_idea layout
 * without attaching it to its parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public abstract class
IdeaItemBinding
 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ImageView moreIcon;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are set, and neither is set
   * here.
   */
  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Together with thumbView and thirdThumbView, this gives the card three fixed asset thumbnail
   * slots.
   */
  @NonNull
  public final AssetThumbView secondThumbView;

  @NonNull
  public final RichTextFormatView bodyView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final AssetThumbView thumbView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final SwitButton likeButton;

  @NonNull
  public final TextView commentCountView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView likeCountView;

  @NonNull
  public final RoundProfileView avatarView;

  @NonNull
  public final AssetThumbView thirdThumbView;

  /**
   * All three inputs stay null, or 0 for the position, until assigned.
   */
  @Bindable
  protected Chat mChat;

  @Bindable
  protected int mPosition;

  @Bindable
  protected UserIdea mUserIdea;

  /**
   * The parameter order differs from the field declaration order. Each argument is stored in the
   * field of the same name, so callers must match this parameter list exactly; swapping two views
   * of the same type would compile and bind the wrong view.
   */
  protected IdeaItemBinding(Object _bindingComponent, View _root, TextView titleView,
      TextView subtitleView, RichTextFormatView bodyView, TextView dateView,
      AssetThumbView thumbView, TextView likeCountView, TextView commentCountView,
      AssetThumbView secondThumbView, ConstraintLayout actionLayout, SwitButton likeButton,
      RecyclerView attachmentList, MaterialCardView cardView, ConstraintLayout headerLayout,
      ConstraintLayout footerLayout, AssetThumbView thirdThumbView, ImageView moreIcon,
      RoundProfileView avatarView, TextView nameView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.bodyView = bodyView;
    this.dateView = dateView;
    this.thumbView = thumbView;
    this.likeCountView = likeCountView;
    this.commentCountView = commentCountView;
    this.secondThumbView = secondThumbView;
    this.actionLayout = actionLayout;
    this.likeButton = likeButton;
    this.attachmentList = attachmentList;
    this.cardView = cardView;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.thirdThumbView = thirdThumbView;
    this.moreIcon = moreIcon;
    this.avatarView = avatarView;
    this.nameView = nameView;
  }

  /**
   * Passes false, so the caller attaches the returned view; root only lends layout parameters.
   */
  public static IdeaItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<IdeaItemBinding>inflateInternal(
        inflater, R.layout.item_idea, root, false, DataBindingUtil.getDefaultComponent());
  }

}
