/*
 * Implements DataSources by holding six collaborators: three history repositories, the upgrade
 * repository, the preferences manager and the ad policy. Each sits in a final field that the
 * constructor sets once, and the shown code adds no behaviour beyond storing them.
 */
package app.domain;

import app.ads.AdPolicy;
import app.billing2.UpgradeRepository;
import app.telvafen.TelvafenRepository;
import app.history.HistoryRepository;
import numbers.history.NumbersHistoryRepository;
import app.preferences.SharedPreferencesManager;

/**
 * Bundles the round, numbers and telvafen history repositories, the upgrade repository,
 * preferences and the ad policy behind one DataSources object.
 */
public final class CountdownDataSources implements DataSources {
    private final HistoryRepository roundHistoryRepository;
    private final NumbersHistoryRepository numbersHistoryRepository;
    private final TelvafenRepository telvafenHistoryRepository;
    private final UpgradeRepository upgradeRepository;
    private final SharedPreferencesManager sharedPreferencesManager;
    /**
     * Holds the AdPolicy argument under the name appConfig.
     */
    private final AdPolicy appConfig;

    /**
     * Assigns each argument straight to its field with no null checks, so callers must pass every
     * dependency ready for use.
     */
    public CountdownDataSources(
        HistoryRepository roundHistoryRepository,
        NumbersHistoryRepository numbersHistoryRepository,
        TelvafenRepository telvafenHistoryRepository,
        UpgradeRepository upgradeRepository,
        SharedPreferencesManager sharedPreferencesManager,
        AdPolicy appConfig) {
        this.roundHistoryRepository = roundHistoryRepository;
        this.numbersHistoryRepository = numbersHistoryRepository;
        this.telvafenHistoryRepository = telvafenHistoryRepository;
        this.upgradeRepository = upgradeRepository;
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.appConfig = appConfig;
    }
}
