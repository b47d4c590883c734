/*
 * Abstract data-binding base whose only exposed view is a ConstraintLayout. It declares no
 * bindable variables, and inflate creates its layout with the default binding component.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
   
  
    protected BaseFrameBinding(Object _bindingComponent,
                               View _root, ConstraintLayout root) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.root = root;
    }


    @NonNull
    public static BaseFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // The view is not attached to root; root only shapes the layout parameters.
        return (BaseFrameBinding) ViewDataBinding.<BaseFrameBinding>inflateInternal(inflater, R.layout.item_pin_swipe, root, false, DataBindingUtil.getDefaultComponent());
    }

}
