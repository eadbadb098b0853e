/*
 * Declares the word transformations and index ordering that DefaultSolver implements.
 */
package app.letters2;

import java.util.List;

public interface Solver {
    List<Integer> indexList(int i);

    String reverseClosest(String str);

    String reverseWord(String str);

    String shuffleClosest(String str);
}
