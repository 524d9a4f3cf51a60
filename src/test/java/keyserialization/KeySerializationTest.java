/*
 * Checks that AES-GCM-SIV and ChaCha20Poly1305 keys and parameters come out unchanged after
 * passing through both serializers' instanceB objects, and that malformed records are refused.
 * Keys and parameters are built with Tink-checked builders and compared field by field. Every
 * refusal goes through refused, which runs a lambda and matches both the exception class and the
 * start of its message.
 */
package keyserialization;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.gms.internal.ads.ac1;
import com.google.android.gms.internal.ads.d51;
import com.google.android.gms.internal.ads.h51;
import com.google.android.gms.internal.ads.j51;
import com.google.android.gms.internal.ads.js0;
import com.google.android.gms.internal.ads.m51;
import com.google.android.gms.internal.ads.n51;
import com.google.android.gms.internal.ads.u71;
import com.google.android.gms.internal.ads.uc1;
import com.google.android.gms.internal.ads.ur0;
import com.google.android.gms.internal.ads.v71;
import com.google.android.gms.internal.ads.vo0;
import com.google.android.gms.internal.ads.za1;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.crypto.tink.proto.AesGcmSivKeyFormat;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.security.GeneralSecurityException;

import org.junit.Test;

/** Records written by one serializer and read back by the other, and the records they refuse. */
public class KeySerializationTest {
    static final String AES_URL = "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
    /**
     * The 32 ASCII characters give 32 bytes. The full array is the ChaCha20Poly1305 key, and its
     * first 16 bytes are the AES-128 key.
     */
    static final byte[] KEY = "0123456789abcdef0123456789abcdef".getBytes();

    /**
     * Goes through Tink's AesGcmSivParameters builder, so a size or variant Tink rejects throws
     * GeneralSecurityException here rather than deeper in a test.
     */
    static h51 aesParameters(int size, AesGcmSivParameters.Variant variant) throws GeneralSecurityException {
        js0 builder = new js0(null);
        builder.b(size);
        builder.d = variant;
        return builder.e();
    }

    @Test
    public void keysComeBackEqual() throws GeneralSecurityException {
        // Reading this static field runs Serializations' static initialization, if it has not run
        // yet, before either serializer is used.
        assertNotNull(Serializations.aesGcmSivSerializer);
        ur0 builder = new ur0(23, 0);
        builder.c = aesParameters(16, AesGcmSivParameters.Variant.TINK);
        builder.d = vo0.k(java.util.Arrays.copyOf(KEY, 16));
        // With the TINK variant, this id becomes the five-byte prefix checked below: byte 1, then
        // 0x11223344 in big-endian order.
        builder.e = 0x11223344;
        d51 aes = (d51) AesGcmSivSerialization.instanceB.o(ChaCha20Poly1305Serialization.instanceB.d(builder.t()));
        assertArrayEquals(java.util.Arrays.copyOf(KEY, 16), aes.d.s());
        assertEquals(AesGcmSivParameters.Variant.TINK, aes.c.b);
        assertEquals(16, aes.c.a);
        assertEquals(Integer.valueOf(0x11223344), aes.f);
        assertArrayEquals(new byte[] {1, 0x11, 0x22, 0x33, 0x44}, aes.e.b());

        // The reverse direction uses CRUNCHY and id 7. j51.p has Tink build the key first, so a
        // key that is not 32 bytes throws before any serializer runs.
        j51 chaCha = (j51) ChaCha20Poly1305Serialization.instanceB.o(
                AesGcmSivSerialization.instanceB.d(j51.p(m51.CRUNCHY, vo0.k(KEY), 7)));
        assertArrayEquals(KEY, chaCha.d.s());
        assertEquals(m51.CRUNCHY, chaCha.c.a);
        assertEquals(Integer.valueOf(7), chaCha.f);
        // Encrypting and then decrypting with null associated data checks that the result holds a
        // working ChaCha20Poly1305 over the same key bytes.
        ac1 aead = (ac1) ChaCha20Poly1305Serialization.instanceB.d_4(chaCha);
        assertArrayEquals("text".getBytes(), aead.a.decrypt(aead.a.encrypt("text".getBytes(), null), null));
    }

