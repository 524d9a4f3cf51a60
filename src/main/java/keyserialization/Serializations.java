/*
 * Holds process-wide shared objects, built once when the class is first loaded: a tl, one instance
 * of each serialization class, two KeyTypeSerializer objects made with 1 and 2, and a ProtoHelper.
 * Being abstract, it cannot be instantiated directly.
 */
package keyserialization;

import helper.ProtoHelper;

import com.google.android.gms.internal.ads.tl;

import org.json.JSONArray;

public abstract class Serializations
{
    public static final tl tinkRegistry;
    public static final ChaCha20Poly1305Serialization chaCha20Serializer;
    public static final KeyTypeSerializer serializerOne;
    public static final AesGcmSivSerialization aesGcmSivSerializer;
    public static final KeyTypeSerializer serializerTwo;
    public static final ProtoHelper protoHelper;

    static {
        tinkRegistry = new tl();
        // These are separate from each class's instanceB to instanceI constants, though with no
        // instance fields they act the same.
        chaCha20Serializer = new ChaCha20Poly1305Serialization();
        serializerOne = new KeyTypeSerializer(1);
        aesGcmSivSerializer = new AesGcmSivSerialization();
        serializerTwo = new KeyTypeSerializer(2);
        protoHelper = new ProtoHelper();
        new JSONArray();
    }
}
