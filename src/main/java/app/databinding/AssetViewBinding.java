/*
 * Holds typed references to the views of the task attachment file item and the Asset bound to it.
 * Because the class is abstract, inflate returns the concrete binding for that layout, built
 * through the default binding component and not attached to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hmomeni.progresscircula.ProgressCircula;

import io.swit.base.database.model.Asset;

public abstract class AssetViewBinding extends ViewDataBinding {
    public final android.view.View rootLay;
    public final android.view.View assetDeleteBtn;
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressCircula progressView;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected Asset asset;

  protected AssetViewBinding(Object _bindingComponent, View _root, ImageView imageView,
      ProgressCircula progressView, LinearLayout container, android.view.View rootLay, android.view.View assetDeleteBtn) {
    // The 0 tells the base that no observable fields are watched, so changes inside an Asset do
    // not trigger a rebind by themselves.
    super(_bindingComponent, _root, 0);
        this.rootLay = rootLay;
        this.assetDeleteBtn = assetDeleteBtn;
    this.imageView = imageView;
    this.progressView = progressView;
    this.container = container;
  }

  @NonNull
  public static AssetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToParent is false, so the caller must add getRoot() to a parent itself.
    return (AssetViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_task_attachment_file, root, false, DataBindingUtil.getDefaultComponent());
  }
}
