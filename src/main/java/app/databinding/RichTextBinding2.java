/*
 * Abstract data binding for a rich text item. It keeps the subtitle text view and the text
 * container, and declares the content block and subtitle as bindable variables for a concrete
 * subclass to bind. inflate builds it from the item layout through the default binding component.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.markdown.RichTextFormatView;

public abstract class RichTextBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView sub_title;

    @NonNull
    public final LinearLayout text_container;

    /**
     * Stays null until a subclass's setVariable stores a block.
     */
    @Bindable
    protected RichTextFormatView.RichBlock mContent;

    @Bindable
    protected String mSubtitle;

    protected RichTextBinding2(Object _bindingComponent, View _root, TextView sub_title, LinearLayout text_container) {
        super(_bindingComponent, _root, 0);
        this.sub_title = sub_title;
        this.text_container = text_container;
    }

    @NonNull
    public static RichTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // attachToRoot is false, so the caller must add the returned root to a parent.
        return ViewDataBinding.<RichTextBinding2>inflateInternal(inflater, R.layout.item_rich_code, root, false, DataBindingUtil.getDefaultComponent());
    }

}
