/*
 * Declares the views and bindable values of a team-in-company item layout for a generated
 * subclass: a name, a team and a view-holder bind listener. inflate builds the layout through the
 * default binding component without attaching it, and subclasses must supply setTeamInfo.
 */
package app.databinding;

import io.swit.R;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewHolderBindListener;

/**
 * This class is intended to be used as a base class for data
 * binding implementation and should not be instantiated by developers.
 */
public abstract class TeamInCompanyBinding2 extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ImageView avatar;
    public final android.widget.Space spacer;
    public final
    androidx.recyclerview.widget.RecyclerView list;
    public final android.view.View divider;
    public final android.widget.ImageView logo;
    @Bindable
    protected String mName;
    @Bindable
    protected io.swit.base.database.model.TeamInCompany mTeam;
    /**
     * Bindable marks these values as observable properties that change notifications can refer to.
     */
    @Bindable
    protected ViewHolderBindListener mInfo;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;

    protected TeamInCompanyBinding2(Object bindingComponent, View root
    , android.widget.ImageView logo
    , android.widget.TextView title
    , androidx.constraintlayout.widget.ConstraintLayout container
    , android.widget.ImageView avatar
    , android.widget.Space spacer
    , androidx.recyclerview.widget.RecyclerView list
    , android.view.View divider
    , android.widget.TextView subtitle
    ) {
        // Zero observable fields are tracked by the base class.
        super(bindingComponent, root, 0);
        // Constructor parameters arrive in a different order from the field declarations; each is
        // assigned by name, so callers must follow the parameter order.
        this.logo = logo;
        this.title = title;
        this.container = container;
        this.avatar = avatar;
        this.spacer = spacer;
        this.list = list;
        this.divider = divider;
        this.subtitle = subtitle;
    }

    public static TeamInCompanyBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root) {
        return (TeamInCompanyBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_team_depth, root, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so each subclass defines how the team info listener is applied.
     */
    public abstract void setTeamInfo(ViewHolderBindListener teamInfo);
}
