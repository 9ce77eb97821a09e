// Stand-in for the fast-scroll library's show and hide animations of a view, under the name
// touch.MultiTouchListener uses; nothing on the app's jobs reaches it.
package anim;

public class HintAnimator {
  public Object hideAnimator;
  public Object showAnimator;
  public Object view;

  public void prepareAnimation() {
  }
}
