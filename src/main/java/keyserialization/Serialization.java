package keyserialization;

import androidx.appcompat.app.b_2;

import com.google.android.gms.internal.ads.u71;
import com.google.android.gms.internal.ads.y71;

import java.security.GeneralSecurityException;

/**
 * Parses a key record (o) and writes one (d).
 */
public interface Serialization
{
    b_2 o(y71 serialization) throws GeneralSecurityException;

    u71 d(b_2 key) throws GeneralSecurityException;
}
