/*
 * Holds one View visibility value for VisibilityController's setVisibility calls.
 */
package transitions;

public final class VisibilityState {
    public final int visibility;

    public VisibilityState(int visibility) {
        this.visibility = visibility;
    }
}
