package ph.zalvarex.driver.home.map.drawpolyline;

import ph.zalvarex.driver.common.util.CommonMethods;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class DownloadTask {
    public CommonMethods commonMethods;
}
