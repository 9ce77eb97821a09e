package ph.zalvarex.driver.home.datamodel

/** The server's toll and extra fee reasons; their entries come with the toll issue. */
class Toll_reasons {
    var extraFeeReason: ArrayList<Any> = ArrayList()
}
