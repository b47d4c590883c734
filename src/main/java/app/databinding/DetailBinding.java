/*
 * Inflates a detail layout and resolves its child views by id. Twenty-four of them are kept in
 * public final fields. A barrier, a guideline, seven text views and one plain view must also
 * exist, but they are not stored. inflate looks every view up in one fixed order, and the first
 * missing one ends the chain with an exception that names its id. Only when all lookups succeed
 * does inflate call the private constructor. getRoot and getRootLayout both return the inflated
 * ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

public final class DetailBinding implements ViewBinding {
    /**
     * Filled from the Button lookup in inflate. Like every public view field here, it is final and
     * is never null once construction succeeds, because inflate checks each argument first.
     */
    public final Button actionButton;
    public final TextView badgeText;
    public final TextView captionText;
    public final TextView detailText;
    /**
     * The four divider fields are typed only as View. Callers can change their visibility or
     * layout parameters but get no widget-specific methods without a cast.
     */
    public final View dividerFour;
    public final View dividerOne;
    public final View dividerThree;
    public final View dividerTwo;
    /**
     * Each Group field is a ConstraintLayout Group. Changing a group's visibility or elevation
     * applies the change to every view it references.
     */
    public final Group groupFour;
    public final Group groupOne;
    public final Group groupThree;
    public final Group groupTwo;
    /**
     * The four image fields come from four consecutive ImageView lookups in inflate and are stored
     * in declaration order from iconStart to avatarImage.
     */
    public final ImageView iconEnd;
    public final ImageView iconExtra;
    public final ImageView iconStart;
    public final ImageView avatarImage;
    public final TextView footerText;
    public final TextView hintText;
    public final TextView primaryText;
    /**
     * Kept private and returned by both root getters. It is the inflated root view itself, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;
    public final TextView secondaryText;
    /**
     * Two Material switches, taken from the two consecutive SwitchMaterial lookups and stored as
     * switchOne and then switchTwo.
     */
    public final SwitchMaterial switchOne;
    public final SwitchMaterial switchTwo;
    public final TextView subtitleText;
    public final TextView valueText;

    /**
     * Private, so every instance comes from inflate, which has already checked each argument for
     * null. Parameters arrive grouped by widget type rather than in field order. The argument list
     * in inflate's return statement must stay in step with this parameter order, or views land in
     * the wrong fields.
     */
    private DetailBinding(ConstraintLayout constraintLayout2, Button button, Group group, Group group2, Group group3, Group group4, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, SwitchMaterial switchMaterial, SwitchMaterial switchMaterial2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, View view, View view2, View view3, View view4) {
        this.rootLayout = constraintLayout2;
        this.actionButton = button;
        this.groupOne = group;
        this.groupTwo = group2;
        this.groupThree = group3;
        this.groupFour = group4;
        this.iconStart = imageView;
        this.iconEnd = imageView2;
        this.iconExtra = imageView3;
        this.avatarImage = imageView4;
        this.switchOne = switchMaterial;
        this.switchTwo = switchMaterial2;
        this.badgeText = textView;
        this.captionText = textView2;
        this.detailText = textView3;
        this.footerText = textView4;
        this.hintText = textView5;
        this.primaryText = textView6;
        this.secondaryText = textView7;
        this.subtitleText = textView8;
        this.valueText = textView9;
        this.dividerOne = view;
        this.dividerTwo = view2;
        this.dividerThree = view3;
        this.dividerFour = view4;
    }

    /**
     * Inflates the layout against parent and, when attachToParent is true, adds it to parent. In
     * that case parent must be non-null, because addView is called on it directly.
     */
    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps rootView as the layout's own root.
        // LayoutInflater would return the parent if it attached here. Passing parent still lets
        // the root take layout parameters from it.
        View rootView = inflater.inflate(2131559419, parent, false);
        // Attaching happens before any lookup. If a required view turns out to be missing and the
        // method throws, the root has already been added to parent.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // i always holds the id of the view being looked up, updated just before each lookup.
        // Whichever lookup returns null leaves i naming that view for the exception at the end.
        int i = 2131362235;
        // The barrier is only checked for presence and never stored, but its absence still aborts
        // inflation.
        if (((Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362235)) != null) {
            i = 2131362319;
            // Each cast assumes the view with that id has the named class. A view of another class
            // raises a ClassCastException instead of the missing-view exception.
            Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362319);
            if (button != null) {
                i = 2131363344;
                // The four groups are looked up in sequence and passed to the constructor as group
                // to group4, which become groupOne to groupFour.
                Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363344);
                if (group != null) {
                    i = 2131363347;
                    Group group2 = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363347);
                    if (group2 != null) {
                        i = 2131363349;
                        Group group3 = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363349);
                        if (group3 != null) {
                            i = 2131363350;
                            Group group4 = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363350);
                            if (group4 != null) {
                                i = 2131363364;
                                // A guideline is required but kept nowhere. For example, if it
                                // were missing, i would still be 2131363364 from the line above,
                                // and the message would end with that id's resource name.
                                if (((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363364)) != null) {
                                    i = 2131363593;
                                    // imageView through imageView4 become iconStart, iconEnd,
                                    // iconExtra and avatarImage, in that order.
                                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363593);
                                    if (imageView != null) {
                                        i = 2131363624;
                                        ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363624);
                                        if (imageView2 != null) {
                                            i = 2131363626;
                                            ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363626);
                                            if (imageView3 != null) {
                                                i = 2131363627;
                                                ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363627);
                                                if (imageView4 != null) {
                                                    i = 2131365472;
                                                    // switchMaterial and switchMaterial2 become
                                                    // switchOne and switchTwo.
                                                    SwitchMaterial switchMaterial = (SwitchMaterial) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365472);
                                                    if (switchMaterial != null) {
                                                        i = 2131365473;
                                                        SwitchMaterial switchMaterial2 = (SwitchMaterial) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365473);
                                                        if (switchMaterial2 != null) {
                                                            i = 2131365669;
                                                            // This text view and six more further down are
                                                            // checked and then discarded. Removing any of them
                                                            // from the layout still makes inflate throw, even
                                                            // though no field depends on them.
                                                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365669)) != null) {
                                                                i = 2131365791;
                                                                // The nine kept text views, textView to textView9,
                                                                // become badgeText, captionText, detailText,
                                                                // footerText, hintText, primaryText, secondaryText,
                                                                // subtitleText and valueText, in that order.
                                                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365791);
                                                                if (textView != null) {
                                                                    i = 2131365792;
                                                                    // Kept and discarded text-view lookups interleave.
                                                                    // When several views are missing, only the one
                                                                    // earliest in this chain is reported, so reordering
                                                                    // the chain changes the message.
                                                                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365792)) != null) {
                                                                        i = 2131365793;
                                                                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365793);
                                                                        if (textView2 != null) {
                                                                            i = 2131365800;
                                                                            // textView3 becomes detailText. From here on the
                                                                            // chain runs through ids in increasing numeric
                                                                            // order, like the lookups before it.
                                                                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365800);
                                                                            if (textView3 != null) {
                                                                                i = 2131365816;
                                                                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365816)) != null) {
                                                                                    i = 2131365817;
                                                                                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365817);
                                                                                    if (textView4 != null) {
                                                                                        i = 2131365818;
                                                                                        TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365818);
                                                                                        if (textView5 != null) {
                                                                                            i = 2131365819;
                                                                                            // Starts two consecutive presence-only checks.
                                                                                            // Neither result is kept, but both ids must resolve
                                                                                            // before textView6 is looked up.
                                                                                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365819)) != null) {
                                                                                                i = 2131365820;
                                                                                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365820)) != null) {
                                                                                                    i = 2131365821;
                                                                                                    // textView6 and textView7 become primaryText and
                                                                                                    // secondaryText.
                                                                                                    TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365821);
                                                                                                    if (textView6 != null) {
                                                                                                        i = 2131365822;
                                                                                                        TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365822);
                                                                                                        if (textView7 != null) {
                                                                                                            i = 2131365831;
                                                                                                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365831)) != null) {
                                                                                                                i = 2131365832;
                                                                                                                // textView8 and textView9 become subtitleText and
                                                                                                                // valueText.
                                                                                                                TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365832);
                                                                                                                if (textView8 != null) {
                                                                                                                    i = 2131365833;
                                                                                                                    TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365833);
                                                                                                                    if (textView9 != null) {
                                                                                                                        i = 2131365838;
                                                                                                                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365838)) != null) {
                                                                                                                            i = 2131365965;
                                                                                                                            // Plain View lookups need no cast, so a view of any
                                                                                                                            // class at these ids is accepted. view to view4
                                                                                                                            // become dividerOne to dividerFour.
                                                                                                                            View view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365965);
                                                                                                                            if (view != null) {
                                                                                                                                i = 2131365966;
                                                                                                                                // The view at this id is required but not stored,
                                                                                                                                // unlike its neighbours. That gives five plain-view
                                                                                                                                // lookups for four divider fields.
                                                                                                                                if (androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365966) != null) {
                                                                                                                                    i = 2131365967;
                                                                                                                                    View view2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365967);
                                                                                                                                    if (view2 != null) {
                                                                                                                                        i = 2131365968;
                                                                                                                                        View view3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365968);
                                                                                                                                        if (view3 != null) {
                                                                                                                                            i = 2131365969;
                                                                                                                                            View view4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365969);
                                                                                                                                            if (view4 != null) {
                                                                                                                                                // Reached only when every lookup returned non-null.
                                                                                                                                                // Casting rootView assumes the layout's root element
                                                                                                                                                // is a ConstraintLayout.
                                                                                                                                                return new DetailBinding((ConstraintLayout) rootView, button, group, group2, group3, group4, imageView, imageView2, imageView3, imageView4, switchMaterial, switchMaterial2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, view, view2, view3, view4);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the nested ifs after the first null lookup. getResourceName
        // turns i into the package:type/entry form, so the message names the layout entry rather
        // than the raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
