package drawer.items;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.Pair;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IIdentifyable;
import com.mikepenz.materialdrawer.R;
import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.model.interfaces.Typefaceable;

/**
 * abstract implementation to define the most important methods for the DrawerItem
 */
public abstract class AbstractTextDrawerItem<T, VH extends RecyclerView.ViewHolder> extends AbstractDrawerItem<T, VH> implements Typefaceable<T>, IIdentifyable<T> {
    { selectedFlag = false; typeface = null; style = 1; }
    public ColorHolder textColor;
    public ColorHolder selectedColor;
    public ColorHolder iconColor;

    /**
     * define a typeface which is used for this item
     */
    public Typeface typeface;
    /**
     * define the textStyle for this item
     */
    public int style;

    /**
     * cache for the color state list
     */
    public Pair<Pair<Integer, Integer>, ColorStateList> colorStateListCache;

    /**
     * define if we want selected text color
     */
    public boolean selectedFlag;

    /**
     * Chooses by the inherited selected field, not selectedFlag. A color set with withTextColor
     * wins; otherwise the color is resolved from the theme on every call, with no caching.
     */
    public int getTextColor(Context ctx) {
        int color;
        if (selected) {
            color = ColorHolder.color(textColor, ctx, R.attr.material_drawer_primary_text, R.color.material_drawer_primary_text);
        } else {
            color = ColorHolder.color(textColor, ctx, R.attr.material_drawer_hint_text, R.color.material_drawer_hint_text);
        }
        return color;
    }

    /**
     * Makes the same choice as getTextColor, for the icon color.
     */
    public int getIconColor(Context ctx) {
        int color;
        if (selected) {
            color = ColorHolder.color(iconColor, ctx, R.attr.material_drawer_primary_icon, R.color.material_drawer_primary_icon);
        } else {
            color = ColorHolder.color(iconColor, ctx, R.attr.material_drawer_hint_icon, R.color.material_drawer_hint_icon);
        }
        return color;
    }

    public ColorStateList getColorStateList(int color, int selectedColor) {
        // The cache is keyed by the pair of colors, so the list is rebuilt when either changes.
        if (colorStateListCache == null || !Pair.create(color, selectedColor).equals(colorStateListCache.first)) {
            // The selected state must come first. A ColorStateList returns the color of the first
            // state set that matches, and the empty set matches every view.
            colorStateListCache = new Pair<>
                    (Pair.create(color, selectedColor),
                            new ColorStateList(
                                    new int[][]{
                                            new int[]{android.R.attr.state_selected},
                                            new int[]{}},
                                    new int[]{
                                            selectedColor,
                                            color}));
        }
        return colorStateListCache.second;
    }

    /**
     * defines the text color for this item
     */
    public T withTextColor(int textColor) {
        // Replaces any earlier text color.
        this.textColor = ColorHolder.fromColor(textColor);
        return (T) this;
    }

    /**
     * defines the typeface which will be used to display the text
     */
    public T withTypeface(Typeface typeface) {
        this.typeface = typeface;
        return (T) this;
    }

    /**
     * defines the icon color for this item
     */
    public T withIconColor(int iconColor) {
        this.iconColor = ColorHolder.fromColor(iconColor);
        return (T) this;
    }

    /**
     * returns the selected text color for this item
     */
    public int getSelectedTextColor(Context ctx) {
        return ColorHolder.color(null, ctx, R.attr.material_drawer_selected_text, R.color.material_drawer_selected_text);
    }

    /**
     * defines if this item should have a selected style
     */
    public T withSelected(boolean selectedFlag) {
        // Sets selectedFlag only. The selected field that the color getters read is left
        // unchanged.
        this.selectedFlag = selectedFlag;
        return (T) this;
    }
}
