// Stand-in for the Stripe SDK's form field values, under the name the code uses.
package paymentsheet.forms

import paymentsheet.selection.CustomerRequestedSave

class FormFieldValues(val fieldValuePairs: Map<*, *>, val userRequestedReuse: CustomerRequestedSave)
