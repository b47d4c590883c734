/*
 * Abstract data-binding base for a row showing a round profile view and a name, with a bindable
 * DmRoom that subclasses read when binding. It offers no inflate method of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.DmRoom;

public abstract class DmRoomBinding5 extends ViewDataBinding {
    @NonNull
    public final RoundProfileView avatarView;
    @NonNull
    public final TextView nameView;
   
    @Bindable
    protected DmRoom dmRoom;

    protected DmRoomBinding5(Object _bindingComponent,
                             View _root, RoundProfileView avatarView, TextView nameView) {
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
        this.nameView = nameView;
    }
}
