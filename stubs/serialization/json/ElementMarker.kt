// Stand-in for kotlinx.serialization's JSON element marker (internal there), under the name the
// code uses.
package serialization.json

class ElementMarker {
    var isUnmarkedNull = false
}
