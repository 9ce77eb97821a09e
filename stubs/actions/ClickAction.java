// Stand-in for a library's click action under the name the code uses: onClick is what a click runs.
package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ClickAction {
  public Function0<Unit> onClick;
}
