// Stand-in for AppCompat's ActionMode; c() finishes it.
package androidx.appcompat.view;

public abstract class ActionMode {
  public abstract void c();
}
