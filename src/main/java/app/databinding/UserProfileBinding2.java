/*
 * Binds a room user row. A RoomUser set as variable 8 gives the text and visibility of buttonView,
 * and a String set as variable 9 is passed to SearchBindingAdapterKt.bindKeyword for the same
 * view. Bit 1 marks a new user, bit 2 a new name and bit 4 a full invalidation, so masks 5 and 6
 * select the work for each input. The constructor casts ten more views from id-mapped slots but
 * binds none of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.database.model.RoomUser;
import app.search.adapter.SearchBindingAdapterKt;

public final class UserProfileBinding2 extends RoomUserBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 keeps the binding pending until the first pass.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(2131362534, 2);
        viewIdMap.put(2131365016, 3);
        viewIdMap.put(2131362701, 4);
        viewIdMap.put(2131365578, 5);
        viewIdMap.put(2131364711, 6);
        viewIdMap.put(2131364710, 7);
        viewIdMap.put(2131365579, 8);
        viewIdMap.put(2131365595, 9);
        viewIdMap.put(2131364030, 10);
        viewIdMap.put(2131364712, 11);
    }

    public UserProfileBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, viewIdMap));
    }

    private UserProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] out_mappedBindings) {
        super(bindingComponent, root, (TextView) out_mappedBindings[1]);
        // Slots 2 to 11 are only cast, which checks their types; only slot 1 reaches the base
        // class, as buttonView.
        SwitCheckBox checkBox = (SwitCheckBox) out_mappedBindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) out_mappedBindings[4];
        TextView textView2 = (TextView) out_mappedBindings[10];
        TextView textView5 = (TextView) out_mappedBindings[7];
        TextView textView6 = (TextView) out_mappedBindings[6];
        RoundProfileView roundProfileView = (RoundProfileView) out_mappedBindings[11];
        TextView textView = (TextView) out_mappedBindings[3];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) out_mappedBindings[5];
        Group group = (Group) out_mappedBindings[8];
        LinearLayout linearLayout = (LinearLayout) out_mappedBindings[9];
        ((ConstraintLayout) out_mappedBindings[0]).setTag(null);
        this.buttonView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both mask 5 and mask 6, so an invalidation rebinds the text, the
            // visibility and the keyword.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 8 takes a RoomUser and id 9 a String; any other id returns false.
        if (8 == variableId) {
            this.roomUser = (RoomUser) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            if (9 != variableId) {
                return false;
            }
            this.userName = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RoomUser user = this.roomUser;
        String displayName = null;
        String userNameValue = this.userName;
        long dirtyRoomUser = dirtyFlags2 & 5;
        int visibility = 0;
        // Example: a user name of "" gives empty true and GONE; a null user or a null name gives
        // empty false and visibility 0, which is View.VISIBLE.
        if (dirtyRoomUser != 0) {
            if (user != null) {
                displayName = user.getUserName();
            }
            boolean empty;
            if (displayName != null) {
                empty = displayName.isEmpty();
            } else {
                empty = false;
            }
            if (dirtyRoomUser != 0) {
                dirtyFlags2 |= empty ? 16 : 8;
            }
            if (empty) {
                // 8 == View.GONE
                visibility = View.GONE;
            }
        }
        // A pass with only bit 2 set leaves the text and visibility untouched and only reruns
        // bindKeyword.
        long dirtyUserName = dirtyFlags2 & 6;
        if ((dirtyFlags2 & 5) != 0) {
            TextViewBindingAdapter.setText(this.buttonView, displayName);
            this.buttonView.setVisibility(visibility);
        }
        // When both groups are dirty, this runs after setText, so bindKeyword sees buttonView
        // after its new text has been set.
        if (dirtyUserName != 0) {
            SearchBindingAdapterKt.bindKeyword(this.buttonView, userNameValue);
        }
    }
}
