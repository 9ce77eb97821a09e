// Stand-in for the Stripe SDK's form field identifiers, under the name the code uses.
package uicore.elements

class IdentifierSpec private constructor(val key: String) {
    companion object {
        @JvmField val Name = IdentifierSpec("name")
        @JvmField val City = IdentifierSpec("city")
        @JvmField val Country = IdentifierSpec("country")
        @JvmField val Line1 = IdentifierSpec("line1")
        @JvmField val Line2 = IdentifierSpec("line2")
        @JvmField val PostalCode = IdentifierSpec("postal_code")
        @JvmField val State = IdentifierSpec("state")
        @JvmField val Phone = IdentifierSpec("phone")
    }
}
