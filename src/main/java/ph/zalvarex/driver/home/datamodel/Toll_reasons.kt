package ph.zalvarex.driver.home.datamodel

/** The server's reasons for a toll or other extra fee on a trip. */
class Toll_reasons {
    var extraFeeReason: ArrayList<ExtraFeeReason> = ArrayList()

    /** A reason, shown by its name; the one of id 1 is described by the driver. */
    class ExtraFeeReason {
        var id: Int = 0
        var name: String = ""

        override fun toString() = name
    }
}
