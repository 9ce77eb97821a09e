// Stand-in for a Material end icon whose click redraws its field, under the name the code uses;
// there is no icon to redraw here.
package app.ui.fields;

public class RefreshableHolder {
  public void refresh() {
  }
}
