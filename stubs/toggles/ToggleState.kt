// Stand-in for a toggle's state: its checked value.
package toggles

import flow.MutableValueFlow

class ToggleState(val checked: MutableValueFlow)
