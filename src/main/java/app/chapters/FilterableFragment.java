/*
 * Base fragment that holds the list view, adapter and last chapter shared by the chapter fragments
 * and filters the list from a SearchView in the options menu. onCreate turns on the options menu
 * so onPrepareOptionsMenu runs; that call sets up the search box and wires typing to the listView
 * field.
 */
package app.chapters;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.draviren.nasa2y.R;
import app.list.ChapterAdapter;

public class FilterableFragment extends Fragment {
    public ChapterAdapter adapter = null;
    public ListView listView;
    public String lastChapter;

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.menu_filter);
        SearchView searchView = (SearchView) menuItem.getActionView();
        ViewGroup vg = (ViewGroup) searchView.getChildAt(0);
        // Takes the third child of the SearchView's first child and lays it out right to left;
        // this relies on the SearchView's own child order.
        vg.getChildAt(2).setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        CharSequence hint = getString(R.string.edit_text_filter_hint);
        searchView.setQueryHint(hint);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // An empty query clears the filter instead of filtering with an empty string.
                query = query.toLowerCase();
                if (query.isEmpty()) listView.clearTextFilter(); else listView.setFilterText(query);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to the SearchView's default handling.
                return false;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }
}
