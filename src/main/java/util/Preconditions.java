package util;

/**
 * Argument checks, and the error value that listeners are handed.
 */
public final class Preconditions
{
    public static <T> T checkNotNull(T value, String name)
    {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    /** An error with its code, message and domain; either of the last two may be null. */
    public static Exception create(int code, String message, String domain)
    {
        return new Exception("Error " + code + (message == null ? "" : ": " + message) + (domain == null ? "" : " (" + domain + ")"));
    }
}
