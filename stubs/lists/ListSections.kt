// Stand-ins for Stripe SDK composables, under the names the code uses; nothing renders them here.
@file:JvmName("ListSections")

package lists

fun SelectionList(set: Set<*>?, flag: Boolean, list: List<*>?, identifierSpec: elements.IdentifierSpec?, uiModifier: modifiers.UiModifier?, composer: runtime.Composer, value: Int) {}

fun ItemList(list: List<*>?, value: Int, flag: Boolean, style: styles.Style?, uiModifier: modifiers.UiModifier?, viewState: model.ViewState?, composer: runtime.Composer, value2: Int) {}
