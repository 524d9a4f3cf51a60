/*
 * Declares the value types a template parser produces and the constants it checks them against.
 * Each enum's fromString returns a parser built by the shared named helper, which scans enumValues
 * and compares each constant's lower-cased name with the input. Each data class's creator returns
 * a factory that ignores the ParsingEnvironment and reads fields straight from a JSONObject. The
 * objects group validators, constant Expression defaults and TypeHelper instances by where they
 * are used.
 */
package parsing.template

import org.json.JSONObject
import parsing.env.ParsingEnvironment
import parsing.expressions.Expression
import parsing.json.TypeHelper
import parsing.json.ValueValidator

// The template model PropertyParserImpl reads into: its enums, objects, validators and defaults.
// Every default passes its own validator.

// An enum constant from its name in lower case, or null.
private inline fun <reified E : Enum<E>> named(): (String) -> E? = { text -> enumValues<E>().firstOrNull { it.name.lowercase() == text } }

enum class OptionKind {
    NONE, SINGLE, MULTIPLE;

    companion object {
        /**
         * Matching is exact on the lower-cased name: "multiple" gives MULTIPLE, while "Multiple"
         * or " multiple" gives null. The three enums below follow the same rule.
         */
        fun fromString(): (String) -> OptionKind? = named<OptionKind>()
    }
}

enum class Placement {
    TOP, CENTER, BOTTOM;

    companion object {
        fun fromString(): (String) -> Placement? = named<Placement>()
    }
}

enum class PrimaryKind {
    FILL, WRAP;

    companion object {
        fun fromString(): (String) -> PrimaryKind? = named<PrimaryKind>()
    }
}

enum class SecondaryKind {
    START, END;

    companion object {
        fun fromString(): (String) -> SecondaryKind? = named<SecondaryKind>()
    }
}

data class ExtraData(val id: String) {
    companion object {
        /**
         * getString throws JSONException when "id" is absent, so this type has no fallback value.
         */
        fun creator(): (ParsingEnvironment, JSONObject) -> ExtraData = { _, json -> ExtraData(json.getString("id")) }
    }
}

data class FrameSettings(val width: Int, val height: Int) {
    companion object {
        /**
         * Both keys are required: a missing or non-numeric one makes getInt throw JSONException.
         */
        fun creator(): (ParsingEnvironment, JSONObject) -> FrameSettings =
            { _, json -> FrameSettings(json.getInt("width"), json.getInt("height")) }
    }
}

data class Attachment(val url: String) {
    companion object {
        fun creator(): (ParsingEnvironment, JSONObject) -> Attachment = { _, json -> Attachment(json.getString("url")) }
    }
}

data class SpacingSettings(val start: Int, val end: Int) {
    companion object {
        /**
         * optInt yields 0 for an absent or non-numeric key, so {} gives (0, 0) and {"start":8}
         * gives (8, 0).
         */
        fun creator(): (ParsingEnvironment, JSONObject) -> SpacingSettings =
            { _, json -> SpacingSettings(json.optInt("start"), json.optInt("end")) }
    }
}

data class OutlineSettings(val color: Int, val width: Int) {
    companion object {
        /**
         * Only color is required and width falls back to 1, so {"color":5} gives
         * OutlineSettings(5, 1).
         */
        fun creator(): (ParsingEnvironment, JSONObject) -> OutlineSettings =
            { _, json -> OutlineSettings(json.getInt("color"), json.optInt("width", 1)) }
    }
}

data class ListItem(val text: String) {
    companion object {
        fun creator(): (ParsingEnvironment, JSONObject) -> ListItem = { _, json -> ListItem(json.getString("text")) }
    }
}

data class ListEntry(val id: String, val value: Int) {
    companion object {
        fun creator(): (ParsingEnvironment, JSONObject) -> ListEntry =
            { _, json -> ListEntry(json.getString("id"), json.getInt("value")) }
    }
}

object TextValidators {
    /**
     * Only the empty string fails here. " " passes, unlike CHECKED_TEXT_VALIDATOR, which rejects
     * blank text.
     */
    @JvmField val REQUIRED_TEXT = ValueValidator<String> { it.isNotEmpty() }
}

