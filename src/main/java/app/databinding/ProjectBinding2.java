/*
 * Holds the seven views of the project item layout and the UserProject bound to them, while a
 * subclass maps the views and writes the project into them.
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

import io.swit.base.database.model.UserProject;

public abstract class ProjectBinding2 extends ViewDataBinding {

    /**
     * The view is inflated unattached, so the caller must add it to a parent such as a list.
     */
    public static ProjectBinding2 inflate(LayoutInflater inflater, ViewGroup root) {
        return (ProjectBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_project, root, false,
                DataBindingUtil.getDefaultComponent());
    }

    public final ImageView avatar;
    public final TextView name;
    public final ImageView statusIcon;
    public final ImageView lockIcon;
    public final ImageView moreIcon;
    public final ConstraintLayout rootLayout;
    public final TextView subtitle;
    @Bindable
    protected UserProject mProject;

    /**
     * The 0 tells the base class that no observable fields are watched, so changes inside the
     * project do not trigger rebinds by themselves.
     */
    protected ProjectBinding2(Object bindingComponent, View root, ImageView avatar, TextView name, ImageView statusIcon, ImageView lockIcon, ImageView moreIcon, ConstraintLayout rootLayout, TextView subtitle) {
        super(bindingComponent, root, 0);
        this.avatar = avatar;
        this.name = name;
        this.statusIcon = statusIcon;
        this.lockIcon = lockIcon;
        this.moreIcon = moreIcon;
        this.rootLayout = rootLayout;
        this.subtitle = subtitle;
    }
}
