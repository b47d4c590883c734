/*
 * Abstract data-binding base for the linear_card layout. It exposes a CardView, an ImageView and
 * four LinearLayouts named for the left, right, top and bottom regions. It declares no bindable
 * variable, so callers fill those layouts directly. inflate creates the concrete binding without
 * attaching it.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LinearCardBinding extends ViewDataBinding {

    public final LinearLayout bottomLayout;
    public final CardView cardView;
    public final ImageView imageView;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final LinearLayout topLayout;

    /**
     * The argument order (left, right, image, top, bottom, card) differs from the field order. A
     * subclass must pass views in exactly this order, or fields point at the wrong layouts.
     */
    protected LinearCardBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView2, LinearLayout linearLayout3, LinearLayout linearLayout4, CardView cardView2) {
        super(obj, view, 0);
        this.leftLayout = linearLayout;
        this.rightLayout = linearLayout2;
        this.imageView = imageView2;
        this.topLayout = linearLayout3;
        this.bottomLayout = linearLayout4;
        this.cardView = cardView2;
    }

    /**
     * viewGroup only supplies layout params here; the caller attaches the returned root.
     */
    public static LinearCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (LinearCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.linear_card, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
