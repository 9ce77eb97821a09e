package ph.zalvarex.driver.home.datamodel

/**
 * A friend who signed up with the driver's referral code: what the driver earns when the friend
 * completes their trips in time, the trips and days left, and the status (Pending, Completed or
 * Expired). Read from the server's snake_case keys.
 */
class CompletedOrPendingReferrals {
    var name: String = ""
    var earnableAmount: String = ""
    var remainingTrips: Long = 0
    var remainingDays: Long? = null
    var status: String = ""
    var profileImage: String = ""
}
