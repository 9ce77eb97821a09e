// Stand-in for AndroidX Activity's result launcher, under the member names the code uses: a
// launches with an input and options, b unregisters.
package androidx.activity.result;

public abstract class ActivityResultLauncher {
  public abstract void a(Object input, n1.f_2 options);

  public abstract void b();
}
