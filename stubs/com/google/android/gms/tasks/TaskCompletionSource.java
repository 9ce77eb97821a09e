// Stand-in for Google Play services' TaskCompletionSource: keeps the outcome it is given.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
  private Exception exception;
  private T result;

  public void setResult(T result) {
    this.result = result;
  }

  public T getResult() {
    return result;
  }

  public void setException(Exception e) {
    exception = e;
  }

  public Exception getException() {
    return exception;
  }
}
