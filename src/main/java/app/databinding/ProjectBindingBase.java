/*
 * Abstract data binding for a project header menu layout. It exposes twelve views, among them a
 * Group and three plain View entries, and keeps a bindable Project for the concrete binding to
 * render. The static inflate goes through the default binding component and leaves attaching to
 * the caller.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.Project;

public abstract class ProjectBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView emailText;
    /**
     * A ConstraintLayout Group passes its visibility and elevation to the views it references, so
     * one change here affects several views at once.
     */
    @NonNull
    public final Group detailsGroup;
    @NonNull
    public final TextView ownerText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView typeText;
    /**
     * These are typed as plain View, so callers can set listeners or visibility but reach no
     * widget-specific API without a cast.
     */
    @NonNull
    public final View settingView;
    @NonNull
    public final View filesView;
    @NonNull
    public final View inAppsView;
    @Bindable
    protected Project project;

    protected ProjectBindingBase(final Object o, final View view, final ConstraintLayout rootLayout, final TextView titleView, final TextView nameText, final TextView descriptionText, final TextView emailText, final Group detailsGroup, final TextView ownerText, final TextView statusText, final TextView typeText, final View settingView, final View filesView, final View inAppsView) {
        super(o, view, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.emailText = emailText;
        this.detailsGroup = detailsGroup;
        this.ownerText = ownerText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.settingView = settingView;
        this.filesView = filesView;
        this.inAppsView = inAppsView;
    }

    @NonNull
    public static ProjectBindingBase inflate(@NonNull final LayoutInflater layoutInflater, @NonNull final ViewGroup viewGroup) {
        // Passing false leaves the view unattached; the caller must add it to viewGroup.
        return (ProjectBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_project_header_menu, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