object IntValidators {
    @JvmField val THIRD_OPTIONAL_INT = ValueValidator<Int> { it >= 0 }
}

object Converters {
    // A choice is "on" or "off".
    @JvmField val CHOICE_FROM_STRING: (String) -> Boolean? = { text -> if (text == "on") true else if (text == "off") false else null }
}

object ElementProperties {
    @JvmField val FRAME_DEFAULT = FrameSettings(0, 0)
    @JvmField val FIRST_FLAG_DEFAULT: Expression<Boolean> = Expression.constant(true)
    @JvmField val SECOND_FLAG_DEFAULT: Expression<Boolean> = Expression.constant(false)
    @JvmField val THIRD_FLAG_DEFAULT: Expression<Boolean> = Expression.constant(true)
    @JvmField val FIRST_INT_VALIDATOR = ValueValidator<Int> { it >= 0 }
    @JvmField val FIRST_INT_DEFAULT: Expression<Int> = Expression.constant(0)
    @JvmField val SECOND_INT_VALIDATOR = ValueValidator<Int> { it > 0 }
    @JvmField val SECOND_INT_DEFAULT: Expression<Int> = Expression.constant(1)
    /**
     * The range is inclusive, so the default 100 sits on the accepted upper bound and 101 fails.
     */
    @JvmField val THIRD_INT_VALIDATOR = ValueValidator<Int> { it in 0..100 }
    @JvmField val THIRD_INT_DEFAULT: Expression<Int> = Expression.constant(100)
    @JvmField val FIRST_OPTIONAL_INT_VALIDATOR = ValueValidator<Int> { it >= 0 }
    @JvmField val SECOND_OPTIONAL_INT_VALIDATOR = ValueValidator<Int> { it > 0 }
    @JvmField val CHECKED_TEXT_VALIDATOR = ValueValidator<String> { it.isNotBlank() }
    @JvmField val CHOICE_DEFAULT: Expression<Boolean> = Expression.constant(false)
    /**
     * javaObjectType gives java.lang.Boolean, the class of a boxed value, where
     * Boolean::class.java would give the primitive boolean class.
     */
    @JvmField val CHOICE_TYPE_HELPER = TypeHelper(Boolean::class.javaObjectType)
    @JvmField val DECIMAL_DEFAULT: Expression<Double> = Expression.constant(0.0)
    @JvmField val PLACEMENT_DEFAULT: Expression<Placement> = Expression.constant(Placement.TOP)
    @JvmField val PLACEMENT_TYPE_HELPER = TypeHelper(Placement::class.java)
    @JvmField val OPTION_DEFAULT: Expression<OptionKind> = Expression.constant(OptionKind.NONE)
    @JvmField val OPTION_TYPE_HELPER = TypeHelper(OptionKind::class.java)
    /**
     * These two aliases are the same TypeHelper instance as OPTION_TYPE_HELPER, not separate
     * copies.
     */
    @JvmField val FIRST_OPTION_TYPE_HELPER = OPTION_TYPE_HELPER
    @JvmField val SECOND_OPTION_TYPE_HELPER = OPTION_TYPE_HELPER
}

object ChildProperties {
    @JvmField val SPACING_DEFAULT = SpacingSettings(0, 0)
    @JvmField val OUTLINE_DEFAULT = OutlineSettings(0, 1)
    /**
     * An empty JSON list fails either validator, and a single element is enough to pass.
     */
    @JvmField val ITEMS_VALIDATOR = ValueValidator<List<ListItem>> { it.isNotEmpty() }
    @JvmField val ENTRIES_VALIDATOR = ValueValidator<List<ListEntry>> { it.isNotEmpty() }
    @JvmField val PRIMARY_KIND_TYPE_HELPER = TypeHelper(PrimaryKind::class.java)
    @JvmField val SECONDARY_KIND_TYPE_HELPER = TypeHelper(SecondaryKind::class.java)
    /**
     * The range is inclusive at both ends, so 0.0 and the default 1.0 pass while 1.01 fails.
     */
    @JvmField val CHECKED_DECIMAL_VALIDATOR = ValueValidator<Double> { it in 0.0..1.0 }
    @JvmField val CHECKED_DECIMAL_DEFAULT: Expression<Double> = Expression.constant(1.0)
}
