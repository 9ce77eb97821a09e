// Stand-in for a Stripe SDK parcelable record, under the name the code uses.
package reminders

class ReminderEntry(val first: String?, val second: String?, val time: Long, val third: String?)
