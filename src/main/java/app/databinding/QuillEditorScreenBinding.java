/*
 * Inflates a layout, checks that 51 required child views exist, and then wraps the layout's
 * ConstraintLayout root. inflate looks up each child ID in turn and records that ID in id just
 * before each lookup, so the first lookup that returns null leaves its ID behind. A null drops out
 * of the nested ifs into the resource-name lookup and a NullPointerException. The private
 * constructor runs only when all 51 lookups succeed, and the binding keeps only the root, which
 * getRoot returns.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only the inflated root and exposes no child views as fields.
 */
public final class QuillEditorScreenBinding implements ViewBinding {

    /**
     * Returns the ConstraintLayout that inflate checked and passed to the constructor; this is the
     * layout's own root, not the parent given to inflate.
     */
    @Override
    public final View getRoot() { return this.rootView; }

    /**
     * Never returns null: it either returns a binding whose layout passed all 51 checks or throws.
     * The parent argument only supplies layout parameters, because the layout is not attached to
     * it.
     */
    public static QuillEditorScreenBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // With attachToRoot false, view is the root of the inflated layout, and the caller adds it
        // to a parent.
        View view = inflater.inflate(2131558635, root, false);
        // Every child below is required; the first one missing is reported by its ID.
        int id = 2131361979;
        // First of 51 presence checks, which run in ascending ID order. id already holds this same
        // value, so if this child is missing the exception names the resource with ID 2131361979.
        Object child = ViewBindings.findChildViewById(view, 2131361979);
        // Each nested if goes deeper only when the lookup returned a view; a null skips every
        // deeper level and falls through to the exception at the end of the method.
        if (child != null) {
            // id is updated before the lookup, not after, so the code after the chain knows which
            // lookup failed without any extra flag.
            id = 2131362140;
            // findChildViewById searches beneath view and returns null when nothing carries the
            // ID. The view it returns is used only for this null test and is then overwritten by
            // the next lookup.
            child = ViewBindings.findChildViewById(view, 2131362140);
            if (child != null) {
                // Third check. Example: if the first two children exist and this one does not, id
                // is 2131362144 when control reaches the resource lookup, and only that ID appears
                // in the message.
                id = 2131362144;
                child = ViewBindings.findChildViewById(view, 2131362144);
                if (child != null) {
                    // The value assigned to id and the value passed to the lookup on the next line
                    // must stay identical; if they drifted apart, a missing child would be
                    // reported under another view's name.
                    id = 2131362375;
                    child = ViewBindings.findChildViewById(view, 2131362375);
                    if (child != null) {
                        // The chain lists IDs in ascending numeric order, from 2131361979 up to
                        // 2131365707; this order decides which ID is reported when several
                        // children are missing.
                        id = 2131362467;
                        child = ViewBindings.findChildViewById(view, 2131362467);
                        if (child != null) {
                            id = 2131362468;
                            child = ViewBindings.findChildViewById(view, 2131362468);
                            // The test is only against null: child is typed Object, so a view of
                            // any class that carries this ID passes the check.
                            if (child != null) {
                                id = 2131362469;
                                child = ViewBindings.findChildViewById(view, 2131362469);
                                if (child != null) {
                                    // Eighth check. When more than one child is missing, only the
                                    // earliest in this order is named. For instance, with both
                                    // 2131362475 and 2131363211 absent, the exception mentions
                                    // 2131362475 and says nothing of the other.
                                    id = 2131362475;
                                    child = ViewBindings.findChildViewById(view, 2131362475);
                                    if (child != null) {
                                        id = 2131362479;
                                        child = ViewBindings.findChildViewById(view, 2131362479);
                                        if (child != null) {
                                            // Tenth check; this lookup runs only after the nine
                                            // lookups before it have each returned a view.
                                            id = 2131362480;
                                            child = ViewBindings.findChildViewById(view, 2131362480);
                                            if (child != null) {
                                                id = 2131362481;
                                                child = ViewBindings.findChildViewById(view, 2131362481);
                                                if (child != null) {
                                                    id = 2131362488;
                                                    child = ViewBindings.findChildViewById(view, 2131362488);
                                                    if (child != null) {
                                                        // Thirteenth check. Every level repeats the same two
                                                        // steps, assign id and then look up, and that
                                                        // pairing has to be kept when a level is added or
                                                        // removed.
                                                        id = 2131362495;
                                                        child = ViewBindings.findChildViewById(view, 2131362495);
                                                        if (child != null) {
                                                            id = 2131362497;
                                                            child = ViewBindings.findChildViewById(view, 2131362497);
                                                            if (child != null) {
                                                                id = 2131362499;
                                                                child = ViewBindings.findChildViewById(view, 2131362499);
                                                                if (child != null) {
                                                                    id = 2131362500;
                                                                    child = ViewBindings.findChildViewById(view, 2131362500);
                                                                    if (child != null) {
                                                                        // Seventeenth check; each lookup searches again from
                                                                        // view, and all 51 searches happen on every call to
                                                                        // inflate.
                                                                        id = 2131362517;
                                                                        child = ViewBindings.findChildViewById(view, 2131362517);
                                                                        if (child != null) {
                                                                            id = 2131362518;
                                                                            child = ViewBindings.findChildViewById(view, 2131362518);
                                                                            if (child != null) {
                                                                                id = 2131362519;
                                                                                child = ViewBindings.findChildViewById(view, 2131362519);
                                                                                if (child != null) {
                                                                                    id = 2131362520;
                                                                                    child = ViewBindings.findChildViewById(view, 2131362520);
                                                                                    if (child != null) {
                                                                                        // Twenty-first check. If the first twenty children
                                                                                        // are present and this one is gone, the message
                                                                                        // names the resource with ID 2131362521.
                                                                                        id = 2131362521;
                                                                                        child = ViewBindings.findChildViewById(view, 2131362521);
                                                                                        if (child != null) {
                                                                                            id = 2131362522;
                                                                                            child = ViewBindings.findChildViewById(view, 2131362522);
                                                                                            if (child != null) {
                                                                                                id = 2131362523;
                                                                                                child = ViewBindings.findChildViewById(view, 2131362523);
                                                                                                if (child != null) {
                                                                                                    id = 2131362529;
                                                                                                    child = ViewBindings.findChildViewById(view, 2131362529);
                                                                                                    if (child != null) {
                                                                                                        // Twenty-fifth check, about halfway through the
                                                                                                        // chain; twenty-four children have been found by the
                                                                                                        // time id becomes 2131362739.
                                                                                                        id = 2131362739;
                                                                                                        child = ViewBindings.findChildViewById(view, 2131362739);
                                                                                                        if (child != null) {
                                                                                                            id = 2131362740;
                                                                                                            child = ViewBindings.findChildViewById(view, 2131362740);
                                                                                                            if (child != null) {
                                                                                                                id = 2131362742;
                                                                                                                child = ViewBindings.findChildViewById(view, 2131362742);
                                                                                                                if (child != null) {
                                                                                                                    id = 2131362743;
                                                                                                                    child = ViewBindings.findChildViewById(view, 2131362743);
                                                                                                                    if (child != null) {
                                                                                                                        id = 2131362744;
                                                                                                                        child = ViewBindings.findChildViewById(view, 2131362744);
                                                                                                                        if (child != null) {
                                                                                                                            id = 2131362745;
                                                                                                                            child = ViewBindings.findChildViewById(view, 2131362745);
                                                                                                                            if (child != null) {
                                                                                                                                // Thirty-first check. At this depth a null still
                                                                                                                                // leads to the same exception path as a failure at
                                                                                                                                // the first level; only the ID carried in id
                                                                                                                                // differs.
                                                                                                                                id = 2131363026;
                                                                                                                                child = ViewBindings.findChildViewById(view, 2131363026);
                                                                                                                                if (child != null) {
                                                                                                                                    id = 2131363033;
                                                                                                                                    child = ViewBindings.findChildViewById(view, 2131363033);
                                                                                                                                    if (child != null) {
                                                                                                                                        id = 2131363047;
                                                                                                                                        child = ViewBindings.findChildViewById(view, 2131363047);
                                                                                                                                        if (child != null) {
                                                                                                                                            id = 2131363048;
                                                                                                                                            child = ViewBindings.findChildViewById(view, 2131363048);
                                                                                                                                            if (child != null) {
                                                                                                                                                id = 2131363050;
                                                                                                                                                child = ViewBindings.findChildViewById(view, 2131363050);
                                                                                                                                                if (child != null) {
                                                                                                                                                    // Thirty-sixth check. If only this child is missing,
                                                                                                                                                    // the error names 2131363051, even though the
                                                                                                                                                    // thirty-five lookups before it succeeded.
                                                                                                                                                    id = 2131363051;
                                                                                                                                                    child = ViewBindings.findChildViewById(view, 2131363051);
                                                                                                                                                    if (child != null) {
                                                                                                                                                        id = 2131363052;
                                                                                                                                                        child = ViewBindings.findChildViewById(view, 2131363052);
                                                                                                                                                        if (child != null) {
                                                                                                                                                            id = 2131363053;
                                                                                                                                                            child = ViewBindings.findChildViewById(view, 2131363053);
                                                                                                                                                            if (child != null) {
                                                                                                                                                                id = 2131363055;
                                                                                                                                                                child = ViewBindings.findChildViewById(view, 2131363055);
                                                                                                                                                                if (child != null) {
                                                                                                                                                                    // Fortieth check. The numeric jump from 2131363055
                                                                                                                                                                    // to 2131363211 changes nothing here, because the
                                                                                                                                                                    // code only pairs each value with its own lookup.
                                                                                                                                                                    id = 2131363211;
                                                                                                                                                                    child = ViewBindings.findChildViewById(view, 2131363211);
                                                                                                                                                                    if (child != null) {
                                                                                                                                                                        id = 2131363273;
                                                                                                                                                                        child = ViewBindings.findChildViewById(view, 2131363273);
                                                                                                                                                                        if (child != null) {
                                                                                                                                                                            id = 2131363381;
                                                                                                                                                                            child = ViewBindings.findChildViewById(view, 2131363381);
                                                                                                                                                                            if (child != null) {
                                                                                                                                                                                // Forty-third check, at 2131365177. The remaining
                                                                                                                                                                                // levels follow the same assign-then-lookup pattern
                                                                                                                                                                                // up to the fifty-first.
                                                                                                                                                                                id = 2131365177;
                                                                                                                                                                                child = ViewBindings.findChildViewById(view, 2131365177);
                                                                                                                                                                                if (child != null) {
                                                                                                                                                                                    id = 2131365285;
                                                                                                                                                                                    child = ViewBindings.findChildViewById(view, 2131365285);
                                                                                                                                                                                    if (child != null) {
                                                                                                                                                                                        id = 2131365413;
                                                                                                                                                                                        child = ViewBindings.findChildViewById(view, 2131365413);
                                                                                                                                                                                        if (child != null) {
                                                                                                                                                                                            id = 2131365414;
                                                                                                                                                                                            child = ViewBindings.findChildViewById(view, 2131365414);
                                                                                                                                                                                            if (child != null) {
                                                                                                                                                                                                // Forty-seventh check; a missing child here is
                                                                                                                                                                                                // reported as 2131365416.
                                                                                                                                                                                                id = 2131365416;
                                                                                                                                                                                                child = ViewBindings.findChildViewById(view, 2131365416);
                                                                                                                                                                                                if (child != null) {
                                                                                                                                                                                                    id = 2131365417;
                                                                                                                                                                                                    child = ViewBindings.findChildViewById(view, 2131365417);
                                                                                                                                                                                                    if (child != null) {
                                                                                                                                                                                                        id = 2131365421;
                                                                                                                                                                                                        child = ViewBindings.findChildViewById(view, 2131365421);
                                                                                                                                                                                                        if (child != null) {
                                                                                                                                                                                                            id = 2131365422;
                                                                                                                                                                                                            child = ViewBindings.findChildViewById(view, 2131365422);
                                                                                                                                                                                                            if (child != null) {
                                                                                                                                                                                                                // Last of the 51 checks. If this lookup also finds
                                                                                                                                                                                                                // its child, the method returns a binding instead of
                                                                                                                                                                                                                // reaching the exception below.
                                                                                                                                                                                                                id = 2131365707;
                                                                                                                                                                                                                child = ViewBindings.findChildViewById(view, 2131365707);
                                                                                                                                                                                                                if (child != null) {
                                                                                                                                                                                                                    // The root is cast only after every check passes, so
                                                                                                                                                                                                                    // a root of another class raises ClassCastException
                                                                                                                                                                                                                    // here rather than the missing-view error.
                                                                                                                                                                                                                    return new QuillEditorScreenBinding((ConstraintLayout) view);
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
        // Reached only when some lookup returned null, so id holds that lookup's ID.
        // getResourceName turns it into the package:type/entry form for the message; an ID with no
        // resource entry would throw Resources.NotFoundException instead.
        final String resourceName = view.getResources().getResourceName(id);

        // No binding is built when a child is missing, so a caller never receives a binding for a
        // layout that failed a check.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Private, so inflate is the only way to get an instance, and every instance wraps a root that
     * passed all 51 checks.
     */
    private QuillEditorScreenBinding(ConstraintLayout rootView) {
        this.rootView = (ConstraintLayout) rootView;
    }

    /**
     * Assigned once in the constructor and never changed; getRoot returns it.
     */
    private final ConstraintLayout rootView;
}
