package callback;

import ph.zalvarex.driver.common.model.JsonResponse;

/** A screen's side of an API call, answered through RequestCallback. */
public interface ApiCallback {
  void onSuccess(JsonResponse jsonResp, String data);

  void onFailure(JsonResponse jsonResp, String data);
}
