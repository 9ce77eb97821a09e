// Stand-in for the library value MultiTargetHandler caches by key, under the name the code uses.
package i9;

public class h {
}
