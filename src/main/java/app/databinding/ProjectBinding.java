/*
 * Abstract base for a binding that shows a Project: it holds the container and title views plus a
 * bindable mProject for subclasses to fill and render.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.Project;

public abstract class ProjectBinding
        extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleView;

    @Bindable
    protected Project mProject;

    protected ProjectBinding(Object _bindingComponent, View _root,
                             @NonNull
                             final ConstraintLayout container,  @NonNull
                             final TextView titleView) {
        // Zero observable fields, so no field listeners are registered.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.titleView = titleView;
    }

}
