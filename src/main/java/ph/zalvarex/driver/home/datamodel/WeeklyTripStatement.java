package ph.zalvarex.driver.home.datamodel;

import java.io.Serializable;
import java.util.ArrayList;

/** The driver's statements, one a week, and the currency of their amounts. */
public final class WeeklyTripStatement {
    private ArrayList<Statement> statement = new ArrayList<>();
    private String currencySymbol = "";

    public ArrayList<Statement> getStatement() {
        return statement;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    /** One week's statement: the week's label, what the driver earned in it, and its days with trips. */
    public static final class Statement implements Serializable {
        private String week = "";
        private String driverEarnings = "";
        private String currencySymbol = "";
        private ArrayList<EarningTripDetailsModel> days = new ArrayList<>();

        public String getWeek() {
            return week;
        }

        public String getDriverEarnings() {
            return driverEarnings;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public ArrayList<EarningTripDetailsModel> getDays() {
            return days;
        }
    }
}
