/*
 * Holds the title text, root ConstraintLayout and an invite view of the item_channel_invite_menu
 * layout, with no bindable values.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBinding extends ViewDataBinding {
    public final android.view.View inviteView;
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  protected TitleRowBinding(Object _bindingComponent, View _root,
      TextView titleView, ConstraintLayout layoutRoot, android.view.View inviteView) {
    super(_bindingComponent, _root, 0);
        this.inviteView = inviteView;
    this.titleView = titleView;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static TitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // Inflates item_channel_invite_menu detached from root, which only supplies layout parameters,
    // using the default binding component.
    return ViewDataBinding.<TitleRowBinding>inflateInternal(inflater, R.layout.item_channel_invite_menu, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
