// Stand-in for the Stripe SDK's form field entry, under the name the code uses.
package uicore.forms

class FormFieldEntry(val value: String?, val isComplete: Boolean = false)
