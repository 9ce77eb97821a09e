/*
 * Sets the task's session manager field, which its doInBackground reads for the document and
 * vehicle ids.
 */
package ph.zalvarex.driver.common.dependencies.module;

import ph.zalvarex.driver.common.configs.SessionManager;

public final class ImageCompressAsyncTask_MembersInjector {
  public static void injectSessionManager(ImageCompressAsyncTask instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
