/*
 * Abstract data binding for the card item layout: holds a card with a title, a subtitle, an icon
 * and two labels, and builds itself through a static inflate.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;

    protected CardItemBinding(Object _bindingComponent, View _root,
        TextView title, TextView subtitle, MaterialCardView card, ImageView icon, TextView labelOne,
        TextView labelTwo) {
        // The trailing 0 is the local field count, so the base class tracks no observable fields
        // for this binding.
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.card = card;
        this.icon = icon;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root) {
        // Inflates with the default binding component and no attachment; the caller adds the view
        // to a parent if one is needed.
        return ViewDataBinding.<CardItemBinding>inflateInternal(inflater, R.layout.card_item, root, false, DataBindingUtil.getDefaultComponent());
    }
}
