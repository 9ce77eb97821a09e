// Stand-in for an image loader's cache entry: size is what it counts for in the cache.
package imageloader;

public class CacheEntry {
  public int size;
}
