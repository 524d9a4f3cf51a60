/*
 * Adapts a platform LocaleList to LocaleListInterface by passing each query to the wrapped list,
 * while unwrap exposes that list so equality can compare lists.
 */
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleListWrapper implements LocaleListInterface {
    public final LocaleList localeList;

    public LocaleListWrapper(Object localeList) {
        // Takes Object and casts, so any other argument type fails here with ClassCastException.
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the other side's unwrapped list with this one; the argument is cast
        // unconditionally, so it must implement LocaleListInterface.
        return Intrinsics.areEqual(((LocaleListInterface) other).unwrap(), localeList);
    }

    @Override
    public final Locale get(int index) {
        return localeList.get(index);
    }

    @Override
    public final int hashCode() {
        // Hashes the same wrapped list that equals compares, keeping the two consistent.
        return localeList.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return localeList.isEmpty();
    }

    @Override
    public final int size() {
        return localeList.size();
    }

    @Override
    public final String toLanguageTags() {
        return localeList.toLanguageTags();
    }

    @Override
    public final String toString() {
        return localeList.toString();
    }

    @Override
    public final Object unwrap() {
        return localeList;
    }
}
