// Stand-ins for the Stripe SDK's customer sheet selection, under the names the code uses: the
// controller keeps the selected option.
package customersheet

class SelectionOption(val code: String)

class SelectionController {
    var selected: SelectionOption? = null

    fun select(option: SelectionOption, selected: Boolean, userInteraction: Boolean) {
        this.selected = if (selected) option else null
    }
}
