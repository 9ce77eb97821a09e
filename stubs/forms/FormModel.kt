// Stand-in for a Link form model: its controller's store state.
package forms

class FormModel(val controller: Controller) {
    class Controller(val store: Store)
    class Store(val state: Any?)
}
