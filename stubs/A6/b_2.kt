// Stand-in for AndroidX ProfileInstaller's diagnostics callback, under the name the code uses.
package A6

interface b_2 {
    fun d(resultCode: Int, diagnosticData: java.io.Serializable?)

    fun h()
}
