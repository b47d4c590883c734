/*
 * Declares the views and the bindable MemberFilterListItem for a member filter row that shows a
 * checkbox, a workspace image and a title. Subclasses supply the binding logic, and inflate
 * creates an instance from the row layout.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundWorkspaceView;
import io.swit.base.database.model.MemberFilterListItem;

public abstract class MemberFilterItemBinding3 extends ViewDataBinding {
   
    public final AppCompatCheckBox checkBox;
    public final RoundWorkspaceView workspaceView;
    public final TextView titleView;
   
    @Bindable
    protected MemberFilterListItem member;

    protected MemberFilterItemBinding3(Object obj, View view, AppCompatCheckBox checkBox, RoundWorkspaceView roundWorkspaceView, TextView textView) {
        // Zero observed fields, so no field change callbacks are registered.
        super(obj, view, 0);
        this.checkBox = checkBox;
        this.workspaceView = roundWorkspaceView;
        this.titleView = textView;
    }

    public static MemberFilterItemBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates the row with the default binding component and does not attach it to viewGroup;
        // viewGroup only supplies the layout parameters.
        return (MemberFilterItemBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_memeber_filter_workspace, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

}
