/*
 * Binds one AttachedMail to nine text views: it fills their text and hides a recipient row when
 * its string is empty. The public constructor has mapBindings collect 24 views into an array. The
 * private constructor passes nine of them to the superclass, aliases them to the flow fields and
 * calls invalidateAll to schedule the first pass. setVariable stores the mail and sets bit 0x1 of
 * mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings takes and clears those bits under
 * the object's lock before it writes text and visibility. onFieldChange never asks for a rebind,
 * so a change inside a mail only shows after setVariable or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import io.swit.base.database.model.AttachedMail;

public final class AttachedMailBindingImpl extends AttachedMailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 10 to 23 of the bindings array. Slots 0 to 9 hold the root
     * and the views that mapBindings finds by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363372, 10);
        sViewsWithIds.put(2131363371, 11);
        sViewsWithIds.put(2131363628, 12);
        sViewsWithIds.put(2131365894, 13);
        sViewsWithIds.put(2131363353, 14);
        sViewsWithIds.put(2131363754, 15);
        sViewsWithIds.put(2131363634, 16);
        sViewsWithIds.put(2131362413, 17);
        sViewsWithIds.put(2131362583, 18);
        sViewsWithIds.put(2131365860, 19);
        sViewsWithIds.put(2131365861, 20);
        sViewsWithIds.put(2131365859, 21);
        sViewsWithIds.put(2131363080, 22);
        sViewsWithIds.put(2131363082, 23);
    }
    /**
     * Starts at -1, with every bit set, and the constructor's invalidateAll narrows it to 0x2. Bit
     * 0x1 means a new mail was set, and any nonzero value means a pass is pending. It is only read
     * or written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * The nine flow fields alias the superclass text views named firstText to ninthText, so
     * executeBindings writes to those same views under these names.
     */
    private final TextView flowBcc;
    private final TextView flowCc;
    private final TextView flowDate;
    private final TextView flowFrom;
    private final TextView flowBcc2;
    private final TextView flowCc2;
    private final TextView flowFromName;
    private final TextView flowRecipientAddress;
    private final TextView flowRecipientNames;

    public AttachedMailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A slot count of 24 covers indexes 0 to 23: the root at 0, the nine tagged text views at
        // 1 to 9 and the 14 id-mapped views at 10 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private AttachedMailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nine casts are passed in the order 8, 6, 9, 3, 7, 5, 2, 1, 4. This order must match
        // the superclass constructor's parameters. Each cast throws ClassCastException if the
        // layout puts another view type in that slot.
        super(bindingComponent, root, (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]);
        final CardView cardView = (CardView) bindings[17];
        final ConstraintLayout cardContent = (ConstraintLayout) bindings[18];
        final RecyclerView attachmentList = (RecyclerView) bindings[22];
        final WebView emailBody = (WebView) bindings[23];
        final Group headerGroup = (Group) bindings[14];
        final Guideline secondGuideline = (Guideline) bindings[11];
        final Guideline firstGuideline = (Guideline) bindings[10];
        final ImageView headerIcon = (ImageView) bindings[12];
        final ImageView expandIcon = (ImageView) bindings[16];
        final LinearLayout headerLayout = (LinearLayout) bindings[15];
        final TextView thirdDetailText = (TextView) bindings[21];
        final TextView firstDetailText = (TextView) bindings[19];
        final TextView secondDetailText = (TextView) bindings[20];
        final TextView titleText = (TextView) bindings[13];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.flowBcc = this.firstText;
        this.flowCc = this.secondText;
        this.flowDate = this.thirdText;
        this.flowFrom = this.fourthText;
        this.flowBcc2 = this.fifthText;
        this.flowCc2 = this.sixthText;
        this.flowFromName = this.seventhText;
        this.flowRecipientAddress = this.eighthText;
        this.flowRecipientNames = this.ninthText;
        this.flowBcc.setTag(null);
        this.flowCc.setTag(null);
        this.flowDate.setTag(null);
        this.flowFrom.setTag(null);
        this.flowBcc2.setTag(null);
        this.flowCc2.setTag(null);
        this.flowFromName.setTag(null);
        this.flowRecipientAddress.setTag(null);
        this.flowRecipientNames.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views are written even before setVariable is called. With
        // no mail, every view gets null text and stays visible.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, because 0x2 alone passes the 0x3 test
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 8 is accepted. Any other id leaves the binding unchanged and
            // returns false.
            if (8 == variableId) {
                this.mAttachedMail = (AttachedMail) variable;
                synchronized(this) {
                    // Marks the mail as changed. The 0x3 mask in executeBindings picks this bit up
                    // on the next pass.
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every field change reports false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step matters: a setVariable that lands
            // during this pass sets a fresh bit and gets its own pass instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the mail once means every getter below uses the same instance, even if
        // setVariable replaces the field meanwhile.
        AttachedMail attachedMail = mAttachedMail;
        boolean attachedMailToTextEmpty = false;
        int attachedMailToTextEmptyViewVisibleViewGone = 0;
        boolean attachedMailSenderEmpty = false;
        int attachedMailSenderEmptyViewVisibleViewGone = 0;
        String attachedMailConvertDate = null;
        String attachedMailToText = null;
        boolean attachedMailCcEmpty = false;
        int attachedMailCcEmptyViewVisibleViewGone = 0;
        boolean attachedMailBccEmpty = false;
        int attachedMailBccEmptyViewVisibleViewGone = 0;
        String attachedMailCc = null;
        String attachedMailFromText = null;
        String attachedMailSender = null;
        boolean attachedMailToEmpty = false;
        int attachedMailToEmptyViewVisibleViewGone = 0;
        String attachedMailTo = null;
        String attachedMailBcc = null;

        // Either bit leads here. For example, flags 0x1 give 0x1 & 0x3 = 1, so all seven getters
        // are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null mail, all seven strings stay null and every emptiness flag stays
                // false.
                if (attachedMail != null) {
                    // read attachedMail.toText
                    attachedMailToText = attachedMail.getToText();
                    // read attachedMail.sender
                    attachedMailSender = attachedMail.getSender();
                    // read attachedMail.to
                    attachedMailTo = attachedMail.getTo();
                    // read attachedMail.cc
                    attachedMailCc = attachedMail.getCc();
                    // read attachedMail.convertDate
                    attachedMailConvertDate = attachedMail.getConvertDate();
                    // read attachedMail.fromText
                    attachedMailFromText = attachedMail.getFromText();
                    // read attachedMail.bcc
                    attachedMailBcc = attachedMail.getBcc();
                }


                // Only a non-null empty string counts as empty. A null string leaves the flag
                // false, so its row stays visible with no text.
                if (attachedMailToText != null) {
                    // read attachedMail.toText.empty
                    attachedMailToTextEmpty = attachedMailToText.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(attachedMailToTextEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                if (attachedMailSender != null) {
                    // read attachedMail.sender.empty
                    attachedMailSenderEmpty = attachedMailSender.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(attachedMailSenderEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (attachedMailTo != null) {
                    // read attachedMail.to.empty
                    attachedMailToEmpty = attachedMailTo.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(attachedMailToEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (attachedMailCc != null) {
                    // read attachedMail.cc.empty
                    attachedMailCcEmpty = attachedMailCc.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(attachedMailCcEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                if (attachedMailBcc != null) {
                    // read attachedMail.bcc.empty
                    attachedMailBccEmpty = attachedMailBcc.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(attachedMailBccEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read attachedMail.toText.empty ? View.GONE : View.VISIBLE
                attachedMailToTextEmptyViewVisibleViewGone = ((attachedMailToTextEmpty) ? (View.GONE) : (View.VISIBLE));
                // read attachedMail.sender.empty ? View.GONE : View.VISIBLE
                attachedMailSenderEmptyViewVisibleViewGone = ((attachedMailSenderEmpty) ? (View.GONE) : (View.VISIBLE));
                // read attachedMail.to.empty ? View.GONE : View.VISIBLE
                attachedMailToEmptyViewVisibleViewGone = ((attachedMailToEmpty) ? (View.GONE) : (View.VISIBLE));
                // read attachedMail.cc.empty ? View.GONE : View.VISIBLE
                attachedMailCcEmptyViewVisibleViewGone = ((attachedMailCcEmpty) ? (View.GONE) : (View.VISIBLE));
                // read attachedMail.bcc.empty ? View.GONE : View.VISIBLE
                attachedMailBccEmptyViewVisibleViewGone = ((attachedMailBccEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Text and visibility are written together, so a row hidden for one mail is shown again
        // when a later mail fills it. For example, a cc of "" makes ccEmpty true, so flowCc and
        // flowCc2 both become GONE, while a cc of "x" makes both VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.flowBcc, attachedMailBcc);
            this.flowBcc.setVisibility(attachedMailBccEmptyViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.flowCc, attachedMailCc);
            this.flowCc.setVisibility(attachedMailCcEmptyViewVisibleViewGone);
            // The date view gets text only and keeps whatever visibility the layout gave it.
            TextViewBindingAdapter.setText(this.flowDate, attachedMailConvertDate);
            TextViewBindingAdapter.setText(this.flowFrom, attachedMailSender);
            this.flowFrom.setVisibility(attachedMailSenderEmptyViewVisibleViewGone);
            // flowBcc2 and flowCc2 get no text; they only follow the bcc and cc emptiness, hiding
            // together with flowBcc and flowCc.
            this.flowBcc2.setVisibility(attachedMailBccEmptyViewVisibleViewGone);
            this.flowCc2.setVisibility(attachedMailCcEmptyViewVisibleViewGone);
            // flowFromName shows the mail's toText and hides when that is empty, while
            // flowRecipientAddress shows fromText and never changes visibility.
            TextViewBindingAdapter.setText(this.flowFromName, attachedMailToText);
            this.flowFromName.setVisibility(attachedMailToTextEmptyViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.flowRecipientAddress, attachedMailFromText);
            // flowRecipientNames shows the to string and hides when it is empty.
            TextViewBindingAdapter.setText(this.flowRecipientNames, attachedMailTo);
            this.flowRecipientNames.setVisibility(attachedMailToEmptyViewVisibleViewGone);
        }
    }
}
