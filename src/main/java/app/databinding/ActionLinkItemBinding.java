/*
 * Abstract data-binding base for a view that holds one BlockKitView and a bindable ActionLinkApp.
 * Its static inflate builds the concrete binding from the item_task_installed_app_detail layout
 * and returns it cast to this type.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.BlockKitView;
import io.swit.base.database.model.ActionLinkApp;

public abstract class ActionLinkItemBinding extends ViewDataBinding {

    /**
     * A subclass's rebind pass reads this value; setting it does not by itself update the
     * BlockKitView.
     */
    @Bindable
    protected ActionLinkApp actionLink;
    public final BlockKitView blockKitView;

    protected ActionLinkItemBinding(Object obj, View view, BlockKitView blockKitView2) {
        super(obj, view, 0);
        this.blockKitView = blockKitView2;
    }

    /**
     * Passing false for attachToRoot leaves adding the root to viewGroup up to the caller;
     * viewGroup only supplies the layout params.
     */
    public static ActionLinkItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ActionLinkItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_task_installed_app_detail, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
