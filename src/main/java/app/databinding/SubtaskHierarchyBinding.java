/*
 * Abstract data-binding holder for a layout with expand and status icons, a root layout, and title
 * and subtitle texts, plus a protected bindable subtask-hierarchy model field for subclasses.
 * inflate builds it with the default binding component and leaves it unattached to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.SubtaskHierarchy;

public abstract class SubtaskHierarchyBinding extends ViewDataBinding {
    public final ImageView expandIcon;
    @Bindable
    protected SubtaskHierarchy mSubtask;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final ImageView statusIcon;
    public final TextView titleText;

    protected SubtaskHierarchyBinding(Object _bindingComponent, View _root, ImageView expandIcon, ConstraintLayout rootLayout, ImageView statusIcon, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.expandIcon = expandIcon;
        this.rootLayout = rootLayout;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static SubtaskHierarchyBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The cast holds only if the inflated layout produces a binding of this type. Passing
        // false means the caller adds the root view itself.
        return (SubtaskHierarchyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_move_sub_task, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
