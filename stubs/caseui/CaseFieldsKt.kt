// Stand-ins for Stripe SDK composables, under the names the code uses; nothing renders them here.
@file:JvmName("CaseFieldsKt")

package caseui

fun caseFields(flag: Boolean, caseRef: cases.CaseRef?, flag2: Boolean, flag3: Boolean, identifierSpec: elements.IdentifierSpec?, identifierSpec2: elements.IdentifierSpec?, textSpec: elements.TextSpec?, specHolder: elements.SpecHolder?, labelSpec: elements.LabelSpec?, actionSpec: elements.ActionSpec?, composer: runtime.Composer, value: Int) {}
