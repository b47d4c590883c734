/*
 * Abstract data-binding base for a profile card that exposes its images, three MaterialCardViews,
 * an inactive overlay view and a name text, with no bindable variables. Concrete subclasses supply
 * the views through the constructor. The static inflate builds one from the profile layout and,
 * unlike the inflate helpers of the other bases here, attaches the result to the given parent.
 */
package app.databinding;

import io.swit.R;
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

public abstract class MediaCardBindingBase extends ViewDataBinding {

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final View profileInactive;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final ImageView nonProfileImg;

  @NonNull
  public final MaterialCardView layProfile;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final MaterialCardView layStatus;

  @NonNull
  public final MaterialCardView profileCard;

  @NonNull
  public final TextView profileName;

  /**
   * Views arrive in argument order, which differs from field order; the four ImageView and three
   * MaterialCardView parameters share types, so a subclass that swaps them still compiles but
   * fills the wrong fields.
   */
  protected MediaCardBindingBase(Object bindingComponent, @NonNull View root,
      ImageView defaultImg, MaterialCardView layProfile, MaterialCardView layStatus,
      MaterialCardView profileCard, ImageView nonProfileImg, ImageView profileImg, View profileInactive,
      TextView profileName, ImageView statusImg) {
    super(bindingComponent, root, 0);
    this.statusImg = statusImg;
    this.profileInactive = profileInactive;
    this.defaultImg = defaultImg;
    this.nonProfileImg = nonProfileImg;
    this.layProfile = layProfile;
    this.profileImg = profileImg;
    this.layStatus = layStatus;
    this.profileCard = profileCard;
    this.profileName = profileName;
  }

  @NonNull
  public static MediaCardBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToParent is true, so when a parent is given the inflated view is added to it and the
    // caller must not add it again.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_profile, root, true, DataBindingUtil.getDefaultComponent());
  }

}
