/*
 * Inflates a settings layout and checks, in a fixed order, that each of 55 required child views
 * exists. It keeps 32 of them in public final fields: twelve SwitCheckBox toggles, fifteen
 * ConstraintLayouts, three TextViews and two plain Views. The static inflate method does every
 * lookup before the private constructor runs, so a binding is created only with every child
 * present. The first missing id stops the chain and is reported by resource name through a
 * NullPointerException. This class implements ViewBinding rather than extending ViewDataBinding,
 * so it has no bindable variables, and getRoot just returns the inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.swit.base.customviews.component.SwitCheckBox;

/**
 * The class is final and its constructor private, so inflate is the only way to get an instance,
 * and every field it exposes was confirmed non-null at that point.
 */
public final class SwitchSettingsBinding implements ViewBinding {
    /**
     * Each switch field has a ConstraintLayout of the same ordinal that inflate looks up right
     * after it. The thirteenth, fourteenth and fifteenth layouts are the only layouts kept without
     * a matching switch.
     */
    public final ConstraintLayout eighthLayout;
    public final SwitCheckBox eighthSwitch;
    public final ConstraintLayout eleventhLayout;
    public final SwitCheckBox eleventhSwitch;
    public final ConstraintLayout fifteenthLayout;
    public final ConstraintLayout fifthLayout;
    public final SwitCheckBox fifthSwitch;
    public final ConstraintLayout firstLayout;
    public final SwitCheckBox firstSwitch;
    public final ConstraintLayout fourteenthLayout;
    public final ConstraintLayout fourthLayout;
    public final SwitCheckBox fourthSwitch;
    /**
     * dividerView and spacerView are typed as plain View, so any widget carrying their ids
     * satisfies the lookup, and no narrowing cast can fail for them.
     */
    public final View dividerView;
    public final ConstraintLayout ninthLayout;
    public final SwitCheckBox ninthSwitch;
    /**
     * Private and exposed only through getRoot. It is the inflated root itself, not a child found
     * by id.
     */
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout secondLayout;
    public final SwitCheckBox secondSwitch;
    public final ConstraintLayout seventhLayout;
    public final SwitCheckBox seventhSwitch;
    public final ConstraintLayout sixthLayout;
    public final SwitCheckBox sixthSwitch;
    public final View spacerView;
    public final ConstraintLayout tenthLayout;
    /**
     * titleText, summaryText and detailText are the only TextViews kept; every other TextView
     * lookup in inflate only confirms the view is there.
     */
    public final TextView titleText;
    public final ConstraintLayout twelfthLayout;
    public final SwitCheckBox twelfthSwitch;
    public final ConstraintLayout thirdLayout;
    public final SwitCheckBox thirdSwitch;
    public final ConstraintLayout thirteenthLayout;
    public final SwitCheckBox tenthSwitch;
    public final TextView summaryText;
    public final TextView detailText;

