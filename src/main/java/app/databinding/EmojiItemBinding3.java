/*
 * Declares the base binding for a reaction-tab entry from item_reaction_tab, pairing a name text
 * view and an icon with a bindable Emoji for a subclass to render.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.Emoji;

public abstract class EmojiItemBinding3 extends ViewDataBinding {
    @Bindable
    protected Emoji emoji;
    public final ImageView iconView;
    public final TextView nameView;

    /**
     * Views come in as name then icon; the 0 means no observable local fields.
     */
    protected EmojiItemBinding3(Object _bindingComponent, View _root, TextView nameView2, ImageView iconView2) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameView2;
        this.iconView = iconView2;
    }

    /**
     * The row is not attached to root, which only supplies layout parameters.
     */
    public static EmojiItemBinding3 inflate(LayoutInflater inflater, ViewGroup root) {
        return (EmojiItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_reaction_tab, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
