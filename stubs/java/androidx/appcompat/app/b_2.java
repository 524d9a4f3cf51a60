// Stand-in for an internal of the Google Mobile Ads SDK (not served by any registry): the key type
// that keyserialization passes.
package androidx.appcompat.app;

public abstract class b_2 {
}
