/*
 * Binds one IncomingHook onto a card showing its author, creation date, thumbnail, name, type
 * label and URL. setVariable with id 8 sets bit 1 and invalidateAll sets bit 2. executeBindings
 * refreshes all six views whenever either bit is set. The base class holds the views under generic
 * names, and the constructor copies five of them into private fields named for what they show.
 * Thirteen other views are mapped by id but not kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter2.BindingAdaptersKt;
import chat.ChatBindingAdapter;
import app.search.adapter.SearchBindingAdapterKt;

import com.google.android.material.card.MaterialCardView;

import io.swit.base.customviews.component.SwitButton;
import io.swit.base.database.model.IncomingHook;

import java.util.Date;

public final class IncomingHookBinding2 extends IncomingHookBinding {

    /**
     * Maps thirteen view ids without expressions to slots 7 through 19.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    private long mDirtyFlags = -1L;
    private final TextView userNameText;
    private final TextView createdText;
    private final TextView nameText;
    private final TextView typeText;
    private final TextView urlText;

    static {
        viewIndexMap.put(2131362933, 7);
        viewIndexMap.put(2131366065, 8);
        viewIndexMap.put(2131366059, 9);
        viewIndexMap.put(2131366056, 10);
        viewIndexMap.put(2131366060, 11);
        viewIndexMap.put(2131366071, 12);
        viewIndexMap.put(2131366061, 13);
        viewIndexMap.put(2131366073, 14);
        viewIndexMap.put(2131366074, 15);
        viewIndexMap.put(2131366066, 16);
        viewIndexMap.put(2131366068, 17);
        viewIndexMap.put(2131366064, 18);
        viewIndexMap.put(2131366058, 19);
    }

    public IncomingHookBinding2(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: the root at 0, the six bound views at 1 to 6, and the thirteen mapped
        // views at 7 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIndexMap));
    }

    private IncomingHookBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[5], (ImageView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3]);
        // views mapped by id but not kept as fields
        View boundView7 = (View) bindings[7];
        TextView boundView10 = (TextView) bindings[10];
        TextView boundView19 = (TextView) bindings[19];
        ConstraintLayout boundView9 = (ConstraintLayout) bindings[9];
        ConstraintLayout boundView11 = (ConstraintLayout) bindings[11];
        ConstraintLayout boundView13 = (ConstraintLayout) bindings[13];
        MaterialCardView boundView18 = (MaterialCardView) bindings[18];
        ConstraintLayout boundView8 = (ConstraintLayout) bindings[8];
        ConstraintLayout boundView16 = (ConstraintLayout) bindings[16];
        SwitButton boundView17 = (SwitButton) bindings[17];
        TextView boundView12 = (TextView) bindings[12];
        SwitButton boundView14 = (SwitButton) bindings[14];
        TextView boundView15 = (TextView) bindings[15];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These fields hold the same view objects as the base fields, so clearing tags or setting
        // text through them changes the base class's views.
        this.userNameText = this.titleText;
        this.createdText = this.subtitleText;
        this.nameText = this.topLabel;
        this.typeText = this.middleLabel;
        this.urlText = this.bottomLabel;
        userNameText.setTag(null);
        createdText.setTag(null);
        this.iconImage.setTag(null);
        nameText.setTag(null);
        typeText.setTag(null);
        urlText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IncomingHook hook = mIncomingHook;
        // Mask 3 is the hook bit 1 plus the invalidate bit 2.
        long hookFlags = dirtyFlags & 3L;
        String userId = null;
        String typeString;
        Date created;
        String name;
        String url;
        String thumb;

        // When the hook is null, every value stays null, so the views are cleared rather than left
        // showing an earlier hook.
        if (hookFlags != 0L && hook != null) {
            userId = hook.getUserID();
            // getTypeString needs a Context, which is taken from the root view during the binding
            // pass.
            typeString = hook.getTypeString(getRoot().getContext());
            created = hook.getCreated();
            name = hook.getName();
            url = hook.getUrl();
            thumb = hook.getThumb();
        } else {
            typeString = null;
            created = null;
            thumb = null;
            name = null;
            url = null;
        }
        if (hookFlags != 0L) {
            // Null userId and thumb are replaced with empty strings before bindAuthor and
            // loadImage, while the three setText calls below get nulls unchanged; with a null
            // hook, the author receives "" and the name text receives null.
            SearchBindingAdapterKt.bindAuthor(userNameText, userId != null ? userId : "");
            BindingAdaptersKt.bindDate(createdText, created, 2);
            ChatBindingAdapter.loadImage(this.iconImage, thumb != null ? thumb : "");
            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(typeText, typeString);
            TextViewBindingAdapter.setText(urlText, url);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The invalidate bit is 2 here because the single variable takes only bit 1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            mIncomingHook = (IncomingHook) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
