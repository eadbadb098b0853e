package app.di

import app.telvafen.TelvafenRepository
import app.letters2.Solver
import app.letters2.WordRepository
import androidx.lifecycle.ViewModel
import app.ixrorel.TelvafenViewModel

class FileViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): ViewModel {
        // Builds app.ixrorel.TelvafenViewModel. Its WordRepository and Solver come from
        // app.letters2, not a telvafen package.
        return TelvafenViewModel(
            wordRepository = scope.get(WordRepository::class, null, null),
            telvafenRepository = scope.get(TelvafenRepository::class, null, null),
            solver = scope.get(Solver::class, null, null),
        )
    }
}
