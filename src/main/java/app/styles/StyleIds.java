/*
 * Holds one public constant array of integer ids; any code indexing it depends on this exact
 * order.
 */
package app.styles;

public abstract class StyleIds {

    public static final int[] styleAttrs = {
            16842948,
            16842987,
            16842993,
            2130903536,
            2130903537,
            2130903538,
            2130903539,
            2130903540,
            2130903696,
            2130904024,
            2130904081,
            2130904093
    };
}
