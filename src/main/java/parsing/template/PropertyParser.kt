/*
 * Turns one named property of a JSON object into a typed value, with one class standing in for
 * thirty separate three-argument parsers that differ only in the integer kind they were built
 * with. invoke switches on kind and sends it down one of three paths. Nested objects are read
 * right there through JsonPropertyReader.readOptionalObject, lists go to parseList, and scalar
 * values go to parseValue, which switches on kind again to pick the reader, converter, validator,
 * default and type helper. The companion constants fix one kind each, and kind is the only field
 * this class declares, so one shared instance per kind serves every call. Every read passes
 * env.logger() along with the JSON object and key.
 */
package parsing.template

import androidx.lifecycle.ValueConverters
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import parsing.env.ParsingEnvironment
import parsing.expressions.Expression
import parsing.functions.TriFunction
import parsing.json.JsonPropertyReader
import parsing.json.TypeHelpers

/**
 * Reads one template property from JSON; [kind] selects which property is read.
 */
class PropertyParserImpl(@JvmField val kind: Int) : Lambda<Any?>(3),
    TriFunction<String, JSONObject, ParsingEnvironment, Any?> {

    /**
     * The arguments arrive as key, json, env, but JsonPropertyReader takes json first and key
     * second, so each branch swaps the order. Any kind not listed, such as 29 or a value of 30 or
     * more, falls to the else branch and is read as the entries list.
     */
    override fun invoke(key: String, json: JSONObject, env: ParsingEnvironment): Any? {
        return when (kind) {
            0 -> parseValue(key, json, env)
            1 -> parseValue(key, json, env)
            2 -> parseValue(key, json, env)
            3 -> parseValue(key, json, env)
            4 -> parseValue(key, json, env)
            5 -> parseValue(key, json, env)
            // Kind 6 reads an optional nested object and returns null when the reader yields
            // nothing, because no fallback is applied here, unlike kinds 18, 21 and 23.
            6 -> JsonPropertyReader.readOptionalObject(json, key, ExtraData.Companion.creator(), env.logger(), env) as ExtraData?
            7 -> parseValue(key, json, env)
            8 -> parseValue(key, json, env)
            9 -> parseValue(key, json, env)
            10 -> parseValue(key, json, env)
            11 -> parseValue(key, json, env)
            12 -> parseValue(key, json, env)
            13 -> parseValue(key, json, env)
            14 -> parseValue(key, json, env)
            15 -> parseValue(key, json, env)
            16 -> parseValue(key, json, env)
            17 -> parseValue(key, json, env)
            // The Elvis operator replaces a null result with FRAME_DEFAULT, so callers of kind 18
            // get the frame default instead of null.
            18 -> JsonPropertyReader.readOptionalObject(json, key, FrameSettings.Companion.creator(), env.logger(), env) as FrameSettings? ?: ElementProperties.FRAME_DEFAULT
            19 -> parseValue(key, json, env)
            20 -> JsonPropertyReader.readOptionalObject(json, key, Attachment.Companion.creator(), env.logger(), env) as Attachment?
            21 -> JsonPropertyReader.readOptionalObject(json, key, SpacingSettings.Companion.creator(), env.logger(), env) as SpacingSettings? ?: ChildProperties.SPACING_DEFAULT
            // Kind 22 is routed to parseList, whose first branch matches 22 and reads ListItem
            // elements.
            22 -> parseList(key, json, env)
            // Like 18 and 21, kind 23 falls back to a shared default object when the reader
            // returns null.
            23 -> JsonPropertyReader.readOptionalObject(json, key, OutlineSettings.Companion.creator(), env.logger(), env) as OutlineSettings? ?: ChildProperties.OUTLINE_DEFAULT
            // Kind 24 reads a single ListItem with the same creator that kind 22 applies to each
            // list element, but without a list validator.
            24 -> JsonPropertyReader.readOptionalObject(json, key, ListItem.Companion.creator(), env.logger(), env) as ListItem?
            25 -> parseValue(key, json, env)
            26 -> parseValue(key, json, env)
            27 -> parseValue(key, json, env)
            28 -> parseValue(key, json, env)
            else -> parseList(key, json, env)
        }
    }

    /**
     * This method switches on the same kind field, so it only distinguishes 22 from everything
     * else. Any kind other than 22 reads ListEntry elements checked by ENTRIES_VALIDATOR.
     */
    fun parseList(key: String, json: JSONObject, env: ParsingEnvironment): List<*>? {
        return when (kind) {
            // The ITEMS_VALIDATOR check is handed to the reader together with the per-element
            // creator.
            22 -> JsonPropertyReader.readOptionalList(json, key, ListItem.Companion.creator(), ChildProperties.ITEMS_VALIDATOR, env.logger(), env)
            else -> JsonPropertyReader.readOptionalList(json, key, ListEntry.Companion.creator(), ChildProperties.ENTRIES_VALIDATOR, env.logger(), env)
        }
    }

    /**
     * This method also branches on kind, so calling it directly with a kind that invoke handles
     * elsewhere (6, 18, 20 to 24, 29) lands in the else branch and reads a color. For example,
     * kind 6 passed here returns an optional color expression, not ExtraData.
     */
    fun parseValue(key: String, json: JSONObject, env: ParsingEnvironment): Expression<*>? {
        // All three converters are fetched on every call, though each branch uses at most one of
        // them.
        val doubleConverter = ValueConverters.TO_DOUBLE
        val booleanConverter = ValueConverters.TO_BOOLEAN
        val intConverter = ValueConverters.TO_INT
        return when (kind) {
            // Kind 0 reads a string expression checked by REQUIRED_TEXT, with no converter and no
            // fallback.
            0 -> JsonPropertyReader.readExpression(
                json,
                key,
                TextValidators.REQUIRED_TEXT,
                env.logger(),
                TypeHelpers.STRING
            )
            // The OrDefault readers receive the default and are also followed by Elvis, so any
            // null they return still becomes FIRST_FLAG_DEFAULT.
            1 -> JsonPropertyReader.readExpressionOrDefault(
                json,
                key,
                booleanConverter, env.logger(),
                ElementProperties.FIRST_FLAG_DEFAULT,
                TypeHelpers.BOOLEAN
            ) ?: ElementProperties.FIRST_FLAG_DEFAULT
            // Kinds 2, 11 and 13 all parse through OptionKind.fromString and differ in their type
            // helper. Only kind 11 also has a default.
            2 -> JsonPropertyReader.readOptionalExpression(
                json,
                key,
                OptionKind.Companion.fromString(),
                env.logger(),
                ElementProperties.FIRST_OPTION_TYPE_HELPER
            )
            3 -> JsonPropertyReader.readExpressionOrDefault(
                json,
                key,
                booleanConverter, env.logger(),
                ElementProperties.SECOND_FLAG_DEFAULT,
                TypeHelpers.BOOLEAN
            ) ?: ElementProperties.SECOND_FLAG_DEFAULT
            // Checked readers take both a converter and a validator. In this branch a null result
            // is replaced by FIRST_INT_DEFAULT.
            4 -> JsonPropertyReader.readCheckedExpressionOrDefault(
                json,
                key,
                intConverter, ElementProperties.FIRST_INT_VALIDATOR,
                env.logger(),
                ElementProperties.FIRST_INT_DEFAULT,
                TypeHelpers.INT
            ) ?: ElementProperties.FIRST_INT_DEFAULT
            5 -> JsonPropertyReader.readExpressionOrDefault(
                json,
                key,
                Converters.CHOICE_FROM_STRING,
                env.logger(),
                ElementProperties.CHOICE_DEFAULT,
                ElementProperties.CHOICE_TYPE_HELPER
            ) ?: ElementProperties.CHOICE_DEFAULT
            // This optional checked int has no default, so a null result reaches the caller
            // unchanged.
            7 -> JsonPropertyReader.readOptionalCheckedExpression(
                json,
                key,
                intConverter, ElementProperties.FIRST_OPTIONAL_INT_VALIDATOR,
                env.logger(),
                TypeHelpers.INT
            )
            // Kind 8 passes a validator but no converter, and reads the value as a string
            // expression.
            8 -> JsonPropertyReader.readCheckedExpression(
                json,
                key,
                ElementProperties.CHECKED_TEXT_VALIDATOR, env.logger(),
                TypeHelpers.STRING
            )
            // This has the same shape as kind 4, with its own validator and default.
            9 -> JsonPropertyReader.readCheckedExpressionOrDefault(
                json,
                key,
                intConverter, ElementProperties.SECOND_INT_VALIDATOR,
                env.logger(),
                ElementProperties.SECOND_INT_DEFAULT,
                TypeHelpers.INT
            ) ?: ElementProperties.SECOND_INT_DEFAULT
            // The string is mapped through Placement.fromString, and a null result falls back to
            // PLACEMENT_DEFAULT.
            10 -> JsonPropertyReader.readExpressionOrDefault(
                json,
                key,
                Placement.Companion.fromString(),
                env.logger(),
                ElementProperties.PLACEMENT_DEFAULT,
                ElementProperties.PLACEMENT_TYPE_HELPER
            ) ?: ElementProperties.PLACEMENT_DEFAULT
            // This shares the OptionKind converter with kinds 2 and 13 but pairs it with
            // OPTION_DEFAULT and OPTION_TYPE_HELPER.
            11 -> JsonPropertyReader.readExpressionOrDefault(
                json,
                key,
                OptionKind.Companion.fromString(),
                env.logger(),
                ElementProperties.OPTION_DEFAULT,
                ElementProperties.OPTION_TYPE_HELPER
            ) ?: ElementProperties.OPTION_DEFAULT
            // This is the only boolean read without a default, so a null result is returned as is.
            12 -> JsonPropertyReader.readOptionalExpression(
                json,
                key,
                booleanConverter, env.logger(),
                TypeHelpers.BOOLEAN
            )
            13 -> JsonPropertyReader.readOptionalExpression(
                json,
                key,
                OptionKind.Companion.fromString(),
                env.logger(),
                ElementProperties.SECOND_OPTION_TYPE_HELPER
            )
            // This is the third boolean with a fallback, built the same way as kinds 1 and 3.
            14 -> JsonPropertyReader.readExpressionOrDefault(
                json,
                key,
                booleanConverter, env.logger(),
                ElementProperties.THIRD_FLAG_DEFAULT,
                TypeHelpers.BOOLEAN
            ) ?: ElementProperties.THIRD_FLAG_DEFAULT
            // This is the third checked int with a fallback, built the same way as kinds 4 and 9.
            15 -> JsonPropertyReader.readCheckedExpressionOrDefault(
                json,
                key,
                intConverter, ElementProperties.THIRD_INT_VALIDATOR,
                env.logger(),
                ElementProperties.THIRD_INT_DEFAULT,
                TypeHelpers.INT
            ) ?: ElementProperties.THIRD_INT_DEFAULT
            // Kind 16 converts to a double with no validator and falls back to DECIMAL_DEFAULT.
            16 -> JsonPropertyReader.readExpressionOrDefault(
                json,
                key,
                doubleConverter, env.logger(),
                ElementProperties.DECIMAL_DEFAULT,
                TypeHelpers.DOUBLE
            ) ?: ElementProperties.DECIMAL_DEFAULT
            // This is an optional checked int with no fallback, like kind 7, with its own
            // validator.
            17 -> JsonPropertyReader.readOptionalCheckedExpression(
                json,
                key,
                intConverter, ElementProperties.SECOND_OPTIONAL_INT_VALIDATOR,
                env.logger(),
                TypeHelpers.INT
            )
            // Unlike the other optional ints, this validator comes from IntValidators rather than
            // ElementProperties.
            19 -> JsonPropertyReader.readOptionalCheckedExpression(
                json,
                key,
                intConverter, IntValidators.THIRD_OPTIONAL_INT,
                env.logger(),
                TypeHelpers.INT
            )
            // Kinds 25 and 26 take their type helpers from ChildProperties and have no fallback.
            25 -> JsonPropertyReader.readOptionalExpression(
                json,
                key,
                PrimaryKind.Companion.fromString(),
                env.logger(),
                ChildProperties.PRIMARY_KIND_TYPE_HELPER
            )
            26 -> JsonPropertyReader.readOptionalExpression(
                json,
                key,
                SecondaryKind.Companion.fromString(),
                env.logger(),
                ChildProperties.SECONDARY_KIND_TYPE_HELPER
            )
            // This is the only checked double. The else branch that follows serves kind 28 and
            // reads an optional color through TO_COLOR.
            27 -> JsonPropertyReader.readCheckedExpressionOrDefault(
                json,
                key,
                doubleConverter, ChildProperties.CHECKED_DECIMAL_VALIDATOR,
                env.logger(),
                ChildProperties.CHECKED_DECIMAL_DEFAULT,
                TypeHelpers.DOUBLE
            ) ?: ChildProperties.CHECKED_DECIMAL_DEFAULT
            else -> JsonPropertyReader.readOptionalExpression(
                json,
                key,
                ValueConverters.TO_COLOR, env.logger(),
                TypeHelpers.COLOR
            )
        }
    }

    /**
     * Each constant's argument matches the branch number in invoke and parseValue. Adding a kind
     * without adding matching branches sends it to the entries list in invoke, or to the color
     * reader in parseValue.
     */
    companion object {
        @JvmField val REQUIRED_TEXT = PropertyParserImpl(0)
        @JvmField val FIRST_FLAG = PropertyParserImpl(1)
        @JvmField val FIRST_OPTION = PropertyParserImpl(2)
        @JvmField val SECOND_FLAG = PropertyParserImpl(3)
        @JvmField val FIRST_INT = PropertyParserImpl(4)
        @JvmField val CHOICE = PropertyParserImpl(5)
        @JvmField val EXTRA_DATA = PropertyParserImpl(6)
        @JvmField val FIRST_OPTIONAL_INT = PropertyParserImpl(7)
        @JvmField val CHECKED_TEXT = PropertyParserImpl(8)
        @JvmField val SECOND_INT = PropertyParserImpl(9)
        @JvmField val PLACEMENT = PropertyParserImpl(10)
        @JvmField val OPTION_WITH_DEFAULT = PropertyParserImpl(11)
        @JvmField val OPTIONAL_FLAG = PropertyParserImpl(12)
        @JvmField val SECOND_OPTION = PropertyParserImpl(13)
        @JvmField val THIRD_FLAG = PropertyParserImpl(14)
        @JvmField val THIRD_INT = PropertyParserImpl(15)
        @JvmField val DECIMAL = PropertyParserImpl(16)
        @JvmField val SECOND_OPTIONAL_INT = PropertyParserImpl(17)
        @JvmField val FRAME = PropertyParserImpl(18)
        @JvmField val THIRD_OPTIONAL_INT = PropertyParserImpl(19)
        @JvmField val ATTACHMENT = PropertyParserImpl(20)
        @JvmField val SPACING = PropertyParserImpl(21)
        @JvmField val ITEMS = PropertyParserImpl(22)
        @JvmField val OUTLINE = PropertyParserImpl(23)
        @JvmField val ITEM = PropertyParserImpl(24)
        @JvmField val PRIMARY_KIND = PropertyParserImpl(25)
        @JvmField val SECONDARY_KIND = PropertyParserImpl(26)
        @JvmField val CHECKED_DECIMAL = PropertyParserImpl(27)
        @JvmField val COLOR = PropertyParserImpl(28)
        /**
         * Kind 29 has no explicit branch anywhere and reaches the entries list through the else
         * branches of both invoke and parseList.
         */
        @JvmField val ENTRIES = PropertyParserImpl(29)
    }
}
