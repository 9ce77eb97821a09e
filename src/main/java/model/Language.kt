/*
 * A language's display name and code, both empty strings until set.
 */
package model

class Language {
    var languageName: String = ""
    var languageCode: String = ""
}
