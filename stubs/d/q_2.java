// Stand-in for AndroidX Activity's back callback (its AAR is not to be had), under the name the
// code uses: a tells whether it is enabled; b handles a back press, a a cancelled back gesture, d
// its start and c its progress.
package d;

public abstract class q_2 {
  public boolean a;

  public q_2(boolean enabled) {
    this.a = enabled;
  }

  public abstract void b();

  public void a() {
  }

  public void c(b_2 event) {
  }

  public void d(b_2 event) {
  }
}
