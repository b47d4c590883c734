/*
 * Abstract binding for a project header layout that holds a title text view, the root constraint
 * layout and a bindable BrowseProject slot for subclasses to fill. inflate builds it from the
 * project_header layout with the default binding component and does not attach it to the given
 * parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.BrowseProject;

public abstract class ProjectHeaderBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    @Bindable
    protected BrowseProject browseProject;
    protected ProjectHeaderBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , TextView titleView
        ) {
        // The 0 tells the base class that this binding has no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    /**
     * Passing false keeps the inflated view out of root, which is used only to supply layout
     * parameters; the caller adds the view to a parent itself.
     */
    public static ProjectHeaderBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (ProjectHeaderBinding)ViewDataBinding.<ProjectHeaderBinding>inflateInternal(inflater, R.layout.project_header, root, false, DataBindingUtil.getDefaultComponent());
    }
}
