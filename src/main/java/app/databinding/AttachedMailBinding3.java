/*
 * Binds one AttachedMail to a mail preview card. The date, sender, thread count, title and
 * recipient go to five text views, and the mail type picks both a thumbnail drawable and a type
 * label. executeBindings reads the mail once, then adds extra bits to its local copy of the dirty
 * flags to decide which type-dependent resources to load, and finally writes every view in one
 * step. setVariable and invalidateAll set only bits 1 and 2; the higher bits are added to the
 * local copy during a pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;


import androidx.appcompat.content.res.AppCompatResources;

import chat.ChatBindingAdapter;
import io.swit.base.database.model.AttachedMail;

import java.util.Date;

public final class AttachedMailBinding3 extends AttachedMailBinding2 {

    private long mDirtyFlags = -1L;
    private final TextView mboundView2;
    // The base's views in its constructor order under the names this binding reads; senderView here is
    // the base's third view (the base's own senderView is the fourth).
    private final TextView senderView;
    private final TextView mThreadCountView;
    private final TextView mTitleView;
    private final TextView mToView;
    /**
     * Gives the view with id subjectView slot 8 of the bindings array, so it is located by id
     * instead of by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(io.swit.R.id.subjectView, 8);
    }

    public AttachedMailBinding3(DataBindingComponent bindingComponent, View root) {
        // The layout holds 8 bound views, indexed 0 to 7 in the bindings array; slot 8 is found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AttachedMailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (ImageView) bindings[1],
                (TextView) bindings[8]);
        // The other renamed views follow the same scheme: the base's senderView is read as the
        // thread count, sizeView as the title, and typeView as the recipient.
        this.senderView = super.nameView;
        this.mThreadCountView = super.senderView;
        this.mTitleView = super.sizeView;
        this.mToView = super.typeView;
        this.container.setTag(null);
        this.dateView.setTag(null);
        this.senderView.setTag(null);
        mThreadCountView.setTag(null);
        mTitleView.setTag(null);
        mToView.setTag(null);
        // Slot 2 is a text view that the base does not hold; it shows the type label.
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AttachedMail attachedMail = this.mAttachedMail;
        long mailChanged = dirtyFlags & 3L;
        int threadCount;
        int mailType;
        int mailTypeOne;
        String sender;
        String title;
        Date sendDate;
        String to;
        if (mailChanged != 0L) {
            if (attachedMail != null) {
                sender = attachedMail.getSender();
                title = attachedMail.getTitle();
                sendDate = attachedMail.getSendDate();
                to = attachedMail.getTo();
                threadCount = attachedMail.getThreadCnt();
                mailType = attachedMail.getMailType();
            } else {
                mailType = 0;
                sender = null;
                title = null;
                sendDate = null;
                to = null;
                threadCount = 0;
            }
            // Type 1 gets its own thumbnail and label in the final step, so it marks 0x80 and
            // 0x200 and skips the lookup below. Every other type, including 0 for a null mail,
            // marks 0x40 and 0x100 so the block below resolves its resources.
            if (mailType == 1) {
                mailTypeOne = 1;
            } else {
                mailTypeOne = 0;
            }
            if (mailChanged != 0L) {
                if (mailTypeOne != 0) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                }
            }
        } else {
            // Reached only when bits 1 and 2 are both clear. The type bits are then clear too, so
            // no resource is loaded and no view is written.
            mailType = 0;
            sender = null;
            title = null;
            sendDate = null;
            to = null;
            threadCount = 0;
            mailTypeOne = 0;
        }
        Drawable drawable;
        String typeText;
        // 0x40 marks the icon and 0x100 the label that depend on the mail type being 2
        if ((dirtyFlags & 0x140L) != 0L) {
            int mailTypeTwo;
            if (mailType == 2) {
                mailTypeTwo = 1;
            } else {
                mailTypeTwo = 0;
            }
            if ((dirtyFlags & 0x40L) != 0L) {
                dirtyFlags |= mailTypeTwo != 0 ? 8L : 4L;
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                dirtyFlags |= mailTypeTwo != 0 ? 32L : 16L;
            }
            // Example: mail type 2 sets mailTypeTwo to 1, so the thumbnail gets the first drawable
            // id of the pair and the label gets the first string. Type 0, a null mail, or any type
            // other than 1 and 2 gets the second id of each pair.
            drawable = (dirtyFlags & 0x40L) != 0L
                    ? AppCompatResources.getDrawable(this.thumbnail.getContext(), mailTypeTwo != 0 ? 2131232672 : 2131232670)
                    : null;
            typeText = (dirtyFlags & 0x100L) != 0L
                    ? mboundView2.getResources().getString(mailTypeTwo != 0 ? 2132020714 : 2132018886)
                    : null;
        } else {
            drawable = null;
            typeText = null;
        }
        // Type 1 overrides both results here with its own drawable and string; for other types the
        // values from the block above pass through. Trace for type 1: the flags gain 0x80|0x200,
        // so the 0x140 test fails and drawable and typeText stay null. This step then loads the
        // type-1 drawable and string.
        long bindChanged = dirtyFlags & 3L;
        String string;
        if (bindChanged != 0L) {
            if (mailTypeOne != 0) {
                drawable = AppCompatResources.getDrawable(this.thumbnail.getContext(), 2131232668);
            }
            string = mailTypeOne != 0 ? mboundView2.getResources().getString(2132020712) : typeText;
        } else {
            drawable = null;
            string = null;
        }
        // All seven views are written together whenever bit 1 or bit 2 was set. When the mail is
        // null, they receive nulls and a thread count of zero.
        if (bindChanged != 0L) {
            ChatBindingAdapter.bindMailDate(this.dateView, sendDate);
            ChatBindingAdapter.bindMailSender(this.senderView, sender);
            ChatBindingAdapter.bindMailThreadCount(this.mThreadCountView, threadCount);
            TextViewBindingAdapter.setText(this.mTitleView, title);
            ChatBindingAdapter.bindMailTo(this.mToView, to);
            TextViewBindingAdapter.setText(this.mboundView2, string);
            ImageViewBindingAdapter.setImageDrawable(this.thumbnail, drawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (8 == variableId) {
            this.mAttachedMail = (AttachedMail) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
