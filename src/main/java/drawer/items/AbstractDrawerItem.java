package drawer.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IExpandable;
import com.mikepenz.fastadapter.IIdentifyable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.materialdrawer.R;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * abstract implementation to define the most important methods for the DrawerItem
 */
public abstract class AbstractDrawerItem<T, VH extends RecyclerView.ViewHolder> implements IDrawerItem<T, VH>, IExpandable<T, IDrawerItem>, IIdentifyable<T> {
    { identifier = -1; selected = false; selectable = true; visible = true; enabled = true; holder = null; hidden = false; }
    /**
     * the identifier of this drawerItem
     */
    public long identifier;
    /**
     * Set only through setParent, and null until then.
     */
    public IDrawerItem parent;
    /**
     * define if this item is selected
     */
    public boolean selected;
    /**
     * defines if this item could be selected
     */
    public boolean selectable;
    /**
     * defines if this item is visible
     */
    public boolean visible;
    /**
     * defines if this item is enabled
     */
    public boolean enabled;

    /**
     * the tag holder
     */
    public Object holder;
    public boolean hidden;
    /**
     * Null until the first withSubItems call. Later calls append to the list rather than replace
     * it.
     */
    public List<IDrawerItem> subItems;

    /**
     * sets the parent of this item
     */
    public Object setParent(IItem parentFastAdapter) {
        // Throws ClassCastException if the argument is not a DrawerItem.
        this.parent = (IDrawerItem) parentFastAdapter;
        return this;
    }

    /**
     * creates the view by the provided layoutRes
     *
     * @param ctx    the context
     * @param parent the parent, to inflate the view from
     * @return the view
     */
    public View createView(Context ctx, ViewGroup parent) {
     // Inflated with attachToRoot false, so parent only supplies layout params and the returned
     // view is not added to it. The empty payload list gives the holder a full bind.
     VH viewHolder = createViewHolder(LayoutInflater.from(ctx).inflate(getLayoutRes(), parent, false));
        bindView(viewHolder, Collections.emptyList());
        return viewHolder.itemView;
    }

    /**
     * creates the viewHolder for the type
     */
    public abstract VH createViewHolder(View v);

    /**
     * creates the viewHolder for the type
     */
    public VH createViewHolder(ViewGroup parent) {
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(), parent, false));
    }

    /**
     * sets the identifier for the item
     */
    public T withIdentifier(long identifier) {
        this.identifier = identifier;
        return (T) this;
    }

    /**
     * defines if the item should be hidden
     */
    public T withHidden(boolean hidden) {
        this.hidden = hidden;
        return (T) this;
    }

    /**
     * sets the subItems for this item
     *
     * @param subItems the item to set (affects only the direct children
     * @return this item so we can chain add calls
     */
    public T withSubItems(IDrawerItem... subItems) {
        // An empty call still creates the list, leaving it empty.
        if (this.subItems == null) {
            this.subItems = new ArrayList<>();
        }
        // Parents are set before anything is added. A child that is not an AbstractDrawerItem, or
        // a null child, throws here. In that case no child from this call is added, but earlier
        // children in the call already have this item as parent.
        for (IDrawerItem subItem : subItems) {
            ((AbstractDrawerItem) subItem).setParent(this);
        }

        Collections.addAll(this.subItems, subItems);
        return (T) this;
    }

    /**
     * Tags the root view with this item under R.id.material_drawer_item so the item can be
     * recovered from the view. Overrides must call super to keep the tag.
     */
    @Override
    public void bindView(VH h, List<Object> payloads) {
        //tag the view with this item
        h.itemView.setTag(R.id.material_drawer_item, this);
    }

    /**
     * defines if the item should be visible
     */
    public T withVisible(boolean visible) {
        this.visible = visible;
        return (T) this;
    }

    public Object getHolder() {
        return holder;
    }

    public boolean isVisible() {
        return visible;
    }

    //equality compares the identifier
    @Override
    public boolean equals(Object o) {
        // Items are equal only when they have the exact same runtime class and the same
        // identifier. Items never given withIdentifier all keep -1, so two such items of one class
        // compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        AbstractDrawerItem that = (AbstractDrawerItem) o;
        return identifier == that.identifier;
    }

    /**
     * Hashes the identifier alone, which stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return Long.valueOf(identifier).hashCode();
    }
}
