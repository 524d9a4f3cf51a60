// Stand-in for the template JSON runtime (not served by any registry): where readers report a value
// they had to drop.
package parsing.env;

public interface ParsingErrorLogger {
    void logError(Exception error);
}
