/*
 * Holds an inflated OpenGraph preview item with a title TextView and a description TextView, plus
 * a bindable OpenGraph value for a concrete subclass to render.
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

public abstract class OpenGraphBinding3 extends ViewDataBinding {
    public final TextView descriptionText;
    @Bindable
    protected OpenGraph openGraph;
    public final TextView titleText;

    /**
     * The first TextView argument becomes titleText and the second descriptionText, so argument
     * order decides which view shows which text.
     */
    protected OpenGraphBinding3(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.titleText = textView;
        this.descriptionText = textView2;
    }

    public static OpenGraphBinding3 inflate(LayoutInflater inflater, ViewGroup parent) {
        return (OpenGraphBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_content_og_video, parent, false, DataBindingUtil.getDefaultComponent());
    }

}
