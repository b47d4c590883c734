/*
 * Holds the file component of a builder file item, with the BuilderFile to show and the
 * OnActionListener for its actions. Inflate creates item_builder_file and returns the binding for
 * the caller to fill.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.FileComponent;
import io.swit.base.customviews.builder.data.BuilderFile;
import io.swit.base.customviews.builder.listener.OnActionListener;

public abstract class FileBuilderBinding extends ViewDataBinding {
  @NonNull
  public final FileComponent fileComponent;

  @Bindable
  protected BuilderFile mBuilderFile;

  /**
   * The listener the layout hands actions to.
   */
  @Bindable
  protected OnActionListener mActionListener;

  protected FileBuilderBinding(Object _bindingComponent, View _root,
      FileComponent fileComponent) {
    super(_bindingComponent, _root, 0);
    this.fileComponent = fileComponent;
  }

  @NonNull
  public static FileBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // The view is not attached to root, and the caller adds it.
    return ViewDataBinding.<FileBuilderBinding>inflateInternal(inflater, R.layout.item_builder_file, root, false, DataBindingUtil.getDefaultComponent());
  }
}
