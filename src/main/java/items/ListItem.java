package items;

/**
 * An item of a list that an ItemClickListener is told about.
 */
public class ListItem {
}
