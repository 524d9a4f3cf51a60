/*
 * Provides stateless callbacks for several interfaces: it parses serialized keys and parameters
 * carrying the AesGcmSivKey type URL, writes ChaCha20Poly1305Key keys and templates, and handles
 * some JSON and default-value hooks. The class has no instance fields, so the eight shared
 * instances and any new one behave identically. Each parse runs the same order: type-URL check,
 * then decoding of the stored bytes, then a zero-version check, then building the result. A
 * failure at any step throws rather than returning a partial value.
 */
package keyserialization;

import logging.Logger;

import com.google.android.gms.internal.ads.ae1;
import com.google.android.gms.internal.ads.d51;
import com.google.android.gms.internal.ads.gd1;
import com.google.android.gms.internal.ads.h51;
import com.google.android.gms.internal.ads.i51;
import com.google.android.gms.internal.ads.ia1;
import com.google.android.gms.internal.ads.j51;
import com.google.android.gms.internal.ads.js0;
import com.google.android.gms.internal.ads.ka1;
import com.google.android.gms.internal.ads.km;
import com.google.android.gms.internal.ads.lc1;
import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.n51;
import com.google.android.gms.internal.ads.n71;
import com.google.android.gms.internal.ads.na1;
import com.google.android.gms.internal.ads.nd1;
import com.google.android.gms.internal.ads.o51;
import com.google.android.gms.internal.ads.o71;
import com.google.android.gms.internal.ads.oa1;
import com.google.android.gms.internal.ads.p61;
import com.google.android.gms.internal.ads.p71;
import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.internal.ads.t50;
import com.google.android.gms.internal.ads.ts0;
import com.google.android.gms.internal.ads.u31;
import com.google.android.gms.internal.ads.u71;
import com.google.android.gms.internal.ads.uc1;
import com.google.android.gms.internal.ads.ur0;
import com.google.android.gms.internal.ads.v20;
import com.google.android.gms.internal.ads.v61;
import com.google.android.gms.internal.ads.v71;
import com.google.android.gms.internal.ads.vo0;
import com.google.android.gms.internal.ads.wc1;
import com.google.android.gms.internal.ads.x61;
import com.google.android.gms.internal.ads.y71;
import com.google.android.gms.internal.ads.ya1;
import com.google.android.gms.internal.ads.za1;

import androidx.appcompat.app.b_2;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import org.json.JSONException;
import org.json.JSONObject;

import util.Preconditions;

public final class AesGcmSivSerialization implements Serialization, km, t50, ts0, r71, n71, v61, p71, x61
{
    /**
     * Eight instances are created eagerly in the static block; with no instance state they are
     * interchangeable.
     */
    public static final AesGcmSivSerialization instanceB;
    public static final AesGcmSivSerialization instanceC;
    public static final AesGcmSivSerialization instanceD;
    public static final AesGcmSivSerialization instanceE;
    public static final AesGcmSivSerialization instanceF;
    public static final AesGcmSivSerialization instanceG;
    public static final AesGcmSivSerialization instanceH;
    public static final AesGcmSivSerialization instanceI;

    static {
        instanceB = new AesGcmSivSerialization();
        instanceC = new AesGcmSivSerialization();
        instanceD = new AesGcmSivSerialization();
        instanceE = new AesGcmSivSerialization();
        instanceF = new AesGcmSivSerialization();
        instanceG = new AesGcmSivSerialization();
        instanceH = new AesGcmSivSerialization();
        instanceI = new AesGcmSivSerialization();
    }

    @Override
    public Object p(JSONObject json) {
        // The JSON text is encoded up front with the charset mm.a, so the stream reads from an
        // in-memory byte array holding the whole text.
        Charset charset = mm.a;
        return new ByteArrayInputStream(json.toString().getBytes(mm.a));
    }

    @Override
    public Object a_6(Object signal) throws JSONException {
        // The cast throws ClassCastException for anything but a JSONObject, and toString(2)
        // (two-space indent) may throw JSONException, which is passed on; the object itself is
        // returned unchanged, so logging is the only effect.
        JSONObject json = (JSONObject) signal;
        Logger.log("Ad request signals:");
        Logger.log(json.toString(2));
        return json;
    }

