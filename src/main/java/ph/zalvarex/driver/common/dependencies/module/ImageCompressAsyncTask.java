package ph.zalvarex.driver.common.dependencies.module;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.home.managevehicles.ManageVehicles;

/**
 * Compresses an image off the main thread as a JPEG of at most imageSizeLimit kilobytes, then
 * hands its target the multipart body that uploads it: the image (document), the session's
 * document_id, the expiry date (expired_date) and, from manage vehicles, the session's vehicle_id.
 * An empty image path uploads the other parts alone.
 */
public class ImageCompressAsyncTask extends AsyncTask<Void, Void, RequestBody> {
    /** What the compressed image's upload goes to. */
    public interface ImageListener {
        void onImageCompress(RequestBody requestBody);
    }

    public SessionManager sessionManager;
    private final int imageSizeLimit;
    private final Activity activity;
    private final String imagePath;
    private final ImageListener listener;
    private final String expiryDate;

    /** For a document on a screen's fragment, which must be an ImageListener. */
    public ImageCompressAsyncTask(int imageSizeLimit, Activity activity, String imagePath, Fragment fragment, String expiryDate) {
        this(imageSizeLimit, activity, imagePath, (ImageListener) fragment, expiryDate);
    }

    /** For an image of a screen that must be an ImageListener itself. */
    public ImageCompressAsyncTask(int imageSizeLimit, Activity activity, String imagePath, Activity target, String expiryDate) {
        this(imageSizeLimit, activity, imagePath, (ImageListener) target, expiryDate);
    }

    private ImageCompressAsyncTask(int imageSizeLimit, Activity activity, String imagePath, ImageListener listener, String expiryDate) {
        AppController.getAppComponent().inject(this);
        this.imageSizeLimit = imageSizeLimit;
        this.activity = activity;
        this.imagePath = imagePath;
        this.listener = listener;
        this.expiryDate = expiryDate;
    }

    @Override
    protected RequestBody doInBackground(Void... voids) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("document_id", sessionManager.getDocumentId())
                .addFormDataPart("expired_date", expiryDate);
        if (activity instanceof ManageVehicles) {
            body.addFormDataPart("vehicle_id", sessionManager.getVehicleId());
        }
        if (!TextUtils.isEmpty(imagePath)) {
            body.addFormDataPart("document", "document.jpg",
                    RequestBody.create(compress(BitmapFactory.decodeFile(imagePath)), MediaType.get("image/jpeg")));
        }
        return body.build();
    }

    /** The image as a JPEG within the limit: lower quality first, then half the size, and again. */
    private byte[] compress(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        while (true) {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            if (out.size() <= imageSizeLimit * 1024) {
                return out.toByteArray();
            }
            quality -= 20;
            if (quality < 10) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 2), Math.max(1, bitmap.getHeight() / 2), true);
                quality = 90;
            }
        }
    }

    @Override
    protected void onPostExecute(RequestBody requestBody) {
        listener.onImageCompress(requestBody);
    }
}
