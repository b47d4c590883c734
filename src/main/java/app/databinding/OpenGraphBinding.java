/*
 * Abstract data binding for item_chat_content_og_article with description, title and URL text
 * views and a bindable OpenGraph variable.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.OpenGraph;

public abstract class OpenGraphBinding extends ViewDataBinding {

    public final TextView descriptionText;
    public final TextView titleText;
    public final TextView urlText;
    @Bindable
    protected OpenGraph mOpenGraph;

    protected OpenGraphBinding(Object _bindingComponent, View _root, TextView descriptionText, TextView titleText, TextView urlText) {
        super(_bindingComponent, _root, 0);
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.urlText = urlText;
    }

    @NonNull
    public static OpenGraphBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // false keeps the view unattached; root only supplies layout params.
        return (OpenGraphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_content_og_article, root, false, DataBindingUtil.getDefaultComponent());
    }
}