    @Override
    public b_2 o(final y71 serialization) throws GeneralSecurityException {
        final u71 keySerialization = (u71) serialization;
        final o71 registration = i51.a;
        // A wrong type URL throws IllegalArgumentException before any bytes are read, so it is
        // never reported as a GeneralSecurityException.
        if (!keySerialization.a.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
        }
        try {
            // Decodes keySerialization.c with gd1.b; a decoding failure arrives as ae1 and is
            // rethrown below as GeneralSecurityException without the cause.
            final ia1 protoKey = ia1.y(keySerialization.c, gd1.b);
            // Only a v() of 0 is accepted; any other value falls through to the throw after this
            // block.
            if (protoKey.v() == 0) {
                final js0 parametersBuilder = new js0(null);
                parametersBuilder.b(protoKey.z().i());
                // The variant is derived from keySerialization.e via i51.a, the same field every
                // parse method in both files uses for it.
                parametersBuilder.d = i51.a(keySerialization.e);
                final h51 parameters = parametersBuilder.e();
                // The key builder receives the parameters just built, the stored key bytes wrapped
                // by vo0.k, and the id from keySerialization.f before t() assembles the key.
                final ur0 keyBuilder = new ur0(23, 0);
                keyBuilder.c = parameters;
                keyBuilder.d = vo0.k(protoKey.z().b());
                keyBuilder.e = keySerialization.f;
                return keyBuilder.t();
            }
            throw new GeneralSecurityException("Only version 0 keys are accepted");
        }
        catch (final ae1 ex) {
            throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
        }
    }

    @Override
    public u71 d(final b_2 key) throws GeneralSecurityException {
        // Writes a j51 key, not an AES-GCM-SIV one, under the ChaCha20Poly1305Key type URL,
        // packing the proto encoding with the constant 2, the variant from o51.b and the id
        // chaChaKey.f.
        final j51 chaChaKey = (j51) key;
        final o71 registration = o51.a;
        final nd1 protoBuilder = na1.w();
        final byte[] keyBytes = chaChaKey.d.s();
        // Offset 0 and the full length are passed, so the whole key array is stored.
        final uc1 keyValue = wc1.z(0, keyBytes.length, keyBytes);
        // protoBuilder.d() is called before each direct write into protoBuilder.c in both files;
        // keep that order when adding fields.
        protoBuilder.d();
        na1.B((na1) protoBuilder.c, keyValue);
        return u71.a("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", ((na1) protoBuilder.b()).c(), 2,
                o51.b(chaChaKey.c.a), chaChaKey.f);
    }

    @Override
    public Object h() {
        // The default is the Double 0.0, matching s, which accepts only Double values.
        return 0.0;
    }

    @Override
    public boolean s(final Object value) {
        // A null value fails this precondition rather than returning false.
        Preconditions.checkNotNull(value, "value");
        return value instanceof Double;
    }

    @Override
    public void a(final Object o) {
        ((v20)o).q();
    }

    @Override
    public Object d_4(final b_2 key) throws InvalidAlgorithmParameterException {
        // Builds a p61 from the key's bytes and aesKey.e.b(); aesKey.d.c must be an lc1 or the
        // cast throws ClassCastException.
        final d51 aesKey = (d51)key;
        return new p61(((lc1)aesKey.d.c).b(), aesKey.e.b());
    }

    @Override
    public u31 m(final v71 serialization) throws GeneralSecurityException {
        final o71 registration = i51.a;
        if (!serialization.b.B().equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            final String valueOf = String.valueOf(serialization.b.B());
            // The extra 92 only presizes the buffer; the fixed prefix is 71 characters, so the
            // message is built without regrowth.
            final StringBuilder sb = new StringBuilder(valueOf.length() + 92);
            sb.append("Wrong type URL in call to AesGcmSivProtoSerialization.parseParameters: ");
            sb.append(valueOf);
            throw new IllegalArgumentException(sb.toString());
        }
        final ka1 protoParameters;
        try {
            protoParameters = ka1.z(serialization.b.A(), gd1.b);
        }
        catch (final ae1 ex) {
            // Unlike o, the ae1 cause is kept in the thrown exception.
            throw new GeneralSecurityException("Parsing AesGcmSivParameters failed: ", ex);
        }
        if (protoParameters.w() != 0) {
            throw new GeneralSecurityException("Only version 0 parameters are accepted");
        }
        final js0 parametersBuilder = new js0(null);
        parametersBuilder.b(protoParameters.v());
        parametersBuilder.d = i51.a(serialization.b.z());
        return parametersBuilder.e();
    }

    @Override
    public v71 e(final u31 parameters) throws GeneralSecurityException {
        final n51 chaChaParameters = (n51)parameters;
        final o71 registration = o51.a;
        final ya1 templateBuilder = za1.v();
        templateBuilder.f("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        templateBuilder.g(oa1.w().c());
        templateBuilder.e(o51.b(chaChaParameters.a));
        return v71.b((za1)templateBuilder.b());
    }
}
