package ph.zalvarex.driver.home.datamodel

/** A location of the trip kept on the device, with when it was taken (yyyy-MM-dd HH:mm:ss). */
class UserLocationModel(val lat: Double, val lng: Double, val lastTime: String)
