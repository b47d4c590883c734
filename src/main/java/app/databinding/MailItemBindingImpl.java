/*
 * Binds one MailComponent to a mail card. setVariable stores the component and marks it dirty, and
 * executeBindings reads its fields once and passes each to a ChatBindingAdapter or
 * TextViewBindingAdapter call. A long dirty mask, guarded by the object lock, records whether the
 * component changed (0x1) or a full rebind was asked for (0x2). Either bit triggers the same full
 * pass. mapBindings fills nine slots: slot 0 is the root, six go to the superclass and two are
 * kept here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import chat.ChatBindingAdapter;

import io.swit.base.database.model.MailComponent;

import java.util.Date;

public final class MailItemBindingImpl extends MailComponentBinding  {

    @NonNull
    private final TextView capitalProviderText;
    @NonNull
    private final AppCompatButton mailButton;

    public MailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are mapped. Slot 0 is the root ConstraintLayout, and slots 1 to 8 hold the
        // bound child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private MailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            );
        // Tags are cleared once the views have been collected, so the views no longer carry their
        // layout binding tags.
        this.dateText.setTag(null);
        this.senderText.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.countText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.capitalProviderText = (TextView) bindings[2];
        this.capitalProviderText.setTag(null);
        this.mailButton = (AppCompatButton) bindings[8];
        this.mailButton.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        // Called last so that every view field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything. It replaces any pending 0x1 because the next pass
                // binds all views anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false and leaves the stored
        // component unchanged.
        if (8 == variableId) {
            this.mMailComponent = (MailComponent) variable;
            synchronized(this) {
                // The bit is ORed in so that a pending full-rebind bit 0x2 is kept.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock. A setVariable that runs during this
            // pass therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mailComponent
        MailComponent mailComponent = this.mMailComponent;
        // mailComponent.threadCnt
        int mailComponentThreadCnt = 0;
        // mailComponent.title
        String mailComponentTitle = null;
        // mailComponent.capitalProvider
        String mailComponentCapitalProvider = null;
        // mailComponent.sender
        String mailComponentSender = null;
        // mailComponent.date
        Date mailComponentDate = null;
        // mailComponent.to
        String mailComponentTo = null;
        // mailComponent.provider
        String mailComponentProvider = null;

        // Example: a new binding given a component has flags 0x2 | 0x1 = 0x3. Since 0x3 & 0x3 is
        // nonzero, the getters run. With a null component, the locals keep 0 and null.
        if ((dirtyFlags & 0x3L) != 0 && mailComponent != null) {
            mailComponentThreadCnt = mailComponent.getThreadCnt();
            mailComponentTitle = mailComponent.getTitle();
            mailComponentCapitalProvider = mailComponent.getCapitalProvider();
            mailComponentSender = mailComponent.getSender();
            mailComponentDate = mailComponent.getDate();
            mailComponentTo = mailComponent.getTo();
            mailComponentProvider = mailComponent.getProvider();
        }
        // Views are rebound even when the component is null, so the adapters receive null strings,
        // a null date and a thread count of 0.
        if ((dirtyFlags & 0x3L) != 0) {
                ChatBindingAdapter.bindMailDate(this.dateText, mailComponentDate);
                ChatBindingAdapter.bindMailSender(this.senderText, mailComponentSender);
                // titleText receives the thread count, bodyText the title and countText the
                // recipient; the field names do not match what each view shows.
                ChatBindingAdapter.bindMailThreadCount(this.titleText, mailComponentThreadCnt);
                TextViewBindingAdapter.setText(this.bodyText, mailComponentTitle);
                ChatBindingAdapter.bindMailTo(this.countText, mailComponentTo);
                TextViewBindingAdapter.setText(this.capitalProviderText, mailComponentCapitalProvider);
                // The button receives the whole component rather than a single field.
                ChatBindingAdapter.bindMail(this.mailButton, mailComponent);
                ChatBindingAdapter.loadProviderIcon(this.avatar, mailComponentProvider);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mailComponent
        flag 1 (0x2L): null
    flag mapping end*/
}
