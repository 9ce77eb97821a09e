/*
 * Mutable holder for a single header string, null until setHeader is called.
 */
package ph.zalvarex.driver.home.payouts.payout_model_classed;

public final class Header {

    private String header;

    public final String getHeader() {
        return header;
    }

    public final void setHeader(String s) {
        header = s;
    }
}
