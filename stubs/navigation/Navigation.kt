// Stand-ins for a value supplier and Navigation's saved-state view model, under the names the code uses.
package navigation

class ValueSupplier(val value: Any, val kind: Int)

class SavedStateModel {
    val handle = HashMap<String, Any?>()
}
