/*
 * PrivateKey whose equality and hash use only the bytes d_2.b derives from a.c, so field b never
 * affects them. The algorithm name comes from h.c on a nested field of a, and jb.a_2.l builds the
 * PKCS#8 encoding from both fields.
 */
package pb;

import Cb.d_2;
import Cb.h;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import ya.v_2;

public final class a_2 implements PrivateKey, Key {

    public transient Wa.b_2 a;
    public transient v_2 b;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof a_2)) {
            return false;
        }
        a_2 other = (a_2) obj;
        return Arrays.equals(d_2.b(this.a.c), d_2.b(other.a.c));
    }

    public final String getAlgorithm() {
        return h.c(((Wa.a_2) this.a.b).a);
    }

    public final byte[] getEncoded() {
        try {
            return jb.a_2.l(this.a, this.b).getEncoded();
        } catch (IOException e) {
            // An IOException while encoding yields null instead of propagating.
            return null;
        }
    }

    public final String getFormat() {
        return "PKCS#8";
    }

    public final int hashCode() {
        return d_2.h(d_2.b(this.a.c));
    }
}
