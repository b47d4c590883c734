/*
 * Builds a view binding for a filter panel with a search input, a sort spinner and a horizontal
 * strip of weekday labels. inflate looks up each required child by id in a fixed order. The
 * lookups are nested, so the first missing view stops the search. Only when every view is present
 * does it construct the binding, with the root cast to ConstraintLayout. The panel is inflated
 * with no parent, so the caller decides where it goes.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FilterPanelBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final HorizontalScrollView daysLay;
    public final EditText searchInput;
    public final TextView friTv;
    public final TextView monTv;
    public final TextView satTv;
    public final Spinner sortSpinner;
    public final TextView sunTv;
    public final TextView thurTv;
    public final TextView tueTv;
    public final TextView wedTv;

    private FilterPanelBinding(ConstraintLayout constraintLayout, HorizontalScrollView horizontalScrollView, EditText editText, TextView textView, TextView textView2, TextView textView3, Spinner spinner, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.rootLayout = constraintLayout;
        this.daysLay = horizontalScrollView;
        this.searchInput = editText;
        this.friTv = textView;
        this.monTv = textView2;
        this.satTv = textView3;
        this.sortSpinner = spinner;
        this.sunTv = textView4;
        this.thurTv = textView5;
        this.tueTv = textView6;
        this.wedTv = textView7;
    }

    public static FilterPanelBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root gets no parent-derived layout params and stays unattached.
        View inflate = layoutInflater.inflate(2131558580, null, false);
        // i is set to the id of each view just before it is looked up, so when a lookup returns
        // null the error at the end can name exactly that view.
        int i = 2131362858;
        // findChildViewById searches the inflated hierarchy's children and returns null rather
        // than throwing when the id is absent.
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(inflate, 2131362858);
        if (horizontalScrollView != null) {
            i = 2131363040;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131363040);
            if (editText != null) {
                i = 2131363320;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363320);
                if (textView != null) {
                    i = 2131364008;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131364008);
                    if (textView2 != null) {
                        i = 2131364961;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131364961);
                        if (textView3 != null) {
                            i = 2131365312;
                            Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, 2131365312);
                            if (spinner != null) {
                                i = 2131365452;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131365452);
                                if (textView4 != null) {
                                    i = 2131365627;
                                    // This view must exist, but the result is not kept, so only
                                    // its presence is checked.
                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131365627)) != null) {
                                        i = 2131365661;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131365661);
                                        if (textView6 != null) {
                                            i = 2131365743;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131365743);
                                            if (textView7 != null) {
                                                i = 2131366076;
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131366076);
                                                if (textView8 != null) {
                                                    // Reached only when all eleven child lookups
                                                    // succeeded. The root is cast to ConstraintLayout
                                                    // here, which throws ClassCastException if the
                                                    // layout root is another type.
                                                    return new FilterPanelBinding((ConstraintLayout) inflate, horizontalScrollView, editText, textView, textView2, textView3, spinner, textView4, textView6, textView7, textView8);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the spinner lookup returns null, i still holds the spinner's id, and
        // getResourceName turns it into the full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout passed in by inflate, which is the view a caller adds to a
        // parent.
        return this.rootLayout;
    }
}
