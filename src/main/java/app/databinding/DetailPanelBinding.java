/*
 * Plain view binding for one layout. inflate builds the layout and looks up 26 child views by ID
 * in a fixed chain, each lookup nested inside the success of the one before. It fails fast on the
 * first absent view and otherwise hands the 14 views it keeps, plus the root, to the private
 * constructor. The current ID is stored in n before each lookup, so the error names exactly the
 * view that was missing. The binding holds no data and never rebinds; callers fill the exposed
 * views themselves and place getRoot wherever needed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding requires only getRoot; every other member is specific to this layout.
 */
public final class DetailPanelBinding implements ViewBinding
{
    /**
     * Kept private and returned by getRoot, so callers reach the root only through the ViewBinding
     * interface.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    
    @NonNull
    public final TextView titleView;
    
    /**
     * A ConstraintLayout Group sets the visibility of the views it references together; group and
     * footerGroup are exposed so callers can toggle those sets at once.
     */
    @NonNull
    public final Group group;
    
    @NonNull
    public final TextView subtitleView;
    
    @NonNull
    public final TextView dateView;
    
    @NonNull
    public final TextView countView;
    
    @NonNull
    public final TextView infoView;
    
    @NonNull
    public final ConstraintLayout contentLayout;
    
    @NonNull
    public final TextView labelView;
    
    @NonNull
    public final TextView valueView;
    
    @NonNull
    public final TextView statusView;
    
    @NonNull
    public final TextView hintView;
    
    @NonNull
    public final Group footerGroup;
    
    @NonNull
    public final TextView footerText;
    
    @NonNull
    public final TextView footerCount;
    
    /**
     * Private: instances come only from inflate, after every required view has been found, so none
     * of these fields is null.
     */
    private DetailPanelBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final TextView titleView, @NonNull final Group group, @NonNull final TextView subtitleView, @NonNull final TextView dateView, @NonNull final TextView countView, @NonNull final TextView infoView, @NonNull final ConstraintLayout contentLayout, @NonNull final TextView labelView, @NonNull final TextView valueView, @NonNull final TextView statusView, @NonNull final TextView hintView, @NonNull final Group footerGroup, @NonNull final TextView footerText, @NonNull final TextView footerCount) {
        // Stores references only; no view is changed or configured while the binding is built.
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.group = group;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.countView = countView;
        this.infoView = infoView;
        this.contentLayout = contentLayout;
        this.labelView = labelView;
        this.valueView = valueView;
        this.statusView = statusView;
        this.hintView = hintView;
        this.footerGroup = footerGroup;
        this.footerText = footerText;
        this.footerCount = footerCount;
    }
    
    /**
     * Throws NullPointerException naming the first missing view. A view that is present but of a
     * different class than its cast expects throws ClassCastException instead.
     */
    @NonNull
    public static DetailPanelBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        // attachToRoot is false, so viewGroup only supplies layout parameters and the caller must
        // add getRoot to a parent itself.
        final View inflate = layoutInflater.inflate(2131558596, viewGroup, false);
        // n always holds the ID being looked up, so when a lookup fails the chain falls through to
        // the throw with that ID still in n.
        int n = 2131362032;
        // findChildViewById searches inside the inflated root; a null result means the layout
        // lacks that ID.
        final TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362032);
        if (textView != null) {
            n = 2131362033;
            // Some lookups, like this ImageView, are only checked for presence and not kept. The
            // layout must contain them, but the binding exposes no field for them. Twelve of the
            // 26 lookups work this way.
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362033) != null) {
                n = 2131362034;
                // Kept results map to constructor parameters in order: textView becomes titleView,
                // group stays group, and textView2 through textView5 become subtitleView,
                // dateView, countView and infoView.
                final Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362034);
                if (group != null) {
                    n = 2131362035;
                    if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362035) != null) {
                        n = 2131362036;
                        final TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362036);
                        if (textView2 != null) {
                            n = 2131362037;
                            final TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362037);
                            if (textView3 != null) {
                                n = 2131362038;
                                // Every check-only ImageView follows the same pattern: a cast and
                                // a null test, with the result then dropped.
                                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362038) != null) {
                                    n = 2131362039;
                                    final TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362039);
                                    if (textView4 != null) {
                                        n = 2131362040;
                                        final TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362040);
                                        if (textView5 != null) {
                                            n = 2131362041;
                                            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362041) != null) {
                                                n = 2131362042;
                                                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362042) != null) {
                                                    n = 2131362043;
                                                    // The nested ConstraintLayout is kept as
                                                    // contentLayout. It is separate from the root, which
                                                    // is cast to ConstraintLayout only when the binding
                                                    // is built.
                                                    final ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362043);
                                                    if (constraintLayout != null) {
                                                        n = 2131362044;
                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362044) != null) {
                                                            n = 2131362045;
                                                            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362045) != null) {
                                                                n = 2131362046;
                                                                // textView6 to textView9 become labelView,
                                                                // valueView, statusView and hintView, in that order.
                                                                final TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362046);
                                                                if (textView6 != null) {
                                                                    n = 2131362047;
                                                                    // A failure deep in the chain still reports the
                                                                    // right view, because each level sets n before its
                                                                    // own lookup, never after.
                                                                    if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362047) != null) {
                                                                        n = 2131362048;
                                                                        final TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362048);
                                                                        if (textView7 != null) {
                                                                            n = 2131362049;
                                                                            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362049) != null) {
                                                                                n = 2131362050;
                                                                                final TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362050);
                                                                                if (textView8 != null) {
                                                                                    n = 2131362051;
                                                                                    final TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362051);
                                                                                    if (textView9 != null) {
                                                                                        n = 2131362052;
                                                                                        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362052) != null) {
                                                                                            n = 2131363433;
                                                                                            // This lookup has no cast, so any view type
                                                                                            // satisfies it; only its presence is required.
                                                                                            if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131363433) != null) {
                                                                                                n = 2131364634;
                                                                                                // group2, textView10 and textView11 become
                                                                                                // footerGroup, footerText and footerCount.
                                                                                                final Group group2 = (Group) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131364634);
                                                                                                if (group2 != null) {
                                                                                                    n = 2131365794;
                                                                                                    final TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131365794);
                                                                                                    if (textView10 != null) {
                                                                                                        n = 2131365808;
                                                                                                        // Checked but not kept; its result is dropped like
                                                                                                        // the ImageView checks.
                                                                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131365808) != null) {
                                                                                                            n = 2131365960;
                                                                                                            final TextView textView11 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131365960);
                                                                                                            if (textView11 != null) {
                                                                                                                // Reached only when all 26 lookups succeeded. The
                                                                                                                // root cast assumes the layout's top element is a
                                                                                                                // ConstraintLayout; any other root type throws
                                                                                                                // ClassCastException here.
                                                                                                                return new DetailPanelBinding((ConstraintLayout)inflate, textView, group, textView2, textView3, textView4, textView5, constraintLayout, textView6, textView7, textView8, textView9, group2, textView10, textView11);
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
                    }
                }
            }
        }
        // Turns the failing ID into its full resource name for the message. For example, if the
        // very first lookup fails, n still holds the first ID, and that is the one named.
        final String resourceName = inflate.getResources().getResourceName(n);
        // The exception is unchecked, so inflate declares nothing; a caller that wants to recover
        // must catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    @Override
    public final View getRoot() {
        // Returns the same root that inflate produced, never a new view.
        return this.rootLayout;
    }
}
