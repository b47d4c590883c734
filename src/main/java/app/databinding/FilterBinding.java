/*
 * Base binding that holds the UserFilter bound to its layout, with no declared views and no
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.UserFilter;

public abstract class FilterBinding extends ViewDataBinding {

    @Bindable
    protected UserFilter mFilter;

    protected FilterBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
