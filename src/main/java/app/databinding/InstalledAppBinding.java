/*
 * Abstract data-binding holder for a layout with one action button, plus a protected bindable
 * installed-app model field for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.TaskInstalledApp;

public abstract class InstalledAppBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    @Bindable
    protected TaskInstalledApp mInstalledApp;

    protected InstalledAppBinding(Object _bindingComponent, View _root, AppCompatButton actionButton) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }
}
