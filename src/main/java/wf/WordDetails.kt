package wf

/** A word's stems: the words of one letter more that hold all its letters, by the added letter. */
typealias WordDetails = solver.model.StemSolutionModel
