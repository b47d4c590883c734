/*
 * Abstract data-binding holder for a mail attachment row: it keeps the row's container, its date,
 * name, sender, size, type and subject text views, a thumbnail image, and the bound AttachedMail.
 * Instances are made by inflate, which inflates item_task_attachment_mail through the default
 * binding component and casts the result to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.AttachedMail;

public abstract class AttachedMailBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView senderView;
    @NonNull
    public final TextView sizeView;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView typeView;
    @NonNull
    public final TextView subjectView;
    @Bindable
    protected AttachedMail mAttachedMail;

    /**
     * The parameters put typeView before thumbnail, which is not the order of the field
     * declarations, so callers must pass views in this parameter order.
     */
    protected AttachedMailBinding2(Object _bindingComponent, View _root
        , ConstraintLayout container
        , TextView dateView
        , TextView nameView
        , TextView senderView
        , TextView sizeView
        , TextView typeView
        , ImageView thumbnail
        , TextView subjectView
    ) {
        // The zero is the count of observed local fields, so this base registers no field
        // listeners.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.dateView = dateView;
        this.nameView = nameView;
        this.senderView = senderView;
        this.sizeView = sizeView;
        this.thumbnail = thumbnail;
        this.typeView = typeView;
        this.subjectView = subjectView;
    }

    @NonNull
    public static AttachedMailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // The view is not attached to root (false), so the caller adds it to a parent; the cast
        // assumes the binding created for this layout is of this type.
        return (AttachedMailBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_attachment_mail, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
