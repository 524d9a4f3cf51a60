/*
 * Single-method callback that tests one object and returns a boolean.
 */
package keyserialization;

public interface ValueChecker
{
    boolean check(Object instance);
}