    @Test
    public void parametersComeBackEqual() throws GeneralSecurityException {
        h51 aes = (h51) AesGcmSivSerialization.instanceB.m(
                ChaCha20Poly1305Serialization.instanceB.e(aesParameters(32, AesGcmSivParameters.Variant.NO_PREFIX)));
        assertEquals(32, aes.a);
        assertEquals(AesGcmSivParameters.Variant.NO_PREFIX, aes.b);
        n51 chaCha = (n51) ChaCha20Poly1305Serialization.instanceB.m(AesGcmSivSerialization.instanceB.e(new n51(m51.TINK)));
        assertEquals(m51.TINK, chaCha.a);
    }

    /**
     * Compares the exact class, so a subclass of the expected type fails. fail() throws
     * AssertionError, which is an Error rather than an Exception, so it escapes the catch and a
     * call that returns normally fails the test.
     */
    static void refused(Class<? extends Exception> type, String message, ThrowingRunnable run) {
        try {
            run.run();
            fail();
        } catch (Exception e) {
            assertEquals(type, e.getClass());
            assertTrue(e.getMessage(), e.getMessage().startsWith(message));
        }
    }

    interface ThrowingRunnable {
        void run() throws Exception;
    }

    @Test
    public void wrongUrlsVersionsAndBytesAreRefused() {
        // A well-formed AesGcmSivKey with version 1, so it parses and only the version or URL can
        // cause a refusal.
        uc1 versionOne = new uc1(AesGcmSivKey.newBuilder().setVersion(1).setKeyValue(ByteString.copyFrom(KEY)).build().toByteString());
        uc1 garbage = new uc1(ByteString.copyFrom(new byte[] {(byte) 0xFF, (byte) 0xFF, 0x01}));
        // The value is well formed, so this refusal can only come from the foreign URL.
        refused(IllegalArgumentException.class, "Wrong type URL", () -> AesGcmSivSerialization.instanceB.o(u71.a("type.googleapis.com/other", versionOne, 2, OutputPrefixType.TINK, 1)));
        refused(GeneralSecurityException.class, "Only version 0 keys", () -> AesGcmSivSerialization.instanceB.o(u71.a(AES_URL, versionOne, 2, OutputPrefixType.TINK, 1)));
        refused(GeneralSecurityException.class, "Parsing AesGcmSivKey failed", () -> AesGcmSivSerialization.instanceB.o(u71.a(AES_URL, garbage, 2, OutputPrefixType.TINK, 1)));
        refused(GeneralSecurityException.class, "Parsing ChaCha20Poly1305Key failed", () -> ChaCha20Poly1305Serialization.instanceB.o(
                u71.a("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", garbage, 2, OutputPrefixType.TINK, 1)));

        // One builder is shared across the checks below. Each lambda runs inside its own refused
        // call, so each setValue replaces the previous value, and the first check sends a template
        // with no value at all.
        KeyTemplate.Builder template = KeyTemplate.newBuilder().setTypeUrl(AES_URL).setOutputPrefixType(OutputPrefixType.TINK);
        refused(IllegalArgumentException.class, "Wrong type URL", () -> ChaCha20Poly1305Serialization.instanceB.m(
                v71.b(new za1(template.build()))));
        refused(GeneralSecurityException.class, "Only version 0 parameters", () -> AesGcmSivSerialization.instanceB.m(
                v71.b(new za1(template.setValue(AesGcmSivKeyFormat.newBuilder().setVersion(1).setKeySize(16).build().toByteString()).build()))));
        refused(GeneralSecurityException.class, "Parsing AesGcmSivParameters failed", () -> AesGcmSivSerialization.instanceB.m(
                v71.b(new za1(template.setValue(garbage.a).build()))));
    }
}
