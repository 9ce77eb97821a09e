package ph.zalvarex.driver.common.util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import callback.ApiCallback;
import okhttp3.ResponseBody;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.model.JsonResponse;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.home.interfaces.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns the server's answer into the JsonResponse that a screen reads: status_code "1" is a
 * success, and status_message is the message to show. A request that could not reach the server
 * is a failure with isOnline telling whether the device had a connection.
 */
public class RequestCallback implements Callback<ResponseBody> {
  public JsonResponse jsonResp;
  public Context context;
  public ApiService apiService;
  public SessionManager sessionManager;
  private final int requestCode;
  private final ApiCallback apiCallback;

  public RequestCallback(ApiCallback apiCallback) {
    this(0, apiCallback);
  }

  public RequestCallback(int requestCode, ApiCallback apiCallback) {
    AppController.getAppComponent().inject(this);
    this.requestCode = requestCode;
    this.apiCallback = apiCallback;
  }

  @Override
  public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    String body = "";
    try {
      ResponseBody responseBody = response.isSuccessful() ? response.body() : response.errorBody();
      if (responseBody != null) {
        body = responseBody.string();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    jsonResp.setRequestCode(requestCode);
    jsonResp.setOnline(true);
    jsonResp.setStrResponse(body);
    String statusCode = "";
    String statusMessage = response.message();
    try {
      JSONObject json = new JSONObject(body);
      statusCode = json.optString("status_code");
      statusMessage = json.optString("status_message", statusMessage);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    jsonResp.setStatusCode(statusCode);
    jsonResp.setStatusMsg(statusMessage);
    jsonResp.setSuccess(response.isSuccessful() && "1".equals(statusCode));
    if (jsonResp.isSuccess()) {
      apiCallback.onSuccess(jsonResp, body);
    } else {
      apiCallback.onFailure(jsonResp, body);
    }
  }

  @Override
  public void onFailure(Call<ResponseBody> call, Throwable t) {
    jsonResp.setRequestCode(requestCode);
    jsonResp.setOnline(CommonMethods.isConnected(context));
    jsonResp.setStrResponse("");
    jsonResp.setStatusCode("");
    jsonResp.setStatusMsg(t.getMessage() == null ? "" : t.getMessage());
    jsonResp.setSuccess(false);
    apiCallback.onFailure(jsonResp, "");
  }
}
