// Stand-ins for the card element's controller, factory and handle.
package cards

class CardController(val factory: Factory, val config: Any?) {
    fun interface Factory {
        fun create(config: Any?): Any?
    }
}

class CardHandle(val created: Any?)
