package app.databinding;

import io.swit.R;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * This class is intended to be used as a base class for data
 * binding implementation and should not be instantiated by developers.
 */
public abstract class ScrollViewBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ScrollView scrollView;

    protected ScrollViewBinding(Object bindingComponent, View root
    , android.widget.ScrollView scrollView
    ) {
        // The 0 means no observable fields are tracked. The scroll view is exposed only as a view
        // reference.
        super(bindingComponent, root, 0);
        this.scrollView = scrollView;
    }

    public static ScrollViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root) {
        // Passing false keeps the inflated view detached from root; the caller is responsible for
        // adding it.
        return (ScrollViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rich_table, root, false, DataBindingUtil.getDefaultComponent());
    }
}
