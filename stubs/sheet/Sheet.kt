// Stand-ins for the Stripe SDK's sheet navigation, under the names the code uses.
package sheet

import javax.inject.Provider

enum class SheetTarget { INITIAL }

class SheetNavigator {
    var target: SheetTarget? = null

    fun navigate(target: SheetTarget) {
        this.target = target
    }
}

class MethodLoader(val loader: () -> Any?)

class MethodSource(val methods: MethodLoader)

class Selection {
    var value: Any? = null

    fun set(value: Any?) {
        this.value = value
    }
}

class SheetCoordinator(val source: MethodSource, val navigator: Provider<Any>) {
    val selection = Selection()
}
