// Stand-ins for the address element's controller and its done event.
package addresses

object AddressDone

class AddressController(val config: Config) {
    class Config(val onEvent: ((Any) -> Unit)?)
}
