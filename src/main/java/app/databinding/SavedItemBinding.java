/*
 * Declares the abstract binding for a saved-item row: six view references supplied by a subclass,
 * a bindable ViewHolderBindListener named state, and a bindable Saved. Only state has an abstract
 * setter here. inflate builds the binding from item_saved without attaching it to the parent.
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

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.Saved;
import app.binding.ViewHolderBindListener;

public abstract class SavedItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundProfileView avatar;

  @NonNull
  public final ConstraintLayout extraContainer;

  @Bindable
  protected ViewHolderBindListener state;

  @Bindable
  protected Saved saved;

  protected SavedItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, TextView titleView, TextView subtitleView, ConstraintLayout container,
      RoundProfileView avatar, ConstraintLayout extraContainer) {
    // Passing zero means ViewDataBinding tracks no observable fields for this binding.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.container = container;
    this.avatar = avatar;
    this.extraContainer = extraContainer;
  }

  public abstract void setState(@Nullable ViewHolderBindListener state);

  @NonNull
  public static SavedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.<SavedItemBinding>inflateInternal(inflater, R.layout.item_saved, root, false, DataBindingUtil.getDefaultComponent());
  }
}
