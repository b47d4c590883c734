/*
 * Holds six panel slots (top, bottom, start, end, center and overlay). They are typed as Object so
 * they can hold either plain views or nested PlainViewBinding objects, depending on which
 * constructor is used.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {
    public final Object topView;
    public final Object bottomView;
   
    public final Object startView;
    public final Object endView;
    public final Object centerView;
    public final Object overlayView;

    /**
     * Takes its arguments in the order top, start, end, bottom, center, overlay, which differs
     * from the binding-based constructor; callers must match this order. It observes no fields.
     */
    public PanelBinding(Object obj, View view, ConstraintLayout constraintLayout, View view2, View view3, ConstraintLayout constraintLayout2, View view4, View view5) {
        super(obj, view, 0);
        this.topView = constraintLayout;
        this.startView = view2;
        this.endView = view3;
        this.bottomView = constraintLayout2;
        this.centerView = view4;
        this.overlayView = view5;
    }

    public PanelBinding(Object obj, View view, PlainViewBinding plainViewBinding, PlainViewBinding plainViewBinding2, PlainViewBinding plainViewBinding3, PlainViewBinding plainViewBinding4, PlainViewBinding plainViewBinding5, PlainViewBinding plainViewBinding6) {
        // Reserves six observed field slots, one for each nested binding.
        super(obj, view, 6);
        this.topView = plainViewBinding;
        this.bottomView = plainViewBinding2;
        this.startView = plainViewBinding3;
        this.endView = plainViewBinding4;
        this.centerView = plainViewBinding5;
        this.overlayView = plainViewBinding6;
    }
}
