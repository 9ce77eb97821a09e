package ph.zalvarex.driver.home.map.drawpolyline;

import ph.zalvarex.driver.common.util.CommonMethods;

/** Holds what the app component injects; nothing in the app uses it beyond that. */
public class DownloadTask {
    public CommonMethods commonMethods;
}
