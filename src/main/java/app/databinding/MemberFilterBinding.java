/*
 * Abstract data binding with one title TextView and a bindable MemberFilterCommonData. The
 * constructor stores the view and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.MemberFilterCommonData;

public abstract class MemberFilterBinding extends ViewDataBinding {
    @Bindable
    protected MemberFilterCommonData filterData;
    public final TextView titleText;

    protected MemberFilterBinding(Object bindingComponent, View root, TextView titleText2) {
        super(bindingComponent, root, 0);
        this.titleText = titleText2;
    }
}
