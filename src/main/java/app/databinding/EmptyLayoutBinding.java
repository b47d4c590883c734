/*
 * Base binding that exposes only a root ConstraintLayout and declares no bindable values, so it
 * has no data to apply.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding{
    public final ConstraintLayout rootLayout;

    protected EmptyLayoutBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

	public static EmptyLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup root) {
        // Inflates the layout resource named here, unattached to root, with the default binding
        // component.
        return (EmptyLayoutBinding)inflateInternal(inflater, R.layout.item_project_invite_menu, root, false, DataBindingUtil.getDefaultComponent());
	}
}
