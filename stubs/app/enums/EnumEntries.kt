// Stand-in for the Kotlin standard library's EnumEntries (sealed there, so not implementable
// outside it): the list of an enum's constants.
package app.enums

interface EnumEntries<E : Enum<E>> : List<E>
