/*
 * Abstract data binding for a view with an icon, three divider views and a title, driven by one
 * bindable Integer. The constructor stores the views and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IndicatorBinding extends ViewDataBinding {
    @Bindable
    protected Integer indicatorValue;
    public final ImageView iconImage;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    public final TextView titleText;

    protected IndicatorBinding(Object obj, View root, ImageView iconImage2, View firstDivider2, View secondDivider2, View thirdDivider2, TextView titleText2) {
        super(obj, root, 0);
        this.iconImage = iconImage2;
        this.firstDivider = firstDivider2;
        this.secondDivider = secondDivider2;
        this.thirdDivider = thirdDivider2;
        this.titleText = titleText2;
    }
}
