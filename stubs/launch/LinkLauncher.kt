// Stand-in for the Stripe SDK's Link launcher: it keeps its settings and store, and launches nothing.
package launch

class LinkLauncher(val settings: links.LinkSettings, val store: stores.LinkStore)
