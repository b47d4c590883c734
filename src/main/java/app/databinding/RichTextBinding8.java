/*
 * Abstract binding for the rich_text layout that holds its five views and two bindable values, a
 * rich block and a section title. inflate builds the tree without attaching it and returns the
 * concrete binding the runtime creates for that layout. The constructor stores the views and
 * tracks no observable objects.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;

public abstract class RichTextBinding8 extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RichSectionTextView richSectionView;

    /**
     * Protected so a subclass can hold the bound block; it is null until assigned.
     */
    @Bindable
    protected RichTextFormatView.RichBlock richSection;
    /**
     * Protected so a subclass can hold the bound title; null until assigned.
     */
    @Bindable
    protected String sectionTitle;

    @NonNull
    public static RichTextBinding8 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false, so parent only supplies layout parameters and the caller adds
        // the root; the cast relies on the runtime returning a subclass of this type.
        return (RichTextBinding8)ViewDataBinding.inflateInternal(
                inflater,
                R.layout.rich_text,
                parent,
                false,
                DataBindingUtil.getDefaultComponent());
    }

    protected RichTextBinding8(Object _bindingComponent, View _root,
            TextView titleView, Space spacer, TextView subtitleView, LinearLayout contentLayout,
            RichSectionTextView richSectionView) {
        // The local field count is 0, so the runtime observes no objects for this binding.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.spacer = spacer;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.richSectionView = richSectionView;
    }
}
