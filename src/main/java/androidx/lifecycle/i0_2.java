package androidx.lifecycle;

import android.graphics.Color;

import kotlin.jvm.functions.Function1;

/**
 * Converters of raw JSON values for the template readers; each gives null for a value it can't
 * convert. A is a "#RRGGBB" or "#AARRGGBB" string to a color int, B a number to a double, C a
 * number to an int, D a boolean, or the number 0 or 1, to a boolean.
 */
public final class i0_2 {
    public static final Function1<Object, Integer> A = value -> {
        try {
            return Color.parseColor((String) value);
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            return null;
        }
    };
    public static final Function1<Object, Double> B = value -> value instanceof Number ? ((Number) value).doubleValue() : null;
    public static final Function1<Object, Integer> C = value -> value instanceof Number ? ((Number) value).intValue() : null;
    public static final Function1<Object, Boolean> D = value -> value instanceof Boolean ? (Boolean) value
            : value instanceof Number && (((Number) value).intValue() == 0 || ((Number) value).intValue() == 1)
            ? ((Number) value).intValue() == 1 : null;
}
