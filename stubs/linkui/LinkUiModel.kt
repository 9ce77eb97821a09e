// Stand-in for Link's UI model.
package linkui

class LinkUiModel(val content: Any?)
