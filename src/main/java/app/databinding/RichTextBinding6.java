/*
 * Abstract data binding for the item_rich_section layout, whose one named view is a
 * RichSectionTextView. It carries a bindable text string and a RichTextFormatView.RichBlock style
 * for the generated subclass's bindings.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;

public abstract class RichTextBinding6 extends ViewDataBinding {
    @Bindable
    protected RichTextFormatView.RichBlock contentStyle;
    @Bindable
    protected String text;
    public final RichSectionTextView sectionText;

    protected RichTextBinding6(Object bindingComponent, View root, RichSectionTextView sectionText2) {
        super(bindingComponent, root, 0);
        this.sectionText = sectionText2;
    }

    /**
     * Inflates detached from container with the default component. The cast relies on the layout's
     * generated binding extending this class.
     */
    public static RichTextBinding6 inflate(LayoutInflater inflater, ViewGroup container) {
        return (RichTextBinding6) ViewDataBinding.inflateInternal(inflater, R.layout.item_rich_section, container, false, DataBindingUtil.getDefaultComponent());
    }
}
