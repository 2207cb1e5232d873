/*
 * Builds the path of "image_cache" under the given directory, adding the platform separator unless
 * the name is already rooted or the base is empty or already ends with one.
 */
package unnamed;

import java.io.File;

/**
 * Resolves the image cache directory against a base directory.
 */
public abstract class CacheDirectoryHelper extends BaseFileHelper {

  public static File resolveCacheFile(File file) {
    File path = new File("image_cache");
    String relative = path.getPath();
    char separator = File.separatorChar;
    // Length of the root prefix of the relative path; non-zero means it is already rooted.
    int rootLength = 0;
    // A leading separator, a double-separator prefix, or a separator or trailing character after a
    // colon marks the path as rooted.
    int first = StringSearch.indexOf(relative, separator, 0, 4);
    if (first == 0) {
      if (relative.length() > 1 && relative.charAt(1) == separator) {
        int next = StringSearch.indexOf(relative, separator, 2, 4);
        if (next >= 0) {
          int end = StringSearch.indexOf(relative, separator, next + 1, 4);
          rootLength = end >= 0 ? end + 1 : relative.length();
        } else {
          rootLength = 1;
        }
      } else {
        rootLength = 1;
      }
    } else if (first > 0 && relative.charAt(first - 1) == ':') {
      rootLength = first + 1;
    } else if (first == -1 && StringSearch.endsWith(relative, ':')) {
      rootLength = relative.length();
    }
    // "image_cache" has no separator or colon, so rootLength stays 0 and the join below always
    // runs.
    if (rootLength > 0) {
      return path;
    }
    String base = file.toString();
    // A base of "/data/cache" gives "/data/cache/image_cache", and an empty base gives just
    // "image_cache".
    if (base.length() == 0 || StringSearch.endsWith(base, separator)) {
      return new File(new StringBuilder(base).append(path).toString());
    }
    return new File(new StringBuilder(base).append(separator).append(path).toString());
  }
}
