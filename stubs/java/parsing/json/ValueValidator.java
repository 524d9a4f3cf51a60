// Stand-in for the template JSON runtime (not served by any registry): a rule a read value must pass.
package parsing.json;

public interface ValueValidator<T> {
    boolean isValid(T value);
}
