/*
 * Abstract data binding for a view with an icon ImageView and an options RecyclerView, holding a
 * bindable TaskCustomFieldOptions and ViewHolderBindListener. The constructor stores the two views
 * and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewHolderBindListener;
import io.swit.base.database.model.TaskCustomFieldOptions;

public abstract class CustomFieldOptionsBinding extends ViewDataBinding {
    @Bindable
    protected TaskCustomFieldOptions options;
    public final ImageView iconImage;
    public final RecyclerView optionsList;
    @Bindable
    protected ViewHolderBindListener itemState;

    protected CustomFieldOptionsBinding(Object bindingComponent, View root, ImageView iconImage2, RecyclerView optionsList2) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage2;
        this.optionsList = optionsList2;
    }
}
