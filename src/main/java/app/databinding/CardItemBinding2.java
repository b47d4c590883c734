/*
 * Abstract binding for the item_comment_attachment layout that exposes its card, text and image
 * views to callers; the data-binding runtime creates the concrete subclass.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {

    public final ImageView avatarView;
    public final CardView cardView;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ImageView thumbnailView;

    /**
     * The parameter order differs from the field order, so a subclass that swaps two views of the
     * same type, such as titleText and subtitleText, would still compile.
     */
    protected CardItemBinding2(Object _bindingComponent, View _root, ImageView avatarView, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, CardView cardView, ImageView thumbnailView, ImageView iconView) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.thumbnailView = thumbnailView;
        this.iconView = iconView;
    }

    @NonNull
    public static CardItemBinding2 inflate(LayoutInflater inflater, ViewGroup root) {
        // Passing false inflates without attaching to root, and root only supplies layout params;
        // the cast holds because the runtime returns the generated subclass for this layout.
        return (CardItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_attachment, root, false, DataBindingUtil.getDefaultComponent());
    }
}
