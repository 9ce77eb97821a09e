package ph.zalvarex.driver.home.managevehicles;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.databinding.DataBindingUtil;
import callback.ApiCallback;
import okhttp3.RequestBody;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.dependencies.module.ImageCompressAsyncTask;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.util.CommonMethods;
import ph.zalvarex.driver.common.util.RequestCallback;
import ph.zalvarex.driver.common.util.RuntimePermissionDialogFragment;
import ph.zalvarex.driver.home.datamodel.DocumentsModel;
import ph.zalvarex.driver.home.interfaces.ApiService;
import ui.binding.DocumentItemBindingBase;

/**
 * One document: its image, which a tap replaces with a photo from the camera or the gallery once
 * the camera may be used, its expiry date and the submit button, which uploads the document. The
 * driver's documents (ViewDriverDocumentFragment) and a vehicle's (ViewVehicleDocumentFragment)
 * differ in their click listeners and where the upload's answer goes.
 */
public abstract class ViewDocumentFragment extends Fragment implements
        RuntimePermissionDialogFragment.RuntimePermissionRequestedListener,
        ImageCompressAsyncTask.ImageListener, ApiCallback {
    /** The camera's and the gallery's request codes, as the photo source listeners send them. */
    private static final int CAMERA_REQUEST = 1888;
    private static final int GALLERY_REQUEST = 1;

    public CommonMethods commonMethods;
    public ApiService apiService;
    public SessionManager sessionManager;
    public Gson gson;
    public DocumentItemBindingBase binding;
    /** Whether an expiry date was chosen since the document was shown, so submitting uploads it. */
    public boolean isUploading;
    /** The file that the camera writes the photo to, or that the gallery's pick is copied to. */
    public File imageFile;
    /** The chosen photo's file; empty until one is chosen. */
    public String imagePath = "";
    /** The largest image, in kilobytes, that an upload sends. */
    public int imageSizeLimit = 500;

    public CommonMethods getCommonMethods() {
        return commonMethods;
    }

    /** The document shown. */
    protected abstract DocumentsModel document();

    /** "1" when the document shown needs its expiry date. */
    public String getExpiryRequired() {
        return document().getExpiryRequired();
    }

    /** The click listener of id: 0 the image, 1 the expiry date, 2 submit. */
    protected abstract View.OnClickListener clickListener(int id);

    /** The photo source sheet's listener of kind: 0 the camera, 1 the gallery. */
    protected abstract View.OnClickListener sourceListener(BottomSheetDialog sheet, int kind);

    /** Takes the server's answer to the upload. */
    protected abstract void showUploaded(String answer);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_document_layout, container, false);
        binding.setDocument(document());
        binding.detailsLayout.setOnClickListener(clickListener(0));
        binding.expireLayout.setOnClickListener(clickListener(1));
        binding.titleText.setOnClickListener(clickListener(2));
        return binding.getRoot();
    }

    /** The camera may be used: the driver chooses where the photo comes from. */
    @Override
    public void permissionGranted(int requestCodeForCallbackIdentificationCode) {
        BottomSheetDialog sheet = new BottomSheetDialog(requireContext());
        sheet.setContentView(R.layout.app_bottom_sheet_photo_source);
        sheet.findViewById(R.id.tv_camera).setOnClickListener(sourceListener(sheet, 0));
        sheet.findViewById(R.id.tv_gallery).setOnClickListener(sourceListener(sheet, 1));
        sheet.show();
    }

    @Override
    public void permissionDenied(int requestCodeForCallbackIdentificationCode) {
    }

    /** The camera's photo is in imageFile; the gallery's pick is copied there. Either is shown. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || (requestCode != CAMERA_REQUEST && requestCode != GALLERY_REQUEST)) {
            return;
        }
        if (requestCode == GALLERY_REQUEST) {
            if (data == null || data.getData() == null) {
                return;
            }
            try (InputStream in = requireContext().getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(imageFile)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
        imagePath = imageFile.getPath();
        binding.documentImage.setImageBitmap(BitmapFactory.decodeFile(imagePath));
    }

    /** The compressed image's upload. */
    @Override
    public void onImageCompress(RequestBody requestBody) {
        apiService.uploadDocument(requestBody).enqueue(new RequestCallback(this));
    }

    @Override
    public void onSuccess(JsonResponse jsonResp, String data) {
        commonMethods.hideProgressDialog();
        showUploaded(jsonResp.getStrResponse());
    }

    @Override
    public void onFailure(JsonResponse jsonResp, String data) {
        commonMethods.showFailure(getActivity(), commonMethods.getAlertDialog(getActivity()), jsonResp);
    }
}
