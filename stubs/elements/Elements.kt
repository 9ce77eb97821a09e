// Stand-ins for the Stripe SDK's form elements and specs, under the names the code uses; only their types are used.

package elements

interface FieldRef

interface TextSpec

interface ActionSpec

interface IdentifierSpec

interface LabelSpec

interface SpecHolder

interface InputController

interface Element

interface FieldSpec

interface FormElement

interface RowElement : Element
