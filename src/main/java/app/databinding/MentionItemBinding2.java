/*
 * Declares the base binding for a mention category row from item_mention_category. It wraps the
 * row body in a nested GenericBinding and holds a bindable MentionBaseData that subclasses set
 * through setMention.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.MentionBaseData;

public abstract class MentionItemBinding2 extends ViewDataBinding {
    public final GenericBinding bodyView;
    @Bindable
    protected MentionBaseData mentionData;

    public abstract void setMention(MentionBaseData mentionBaseData);

    protected MentionItemBinding2(Object _bindingComponent, View _root, GenericBinding bodyView2) {
        // The 1 reserves one observable local field, unlike the sibling item bases, which pass 0.
        super(_bindingComponent, _root, 1);
        this.bodyView = bodyView2;
    }

    public static MentionItemBinding2 inflate(LayoutInflater inflater, ViewGroup root) {
        return (MentionItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_mention_category, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
