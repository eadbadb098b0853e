/*
 * A single getter for the stems, so callers see nothing else of the model behind it.
 */
package words;

import java.util.List;

import solver.model.Stem;

/**
 * A word's stems as the dictionary screen shows them; solver.model.StemSolutionModel is the one
 * implementation.
 */
public interface StemList {
    List<Stem> getStems();
}
