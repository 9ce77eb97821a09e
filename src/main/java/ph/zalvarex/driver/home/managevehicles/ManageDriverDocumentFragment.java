/*
 * Asks the server for the driver's documents as soon as the fragment is created and hands the
 * answer to the DocumentDetails activity, which owns the list that this fragment's adapter shows.
 * A tap on a row stores its position in the activity and opens the document view, which reads the
 * document at that position. The request goes out in onCreate, before any view exists, and
 * onSuccess needs the binding that onCreateView sets.
 */
package ph.zalvarex.driver.home.managevehicles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.vehicles.ManageDocumentsAdapter;
import callback.ApiCallback;
import com.google.gson.Gson;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.util.RequestCallback;
import ph.zalvarex.driver.home.interfaces.ApiService;
import ui.binding.DocumentsFragmentBinding;

/** The driver's documents in DocumentDetails, loaded from the server as the list opens. */
public class ManageDriverDocumentFragment extends Fragment implements ApiCallback {
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
    public ApiService apiService;
    public Gson gson;
    private DocumentsFragmentBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
        // The progress dialog stays up until onSuccess hides it.
        commonMethods.showProgressDialog(getActivity());
        apiService.driverDocuments().enqueue(new RequestCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DocumentDetails activity = (DocumentDetails) getActivity();
        binding = DocumentsFragmentBinding.inflate(inflater, container);
        // The adapter is given the activity's documentList, the same list that showDocuments
        // clears and refills, and it is kept on the activity so that showDocuments can notify it.
        activity.documentsAdapter = new ManageDocumentsAdapter(activity.documentList, position -> {
            activity.currentPosition = position;
            activity.navController.navigate(R.id.action_documents_to_viewDocument);
        });
        binding.documentsList.setAdapter(activity.documentsAdapter);
        return binding.root;
    }

    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        DocumentDetails activity = (DocumentDetails) getActivity();
        activity.showDocuments(gson, jsonResp.getStrResponse());
        // The empty text shows only when the answer listed no documents, for example an empty
        // driver_documents array, and it hides otherwise.
        binding.emptyText.setVisibility(activity.documentList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
        commonMethods.showFailure(getActivity(), commonMethods.getAlertDialog(getActivity()), jsonResp);
    }
}
