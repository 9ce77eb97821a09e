// Stand-in for a Stripe SDK icon, under the name the code uses; only its type is used.

package icons

interface IconSpec
