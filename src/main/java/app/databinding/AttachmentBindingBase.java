/*
 * Abstract data binding for an attachments section layout: it holds the seven views the layout
 * exposes plus a bindable attachments category. Its static inflate builds the binding through the
 * data binding library's default component. Concrete bindings generated for the layout pass the
 * view references in through the constructor and apply the category in their own binding pass.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.swit.base.customviews.component.SwitButton;
import io.swit.base.database.model.TaskDetailAttachmentsCategory;

public abstract class AttachmentBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final SwitButton toggleButton;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView countText;
    @Bindable
    protected TaskDetailAttachmentsCategory attachmentsCategory;

    protected AttachmentBindingBase(final Object o, final View view, final ImageView iconView, final RecyclerView recyclerView, final TextView titleText, final ImageView arrowIcon, final SwitButton toggleButton, final ConstraintLayout headerLayout, final TextView countText) {
        // The trailing 0 registers no observable local fields, so the base class sets up no field
        // listeners and changes reach the binding only through variables.
        super(o, view, 0);
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.arrowIcon = arrowIcon;
        this.toggleButton = toggleButton;
        this.headerLayout = headerLayout;
        this.countText = countText;
    }

    @NonNull
    public static AttachmentBindingBase inflate(@NonNull final LayoutInflater layoutInflater, @NonNull final ViewGroup viewGroup) {
        // Passing false creates the view without attaching it, so the caller must add it to
        // viewGroup. The cast holds only when the binding the component returns for this layout
        // extends this class.
        return (AttachmentBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_task_detail_related_attachments, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
