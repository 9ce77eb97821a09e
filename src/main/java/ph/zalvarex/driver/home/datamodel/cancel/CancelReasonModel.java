package ph.zalvarex.driver.home.datamodel.cancel;

/** A reason the server lists for cancelling a trip, shown by its words. */
public class CancelReasonModel {
    private Integer id;
    private String reason;

    public CancelReasonModel(Integer id, String reason) {
        this.id = id;
        this.reason = reason;
    }

    public Integer getId() {
        return id;
    }

    @Override
    public String toString() {
        return reason;
    }
}
