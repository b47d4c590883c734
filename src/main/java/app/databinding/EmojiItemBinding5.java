/*
 * Abstract binding for the emoji_item layout that exposes its ImageView and a bindable Emoji field
 * for the layout's expressions. inflate creates the concrete subclass through inflateInternal.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.Emoji;

public abstract class EmojiItemBinding5 extends ViewDataBinding {

    /**
     * It is protected and has no setter here, so only subclasses write it.
     */
    @Bindable
    protected Emoji emoji;
    @NonNull
    public final ImageView image;

    protected EmojiItemBinding5(Object bindingComponent, View root, ImageView image) {
        super(bindingComponent, root, 0);
        this.image = image;
    }

    /**
     * Root is used for layout params only; because attachToParent is false, attaching is left to
     * the caller.
     */
    public static EmojiItemBinding5 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.emoji_item, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
