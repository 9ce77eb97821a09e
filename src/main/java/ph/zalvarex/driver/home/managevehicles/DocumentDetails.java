package ph.zalvarex.driver.home.managevehicles;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.views.CommonActivity;
import ph.zalvarex.driver.home.datamodel.DocumentsModel;
import ph.zalvarex.driver.home.signinsignup.SigninActivity;

/**
 * The driver's documents (where a Document_details driver goes): the list of what the server asks
 * for (ManageDriverDocumentFragment), from which a document opens to be photographed, dated and
 * uploaded (ViewDriverDocumentFragment). Once a new driver's documents are all in, the driver goes
 * on to the screen for their new status.
 */
public class DocumentDetails extends CommonActivity {
    public ArrayList<DocumentsModel> documentList = new ArrayList<>();
    /** Position in documentList of the document opened. */
    public int currentPosition;
    public NavController navController;
    /** The list's adapter once the list is shown. */
    public RecyclerView.Adapter<?> documentsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        setContentView(R.layout.document_details);
        ((TextView) findViewById(R.id.header)).setText(R.string.documents);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        navController = new NavController(this, R.id.documents_container);
        navController.addAction(R.id.action_documents_to_viewDocument, ViewDriverDocumentFragment::new);
        if (savedInstanceState == null) {
            navController.setStartDestination(new ManageDriverDocumentFragment());
        }
    }

    /**
     * Takes the server's answer with the driver's documents (driver_documents) and status: a
     * driver whose status moved on from Document_details goes on to the screen for it.
     */
    public void showDocuments(Gson gson, String answer) {
        documentList.clear();
        documentList.addAll(DocumentsModel.listIn(gson, answer, "driver_documents"));
        if (documentsAdapter != null) {
            documentsAdapter.notifyDataSetChanged();
        }
        String driverStatus = gson.fromJson(answer, JsonObject.class).get("driver_status").getAsString();
        if ("Document_details".equals(getLocal().getDriverStatus()) && !"Document_details".equals(driverStatus)) {
            getLocal().setDriverStatus(driverStatus);
            startActivity(new Intent(this, SigninActivity.Companion.screenFor(driverStatus)));
            finishAffinity();
        }
    }
}