    /**
     * Takes the root plus 32 children by position, in the order inflate finds them rather than the
     * field order. Many parameters share the SwitCheckBox or ConstraintLayout type, so reordering
     * arguments here or at the call site still compiles but stores views in the wrong fields.
     */
    private SwitchSettingsBinding(ConstraintLayout rootView, SwitCheckBox firstSwitch, ConstraintLayout firstLayout,
                                  SwitCheckBox secondSwitch, ConstraintLayout secondLayout, ConstraintLayout thirteenthLayout,
                                  SwitCheckBox thirdSwitch, ConstraintLayout thirdLayout, SwitCheckBox fourthSwitch,
                                  ConstraintLayout fourthLayout, SwitCheckBox fifthSwitch, ConstraintLayout fifthLayout,
                                  View dividerView, SwitCheckBox sixthSwitch, ConstraintLayout sixthLayout, View spacerView,
                                  SwitCheckBox seventhSwitch, ConstraintLayout seventhLayout, SwitCheckBox eighthSwitch,
                                  ConstraintLayout eighthLayout, ConstraintLayout fourteenthLayout, SwitCheckBox ninthSwitch,
                                  ConstraintLayout ninthLayout, TextView titleText, TextView summaryText, TextView detailText,
                                  SwitCheckBox tenthSwitch, ConstraintLayout tenthLayout, SwitCheckBox eleventhSwitch,
                                  ConstraintLayout eleventhLayout, SwitCheckBox twelfthSwitch, ConstraintLayout twelfthLayout,
                                  ConstraintLayout fifteenthLayout) {
        // The root is stored without any lookup; it is the view that inflate produced and cast to
        // ConstraintLayout.
        this.rootLayout = rootView;
        this.firstSwitch = firstSwitch;
        this.firstLayout = firstLayout;
        this.secondSwitch = secondSwitch;
        this.secondLayout = secondLayout;
        this.thirteenthLayout = thirteenthLayout;
        this.thirdSwitch = thirdSwitch;
        this.thirdLayout = thirdLayout;
        this.fourthSwitch = fourthSwitch;
        this.fourthLayout = fourthLayout;
        this.fifthSwitch = fifthSwitch;
        this.fifthLayout = fifthLayout;
        this.dividerView = dividerView;
        this.sixthSwitch = sixthSwitch;
        this.sixthLayout = sixthLayout;
        this.spacerView = spacerView;
        this.seventhSwitch = seventhSwitch;
        this.seventhLayout = seventhLayout;
        this.eighthSwitch = eighthSwitch;
        this.eighthLayout = eighthLayout;
        this.fourteenthLayout = fourteenthLayout;
        this.ninthSwitch = ninthSwitch;
        this.ninthLayout = ninthLayout;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.tenthSwitch = tenthSwitch;
        this.tenthLayout = tenthLayout;
        this.eleventhSwitch = eleventhSwitch;
        this.eleventhLayout = eleventhLayout;
        this.twelfthSwitch = twelfthSwitch;
        this.twelfthLayout = twelfthLayout;
        this.fifteenthLayout = fifteenthLayout;
    }

