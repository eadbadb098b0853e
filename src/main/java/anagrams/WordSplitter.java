/*
 * Splits a string at every "/", keeping empty parts, and returns null for null input.
 */
package anagrams;

import java.util.List;

import kotlin.text.StringsKt;

public final class WordSplitter {
  public final List split(String $this$split) {
    List list =
        $this$split != null
            ? StringsKt.split($this$split, new String[] {"/"}, false, 0)
            : null;
    return list;
  }
}
