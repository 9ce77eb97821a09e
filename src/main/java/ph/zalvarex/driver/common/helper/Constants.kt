package ph.zalvarex.driver.common.helper

/** Values the app sends to the server as they are. */
object Constants {
    @JvmField
    val male = "Male"

    @JvmField
    val female = "Female"
}
