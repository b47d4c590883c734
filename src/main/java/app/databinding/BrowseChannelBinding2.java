/*
 * Abstract data-binding base for one selectable channel row. It holds the BrowseChannel to show
 * and the name TextView, and inflate builds it from its layout resource.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.BrowseChannel;

public abstract class BrowseChannelBinding2 extends ViewDataBinding {
    @Bindable
    protected BrowseChannel channel;
    public final TextView nameView;

    protected BrowseChannelBinding2(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.nameView = textView;
    }

    public static BrowseChannelBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false means viewGroup only supplies layout parameters, so the caller must add
        // the returned root to a parent itself.
        return (BrowseChannelBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_browse_select_channel, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
