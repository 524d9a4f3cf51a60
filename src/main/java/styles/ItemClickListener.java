/*
 * A one-method callback that is handed a ListItem; a lambda can implement it.
 */
package styles;

import items.ListItem;

public interface ItemClickListener {
    void onItemClick(ListItem item);
}
