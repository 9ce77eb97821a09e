// Stand-ins for the Stripe SDK's payment sheet models, under the names the code uses; only their types are used.

package model

interface Item

interface FieldModel

interface SheetState

interface ViewState

interface CardState
