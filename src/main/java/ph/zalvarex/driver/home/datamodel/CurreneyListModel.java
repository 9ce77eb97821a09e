/*
 * A currency entry with its code and symbol read from JSON. It is Serializable so it can be
 * written with Java serialization.
 */
package ph.zalvarex.driver.home.datamodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CurreneyListModel implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("symbol")
    private String symbol;

    public final String getCode() {
        return this.code;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
