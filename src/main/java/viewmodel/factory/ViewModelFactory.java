/*
 * Creates the game view model for a variant id, choosing one of four LettersSolutionViewModel
 * classes from different packages by comparing the id with ResultCodes values. The constructor
 * only null-checks and stores nine dependencies. createViewModel passes each class the subset it
 * takes, so the dependency lists differ by variant.
 */
package viewmodel.factory;

import androidx.lifecycle.SavedStateHandle;

import android.content.res.Resources;

import app.analytics.AnalyticsTracker;
import app.ads.AdPolicy;
import app.data.ResultCodes;
import app.domain.HistorySource;
import app.domain.MissedRoundChecker;
import app.domain.RoundDataEncoder;
import app.history.HistoryRepository;
import app.letters2.WordRepository;
import app.time.SystemTimeProvider;
import app.ui.GameViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements app.viewmodel.ViewModelFactory {
    private final WordRepository solver;
    private final HistoryRepository historyRepository;
    private final MissedRoundChecker addMissedRoundUseCase;
    private final SystemTimeProvider systemTimeProvider;
    private final AnalyticsTracker analytics;
    private final RoundDataEncoder encoder;
    private final AdPolicy appConfig;
    private final Resources resource;
    private final HistorySource trackReengagementUseCase;

    /**
     * Each parameter is checked for null before any field is set, so a missing dependency fails
     * construction rather than a later createViewModel call.
     */
    public ViewModelFactory(WordRepository solver, HistoryRepository historyRepository,
                            MissedRoundChecker addMissedRoundUseCase, SystemTimeProvider systemTimeProvider,
                            AnalyticsTracker analytics, RoundDataEncoder encoder, AdPolicy appConfig,
                            Resources resource, HistorySource trackReengagementUseCase) {
        Intrinsics.checkNotNullParameter(solver, "solver");
        Intrinsics.checkNotNullParameter(historyRepository, "historyRepository");
        Intrinsics.checkNotNullParameter(addMissedRoundUseCase, "addMissedRoundUseCase");
        Intrinsics.checkNotNullParameter(systemTimeProvider, "systemTimeProvider");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        Intrinsics.checkNotNullParameter(resource, "resource");
        Intrinsics.checkNotNullParameter(trackReengagementUseCase, "trackReengagementUseCase");
        this.solver = solver;
        this.historyRepository = historyRepository;
        this.addMissedRoundUseCase = addMissedRoundUseCase;
        this.systemTimeProvider = systemTimeProvider;
        this.analytics = analytics;
        this.encoder = encoder;
        this.appConfig = appConfig;
        this.resource = resource;
        this.trackReengagementUseCase = trackReengagementUseCase;
    }

    @Override
    public GameViewModel createViewModel(SavedStateHandle handle, String variantId) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(variantId, "variantId");
        // Ids are compared in order and the first equal ResultCodes value wins; an id matching
        // none reaches the exception at the end.
        ResultCodes codes = ResultCodes.INSTANCE;
        // The N and F ids share one class, and it is the only one also given variantId,
        // addMissedRoundUseCase and appConfig, so it alone receives the id it was built for.
        if (Intrinsics.areEqual(variantId, codes.getValueN()) || Intrinsics.areEqual(variantId, codes.getValueF())) {
            // These locals only copy the fields; the other branches read the same values.
            AnalyticsTracker analytics = this.analytics;
            WordRepository solver = this.solver;
            HistoryRepository historyRepository = this.historyRepository;
            MissedRoundChecker addMissedRoundUseCase = this.addMissedRoundUseCase;
            SystemTimeProvider systemTimeProvider = this.systemTimeProvider;
            RoundDataEncoder encoder = this.encoder;
            AdPolicy appConfig = this.appConfig;
            Resources resource = this.resource;
            HistorySource trackReengagementUseCase = this.trackReengagementUseCase;
            return new app.altador.LettersSolutionViewModel(handle, solver, historyRepository, addMissedRoundUseCase,
                    systemTimeProvider, analytics, variantId, encoder, appConfig, resource, trackReengagementUseCase);
        }
        // Intrinsics.areEqual compares the strings with equals, so case and whitespace must match
        // exactly.
        if (Intrinsics.areEqual(variantId, codes.getValueM())) {
            // This and the D branch take the same seven dependencies and omit
            // addMissedRoundUseCase and appConfig.
            return new app.letters.LettersSolutionViewModel(handle, solver, historyRepository, systemTimeProvider, analytics, encoder, resource, trackReengagementUseCase);
        }
        if (Intrinsics.areEqual(variantId, codes.getValueD())) {
            return new letters.solution.LettersSolutionViewModel(handle, solver, historyRepository, systemTimeProvider, analytics, encoder, resource, trackReengagementUseCase);
        }
        if (Intrinsics.areEqual(variantId, codes.getValueJ())) {
            AnalyticsTracker analytics = this.analytics;
            HistoryRepository historyRepository = this.historyRepository;
            SystemTimeProvider systemTimeProvider = this.systemTimeProvider;
            WordRepository solver = this.solver;
            RoundDataEncoder encoder = this.encoder;
            Resources resource = this.resource;
            // The J variant gets six dependencies and also leaves out trackReengagementUseCase.
            return new app.letters.solution.LettersSolutionViewModel(handle, solver, historyRepository, systemTimeProvider, analytics, encoder, resource);
        }
        // Any id matching none of the five codes throws IllegalStateException with the id in the
        // message; no fallback model exists.
        throw new IllegalStateException(("Unable to create viewmodel for unknown variant " + variantId).toString());
    }
}
