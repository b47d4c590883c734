/*
 * Abstract data binding for the item_chat_content_og_url layout, exposing title, link and
 * description TextViews and one bindable OpenGraph. inflate returns the generated concrete
 * subclass.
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

import io.swit.base.database.model.OpenGraph;

public abstract class OpenGraphBinding2 extends ViewDataBinding {
    @Bindable
    protected OpenGraph openGraph;
    public final TextView titleView;
    public final TextView linkView;
    public final TextView descriptionView;

    /**
     * The parameters shadow the fields, so the this. prefix is what assigns them. The 0 passed to
     * super means no observable fields are tracked.
     */
    protected OpenGraphBinding2(Object bindingComponent, View root, TextView titleView, TextView linkView, TextView descriptionView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.linkView = linkView;
        this.descriptionView = descriptionView;
    }

    /**
     * Inflates detached, so the caller adds the root to parent.
     */
    public static OpenGraphBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        return (OpenGraphBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_content_og_url, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
