/*
 * Abstract binding with no views or variables for a layout that is only inflated: inflate builds
 * it with the default component and leaves attaching it to the caller.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutOnlyBinding extends ViewDataBinding {

  public static LayoutOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return (LayoutOnlyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_task_empty, parent, false,
        DataBindingUtil.getDefaultComponent());
  }

	protected LayoutOnlyBinding(Object bindingComponent, View view) {
		super(bindingComponent, view, 0);
	}
}
