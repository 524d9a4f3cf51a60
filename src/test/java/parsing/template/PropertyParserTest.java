/*
 * Drives PropertyParserImpl readers with one-key JSON objects and checks each result: an
 * expression evaluated to the parsed value, a shared default compared by identity, null, or an
 * exception. Rejected values are counted through the errors of the env field. JUnit creates a new
 * instance for each test method, so every test's count starts at zero.
 */
package parsing.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import parsing.env.ParsingEnvironment;
import parsing.expressions.Expression;

/** Each reader family: a valid value, a missing key, a rejected value; enums, objects and lists. */
@RunWith(RobolectricTestRunner.class)
public class PropertyParserTest {
    final ParsingEnvironment env = new ParsingEnvironment();

    /**
     * Each reader is looked up under the key "p", so every JSON text below puts its value there.
     */
    Object read(PropertyParserImpl parser, String json) throws Exception {
        return parser.invoke("p", new JSONObject(json), env);
    }

    /**
     * Accepted values come back as expressions that must be evaluated, whereas defaults are
     * checked by identity with assertSame.
     */
    static Object value(Object expression) {
        return ((Expression<?>) expression).evaluate();
    }

    @Test
    public void valuesWithDefaults() throws Exception {
        assertEquals(false, value(read(PropertyParserImpl.FIRST_FLAG, "{\"p\": 0}")));
        assertSame(ElementProperties.FIRST_FLAG_DEFAULT, read(PropertyParserImpl.FIRST_FLAG, "{}"));
        assertSame(ElementProperties.FIRST_FLAG_DEFAULT, read(PropertyParserImpl.FIRST_FLAG, "{\"p\": \"yes\"}"));
        // Only the rejected "yes" adds an error. The missing key falls back to the default
        // silently, and 0 is accepted as false.
        assertEquals(1, env.errors.size());

        assertEquals(7, value(read(PropertyParserImpl.FIRST_INT, "{\"p\": 7}")));
        assertSame(ElementProperties.FIRST_INT_DEFAULT, read(PropertyParserImpl.FIRST_INT, "{\"p\": -3}"));
        assertEquals(0.25, value(read(PropertyParserImpl.CHECKED_DECIMAL, "{\"p\": 0.25}")));
        assertSame(ChildProperties.CHECKED_DECIMAL_DEFAULT, read(PropertyParserImpl.CHECKED_DECIMAL, "{\"p\": 2}"));
        // -3 and 2 are rejected by their readers and add errors 2 and 3.
        assertEquals(3, env.errors.size());
        assertEquals(true, value(read(PropertyParserImpl.CHOICE, "{\"p\": \"on\"}")));
        assertEquals(Placement.BOTTOM, value(read(PropertyParserImpl.PLACEMENT, "{\"p\": \"bottom\"}")));
        assertSame(ElementProperties.PLACEMENT_DEFAULT, read(PropertyParserImpl.PLACEMENT, "{\"p\": \"left\"}"));
    }

    @Test
    public void optionalAndRequiredValues() throws Exception {
        assertEquals(OptionKind.MULTIPLE, value(read(PropertyParserImpl.FIRST_OPTION, "{\"p\": \"multiple\"}")));
        assertEquals(SecondaryKind.END, value(read(PropertyParserImpl.SECONDARY_KIND, "{\"p\": \"end\"}")));
        assertNull(read(PropertyParserImpl.FIRST_OPTION, "{}"));
        assertNull(read(PropertyParserImpl.FIRST_OPTION, "{\"p\": 3}"));
        assertEquals(5, value(read(PropertyParserImpl.SECOND_OPTIONAL_INT, "{\"p\": 5}")));
        assertNull(read(PropertyParserImpl.SECOND_OPTIONAL_INT, "{\"p\": 0}"));
        // Six hex digits are given an opaque alpha of FF, which yields the ARGB int 0xFFFF0000.
        assertEquals(0xFFFF0000, value(read(PropertyParserImpl.COLOR, "{\"p\": \"#FF0000\"}")));
        assertNull(read(PropertyParserImpl.COLOR, "{\"p\": \"red!\"}"));
        assertNull(read(PropertyParserImpl.COLOR, "{\"p\": \"\"}"));
        // The four errors come from 3, 0, "red!" and the empty string; the missing key adds none.
        assertEquals(4, env.errors.size());

        assertEquals("title", value(read(PropertyParserImpl.REQUIRED_TEXT, "{\"p\": \"title\"}")));
        for (String json : new String[] {"{}", "{\"p\": \"\"}"}) {
            try {
                read(PropertyParserImpl.REQUIRED_TEXT, json);
                // This is thrown inside the try but not caught by it, so an input that parses
                // fails the test with that JSON as the message.
                throw new AssertionError(json);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void objectsAndLists() throws Exception {
        assertEquals(new FrameSettings(3, 4), read(PropertyParserImpl.FRAME, "{\"p\": {\"width\": 3, \"height\": 4}}"));
        assertSame(ElementProperties.FRAME_DEFAULT, read(PropertyParserImpl.FRAME, "{\"p\": {\"width\": 3}}"));
        assertNull(read(PropertyParserImpl.EXTRA_DATA, "{}"));
        // The frame without a height adds the one error; the missing extra-data key returns null
        // without one.
        assertEquals(1, env.errors.size());

        assertEquals(Arrays.asList(new ListItem("a"), new ListItem("b")),
                read(PropertyParserImpl.ITEMS, "{\"p\": [{\"text\": \"a\"}, {\"id\": 1}, {\"text\": \"b\"}]}"));
        assertEquals(2, env.errors.size());
        assertEquals(Arrays.asList(new ListEntry("x", 2)), read(PropertyParserImpl.ENTRIES, "{\"p\": [{\"id\": \"x\", \"value\": 2}]}"));
        assertNull(read(PropertyParserImpl.ENTRIES, "{\"p\": []}"));
        assertNull(read(PropertyParserImpl.ENTRIES, "{\"p\": {\"id\": \"x\", \"value\": 2}}"));
        // An empty list and an object in place of a list both give null and add errors 3 and 4.
        assertEquals(4, env.errors.size());
    }
}
