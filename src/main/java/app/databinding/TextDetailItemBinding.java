/*
 * Abstract data-binding base that exposes eleven TextViews and two divider Views from a detail
 * layout. It declares no bindable variable and no inflate method, so a subclass or caller supplies
 * the views. Callers set text and visibility on these fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextDetailItemBinding extends ViewDataBinding {

    public final TextView authorView;
    public final View bottomDivider;
    public final TextView dateView;
    public final View divider;
    public final TextView extraView;
    public final TextView footerView;
    public final TextView hintView;
    public final TextView linkView;
    public final TextView sizeView;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView typeView;

    /**
     * Constructor argument order is title, subtitle, date, status, size, type, author, link,
     * divider, footer, hint, extra, bottom divider. A subclass must pass views in exactly this
     * order, or each field silently holds another view.
     */
    protected TextDetailItemBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, View view2, TextView textView9, TextView textView10, TextView textView11, View view3) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.dateView = textView3;
        this.statusView = textView4;
        this.sizeView = textView5;
        this.typeView = textView6;
        this.authorView = textView7;
        this.linkView = textView8;
        this.divider = view2;
        this.footerView = textView9;
        this.hintView = textView10;
        this.extraView = textView11;
        this.bottomDivider = view3;
    }
}
