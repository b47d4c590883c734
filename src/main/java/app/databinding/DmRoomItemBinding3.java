/*
 * Keeps the root ConstraintLayout, a name TextView and a RoundProfileView for a row that shows a
 * DmRoom, which subclasses hold in the bindable room field. inflate creates the layout unattached
 * and casts it to this type.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.DmRoom;

public abstract class DmRoomItemBinding3 extends ViewDataBinding {
    @NonNull
    public final RoundProfileView avatarView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ConstraintLayout rootView;
    @Bindable
    protected DmRoom room;

    protected DmRoomItemBinding3(Object _bindingComponent, View _root
        , ConstraintLayout rootView
        , TextView nameView
        , RoundProfileView avatarView
    ) {
        // Zero observable fields are declared, so the base class does not watch changes to fields
        // inside a DmRoom.
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
        this.nameView = nameView;
        this.avatarView = avatarView;
    }
    @NonNull
    public static DmRoomItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return (DmRoomItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_share_valvidex, root, false, DataBindingUtil.getDefaultComponent());
    }
}
