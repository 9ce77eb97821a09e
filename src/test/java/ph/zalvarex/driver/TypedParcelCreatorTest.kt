/*
 * Checks that TypedParcelCreator built with 22 reads an AccountKeys from a parcel written as a
 * string followed by two serialized keys. The parcel is rewound before reading, and the check that
 * the read position reaches the data size proves the creator consumes everything written, no more
 * and no less.
 */
package ph.zalvarex.driver

import accounts.AccountKeys
import android.os.Parcel
import app.parcel.TypedParcelCreator
import java.security.KeyPairGenerator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypedParcelCreatorTest {
    @Test
    fun keysWrittenToAParcelAreReadBack() {
        // Two separate EC key pairs, so firstKey and secondKey can only match if each key is read
        // back into its own field.
        val generator = KeyPairGenerator.getInstance("EC").apply { initialize(256) }
        val first = generator.generateKeyPair().public
        val second = generator.generateKeyPair().public
        val parcel = Parcel.obtain()
        parcel.writeString("acs")
        parcel.writeSerializable(first)
        parcel.writeSerializable(second)
        // Reading starts where the data position stands, so it must go back to the start after
        // writing.
        parcel.setDataPosition(0)
        val keys = TypedParcelCreator(22).createFromParcel(parcel) as AccountKeys
        assertEquals("acs", keys.url)
        assertEquals(first, keys.firstKey)
        assertEquals(second, keys.secondKey)
        // The data position ends at the data size only if the creator read every field it was
        // given.
        assertEquals(parcel.dataSize(), parcel.dataPosition())
    }
}
