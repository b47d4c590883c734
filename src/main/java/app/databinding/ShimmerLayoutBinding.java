/*
 * Abstract data-binding base for the item_chat_place_holder layout, exposing its
 * ShimmerFrameLayout. It has no bindable variable; callers drive the shimmer view directly, and
 * inflate builds the concrete binding unattached.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLayoutBinding extends ViewDataBinding {

    /**
     * The one view this binding exposes, taken from the subclass constructor argument.
     */
    public final ShimmerFrameLayout shimmerLayout;

    protected ShimmerLayoutBinding(Object obj, View view, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, 0);
        this.shimmerLayout = shimmerFrameLayout;
    }

    public static ShimmerLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Casting fails if the layout's generated binding is not this type.
        return (ShimmerLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_chat_place_holder, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
