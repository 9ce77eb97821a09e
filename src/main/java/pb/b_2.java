/*
 * Public-key counterpart with a single field: equality and hash use the bytes d_2.b derives from
 * a.c, the algorithm name comes from h.c, and jb.d_2.D builds the X.509 encoding.
 */
package pb;

import Cb.d_2;
import Cb.h;

import Wa.c_2;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class b_2 implements PublicKey, Key {

    public transient c_2 a;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof b_2)) {
            return false;
        }
        b_2 other = (b_2) obj;
        return Arrays.equals(d_2.b(this.a.c), d_2.b(other.a.c));
    }

    public final String getAlgorithm() {
        return h.c(((Wa.a_2) this.a.b).a);
    }

    public final byte[] getEncoded() {
        try {
            return jb.d_2.D(this.a).getEncoded();
        } catch (IOException e) {
            // An IOException while encoding yields null instead of propagating, so callers must
            // check for null.
            return null;
        }
    }

    public final String getFormat() {
        return "X.509";
    }

    public final int hashCode() {
        return d_2.h(d_2.b(this.a.c));
    }
}