    /**
     * parent only supplies layout parameters because attachToRoot is false, so the caller must add
     * getRoot() to a container itself. With a null parent, LayoutInflater ignores the root's
     * layout_* attributes because there is no parent to build layout parameters from.
     */
    public static SwitchSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, LayoutInflater returns the root of the new hierarchy rather
        // than parent. Every later lookup searches under this view, and the constructor stores it.
        View view = inflater.inflate(2131558776, parent, false);
        // id always holds the view being looked up, so a missing one can be reported by name
        int id = 2131362174;
        // findChildViewById searches the descendants of view, not view itself, and returns null
        // when nothing has the id. Its result type is generic, so assigning it to SwitCheckBox
        // inserts a cast. If the found view is of another type, that cast throws
        // ClassCastException rather than the NullPointerException at the end.
        SwitCheckBox firstSwitch = ViewBindings.findChildViewById(view, id);
        // Each check wraps all the later ones, so the first null skips every remaining lookup and
        // falls through to the error path. For example, if firstLayout comes back null, id still
        // holds 2131362176 when the exception message is built, and nothing after it is looked up.
        if (firstSwitch != null) {
            id = 2131362176;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(view, id);
            if (firstLayout != null) {
                id = 2131362179;
                // This is a presence-only check: the view must exist but is not kept, so the
                // binding has no field for it. The (ImageView) cast still applies to the result
                // and throws ClassCastException if this id belongs to a view that is not an
                // ImageView.
                if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = 2131362181;
                    // Another presence-only check, here cast to TextView. Of the 55 lookups, 23
                    // are of this kind and serve only to gate construction.
                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = 2131362196;
                        // secondSwitch and secondLayout follow the same switch-then-layout pairing
                        // as the first pair and become the fourth and fifth constructor arguments,
                        // after the root, firstSwitch and firstLayout.
                        SwitCheckBox secondSwitch = ViewBindings.findChildViewById(view, id);
                        if (secondSwitch != null) {
                            id = 2131362198;
                            ConstraintLayout secondLayout = ViewBindings.findChildViewById(view, id);
                            if (secondLayout != null) {
                                id = 2131362202;
                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = 2131362266;
                                    // The call has no cast, so its generic result type is inferred
                                    // as View. This lookup cannot throw ClassCastException; it
                                    // only requires that some descendant carries the id.
                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                        id = 2131362339;
                                        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = 2131362340;
                                            // thirteenthLayout is looked up between the second and
                                            // third switch pairs and is passed as the sixth
                                            // constructor argument, matching this position in the
                                            // chain.
                                            ConstraintLayout thirteenthLayout = ViewBindings.findChildViewById(view, id);
                                            if (thirteenthLayout != null) {
                                                id = 2131362345;
                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = 2131362550;
                                                    // The lookup ids rise strictly from the first check
                                                    // to the last. When several views are missing, the
                                                    // exception therefore names the one with the
                                                    // smallest id among them.
                                                    SwitCheckBox thirdSwitch = ViewBindings.findChildViewById(view, id);
                                                    if (thirdSwitch != null) {
                                                        id = 2131362551;
                                                        ConstraintLayout thirdLayout = ViewBindings.findChildViewById(view, id);
                                                        if (thirdLayout != null) {
                                                            id = 2131362553;
                                                            if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                                id = 2131362554;
                                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = 2131362631;
                                                                    // fourthSwitch and fourthLayout are kept, but the
                                                                    // next two checks, a ConstraintLayout and a
                                                                    // RecyclerView, are not. Code that needs those two
                                                                    // views must find them under getRoot() itself.
                                                                    SwitCheckBox fourthSwitch = ViewBindings.findChildViewById(view, id);
                                                                    if (fourthSwitch != null) {
                                                                        id = 2131362637;
                                                                        ConstraintLayout fourthLayout = ViewBindings.findChildViewById(view, id);
                                                                        if (fourthLayout != null) {
                                                                            id = 2131362733;
                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                                                id = 2131362807;
                                                                                // The RecyclerView is required but gets no field,
                                                                                // and this binding neither configures it nor gives
                                                                                // it an adapter.
                                                                                if ((RecyclerView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                    id = 2131362915;
                                                                                    SwitCheckBox fifthSwitch = ViewBindings.findChildViewById(view, id);
                                                                                    if (fifthSwitch != null) {
                                                                                        id = 2131362916;
                                                                                        ConstraintLayout fifthLayout = ViewBindings.findChildViewById(view, id);
                                                                                        if (fifthLayout != null) {
                                                                                            id = 2131362926;
                                                                                            // dividerView is assigned with no narrowing cast, so
                                                                                            // only a null result can stop the chain here. It is
                                                                                            // passed right after fifthLayout in the constructor
                                                                                            // call.
                                                                                            View dividerView = ViewBindings.findChildViewById(view, id);
                                                                                            if (dividerView != null) {
                                                                                                id = 2131363294;
                                                                                                SwitCheckBox sixthSwitch = ViewBindings.findChildViewById(view, id);
                                                                                                if (sixthSwitch != null) {
                                                                                                    id = 2131363295;
                                                                                                    // sixthLayout completes the sixth pair. The next
                                                                                                    // four checks (ImageView, TextView, Barrier and an
                                                                                                    // untyped View) are presence-only and run before the
                                                                                                    // NestedScrollView check.
                                                                                                    ConstraintLayout sixthLayout = ViewBindings.findChildViewById(view, id);
                                                                                                    if (sixthLayout != null) {
                                                                                                        id = 2131363296;
                                                                                                        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                            id = 2131363297;
                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                id = 2131363390;
                                                                                                                // A Barrier is a ConstraintLayout helper rather than
                                                                                                                // a visible widget, yet it is still required here; a
                                                                                                                // layout without it makes inflate throw.
                                                                                                                if ((Barrier) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                    id = 2131363391;
                                                                                                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                        id = 2131364043;
                                                                                                                        // The NestedScrollView only has to exist. The
                                                                                                                        // binding keeps neither it nor the RecyclerView
                                                                                                                        // checked earlier.
                                                                                                                        if ((NestedScrollView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                            id = 2131364425;
                                                                                                                            // spacerView is kept although typed only as View,
                                                                                                                            // and it is passed right after sixthLayout in the
                                                                                                                            // constructor call.
                                                                                                                            View spacerView = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (spacerView != null) {
                                                                                                                                id = 2131364554;
                                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                                    id = 2131364557;
                                                                                                                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                                        id = 2131364624;
                                                                                                                                        // The seventh and eighth switch pairs are looked up
                                                                                                                                        // back to back here, each layout right after its
                                                                                                                                        // switch, before the presence-only ImageView and
                                                                                                                                        // fourteenthLayout.
                                                                                                                                        SwitCheckBox seventhSwitch = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (seventhSwitch != null) {
                                                                                                                                            id = 2131364625;
                                                                                                                                            ConstraintLayout seventhLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (seventhLayout != null) {
                                                                                                                                                id = 2131364676;
                                                                                                                                                SwitCheckBox eighthSwitch = ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (eighthSwitch != null) {
                                                                                                                                                    id = 2131364678;
                                                                                                                                                    ConstraintLayout eighthLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (eighthLayout != null) {
                                                                                                                                                        id = 2131364733;
                                                                                                                                                        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                                                            id = 2131364735;
                                                                                                                                                            // fourteenthLayout, like the thirteenth and
                                                                                                                                                            // fifteenth, has no matching switch. It is passed
                                                                                                                                                            // between eighthLayout and ninthSwitch in the
                                                                                                                                                            // constructor call.
                                                                                                                                                            ConstraintLayout fourteenthLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (fourteenthLayout != null) {
                                                                                                                                                                id = 2131364759;
                                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                                                                    id = 2131364841;
                                                                                                                                                                    SwitCheckBox ninthSwitch = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (ninthSwitch != null) {
                                                                                                                                                                        id = 2131364842;
                                                                                                                                                                        // ninthLayout closes the ninth pair. The three
                                                                                                                                                                        // lookups that follow are the only TextViews the
                                                                                                                                                                        // binding keeps.
                                                                                                                                                                        ConstraintLayout ninthLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (ninthLayout != null) {
                                                                                                                                                                            id = 2131365166;
                                                                                                                                                                            // titleText, summaryText and detailText are found
                                                                                                                                                                            // one after another and passed in that order. All
                                                                                                                                                                            // three are TextView, so swapping two of them in the
                                                                                                                                                                            // constructor call would compile without complaint.
                                                                                                                                                                            TextView titleText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (titleText != null) {
                                                                                                                                                                                id = 2131365172;
                                                                                                                                                                                TextView summaryText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (summaryText != null) {
                                                                                                                                                                                    id = 2131365174;
                                                                                                                                                                                    TextView detailText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (detailText != null) {
                                                                                                                                                                                        id = 2131365360;
                                                                                                                                                                                        // tenthSwitch pairs with tenthLayout like the other
                                                                                                                                                                                        // switches, though its field is declared among the
                                                                                                                                                                                        // layouts rather than next to tenthLayout.
                                                                                                                                                                                        // Declaration order has no effect on how the binding
                                                                                                                                                                                        // is filled; only the constructor's parameter order
                                                                                                                                                                                        // does.
                                                                                                                                                                                        SwitCheckBox tenthSwitch = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (tenthSwitch != null) {
                                                                                                                                                                                            id = 2131365375;
                                                                                                                                                                                            ConstraintLayout tenthLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (tenthLayout != null) {
                                                                                                                                                                                                id = 2131365448;
                                                                                                                                                                                                SwitCheckBox eleventhSwitch = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (eleventhSwitch != null) {
                                                                                                                                                                                                    id = 2131365449;
                                                                                                                                                                                                    // After the eleventh pair come an ImageView and a
                                                                                                                                                                                                    // TextView that are checked but not kept, the same
                                                                                                                                                                                                    // shape as the checks following the first, third and
                                                                                                                                                                                                    // sixth pairs.
                                                                                                                                                                                                    ConstraintLayout eleventhLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (eleventhLayout != null) {
                                                                                                                                                                                                        id = 2131365450;
                                                                                                                                                                                                        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                                                                                                            id = 2131365451;
                                                                                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                                                                                                                id = 2131365496;
                                                                                                                                                                                                                // The twelfth pair is the last switch checked. After
                                                                                                                                                                                                                // it, only an ImageView, fifteenthLayout and one
                                                                                                                                                                                                                // TextView remain.
                                                                                                                                                                                                                SwitCheckBox twelfthSwitch = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                if (twelfthSwitch != null) {
                                                                                                                                                                                                                    id = 2131365498;
                                                                                                                                                                                                                    ConstraintLayout twelfthLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                    if (twelfthLayout != null) {
                                                                                                                                                                                                                        id = 2131365537;
                                                                                                                                                                                                                        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                                                                                                                            id = 2131365542;
                                                                                                                                                                                                                            // fifteenthLayout is the last view kept and the
                                                                                                                                                                                                                            // final constructor argument.
                                                                                                                                                                                                                            ConstraintLayout fifteenthLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                            if (fifteenthLayout != null) {
                                                                                                                                                                                                                                id = 2131365569;
                                                                                                                                                                                                                                // The last check is presence-only. The binding is
                                                                                                                                                                                                                                // created only once this TextView is found, so all
                                                                                                                                                                                                                                // 55 lookups must succeed before any instance
                                                                                                                                                                                                                                // exists.
                                                                                                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                                                                                                                                                    // The root is cast to ConstraintLayout only here,
                                                                                                                                                                                                                                    // after every child was found. If the layout's root
                                                                                                                                                                                                                                    // were another type, this line would throw
                                                                                                                                                                                                                                    // ClassCastException instead of the missing-view
                                                                                                                                                                                                                                    // error. The arguments follow the constructor's
                                                                                                                                                                                                                                    // parameter order exactly.
                                                                                                                                                                                                                                    return new SwitchSettingsBinding((ConstraintLayout) view, firstSwitch,
                                                                                                                                                                                                                                            firstLayout, secondSwitch, secondLayout, thirteenthLayout, thirdSwitch,
                                                                                                                                                                                                                                            thirdLayout, fourthSwitch, fourthLayout, fifthSwitch, fifthLayout,
                                                                                                                                                                                                                                            dividerView, sixthSwitch, sixthLayout, spacerView, seventhSwitch,
                                                                                                                                                                                                                                            seventhLayout, eighthSwitch, eighthLayout, fourteenthLayout, ninthSwitch,
                                                                                                                                                                                                                                            ninthLayout, titleText, summaryText, detailText, tenthSwitch,
                                                                                                                                                                                                                                            tenthLayout, eleventhSwitch, eleventhLayout, twelfthSwitch,
                                                                                                                                                                                                                                            twelfthLayout, fifteenthLayout);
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
        // Reached only when some lookup returned null, because the success path returns from
        // inside the nesting. getResourceName turns id into a package:type/entry name and throws
        // Resources.NotFoundException if no resource has that id.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly filled binding
        // and need no null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        // Returns the root view that inflate produced and passed to the constructor. Because
        // inflate did not attach it, the caller must add it to a parent.
        return rootLayout;
    }
}
