// Stand-in for Compose UI's focus direction, under the name the code uses.
package compose.focus

enum class FocusDirection { Next, Previous, Up, Down, Left, Right, Enter, Exit }
