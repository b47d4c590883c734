/*
 * Declares an abstract data binding whose only view field is a root ConstraintLayout, and which
 * tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    protected RootLayoutBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

}
