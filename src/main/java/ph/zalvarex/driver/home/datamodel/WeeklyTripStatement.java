package ph.zalvarex.driver.home.datamodel;

import java.io.Serializable;

/** The driver's statements, one a week. */
public final class WeeklyTripStatement {

    /** One week's statement: the week's label and what the driver earned in it. */
    public static final class Statement implements Serializable {
        private String week = "";
        private String driverEarnings = "";

        public String getWeek() {
            return week;
        }

        public String getDriverEarnings() {
            return driverEarnings;
        }
    }
}
