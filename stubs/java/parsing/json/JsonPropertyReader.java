// Stand-in for the template JSON runtime (not served by any registry): reads one property of a JSON
// object. A value that can't be converted, has the wrong type or fails its validator is logged and
// dropped; then an optional reader gives null, an "OrDefault" reader its default, and any other
// reader throws IllegalArgumentException, as it does for a missing key.
package parsing.json;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import parsing.env.ParsingEnvironment;
import parsing.env.ParsingErrorLogger;
import parsing.expressions.Expression;

public final class JsonPropertyReader {

    @SuppressWarnings("unchecked")
    private static <R, T> T read(JSONObject json, String key, Function1<R, T> converter, ValueValidator<T> validator,
            ParsingErrorLogger logger, TypeHelper<T> typeHelper) {
        Object raw = json.opt(key);
        if (raw == null || raw == JSONObject.NULL) {
            return null;
        }
        Object value;
        try {
            value = converter == null ? raw : converter.invoke((R) raw);
        } catch (ClassCastException e) {
            value = null;
        }
        if (!typeHelper.isTypeValid(value)) {
            logger.logError(new JSONException("Value '" + raw + "' for key '" + key + "' has the wrong type"));
            return null;
        }
        if (validator != null && !validator.isValid((T) value)) {
            logger.logError(new JSONException("Value '" + raw + "' for key '" + key + "' is not valid"));
            return null;
        }
        return (T) value;
    }

    private static <T> Expression<T> orElse(T value, Expression<T> fallback) {
        return value == null ? fallback : Expression.constant(value);
    }

    public static <T> Expression<T> readCheckedExpression(JSONObject json, String key, ValueValidator<T> validator,
            ParsingErrorLogger logger, TypeHelper<T> typeHelper) {
        T value = read(json, key, null, validator, logger, typeHelper);
        if (value == null) {
            throw new IllegalArgumentException("Value for key '" + key + "' is missing or not valid");
        }
        return Expression.constant(value);
    }

    public static <T> Expression<T> readExpression(JSONObject json, String key, ValueValidator<T> validator,
            ParsingErrorLogger logger, TypeHelper<T> typeHelper) {
        return readCheckedExpression(json, key, validator, logger, typeHelper);
    }

    public static <R, T> Expression<T> readOptionalExpression(JSONObject json, String key, Function1<R, T> converter,
            ParsingErrorLogger logger, TypeHelper<T> typeHelper) {
        return orElse(read(json, key, converter, null, logger, typeHelper), null);
    }

    public static <R, T> Expression<T> readExpressionOrDefault(JSONObject json, String key, Function1<R, T> converter,
            ParsingErrorLogger logger, Expression<T> defaultValue, TypeHelper<T> typeHelper) {
        return orElse(read(json, key, converter, null, logger, typeHelper), defaultValue);
    }

    public static <R, T> Expression<T> readOptionalCheckedExpression(JSONObject json, String key, Function1<R, T> converter,
            ValueValidator<T> validator, ParsingErrorLogger logger, TypeHelper<T> typeHelper) {
        return orElse(read(json, key, converter, validator, logger, typeHelper), null);
    }

    public static <R, T> Expression<T> readCheckedExpressionOrDefault(JSONObject json, String key, Function1<R, T> converter,
            ValueValidator<T> validator, ParsingErrorLogger logger, Expression<T> defaultValue, TypeHelper<T> typeHelper) {
        return orElse(read(json, key, converter, validator, logger, typeHelper), defaultValue);
    }

    public static <T> T readOptionalObject(JSONObject json, String key, Function2<ParsingEnvironment, JSONObject, T> creator,
            ParsingErrorLogger logger, ParsingEnvironment env) {
        Object raw = json.opt(key);
        if (raw == null || raw == JSONObject.NULL) {
            return null;
        }
        return create(raw, key, creator, logger, env);
    }

    // The creator throws when the object lacks a field it needs.
    private static <T> T create(Object raw, String key, Function2<ParsingEnvironment, JSONObject, T> creator,
            ParsingErrorLogger logger, ParsingEnvironment env) {
        try {
            return creator.invoke(env, (JSONObject) raw);
        } catch (Exception e) {
            logger.logError(new JSONException("Value '" + raw + "' for key '" + key + "' is not a valid object"));
            return null;
        }
    }

    public static <T> List<T> readOptionalList(JSONObject json, String key, Function2<ParsingEnvironment, JSONObject, T> creator,
            ValueValidator<List<T>> validator, ParsingErrorLogger logger, ParsingEnvironment env) {
        Object raw = json.opt(key);
        if (raw == null || raw == JSONObject.NULL) {
            return null;
        }
        if (!(raw instanceof JSONArray)) {
            logger.logError(new JSONException("Value '" + raw + "' for key '" + key + "' is not a list"));
            return null;
        }
        JSONArray array = (JSONArray) raw;
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); ++i) {
            T item = create(array.opt(i), key, creator, logger, env);
            if (item != null) {
                list.add(item);
            }
        }
        if (!validator.isValid(list)) {
            logger.logError(new JSONException("List for key '" + key + "' is not valid"));
            return null;
        }
        return list;
    }
}
