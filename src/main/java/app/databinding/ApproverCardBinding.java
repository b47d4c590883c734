/*
 * Holds direct references to the views of an approver card layout, plus two bindable values, an
 * Approver and an expanded flag, that a concrete subclass turns into view state. The static
 * inflate builds the layout through the data binding library and returns it as this type, and the
 * protected constructor only stores the views it is given.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.Approver;

public abstract class ApproverCardBinding extends ViewDataBinding {
    @NonNull
    public final RoundProfileView profileView;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected boolean expanded;
    @NonNull
    public final TextView nameText;
    @Bindable
    protected Approver approver;
    @NonNull
    public final ConstraintLayout rootView;

    protected ApproverCardBinding(Object _bindingComponent, View _root
        , ImageView avatar
        , ConstraintLayout rootView
        , RoundProfileView profileView
        , CardView cardView
        , TextView nameText
        , TextView subtitleText
        , TextView statusText
    ) {
        // The 0 tells the base class that this binding observes no fields, so no change listeners
        // are attached to the Approver.
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.rootView = rootView;
        this.profileView = profileView;
        this.cardView = cardView;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }
    @NonNull
    public static ApproverCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Passing false keeps the view out of root, which only supplies layout parameters; the
        // caller must attach the returned view itself.
        return (ApproverCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_approval_label, root, false, DataBindingUtil.getDefaultComponent());
    }
}
