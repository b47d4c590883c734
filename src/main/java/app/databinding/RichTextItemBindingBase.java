/*
 * Holds the bullet, indent, number and text views of a rich-text list row, together with the two
 * bindable values the generated subclass applies to them. inflate loads item_rich_list, and the
 * subclass fills these fields and reads richBlock and keyword when it binds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.R;
import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;

/**
 * Base of a rich-text list row (layout item_rich_list): bullet, indent, number and text views,
 * bound to one RichBlock and the search keyword.
 */
public abstract class RichTextItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView bulletView;
    @NonNull
    public final Space indentView;
    @NonNull
    public final TextView numberView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RichSectionTextView textView;
    /**
     * The block to draw. It is null until it is set.
     */
    @Bindable
    protected RichTextFormatView.RichBlock richBlock;
    @Bindable
    protected String keyword;

    protected RichTextItemBindingBase(Object _bindingComponent, View _root, TextView bulletView, Space indentView,
            TextView numberView, LinearLayout rootLayout, RichSectionTextView textView) {
        // A local field count of 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.bulletView = bulletView;
        this.indentView = indentView;
        this.numberView = numberView;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @NonNull
    public static RichTextItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Not attached: the caller (a list adapter) adds the row itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_rich_list, root, false, DataBindingUtil.getDefaultComponent());
    }
}
