// Stand-in for the Stripe SDK's save request, under the name the code uses.
package paymentsheet.selection

enum class CustomerRequestedSave { NoRequest, RequestReuse, RequestNoReuse }
