/*
 * Abstract data-binding base for the item_task_detail_overview_check_list_progress layout,
 * exposing its ProgressBar and a bindable progress value. inflate builds the concrete binding
 * unattached.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {

    /**
     * Boxed Integer, so the bound value may be null as well as a number, and a subclass must
     * handle both.
     */
    @Bindable
    protected Integer progress;
    public final ProgressBar progressBar;

    protected ProgressItemBinding(Object obj, View view, ProgressBar progressBar2) {
        super(obj, view, 0);
        this.progressBar = progressBar2;
    }

    /**
     * The cast throws if the layout's generated binding is not a ProgressItemBinding.
     */
    public static ProgressItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ProgressItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_task_detail_overview_check_list_progress, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
