// Stand-in for a payment sheet callback type, under the name the code uses; only its type is used.

package functions

interface Callback
