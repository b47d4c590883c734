/*
 * Declares the binding for a team row, holding a name text view and a bindable Team.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.Team;

public abstract class TeamBinding6 extends ViewDataBinding {
    @Bindable
    protected Team team;
    public final TextView nameView;

    protected TeamBinding6(Object _bindingComponent, View _root, TextView nameView) {
        // Zero observed fields are registered for this binding.
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
    }
}
