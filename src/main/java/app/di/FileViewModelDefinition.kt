/*
 * Builds a TelvafenViewModel from a word repository, a telvafen repository and a solver. Each is
 * obtained with scope.b by class and two null arguments, and params is never read.
 */
package app.di

import app.telvafen.TelvafenRepository
import app.letters2.Solver
import app.letters2.WordRepository
import androidx.lifecycle.ViewModel
import app.ixrorel.TelvafenViewModel

class FileViewModelDefinition : Function2<V7.a_2, R7.a_2, ViewModel> {
    override fun invoke(scope: V7.a_2, params: R7.a_2): ViewModel {
        // Builds app.ixrorel.TelvafenViewModel. Its WordRepository and Solver come from
        // app.letters2, not a telvafen package.
        return TelvafenViewModel(
            wordRepository = scope.b(WordRepository::class, null, null),
            telvafenRepository = scope.b(TelvafenRepository::class, null, null),
            solver = scope.b(Solver::class, null, null),
        )
    }
}
