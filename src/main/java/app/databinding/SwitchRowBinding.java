/*
 * Inflates a row layout, checks that 34 required child views exist, and wraps the layout's
 * ConstraintLayout root. inflate walks the child IDs in ascending order and stores each ID in id
 * before looking it up, so the first lookup that returns null leaves its ID for the
 * NullPointerException message. The root is cast partway through the chain. The private
 * constructor runs only when all 34 lookups succeed, and getRoot then returns that root.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Exposes no child views as fields; only the root is kept from inflate.
 */
public final class SwitchRowBinding implements ViewBinding
{
    /**
     * Set once by the constructor and returned by getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so every instance comes from inflate and holds a root that passed every check.
     */
    private SwitchRowBinding(ConstraintLayout rootView)
    {
        this.rootView = rootView;
    }

    /**
     * Returns a binding or throws, and never returns null. parent supplies layout parameters only,
     * because the layout is not attached to it.
     */
    public static SwitchRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the returned view is the root of the inflated layout itself,
        // and the caller adds it to a parent.
        final View view = inflater.inflate(2131558786, parent, false);
        // Every child below is required; the first one missing is reported by its ID.
        int id = 2131362176;
        // First of 34 checks; id already holds this ID, so if this child is missing the message
        // names 2131362176.
        Object child = ViewBindings.findChildViewById(view, 2131362176);
        // A null at any level skips all deeper levels and falls through to the resource-name
        // lookup after the chain.
        if (child != null) {
            // Example: if 2131362176 is found but this child is not, id is 2131362178 when the
            // chain ends, and the exception names that ID.
            id = 2131362178;
            child = ViewBindings.findChildViewById(view, 2131362178);
            if (child != null) {
                id = 2131362180;
                child = ViewBindings.findChildViewById(view, 2131362180);
                if (child != null) {
                    id = 2131362352;
                    child = ViewBindings.findChildViewById(view, 2131362352);
                    if (child != null) {
                        // The value assigned to id must equal the one looked up on the next line,
                        // or a missing child would be reported under the wrong name.
                        id = 2131362353;
                        child = ViewBindings.findChildViewById(view, 2131362353);
                        if (child != null) {
                            id = 2131362593;
                            child = ViewBindings.findChildViewById(view, 2131362593);
                            if (child != null) {
                                id = 2131362621;
                                // child is typed Object and only compared with null, so any view
                                // class that carries this ID passes.
                                child = ViewBindings.findChildViewById(view, 2131362621);
                                if (child != null) {
                                    id = 2131362622;
                                    child = ViewBindings.findChildViewById(view, 2131362622);
                                    if (child != null) {
                                        id = 2131362623;
                                        child = ViewBindings.findChildViewById(view, 2131362623);
                                        if (child != null) {
                                            id = 2131362634;
                                            child = ViewBindings.findChildViewById(view, 2131362634);
                                            if (child != null) {
                                                // When several children are missing, only the first
                                                // in this order is named. With both 2131362635 and
                                                // 2131365437 absent, the message names 2131362635
                                                // only.
                                                id = 2131362635;
                                                child = ViewBindings.findChildViewById(view, 2131362635);
                                                if (child != null) {
                                                    id = 2131362636;
                                                    child = ViewBindings.findChildViewById(view, 2131362636);
                                                    if (child != null) {
                                                        id = 2131362789;
                                                        child = ViewBindings.findChildViewById(view, 2131362789);
                                                        if (child != null) {
                                                            id = 2131362790;
                                                            child = ViewBindings.findChildViewById(view, 2131362790);
                                                            if (child != null) {
                                                                id = 2131362791;
                                                                child = ViewBindings.findChildViewById(view, 2131362791);
                                                                if (child != null) {
                                                                    // Sixteenth check; reaching it means fifteen
                                                                    // children were already found.
                                                                    id = 2131362970;
                                                                    child = ViewBindings.findChildViewById(view, 2131362970);
                                                                    if (child != null) {
                                                                        id = 2131363006;
                                                                        child = ViewBindings.findChildViewById(view, 2131363006);
                                                                        if (child != null) {
                                                                            id = 2131363008;
                                                                            child = ViewBindings.findChildViewById(view, 2131363008);
                                                                            if (child != null) {
                                                                                id = 2131363009;
                                                                                child = ViewBindings.findChildViewById(view, 2131363009);
                                                                                if (child != null) {
                                                                                    // Twentieth check. The jump from 2131363009 to
                                                                                    // 2131364678 does not matter, because each value is
                                                                                    // only paired with its own lookup.
                                                                                    id = 2131364678;
                                                                                    child = ViewBindings.findChildViewById(view, 2131364678);
                                                                                    if (child != null) {
                                                                                        id = 2131364679;
                                                                                        child = ViewBindings.findChildViewById(view, 2131364679);
                                                                                        if (child != null) {
                                                                                            id = 2131364680;
                                                                                            child = ViewBindings.findChildViewById(view, 2131364680);
                                                                                            if (child != null) {
                                                                                                id = 2131364735;
                                                                                                child = ViewBindings.findChildViewById(view, 2131364735);
                                                                                                if (child != null) {
                                                                                                    id = 2131364751;
                                                                                                    child = ViewBindings.findChildViewById(view, 2131364751);
                                                                                                    if (child != null) {
                                                                                                        // Twenty-fifth check; only when it succeeds does the
                                                                                                        // root cast on the next line run.
                                                                                                        id = 2131364758;
                                                                                                        child = ViewBindings.findChildViewById(view, 2131364758);
                                                                                                        if (child != null) {
                                                                                                            // The root is cast here, before the last nine
                                                                                                            // checks, so a root that is not a ConstraintLayout
                                                                                                            // throws ClassCastException ahead of any
                                                                                                            // missing-view error from checks 26 to 34.
                                                                                                            final ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                                            // Twenty-sixth check, the first of nine that run
                                                                                                            // after the cast; the cast root waits in
                                                                                                            // constraintLayout until they all pass.
                                                                                                            id = 2131365375;
                                                                                                            child = ViewBindings.findChildViewById(view, 2131365375);
                                                                                                            if (child != null) {
                                                                                                                id = 2131365381;
                                                                                                                child = ViewBindings.findChildViewById(view, 2131365381);
                                                                                                                if (child != null) {
                                                                                                                    id = 2131365385;
                                                                                                                    child = ViewBindings.findChildViewById(view, 2131365385);
                                                                                                                    if (child != null) {
                                                                                                                        id = 2131365436;
                                                                                                                        child = ViewBindings.findChildViewById(view, 2131365436);
                                                                                                                        if (child != null) {
                                                                                                                            // Thirtieth check. If this child alone is missing,
                                                                                                                            // the message names 2131365437, even though the root
                                                                                                                            // was already cast successfully.
                                                                                                                            id = 2131365437;
                                                                                                                            child = ViewBindings.findChildViewById(view, 2131365437);
                                                                                                                            if (child != null) {
                                                                                                                                id = 2131365439;
                                                                                                                                child = ViewBindings.findChildViewById(view, 2131365439);
                                                                                                                                if (child != null) {
                                                                                                                                    id = 2131365498;
                                                                                                                                    child = ViewBindings.findChildViewById(view, 2131365498);
                                                                                                                                    if (child != null) {
                                                                                                                                        id = 2131365503;
                                                                                                                                        child = ViewBindings.findChildViewById(view, 2131365503);
                                                                                                                                        if (child != null) {
                                                                                                                                            // Last check; when it succeeds, the method returns
                                                                                                                                            // the binding built from the root that was cast
                                                                                                                                            // earlier.
                                                                                                                                            id = 2131365504;
                                                                                                                                            child = ViewBindings.findChildViewById(view, 2131365504);
                                                                                                                                            if (child != null) {
                                                                                                                                                return new SwitchRowBinding(constraintLayout);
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
        // Reached only after a lookup returned null, with id holding that lookup's ID.
        // getResourceName gives the package:type/entry name, and an ID with no resource entry
        // would throw Resources.NotFoundException instead.
        final String resourceName = view.getResources().getResourceName(id);

        // No binding is built when a child is missing, so a caller never receives a row that
        // failed a check.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() { return this.rootView; }
}
