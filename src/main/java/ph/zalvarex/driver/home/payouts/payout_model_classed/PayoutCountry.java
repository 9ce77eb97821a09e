package ph.zalvarex.driver.home.payouts.payout_model_classed;

/** A country a payout address may be in: its name and ISO code. */
public final class PayoutCountry {
    private String countryName;
    private String countryCode;

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
