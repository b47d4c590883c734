package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.R;

/**
 * Base of AssetItemBinding6 (a user-asset row whose variable binds no view): the row's inner layout
 * (slot 1), the one view its subclass hands up.
 */
public abstract class RootLayoutBinding4 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  protected RootLayoutBinding4(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static RootLayoutBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // The PDF row of app.adapter2.AssetAdapter2: not attached to root, bound as AssetItemBinding6.
    return ViewDataBinding.<RootLayoutBinding4>inflateInternal(inflater, R.layout.asset_item, root, false, DataBindingUtil.getDefaultComponent());
  }
}
