package app.vehicles;

import ph.zalvarex.driver.home.interfaces.ApiService;

/** Holds what the app component injects; its screen comes with the job that opens it. */
public class YearAdapter {
    public ApiService apiService;
}
