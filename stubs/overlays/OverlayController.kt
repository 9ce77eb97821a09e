// Stand-in for a sheet overlay's controller: what dismissing it runs.
package overlays

interface OverlayController {
    fun onDismiss(): () -> Unit
}
