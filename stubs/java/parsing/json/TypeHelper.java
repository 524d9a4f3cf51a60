// Stand-in for the template JSON runtime (not served by any registry): the type a converted value
// must have.
package parsing.json;

public final class TypeHelper<T> {
    public final Class<T> type;

    public TypeHelper(Class<T> type) {
        this.type = type;
    }

    public boolean isTypeValid(Object value) {
        return type.isInstance(value);
    }
}
