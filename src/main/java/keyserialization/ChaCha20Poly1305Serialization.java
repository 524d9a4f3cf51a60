/*
 * Mirrors AesGcmSivSerialization with the roles swapped: the parse methods accept the
 * ChaCha20Poly1305Key type URL, while the write methods produce AesGcmSivKey keys and templates,
 * so each class reads what the other writes. It also supplies a zero Long default with a matching
 * type check, a JSON wrapper and two factory callbacks. Beyond the eight static instances there
 * are no fields, so every instance behaves identically.
 */
package keyserialization;

import com.google.android.gms.internal.ads.ac1;
import com.google.android.gms.internal.ads.ae1;
import com.google.android.gms.internal.ads.b30;
import com.google.android.gms.internal.ads.d51;
import com.google.android.gms.internal.ads.dq;
import com.google.android.gms.internal.ads.gd1;
import com.google.android.gms.internal.ads.gy0;
import com.google.android.gms.internal.ads.h51;
import com.google.android.gms.internal.ads.i51;
import com.google.android.gms.internal.ads.ia1;
import com.google.android.gms.internal.ads.j51;
import com.google.android.gms.internal.ads.ka1;
import com.google.android.gms.internal.ads.km;
import com.google.android.gms.internal.ads.lc1;
import com.google.android.gms.internal.ads.m51;
import com.google.android.gms.internal.ads.n51;
import com.google.android.gms.internal.ads.n71;
import com.google.android.gms.internal.ads.na1;
import com.google.android.gms.internal.ads.nd1;
import com.google.android.gms.internal.ads.o51;
import com.google.android.gms.internal.ads.o71;
import com.google.android.gms.internal.ads.oa1;
import com.google.android.gms.internal.ads.p71;
import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.internal.ads.t50;
import com.google.android.gms.internal.ads.u31;
import com.google.android.gms.internal.ads.u71;
import com.google.android.gms.internal.ads.uc1;
import com.google.android.gms.internal.ads.v61;
import com.google.android.gms.internal.ads.v71;
import com.google.android.gms.internal.ads.vo0;
import com.google.android.gms.internal.ads.wc1;
import com.google.android.gms.internal.ads.wj1;
import com.google.android.gms.internal.ads.x41;
import com.google.android.gms.internal.ads.x61;
import com.google.android.gms.internal.ads.y71;
import com.google.android.gms.internal.ads.ya1;
import com.google.android.gms.internal.ads.za1;

import androidx.appcompat.app.b_2;

import java.security.GeneralSecurityException;

import org.json.JSONObject;

import util.Preconditions;

public final class ChaCha20Poly1305Serialization implements Serialization, t50, km, r71, p71, x61, n71, v61, gy0
{
    public static final ChaCha20Poly1305Serialization instanceB;
    public static final ChaCha20Poly1305Serialization instanceC;
    public static final ChaCha20Poly1305Serialization instanceD;
    public static final ChaCha20Poly1305Serialization instanceE;
    public static final ChaCha20Poly1305Serialization instanceF;
    public static final ChaCha20Poly1305Serialization instanceG;
    public static final ChaCha20Poly1305Serialization instanceH;
    public static final ChaCha20Poly1305Serialization instanceI;

    static {
        instanceB = new ChaCha20Poly1305Serialization();
        instanceC = new ChaCha20Poly1305Serialization();
        instanceD = new ChaCha20Poly1305Serialization();
        instanceE = new ChaCha20Poly1305Serialization();
        instanceF = new ChaCha20Poly1305Serialization();
        instanceG = new ChaCha20Poly1305Serialization();
        instanceH = new ChaCha20Poly1305Serialization();
        instanceI = new ChaCha20Poly1305Serialization();
    }

    @Override
    public Object p(JSONObject jsonValue) {
        // A new dq wraps the object on every call; nothing is cached.
        return new dq(jsonValue);
    }

    @Override
    public Object h() {
        // The default is the Long 0L; s accepts only Long, so an Integer 0 fails it.
        return 0L;
    }

    @Override
    public boolean s(final Object value) {
        Preconditions.checkNotNull(value, "value");
        return value instanceof Long;
    }

    @Override
    public void a(final Object o) {
        ((b30)o).l(Preconditions.create(11, null, null));
    }

    @Override
    public Object j_4() {
        // Returns a fresh wj1 on each call.
        return new wj1();
    }

    @Override
    public Object d_4(final b_2 key) throws GeneralSecurityException {
        final x41 primitiveKey = (x41)key;
        // Builds an ac1 from the key's bytes and primitiveKey.e; primitiveKey.d.c must be an lc1
        // or the cast throws.
        return new ac1(((lc1)primitiveKey.d.c).b(), primitiveKey.e);
    }

    @Override
    public u31 m(final v71 serialization) throws GeneralSecurityException {
        final o71 registration = o51.a;
        if (!serialization.b.B().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            final String valueOf = String.valueOf(serialization.b.B());
            // The extra 103 only presizes the buffer; the fixed prefix is 78 characters long.
            final StringBuilder sb = new StringBuilder(valueOf.length() + 103);
            sb.append("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: ");
            sb.append(valueOf);
            throw new IllegalArgumentException(sb.toString());
        }
        try {
            // The decoded value is not kept; the call serves as a format check, and the result
            // depends only on the variant from z().
            oa1.x(serialization.b.A(), gd1.b);
        }
        catch (final ae1 ex) {
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", ex);
        }
        final m51 variant = o51.a(serialization.b.z());
        return new n51(variant);
    }

    @Override
    public v71 e(final u31 parameters) throws GeneralSecurityException {
        // Builds an AesGcmSivKey template: the key size aesParameters.a is written into a new
        // proto whose encoding becomes the template value, and the prefix comes from
        // aesParameters.b via i51.b.
        final h51 aesParameters = (h51)parameters;
        final o71 registration = i51.a;
        final ya1 templateBuilder = za1.v();
        templateBuilder.f("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        final nd1 protoBuilder = ka1.x();
        final int keySize = aesParameters.a;
        protoBuilder.d();
        ka1.A((ka1)protoBuilder.c, keySize);
        templateBuilder.g(((ka1)protoBuilder.b()).c());
        templateBuilder.e(i51.b(aesParameters.b));
        return v71.b((za1)templateBuilder.b());
    }

    @Override
    public b_2 o(final y71 serialization) throws GeneralSecurityException {
        final u71 keySerialization = (u71) serialization;
        final o71 registration = o51.a;
        if (!keySerialization.a.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
        }
        try {
            final na1 protoKey = na1.y(keySerialization.c, gd1.b);
            if (protoKey.v() == 0) {
                return j51.p(o51.a(keySerialization.e), vo0.k(protoKey.z().b()), keySerialization.f);
            }
            throw new GeneralSecurityException("Only version 0 keys are accepted");
        }
        catch (final ae1 ex) {
            // The ae1 cause is dropped, so this message is the only hint about the failure.
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
        }
    }

    @Override
    public u71 d(final b_2 key) throws GeneralSecurityException {
        final d51 aesKey = (d51)key;
        final o71 registration = i51.a;
        final nd1 protoBuilder = ia1.w();
        final byte[] keyBytes = aesKey.d.s();
        final uc1 keyValue = wc1.z(0, keyBytes.length, keyBytes);
        protoBuilder.d();
        ia1.B((ia1)protoBuilder.c, keyValue);
        return u71.a("type.googleapis.com/google.crypto.tink.AesGcmSivKey", ((ia1)protoBuilder.b()).c(), 2,
                i51.b(aesKey.c.b), aesKey.f);
    }
}
