/*
 * Holds one server answer as plain fields with getters and setters. The strings start empty rather
 * than null, the flags start false and the request code starts at zero until a setter runs.
 */
package ph.zalvarex.driver.common.model;

/** What RequestCallback hands a screen: the server's status and the whole answer as text. */
public class JsonResponse {
  /**
   * These start as empty strings, so a reader can call string methods on them before any setter
   * runs.
   */
  private String statusCode = "";
  private String statusMsg = "";
  private String strResponse = "";
  private boolean isOnline;
  private boolean isSuccess;
  private int requestCode;

  public String getStatusCode() { return statusCode; }
  public void setStatusCode(String statusCode) { this.statusCode = statusCode; }
  public String getStatusMsg() { return statusMsg; }
  public void setStatusMsg(String statusMsg) { this.statusMsg = statusMsg; }
  public String getStrResponse() { return strResponse; }
  public void setStrResponse(String strResponse) { this.strResponse = strResponse; }
  public boolean isOnline() { return isOnline; }
  public void setOnline(boolean online) { isOnline = online; }
  public boolean isSuccess() { return isSuccess; }
  public void setSuccess(boolean success) { isSuccess = success; }
  public int getRequestCode() { return requestCode; }
  public void setRequestCode(int requestCode) { this.requestCode = requestCode; }
}
