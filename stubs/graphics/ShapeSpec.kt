// Stand-in for a Jetpack Compose shape, under the name the code uses; only its type is used.

package graphics

interface ShapeSpec
