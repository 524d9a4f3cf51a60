/*
 * Contract for the start and end translation of a sliding view within its scene root.
 */
package transitions;

import android.view.View;
import android.view.ViewGroup;

public interface TranslationCalculator {

    float computeStartTranslation(int direction, View view, ViewGroup sceneRoot);

    float computeEndTranslation(int direction, View view, ViewGroup sceneRoot);
}
