package app.compat;

import java.util.Locale;

/**
 * A list of locales as the platform's LocaleList offers it; unwrap gives the platform object.
 */
public interface LocaleListInterface {
    Locale get(int index);

    boolean isEmpty();

    int size();

    String toLanguageTags();

    Object unwrap();
}
