/*
 * Abstract data-binding holder for a project-copy option row: it keeps a SwitCheckBox, a
 * container, an icon and a label, plus the bound ProjectCopyContent. The static inflate creates it
 * from item_project_copy_content with the default binding component, without attaching it to the
 * given parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.database.model.ProjectCopyContent;

public abstract class CheckBoxBindingBase extends ViewDataBinding {
    @NonNull
    public final SwitCheckBox checkBox;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @Bindable
    protected ProjectCopyContent mProjectCopy;

    /**
     * Views arrive in the order checkBox, container, icon, label, and each one is stored in the
     * field of the same name.
     */
    protected CheckBoxBindingBase(Object _bindingComponent, View _root
        , SwitCheckBox checkBox
        , ConstraintLayout container
        , ImageView icon
        , TextView label
    ) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static CheckBoxBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // The result is cast to this abstract type, so the binding that the layout resolves to
        // must extend it.
        return (CheckBoxBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_project_copy_content, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
