// Stand-in for the template JSON runtime (not served by any registry): a function of three arguments.
package parsing.functions;

public interface TriFunction<A, B, C, R> {
    R invoke(A first, B second, C third);
}
