package ph.zalvarex.driver.home.payouts.payout_model_classed;

/**
 * One of the driver's payout methods as the server lists it: payout_method bank_transfer or
 * paypal, the account number or email (value), a description, and whether it is the primary one.
 */
public final class PayoutDetail {
    private int id;
    private String payoutMethod;
    private String value;
    private String description;
    private boolean isDefault;

    public int getId() {
        return id;
    }

    public String getPayoutMethod() {
        return payoutMethod;
    }

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
