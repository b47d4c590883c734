/*
 * Holds an inflated pager layout that exposes a rootView and a ViewPager2 as final fields; it
 * declares no bindable variables.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public final View rootView;
    public final ViewPager2 viewPager;

    /**
     * rootView arrives as a separate argument from view, so it is not required to be the binding's
     * root object.
     */
    protected ViewPagerBinding(Object obj, View view, View rootView, ViewPager2 viewPager2) {
        super(obj, view, 0);
        this.rootView = rootView;
        this.viewPager = viewPager2;
    }

    public static ViewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return (ViewPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pager, parent, false, DataBindingUtil.getDefaultComponent());
    }

}
