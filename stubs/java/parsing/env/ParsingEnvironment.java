// Stand-in for the template JSON runtime (not served by any registry): the state of one parse, which
// keeps every error its readers log.
package parsing.env;

import java.util.ArrayList;
import java.util.List;

public class ParsingEnvironment {
    public final List<Exception> errors = new ArrayList<>();

    public ParsingErrorLogger logger() {
        return errors::add;
    }
}
