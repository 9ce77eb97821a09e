package ph.zalvarex.driver.home.managevehicles;

import android.os.Bundle;
import android.view.View;

import app.wellania.DocumentSourceClickListener;
import app.wellania.ViewDriverDocumentClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.home.datamodel.DocumentsModel;

/** One of the driver's documents in DocumentDetails: the one at its currentPosition. */
public class ViewDriverDocumentFragment extends ViewDocumentFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getAppComponent().inject(this);
    }

    /** Whether a photo was chosen since the document was shown. */
    public boolean getImageSelected() {
        return !imagePath.isEmpty();
    }

    /** The address of the document's uploaded image; empty while there is none. */
    public String getDocumentUrl() {
        return document().getDocumentUrl();
    }

    @Override
    protected DocumentsModel document() {
        DocumentDetails activity = (DocumentDetails) getActivity();
        return activity.documentList.get(activity.currentPosition);
    }

    @Override
    protected View.OnClickListener clickListener(int id) {
        return new ViewDriverDocumentClickListener(this, id);
    }

    @Override
    protected View.OnClickListener sourceListener(BottomSheetDialog sheet, int kind) {
        return new DocumentSourceClickListener(this, sheet, kind);
    }

    /** Back to the list, which shows the documents as the server now has them. */
    @Override
    protected void showUploaded(String answer) {
        DocumentDetails activity = (DocumentDetails) getActivity();
        activity.onBackPressed();
        activity.showDocuments(gson, answer);
    }
}
