/*
 * Abstract data-binding base for the item_mention layout. It exposes eleven views (card, rich-text
 * content, group, three images, three text views, count text and root layout) and two bindable
 * values: a ComposedMention and an int mention count. inflate creates the concrete binding without
 * attaching it.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.ComposedMention;

public abstract class ComposedMentionItemBinding extends ViewDataBinding {

    @Bindable
    protected ComposedMention composedMention;
    public final CardView cardView;
    public final RichTextFormatView contentView;
    public final Group group;
    public final ImageView iconView;
    public final ImageView avatarView;
    public final ImageView badgeView;
    public final TextView countView;
    public final ConstraintLayout rootLayout;
    /**
     * A primitive int, so it reads 0 until a subclass sets it; unlike composedMention it cannot be
     * null.
     */
    @Bindable
    protected int mentionCount;
    public final TextView nameView;
    public final TextView timeView;
    public final TextView titleView;

    /**
     * The argument order differs from the field order: content, root layout, card, title, avatar,
     * time, name, icon, group, count, badge. A subclass must pass views in exactly this order, or
     * each field silently holds the wrong view and a cast can fail at run time.
     */
    protected ComposedMentionItemBinding(Object obj, View view, RichTextFormatView richTextFormatView, ConstraintLayout constraintLayout, CardView cardView2, TextView textView, ImageView imageView, TextView textView2, TextView textView3, ImageView imageView2, Group group2, TextView textView4, ImageView imageView3) {
        super(obj, view, 0);
        this.contentView = richTextFormatView;
        this.rootLayout = constraintLayout;
        this.cardView = cardView2;
        this.titleView = textView;
        this.avatarView = imageView;
        this.timeView = textView2;
        this.nameView = textView3;
        this.iconView = imageView2;
        this.group = group2;
        this.countView = textView4;
        this.badgeView = imageView3;
    }

    /**
     * The root is returned unattached; the caller adds it to viewGroup.
     */
    public static ComposedMentionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ComposedMentionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_mention, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
