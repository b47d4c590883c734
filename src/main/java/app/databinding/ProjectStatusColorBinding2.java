/*
 * Declares the views and the bindable project status color of the project status color item
 * layout, for a generated subclass to fill in. inflate builds that layout through the default
 * binding component without attaching it to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * This class is intended to be used as a base class for data
 * binding implementation and should not be instantiated by developers.
 */
public abstract class ProjectStatusColorBinding2 extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView colorPreview;
    public final com.google.android.material.card.MaterialCardView card;
    /**
     * Protected so subclasses can read it while binding.
     */
    @Bindable
    protected io.swit.base.database.model.ProjectStatusColor mProjectStatus;

    protected ProjectStatusColorBinding2(Object bindingComponent, View root
    , android.widget.ImageView colorPreview
    , com.google.android.material.card.MaterialCardView card
    ) {
        // The 0 tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.colorPreview = colorPreview;
        this.card = card;
    }

    public static ProjectStatusColorBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root) {
        return (ProjectStatusColorBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_project_status_color, root, false, DataBindingUtil.getDefaultComponent());
    }
}
