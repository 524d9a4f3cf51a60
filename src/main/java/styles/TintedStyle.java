/*
 * A BaseStyle subclass made from an enabled flag, icon id and text id.
 */
package styles;

import base.BaseStyle;

public final class TintedStyle extends BaseStyle {
    public TintedStyle(boolean isEnabled, int iconId, int textId) {
    }
}
