// Stand-in for the template JSON runtime (not served by any registry): a property value; this
// stand-in knows constant values only.
package parsing.expressions;

public final class Expression<T> {
    public final T value;

    private Expression(T value) {
        this.value = value;
    }

    public static <T> Expression<T> constant(T value) {
        return new Expression<>(value);
    }

    public T evaluate() {
        return value;
    }
}
