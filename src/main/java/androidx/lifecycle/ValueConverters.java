package androidx.lifecycle;

import android.graphics.Color;

import kotlin.jvm.functions.Function1;

/**
 * Converters of raw JSON values for the template readers; each gives null for a value it can't
 * convert. TO_COLOR is a "#RRGGBB" or "#AARRGGBB" string to a color int, TO_DOUBLE a number to a
 * double, TO_INT a number to an int, TO_BOOLEAN a boolean, or the number 0 or 1, to a boolean.
 */
public final class ValueConverters {
    public static final Function1<Object, Integer> TO_COLOR = value -> {
        try {
            return Color.parseColor((String) value);
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            return null;
        }
    };
    public static final Function1<Object, Double> TO_DOUBLE = value -> value instanceof Number ? ((Number) value).doubleValue() : null;
    public static final Function1<Object, Integer> TO_INT = value -> value instanceof Number ? ((Number) value).intValue() : null;
    public static final Function1<Object, Boolean> TO_BOOLEAN = value -> value instanceof Boolean ? (Boolean) value
            : value instanceof Number && (((Number) value).intValue() == 0 || ((Number) value).intValue() == 1)
            ? ((Number) value).intValue() == 1 : null;
}
