/*
 * Abstract data binding for a row of thirteen views: ten TextViews, two ImageViews and a
 * RoundProfileView. It has one bindable OKRComponent that the concrete subclass reads when it
 * binds. Callers create it through inflate, and the subclass fills every field through the
 * protected constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.OKRComponent;

public abstract class OkrItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RoundProfileView ownerAvatar;

  @NonNull
  public final TextView ownerNameView;

  @NonNull
  public final TextView dueDateView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView progressView;

  @NonNull
  public final TextView weightView;

  @NonNull
  public final TextView commentCountView;

  @NonNull
  public final TextView updatedView;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView footerView;

  @Bindable
  protected OKRComponent mOkrComponent;

  /**
   * The thirteen views arrive from the subclass and are stored as given. The fields are final, so
   * the set of views is fixed for the binding's whole life.
   */
  protected OkrItemBinding2(Object _bindingComponent, View _root,
      TextView titleView, TextView valueView, ImageView iconView, RoundProfileView ownerAvatar,
      TextView ownerNameView, TextView dueDateView, TextView statusView, TextView progressView,
      TextView weightView, TextView commentCountView, TextView updatedView, ImageView warningIcon,
      TextView footerView) {
    // The zero count means no observable local fields are registered, so no onFieldChange
    // callbacks reach this binding.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.valueView = valueView;
    this.iconView = iconView;
    this.ownerAvatar = ownerAvatar;
    this.ownerNameView = ownerNameView;
    this.dueDateView = dueDateView;
    this.statusView = statusView;
    this.progressView = progressView;
    this.weightView = weightView;
    this.commentCountView = commentCountView;
    this.updatedView = updatedView;
    this.warningIcon = warningIcon;
    this.footerView = footerView;
  }

  @NonNull
  public static OkrItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The view is inflated without attaching to parent; parent only supplies layout params for the
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_related_okr, parent, false,
        DataBindingUtil.getDefaultComponent());
  }
}
