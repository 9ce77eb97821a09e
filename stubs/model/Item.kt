// Stand-ins for the Stripe SDK's payment sheet models, under the names the code uses.
package model

interface Item
