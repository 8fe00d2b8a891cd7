/*
 * Checks the defaults and colour rules of AbstractTextDrawerItem through Item, a minimal subclass
 * that answers the remaining interface methods with fixed values or no-ops. Only state held in the
 * inherited fields carries behaviour: selected, selectable, visibility, identifier, and the text
 * and icon colours. The tests read that state back through the inherited builders and getters.
 */
package drawer.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrawerItemsTest {

    /** The least concrete item: the interface methods the abstract classes leave open. */
    static class Item extends AbstractTextDrawerItem<Item, RecyclerView.ViewHolder> {
        public RecyclerView.ViewHolder createViewHolder(View v) { return null; }
        public Object getTag() { return null; }
        public Item withTag(Object tag) { return this; }
        public boolean isEnabled() { return enabled; }
        public Item withEnabled(boolean enabled) { return this; }
        public boolean isSelected() { return selected; }
        public Item withSetSelected(boolean selected) { this.selected = selected; return this; }
        public boolean isSelectable() { return selectable; }
        public Item withSelectable(boolean selectable) { return this; }
        public int getType() { return 0; }
        public int getLayoutRes() { return 0; }
        public View generateView(Context ctx) { return null; }
        public View generateView(Context ctx, ViewGroup parent) { return null; }
        public RecyclerView.ViewHolder getViewHolder(ViewGroup parent) { return null; }
        public void unbindView(RecyclerView.ViewHolder holder) { }
        public void attachToWindow(RecyclerView.ViewHolder holder) { }
        public void detachFromWindow(RecyclerView.ViewHolder holder) { }
        public boolean failedToRecycle(RecyclerView.ViewHolder holder) { return false; }
        public boolean equals(int id) { return false; }
        public boolean equals(long id) { return false; }
        public long getIdentifier() { return identifier; }
        public boolean isExpanded() { return false; }
        public Item withIsExpanded(boolean expanded) { return this; }
        public Item withSubItems(List<IDrawerItem> subItems) { return this; }
        public List<IDrawerItem> getSubItems() { return subItems; }
        public boolean isAutoExpanding() { return false; }
        public IDrawerItem getParent() { return parent; }
        public Item withParent(IDrawerItem parent) { return this; }
        public Typeface getTypeface() { return typeface; }
    }

    @Test
    public void aNewItemStartsUnselectedSelectableAndVisibleUntilHidden() {
        Item item = new Item();
        assertFalse(item.isSelected());
        assertTrue(item.isSelectable());
        assertTrue(item.isVisible());
        // withVisible is inherited and returns the item, so the chained call reads the changed
        // visibility.
        assertFalse(item.withVisible(false).isVisible());
    }

    @Test
    public void setTextAndIconColorsWinOverTheThemeSelectedOrNot() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Colours set explicitly must come back unchanged from getTextColor and getIconColor, both
        // before and after the item is selected, so the theme's selected colours never replace
        // them.
        Item item = new Item().withTextColor(Color.RED).withIconColor(Color.BLUE);
        assertEquals(Color.RED, item.getTextColor(ctx));
        assertEquals(Color.BLUE, item.getIconColor(ctx));
        item.withSetSelected(true);
        assertEquals(Color.RED, item.getTextColor(ctx));
        assertEquals(Color.BLUE, item.getIconColor(ctx));
    }
}
