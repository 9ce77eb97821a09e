/*
 * Drives MobileActivity and FacebookAccountKitActivity in Robolectric, with no server involved, to
 * check the phone number field's rules and the four-box code entry. Each test builds its own
 * activity, so tests share no state. Assertions read the activity's binding views, its dialog and,
 * for the code, its enteredOtp.
 */
package ph.zalvarex.driver

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.zalvarex.driver.home.facebookAccountKit.FacebookAccountKitActivity
import ph.zalvarex.driver.home.signinsignup.MobileActivity

/** The number rules and the code boxes, without a server. */
@RunWith(RobolectricTestRunner::class)
class SignupChecksTest {
    /**
     * setup runs create, start and resume, so the screen is live and visible before any text is
     * typed or any button is clicked.
     */
    private fun mobile() = Robolectric.buildActivity(MobileActivity::class.java).setup().get()

    @Test
    fun leadingZeroClearsTheNumber() {
        val activity = mobile()
        // A leading zero empties the field: "0917" reads back as "", while "917" stays as typed.
        activity.binding.phoneInput.setText("0917")
        assertEquals("", activity.binding.phoneInput.text.toString())
        activity.binding.phoneInput.setText("917")
        assertEquals("917", activity.binding.phoneInput.text.toString())
    }

    @Test
    fun emptyAndShortNumbersAreReported() {
        val activity = mobile()
        // With the field empty, the dialog shows the enter-mobile message. Five digits then give
        // the invalid-number message, and the progress bar stays gone.
        activity.binding.nextButton.performClick()
        assertEquals(activity.getString(R.string.pleaseentermobile), shadowOf(activity.dialog).message)
        activity.binding.phoneInput.setText("91712")
        activity.binding.nextButton.performClick()
        assertEquals(activity.getString(R.string.InvalidMobileNumber), shadowOf(activity.dialog).message)
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
    }

    @Test
    fun codeBoxesMoveFocusAndJoinTheDigits() {
        val controller = Robolectric.buildActivity(FacebookAccountKitActivity::class.java).setup()
        val kit = controller.get()
        // These are the four boxes in the order focus moves through them: one digit typed into a
        // box moves focus to the next box.
        val boxes = listOf(kit.binding.nameInput, kit.binding.codeInput, kit.binding.passwordInput, kit.binding.phoneInput)
        boxes[0].requestFocus()
        boxes[0].setText("1")
        assertTrue(boxes[1].isFocused)
        boxes[1].setText("2")
        boxes[2].setText("3")
        // enteredOtp stays empty until all four boxes hold a digit. Clearing the last box empties
        // it again, sends focus back to the third box and leaves the screen open.
        assertEquals("", kit.enteredOtp)
        boxes[3].setText("4")
        assertEquals("1234", kit.enteredOtp)
        boxes[3].setText("")
        assertEquals("", kit.enteredOtp)
        assertTrue(boxes[2].isFocused)
        assertFalse(kit.isFinishing)
    }
}
