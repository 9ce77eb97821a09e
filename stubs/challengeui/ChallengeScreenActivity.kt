// Stand-in for the Stripe 3DS2 challenge screen.
package challengeui

import android.app.Activity

class ChallengeScreenActivity : Activity()
