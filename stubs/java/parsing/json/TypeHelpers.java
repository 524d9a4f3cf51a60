// Stand-in for the template JSON runtime (not served by any registry): the common value types.
package parsing.json;

public final class TypeHelpers {
    public static final TypeHelper<String> STRING = new TypeHelper<>(String.class);
    public static final TypeHelper<Boolean> BOOLEAN = new TypeHelper<>(Boolean.class);
    public static final TypeHelper<Integer> INT = new TypeHelper<>(Integer.class);
    public static final TypeHelper<Double> DOUBLE = new TypeHelper<>(Double.class);
    public static final TypeHelper<Integer> COLOR = new TypeHelper<>(Integer.class);
}
