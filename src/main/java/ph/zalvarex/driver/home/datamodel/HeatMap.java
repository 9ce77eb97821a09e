/*
 * Heat map response holding a list of coordinate points plus a status code and message. No field
 * has a SerializedName, so Gson reads JSON keys that equal the field names, such as heat_map_data.
 */
package ph.zalvarex.driver.home.datamodel;

import java.util.ArrayList;

public final class HeatMap {
    private ArrayList<RequestsTwoHour> heat_map_data;
    private String status_code;
    private String status_message;

    /**
     * A non-static inner class, so creating one with new needs an enclosing HeatMap instance.
     */
    public final class RequestsTwoHour {
        /**
         * Coordinates are strings and must be parsed to numbers before use on a map.
         */
        private String latitude;
        private String longitude;

        public final String getLatitude() {
            return this.latitude;
        }

        public final String getLongitude() {
            return this.longitude;
        }

        public final void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public final void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }

    public final ArrayList<RequestsTwoHour> getHeat_map_data() {
        return this.heat_map_data;
    }

    public final String getStatus_code() {
        return this.status_code;
    }

    public final String getStatus_message() {
        return this.status_message;
    }

    public final void setHeat_map_data(ArrayList<RequestsTwoHour> heat_map_data) {
        this.heat_map_data = heat_map_data;
    }

    public final void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public final void setStatus_message(String status_message) {
        this.status_message = status_message;
    }
}
