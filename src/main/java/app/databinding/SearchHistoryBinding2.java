/*
 * Abstract data binding that exposes a RoundProfileView avatar and a name TextView and holds a
 * bindable ComposedBrowseDmSearchHistory for a subclass to render. It declares no inflate helper
 * of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.ComposedBrowseDmSearchHistory;

public abstract class SearchHistoryBinding2 extends ViewDataBinding {

    public final RoundProfileView avatarView;

    public final TextView nameView;

    @Bindable
    protected ComposedBrowseDmSearchHistory searchHistory;

    protected SearchHistoryBinding2(Object bindingObject, View root, RoundProfileView avatarView, TextView nameView) {
        super(bindingObject, root, 0);
        this.avatarView = avatarView;
        this.nameView = nameView;
    }
}
