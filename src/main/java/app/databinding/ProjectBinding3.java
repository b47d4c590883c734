/*
 * Abstract data binding for the project layout, holding a title and an icon view plus two bindable
 * variables, a project name string and a Project model, for a subclass to apply.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.Project;

public abstract class ProjectBinding3 extends ViewDataBinding {

    public final TextView titleView;

    public final ImageView iconView;

    /**
     * Held apart from project, so the name can be set independently of the model.
     */
    @Bindable
    protected String projectName;

    @Bindable
    protected Project project;

    protected ProjectBinding3(Object bindingObject, View root, TextView titleView, ImageView iconView) {
        super(bindingObject, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
    }

    public static ProjectBinding3 inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflated through the default binding component with attachToParent false.
        return (ProjectBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.project, root, false, DataBindingUtil.getDefaultComponent());
    }
}
