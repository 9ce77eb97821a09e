package ph.zalvarex.driver.home.datamodel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import androidx.databinding.BaseObservable;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.custompalette.FontTextView;

/**
 * A document that the server asks of the driver or of a vehicle, with what was uploaded for it:
 * the image's address (empty until one is uploaded), its expiry date and its status.
 */
public final class DocumentsModel extends BaseObservable {
    private int documentId;
    private String documentName = "";
    private String documentUrl = "";
    private String expiredDate = "";
    /** "1" when the document must have an expiry date. */
    private String expiryRequired = "";
    private String status = "";

    public int getDocumentId() {
        return documentId;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getDocumentUrl() {
        return documentUrl;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getExpiryRequired() {
        return expiryRequired;
    }

    /** The list of documents under key in a server's answer. */
    public static ArrayList<DocumentsModel> listIn(Gson gson, String answer, String key) {
        return gson.fromJson(gson.fromJson(answer, JsonObject.class).get(key),
                new TypeToken<ArrayList<DocumentsModel>>() {}.getType());
    }

    /** The server's status of the document, or that none was uploaded yet. */
    public static void setStatus(FontTextView statusText, DocumentsModel document) {
        if (document == null || document.status.isEmpty()) {
            statusText.setText(R.string.not_uploaded);
        } else {
            statusText.setText(document.status);
        }
    }

    /** Asks to add the document's image while there is none, else to change it. */
    public static void changeText(FontTextView tapText, String documentUrl) {
        tapText.setText(documentUrl == null || documentUrl.isEmpty() ? R.string.tap_to_add : R.string.tap_to_change);
    }
}
