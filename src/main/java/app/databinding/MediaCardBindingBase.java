package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the card layout's views. The 0 passed to super means no observable fields are tracked.
 */
public abstract class MediaCardBindingBase extends ViewDataBinding {

  @NonNull
  public final ImageView badge;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final MaterialCardView primaryCard;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final MaterialCardView secondaryCard;

  @NonNull
  public final MaterialCardView tertiaryCard;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses must pass views in this parameter order, which differs from the field order below.
   */
  protected MediaCardBindingBase(Object bindingComponent, @NonNull View root,
      ImageView icon, MaterialCardView primaryCard, MaterialCardView secondaryCard,
      MaterialCardView tertiaryCard, ImageView leftImage, ImageView rightImage, View divider,
      TextView titleText, ImageView badge) {
    super(bindingComponent, root, 0);
    this.badge = badge;
    this.divider = divider;
    this.icon = icon;
    this.leftImage = leftImage;
    this.primaryCard = primaryCard;
    this.rightImage = rightImage;
    this.secondaryCard = secondaryCard;
    this.tertiaryCard = tertiaryCard;
    this.titleText = titleText;
  }

  @NonNull
  public static MediaCardBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // Unlike the other inflate methods here, attachToRoot is true, so the inflated view is added
    // to root when root is non-null.
    return ViewDataBinding.inflateInternal(inflater, 2131559090, root, true, DataBindingUtil.getDefaultComponent());
  }

}
