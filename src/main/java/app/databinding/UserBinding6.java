/*
 * Declares a binding whose only content is a bindable User; it keeps no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.User;

public abstract class UserBinding6 extends ViewDataBinding {
    @Bindable
    protected User user;

    protected UserBinding6(Object _bindingComponent, View _root) {
        // Zero observed fields are registered for this binding.
        super(_bindingComponent, _root, 0);
    }
}
