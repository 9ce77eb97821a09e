/*
 * Bank account fields read from JSON by Gson and observable by data binding. Two JSON keys differ
 * from the field names: holder_name fills account_holder_name and code fills bank_code. The
 * setters notify observers and the getters only read, so changes made through a setter reach bound
 * views.
 */
package ph.zalvarex.driver.home.datamodel;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class BankDetailsModel extends BaseObservable implements Serializable {
    /**
     * Gson matches on the annotated key, so renaming the Java field does not change which JSON
     * value is read.
     */
    @SerializedName("holder_name")
    private String account_holder_name;
    @SerializedName("account_number")
    private String account_number;
    @SerializedName("code")
    private String bank_code;
    @SerializedName("bank_location")
    private String bank_location;
    @SerializedName("bank_name")
    private String bank_name;

    public BankDetailsModel() {
        super();
    }

    public final String getAccount_holder_name() {
        return this.account_holder_name;
    }

    public final String getAccount_number() {
        return this.account_number;
    }

    public final String getBank_code() {
        return this.bank_code;
    }

    public final String getBank_location() {
        return this.bank_location;
    }

    public final String getBank_name() {
        return this.bank_name;
    }

    /**
     * Each setter sends its own fixed id to notifyPropertyChanged. The id must stay paired with
     * its property, or observers of another property refresh instead.
     */
    public final void setAccount_holder_name(String account_holder_name) {
        this.account_holder_name = account_holder_name;
        notifyPropertyChanged(1);
    }

    public final void setAccount_number(String account_number) {
        this.account_number = account_number;
        notifyPropertyChanged(2);
    }

    public final void setBank_code(String bank_code) {
        this.bank_code = bank_code;
        notifyPropertyChanged(4);
    }

    public final void setBank_location(String bank_location) {
        this.bank_location = bank_location;
        notifyPropertyChanged(5);
    }

    public final void setBank_name(String bank_name) {
        this.bank_name = bank_name;
        notifyPropertyChanged(6);
    }
}
