/*
 * Maps UI events from many screens to Android navigation done from one fragment. Each visit method
 * takes one event type, rejects a null event, matches the event against that type's cases in order
 * and then does one of these: pushes or pops a screen through the host activity when it implements
 * FragmentNavigator, starts an activity (through GameFlowActivity2 or an Intent from
 * FragmentIntents.createIntent), shows a dialog through FragmentDialogs, posts a fragment result
 * on the activity's FragmentManager, or finishes the activity. The wrapped fragment is the only
 * shared state, and the activity and context are read from it on each call. Unless a method first
 * returns because the activity is not a FragmentNavigator, an event matching none of its cases
 * throws NoWhenBranchMatchedException.
 */
package app.deeplink;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;

import uk.co.welvolor.countdown.R;
import uk.co.welvolor.countdown.domain.data.ChallengeState;
import uk.co.welvolor.countdown.screens.gameflow2.GameFlowActivity2;
import uk.co.welvolor.view.FragmentIntents;
import uk.co.welvolor.view.FragmentNavigator;

import upgrade.screen.UpgradeScreenFragment;

/** Turns the events of the app's screens into navigation from the given fragment. */
public final class FragmentNavigationHandler implements EventVisitor {
    /**
     * The fragment every event is handled for. The host activity, context and strings are looked
     * up from it when each event arrives and are not stored, so the handler always acts on
     * whatever activity the fragment is attached to at that moment.
     */
    private final Fragment fragment;

    public FragmentNavigationHandler(Fragment fragment) {
        // Kotlin's parameter check throws on a null fragment, so the field is never null after
        // construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    /**
     * Handles UpdateEvent. The FragmentNavigator lookup comes first and returns when the host does
     * not implement it. In that case even EmailSupport, which never uses the navigator, is
     * skipped, and an unknown event raises no exception.
     */
    @Override
    public void visitRound(update.UpdateEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        FragmentActivity activity = this.fragment.requireActivity();
        // requireActivity throws IllegalStateException when the fragment is not attached and
        // otherwise returns a non-null activity, so this check does not fail after it.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The host is cast only when it implements FragmentNavigator; a plain FragmentActivity
        // leaves navigator null.
        FragmentNavigator navigator = activity instanceof FragmentNavigator ? (FragmentNavigator) activity : null;
        if (navigator == null) {
            return;
        }
        if (event instanceof update.UpdateEvent.EmailSupport) {
            update.UpdateEvent.EmailSupport emailSupport = (update.UpdateEvent.EmailSupport) event;
            Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + emailSupport.getEmail()));
            intent.putExtra("android.intent.extra.TEXT", "I'd like to try head to head games. My user id starts with " + emailSupport.getUserId());
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // mailto intent; the catch stops that from crashing, and the event then has no visible
            // effect.
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No email app is installed, so there is nothing to open.
            }
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, update.UpdateEvent.Support.INSTANCE)) {
            // Support pushes the help screen inside the host with false for the boolean argument,
            // while Home below passes true.
            FragmentNavigator.goTo$default(navigator, help.HelpFragment.Companion.newInstance(), false, null, 6, null);
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(event, update.UpdateEvent.Home.INSTANCE)) {
            // Reached by any UpdateEvent other than EmailSupport, Support and Home.
            throw new NoWhenBranchMatchedException();
        } else {
            // Home opens HomeScreen2Fragment with true for the boolean argument, the same call
            // visitResult makes for Exit when the back stack is empty.
            FragmentNavigator.goTo$default(navigator, app.terms.HomeScreen2Fragment.Companion.newInstance(), true, null, 4, null);
        }
    }

    /**
     * Handles WordEvent, whose only accepted case is Close. The check runs before the activity is
     * fetched, so any other value throws without touching the activity. Close calls pop(1) on the
     * navigator and does nothing when the host is not a FragmentNavigator.
     */
    @Override
    public void visitScore(word.WordEvent event) {
        FragmentNavigator navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (!kotlin.jvm.internal.Intrinsics.areEqual(event, word.WordEvent.Close.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        FragmentActivity activity = this.fragment.requireActivity();
        if (activity instanceof FragmentNavigator) {
            navigator = (FragmentNavigator) activity;
        } else {
            navigator = null;
        }
        if (navigator != null) {
            navigator.pop(1);
        }
    }

    /**
     * Handles GameEffect. Idle is accepted and does nothing, and any effect outside the four
     * listed cases throws.
     */
    @Override
    public void visitTimer(countdown.ui.GameEffect event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof countdown.ui.GameEffect.IllegalOperation) {
            Fragment fragment = this.fragment;
            countdown.ui.GameEffect.IllegalOperation illegalOperation = (countdown.ui.GameEffect.IllegalOperation) event;
            // The warning text is passed as both the dialog title and its body.
            app.history.dao.FragmentDialogs.showTitledDialog$default(fragment, illegalOperation.getWarning(), illegalOperation.getWarning(), null, 4, null);
        } else if (event instanceof countdown.ui.GameEffect.Continue) {
            // No FragmentNavigator check applies to Continue; the activity only has to be a
            // FragmentActivity, which requireActivity already returns.
            FragmentActivity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // The result goes to the activity's FragmentManager, so the listener must be
            // registered there under "GAME_ROUND_COMPLETE_KEY". Numbers results use the bundle key
            // "NumbersFragment.RESULT_KEY.SCORE_KEY", while telvafen results use
            // "TelvafenFragment.RESULT_KEY.SCORE_KEY" under the same request key. If a result
            // under this key has not been consumed yet, a newer one replaces it.
            activity.getSupportFragmentManager().setFragmentResult("GAME_ROUND_COMPLETE_KEY", BundleKt.bundleOf(TuplesKt.to("NumbersFragment.RESULT_KEY.SCORE_KEY", ((countdown.ui.GameEffect.Continue) event).getData())));
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, countdown.ui.GameEffect.Dismissed.INSTANCE)) {
            // Dismissed shows the confirm dialog with the helper's default message, the same call
            // visitFeedback makes for Skip.
            app.history.dao.FragmentDialogs.showConfirmDialog$default(this.fragment, null, 1, null);
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(event, countdown.ui.GameEffect.Idle.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Handles app.menu.MenuEvent. Every navigating branch starts a new activity, either through
     * GameFlowActivity2 or with an Intent that FragmentIntents.createIntent builds from a new
     * fragment and the activity. None of them uses FragmentNavigator, so they act whatever the
     * host activity is. Only Dialog stays on the current screen.
     */
    @Override
    public void visitLetter(app.menu.MenuEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof app.menu.MenuEvent.StartGame) {
            FragmentActivity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // The scoreboard identifier from the event is handed to GameFlowActivity2 unchanged.
            GameFlowActivity2.Companion.startWithScoreboard(activity, ((app.menu.MenuEvent.StartGame) event).getScoreboardIdentifier());
        } else if (event instanceof app.menu.MenuEvent.ViewLeaderBoard) {
            Activity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            app.leaderboard.LeaderboardFragment.Companion companion = app.leaderboard.LeaderboardFragment.Companion;
            app.menu.MenuEvent.ViewLeaderBoard viewLeaderBoard = (app.menu.MenuEvent.ViewLeaderBoard) event;
            // The scoreboard identifier is split into format id, variant id and round length for
            // the round-specific leaderboard, the same three values visitSession and the
            // VariableFormat case of visitPlayer pass.
            activity.startActivity(FragmentIntents.createIntent(companion.newInstanceWithRound(viewLeaderBoard.getScoreboardIdentifier().getFormatId(), viewLeaderBoard.getScoreboardIdentifier().getVariantId(), viewLeaderBoard.getScoreboardIdentifier().getRoundLength()), activity));
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.menu.MenuEvent.Challenge.INSTANCE)) {
            Activity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // Challenge opens the challenge dashboard in a new activity, the same screen
            // HomeScreenEvent.Challenges opens in visitSetting.
            activity.startActivity(FragmentIntents.createIntent(challenge.list.ChallengeDashboardFragment.Companion.newInstance(), activity));
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.menu.MenuEvent.MashUp.INSTANCE)) {
            Activity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            activity.startActivity(FragmentIntents.createIntent(dorvivel.DorviVelFragment.companion.create(), activity));
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.menu.MenuEvent.Stats.INSTANCE)) {
            Activity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            activity.startActivity(FragmentIntents.createIntent(valberex.ValbeRexFragment.companion.newInstance(), activity));
        } else if (event instanceof app.menu.MenuEvent.Dialog) {
            Fragment fragment = this.fragment;
            app.menu.MenuEvent.Dialog dialog2 = (app.menu.MenuEvent.Dialog) event;
            // Dialog events carry their own title and body, shown through the shared titled dialog
            // helper.
            app.history.dao.FragmentDialogs.showTitledDialog$default(fragment, dialog2.getTitle(), dialog2.getBody(), null, 4, null);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.menu.MenuEvent.Multiplayer.INSTANCE)) {
            Activity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // Multiplayer starts head-to-head as a new activity, while visitResult, visitMessage
            // and visitSetting push the same fragment inside the host instead.
            activity.startActivity(FragmentIntents.createIntent(headtohead.HeadToHeadFragment.Companion.create(), activity));
        } else if (event instanceof app.menu.MenuEvent.Upgrade) {
            Activity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // The event's source goes to the upgrade screen with false and two zeros.
            // EndGameUpsell and MidGame are the only callers that fill the boolean or the last
            // number differently.
            activity.startActivity(FragmentIntents.createIntent(UpgradeScreenFragment.Companion.newInstance(((app.menu.MenuEvent.Upgrade) event).getSource(), false, 0, 0), activity));
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(event, app.menu.MenuEvent.Telvolio.INSTANCE)) {
            // Telvolio is the last accepted MenuEvent; anything else throws here, before an
            // activity is fetched.
            throw new NoWhenBranchMatchedException();
        } else {
            Activity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            activity.startActivity(FragmentIntents.createIntent(telvolio.controller.TelvolioFragment.Companion.create(), activity));
        }
    }

    /**
     * Handles NavigationEvent in the same way visitScore handles WordEvent: only Exit is accepted,
     * and it calls pop(1) when the host is a FragmentNavigator.
     */
    @Override
    public void visitNumber(ui.model.NavigationEvent event) {
        FragmentNavigator navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (!kotlin.jvm.internal.Intrinsics.areEqual(event, ui.model.NavigationEvent.Exit.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        FragmentActivity activity = this.fragment.requireActivity();
        if (activity instanceof FragmentNavigator) {
            navigator = (FragmentNavigator) activity;
        } else {
            navigator = null;
        }
        if (navigator != null) {
            navigator.pop(1);
        }
    }

    /**
     * Only WordGymEvent.Exit is valid. It pops a single entry, and a host that is not a
     * FragmentNavigator turns it into a no-op.
     */
    @Override
    public void visitTelvafen(wordgym.WordGymEvent event) {
        FragmentNavigator navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (!kotlin.jvm.internal.Intrinsics.areEqual(event, wordgym.WordGymEvent.Exit.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        FragmentActivity activity = this.fragment.requireActivity();
        if (activity instanceof FragmentNavigator) {
            navigator = (FragmentNavigator) activity;
        } else {
            navigator = null;
        }
        if (navigator != null) {
            navigator.pop(1);
        }
    }

    /**
     * Handles ScoreScreenAction. The first three cases show an upsell screen or a dialog. The rest
     * leave the score screen by finishing, popping, replaying or starting game setup. No case
     * looks up FragmentNavigator, and back stack work goes straight to the activity's
     * FragmentManager.
     */
    @Override
    public void visitPlayer(app.scorescreen.ScoreScreenAction event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof app.scorescreen.ScoreScreenAction.EndGameUpsell) {
            Activity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // The end-of-game upsell passes the fixed source END_GAME, true for the boolean, and
            // the event's disabled timer as the last number, in place of the zeros used by most
            // other upgrade entries.
            activity.startActivity(FragmentIntents.createIntent(UpgradeScreenFragment.Companion.newInstance("END_GAME", true, 0, ((app.scorescreen.ScoreScreenAction.EndGameUpsell) event).getDisabledTimer()), activity));
        } else if (event instanceof app.scorescreen.ScoreScreenAction.AbandonScore) {
            // AbandonScore asks for confirmation with the event's own message through the
            // message-taking showConfirmDialog, unlike Dismissed and Skip, which use the default
            // message.
            app.history.dao.FragmentDialogs.showConfirmDialog(this.fragment, ((app.scorescreen.ScoreScreenAction.AbandonScore) event).getMessage());
        } else if (event instanceof app.scorescreen.ScoreScreenAction.ConfirmPlayAgainWithoutSubmit) {
            // Asked as AbandonScore is; yes goes on as PLAY AGAIN does once the score is sent (the result's view model).
            Context context = this.fragment.requireContext();
            // The dialog uses the theme from DialogThemes.dialogTheme and takes its title and
            // button labels from resource ids. The negative button has no listener, so a tap only
            // closes the dialog. ViewModelProvider(fragment).get returns the PelroVoViewModel
            // already held in this fragment's store, or creates one, so the positive button acts
            // on the instance scoped to this fragment.
            new androidx.appcompat.app.AlertDialog.Builder(context, app.permission.DialogThemes.dialogTheme(context)).setTitle(this.fragment.getString(2131886209))
                .setMessage(((app.scorescreen.ScoreScreenAction.ConfirmPlayAgainWithoutSubmit) event).getMessage())
                .setPositiveButton(this.fragment.getString(2131886195), (dialog, which) -> new androidx.lifecycle.ViewModelProvider(this.fragment).get(app.singleplayer.PelroVoViewModel.class).onShareClicked())
                .setNegativeButton(this.fragment.getString(2131886170), null).show();
        } else {
            // Exit finishes the whole activity instead of popping one screen.
            if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.scorescreen.ScoreScreenAction.Exit.INSTANCE)) {
                this.fragment.requireActivity().finish();
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.scorescreen.ScoreScreenAction.ReturnToGamesList.INSTANCE)) {
                FragmentActivity activity = this.fragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // With more than one back stack entry, one is popped. With one entry or none, the
                // activity finishes instead. For a count of 3 the stack drops to 2; for a count of
                // 1 the activity closes.
                if (activity.getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    activity.getSupportFragmentManager().popBackStack();
                } else {
                    activity.finish();
                }
            } else if (event instanceof app.scorescreen.ScoreScreenAction.ViewHighScores) {
                Activity activity = this.fragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                app.scorescreen.ScoreScreenAction.ViewHighScores viewHighScores = (app.scorescreen.ScoreScreenAction.ViewHighScores) event;
                app.challenge.GameFormat format = viewHighScores.getFormat();
                // High scores open differently per format. A VariableFormat opens the
                // round-specific leaderboard from its format id, variant id and round length. A
                // ChallengeFormat opens the plain leaderboard by format id only. Any other format
                // throws after the activity has already been fetched.
                if (format instanceof app.challenge.GameFormat.VariableFormat) {
                    app.leaderboard.LeaderboardFragment.Companion companion = app.leaderboard.LeaderboardFragment.Companion;
                    app.challenge.GameFormat.VariableFormat variableFormat = (app.challenge.GameFormat.VariableFormat) format;
                    activity.startActivity(FragmentIntents.createIntent(companion.newInstanceWithRound(variableFormat.getFormatId(), variableFormat.getVariantId(), variableFormat.getRoundLength()), activity));
                } else if (format instanceof app.challenge.GameFormat.ChallengeFormat) {
                    activity.startActivity(FragmentIntents.createIntent(app.leaderboard.LeaderboardFragment.Companion.newInstance(((app.challenge.GameFormat.ChallengeFormat) format).getFormatId()), activity));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (event instanceof app.scorescreen.ScoreScreenAction.Replay) {
                FragmentActivity activity = this.fragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                app.scorescreen.ScoreScreenAction.Replay replay = (app.scorescreen.ScoreScreenAction.Replay) event;
                // Replay posts a result under Scoreboard2Fragment.RESULT_KEY with a true replay
                // flag plus the format id, variant id and round length of the scoreboard
                // identifier. ShowNextRound in visitPurchase uses the same request key with a
                // different bundle key, so a listener has to tell the two apart by which key is
                // present. A pending result under this key is replaced by the next one.
                supportFragmentManager.setFragmentResult("Scoreboard2Fragment.RESULT_KEY", BundleKt.bundleOf(TuplesKt.to("Scoreboard2Fragment.REPLAY_GAME_KEY", Boolean.TRUE), TuplesKt.to("Scoreboard2Fragment.HIGH_SCORES_FORMAT_KEY", replay.getScoreboardIdentifier().getFormatId()), TuplesKt.to("Scoreboard2Fragment.HIGH_SCORES_VARIANT_KEY", replay.getScoreboardIdentifier().getVariantId()), TuplesKt.to("Scoreboard2Fragment.HIGH_SCORES_ROUND_LENGTH_KEY", replay.getScoreboardIdentifier().getRoundLength())));
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(event, app.scorescreen.ScoreScreenAction.GoToGameSetup.INSTANCE)) {
                // GoToGameSetup is the last accepted ScoreScreenAction; any other value throws.
                throw new NoWhenBranchMatchedException();
            } else {
                FragmentActivity activity = this.fragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // Game setup starts in a new activity, and this activity is finished right after
                // the start call. The score screen's activity is therefore removed and is not
                // there to return to.
                activity.startActivity(FragmentIntents.createIntent(app.nordavik.controller.NordaVikFragment.Companion.createFragment(), activity));
                activity.finish();
            }
        }
    }

    /**
     * Handles dictionary.ViewEvent with two cases. RefreshEvent pops one entry, and SubscribeEvent
     * pushes the upgrade screen with source DICTIONARY. Both are skipped quietly when the host is
     * not a FragmentNavigator.
     */
    @Override
    public void visitTeam(dictionary.ViewEvent event) {
        FragmentNavigator navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (kotlin.jvm.internal.Intrinsics.areEqual(event, dictionary.ViewEvent.RefreshEvent.INSTANCE)) {
            FragmentActivity activity = this.fragment.requireActivity();
            if (activity instanceof FragmentNavigator) {
                navigator = (FragmentNavigator) activity;
            } else {
                navigator = null;
            }
            if (navigator != null) {
                navigator.pop(1);
            }
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(event, dictionary.ViewEvent.SubscribeEvent.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        } else {
            FragmentActivity activity = this.fragment.requireActivity();
            if (activity instanceof FragmentNavigator) {
                navigator = (FragmentNavigator) activity;
            } else {
                navigator = null;
            }
            if (navigator != null) {
                // The upgrade screen is pushed inside the host through goTo here, whereas
                // MenuEvent.Upgrade in visitLetter opens it in a new activity.
                FragmentNavigator.goTo$default(navigator, UpgradeScreenFragment.Companion.newInstance("DICTIONARY", false, 0, 0), false, null, 4, null);
            }
        }
    }

    /**
     * Handles app.menu.model.MenuEvent. Close pops one entry, Navigate pushes a screen chosen by
     * the event's MenuAction, and Dismiss is accepted without any action. A MenuAction outside the
     * listed ones falls through the chain and nothing happens. No exception is thrown in that
     * case, unlike an unknown MenuEvent.
     */
    @Override
    public void visitGame(app.menu.model.MenuEvent event) {
        FragmentNavigator navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.menu.model.MenuEvent.Close.INSTANCE)) {
            FragmentActivity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // The cast is written as a conditional expression here and as an if/else in the
            // Navigate branch; both leave navigator null for a host that is not a
            // FragmentNavigator.
            navigator = activity instanceof FragmentNavigator ? (FragmentNavigator) activity : null;
            if (navigator != null) {
                navigator.pop(1);
            }
        } else if (event instanceof app.menu.model.MenuEvent.Navigate) {
            FragmentActivity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            if (activity instanceof FragmentNavigator) {
                navigator = (FragmentNavigator) activity;
            } else {
                navigator = null;
            }
            if (navigator != null) {
                // Actions are compared in order. Paywalled is tested by type because it carries a
                // tag, and the rest by equality with their singletons.
                app.menu.model.MenuAction action = ((app.menu.model.MenuEvent.Navigate) event).getAction();
                if (action instanceof app.menu.model.MenuAction.Paywalled) {
                    // A Paywalled action's tag becomes the upgrade screen's source. MainMenu below uses
                    // the fixed source "MENU".
                    FragmentNavigator.goTo$default(navigator, UpgradeScreenFragment.Companion.newInstance(((app.menu.model.MenuAction.Paywalled) action).getTag(), false, 0, 0), false, null, 6, null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(action, app.menu.model.MenuAction.MainMenu.INSTANCE)) {
                    // MainMenu leads to the upgrade screen, not to a menu.
                    FragmentNavigator.goTo$default(navigator, UpgradeScreenFragment.Companion.newInstance("MENU", false, 0, 0), false, null, 6, null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(action, app.menu.model.MenuAction.Stats.INSTANCE)) {
                    FragmentNavigator.goTo$default(navigator, valberex.ValbeRexFragment.companion.newInstance(), false, null, 6, null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(action, app.menu.model.MenuAction.WordCheck.INSTANCE)) {
                    FragmentNavigator.goTo$default(navigator, app.galdevel.GaldeVelFragment.Companion.newInstance(), false, null, 6, null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(action, app.menu.model.MenuAction.Newsletter.INSTANCE)) {
                    FragmentNavigator.goTo$default(navigator, options.OptionsFragment.Companion.newInstance(), false, null, 6, null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(action, app.menu.model.MenuAction.DictionaryBrowser.INSTANCE)) {
                    FragmentNavigator.goTo$default(navigator, app.wordlist.ui.BrireRoFragment.Companion.newInstance(), false, null, 6, null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(action, app.menu.model.MenuAction.WordLists.INSTANCE)) {
                    FragmentNavigator.goTo$default(navigator, screens.draronex.controller.DraroNexFragment.Companion.createInstance(), false, null, 6, null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(action, app.menu.model.MenuAction.WordGym.INSTANCE)) {
                    FragmentNavigator.goTo$default(navigator, practice.PracticeFragment.Companion.newInstance(), false, null, 6, null);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(action, app.menu.model.MenuAction.Help.INSTANCE)) {
                    // Help opens the same help screen as UpdateEvent.Support in visitRound.
                    FragmentNavigator.goTo$default(navigator, help.HelpFragment.Companion.newInstance(), false, null, 6, null);
                }
            }
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(event, app.menu.model.MenuEvent.Dismiss.INSTANCE)) {
            // Dismiss passes this check and the method returns without navigating.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Handles WordListEvent. Close pops one entry and ShowList pushes the custom list screen for
     * the event's list id, both only when the host is a FragmentNavigator.
     */
    @Override
    public void visitTournament(wordlists.WordListEvent event) {
        FragmentNavigator navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (kotlin.jvm.internal.Intrinsics.areEqual(event, wordlists.WordListEvent.Close.INSTANCE)) {
            FragmentActivity activity = this.fragment.requireActivity();
            if (activity instanceof FragmentNavigator) {
                navigator = (FragmentNavigator) activity;
            } else {
                navigator = null;
            }
            if (navigator != null) {
                navigator.pop(1);
            }
        } else if (!(event instanceof wordlists.WordListEvent.ShowList)) {
            throw new NoWhenBranchMatchedException();
        } else {
            FragmentActivity activity = this.fragment.requireActivity();
            if (activity instanceof FragmentNavigator) {
                navigator = (FragmentNavigator) activity;
            } else {
                navigator = null;
            }
            if (navigator != null) {
                // The list id is read from the event only after the navigator check, so it is
                // never read on other hosts.
                FragmentNavigator.goTo$default(navigator, customlist.ui.CustomListFragment.Companion.newInstance(((wordlists.WordListEvent.ShowList) event).getListId()), false, null, 6, null);
            }
        }
    }

    /**
     * Handles StatsNavAction. ExitAction calls popOrFinish, the only navigator call in this class
     * besides pop(1) and goTo, so the navigator decides between popping and closing. The three
     * stats actions each push their own stats screen.
     */
    @Override
    public void visitInvite(app.stats.StatsNavAction event) {
        FragmentNavigator navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.stats.StatsNavAction.ExitAction.INSTANCE)) {
            FragmentActivity activity = this.fragment.requireActivity();
            if (activity instanceof FragmentNavigator) {
                navigator = (FragmentNavigator) activity;
            } else {
                navigator = null;
            }
            if (navigator != null) {
                navigator.popOrFinish();
            }
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.stats.StatsNavAction.NumbersStatsAction.INSTANCE)) {
            // Each stats action repeats the same navigator lookup and pushes its screen with false
            // for the boolean argument.
            FragmentActivity activity = this.fragment.requireActivity();
            if (activity instanceof FragmentNavigator) {
                navigator = (FragmentNavigator) activity;
            } else {
                navigator = null;
            }
            if (navigator != null) {
                FragmentNavigator.goTo$default(navigator, numbersstats.NumbersStatsFragment.Companion.newInstance(), false, null, 6, null);
            }
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.stats.StatsNavAction.LettersStatsAction.INSTANCE)) {
            FragmentActivity activity = this.fragment.requireActivity();
            if (activity instanceof FragmentNavigator) {
                navigator = (FragmentNavigator) activity;
            } else {
                navigator = null;
            }
            if (navigator != null) {
                FragmentNavigator.goTo$default(navigator, app.stats2.LettersStatsFragment.Companion.newInstance(), false, null, 6, null);
            }
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(event, app.stats.StatsNavAction.TelvafenStatsAction.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        } else {
            FragmentActivity activity = this.fragment.requireActivity();
            if (activity instanceof FragmentNavigator) {
                navigator = (FragmentNavigator) activity;
            } else {
                navigator = null;
            }
            if (navigator != null) {
                FragmentNavigator.goTo$default(navigator, conundrumstats.TelvafenStatsFragment.Companion.newInstance(), false, null, 6, null);
            }
        }
    }

    /**
     * Handles ChallengeNavigationEvent. As in visitRound, the navigator is looked up first. A host
     * that is not a FragmentNavigator makes the whole call a no-op, including for events that
     * would otherwise throw.
     */
    @Override
    public void visitResult(app.challenge.ui.ChallengeNavigationEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        FragmentActivity activity = this.fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentNavigator navigator = activity instanceof FragmentNavigator ? (FragmentNavigator) activity : null;
        if (navigator != null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.challenge.ui.ChallengeNavigationEvent.Exit.INSTANCE)) {
                // Exit with an empty back stack opens the home screen with true for the boolean
                // argument; with one or more entries it calls pop(1) instead. For a count of 0
                // home opens; for a count of 2, pop(1) runs.
                if (activity.getSupportFragmentManager().getBackStackEntryCount() <= 0) {
                    FragmentNavigator.goTo$default(navigator, app.terms.HomeScreen2Fragment.Companion.newInstance(), true, null, 4, null);
                } else {
                    navigator.pop(1);
                }
            } else if (event instanceof app.challenge.ui.ChallengeNavigationEvent.ViewChallenge) {
                // The challenge id and challenge state from the event go to
                // ElbeVikFragment.newInstance unchanged.
                app.elbevik.ElbeVikFragment.Companion companion = app.elbevik.ElbeVikFragment.Companion;
                app.challenge.ui.ChallengeNavigationEvent.ViewChallenge viewChallenge = (app.challenge.ui.ChallengeNavigationEvent.ViewChallenge) event;
                FragmentNavigator.goTo$default(navigator, companion.newInstance(viewChallenge.getChallengeId(), viewChallenge.getChallengeState()), false, null, 6, null);
            } else if (event instanceof app.challenge.ui.ChallengeNavigationEvent.ViewHeadToHeadResult) {
                // ViewHeadToHeadResult passes null as the second argument of
                // HeadToHeadResultFragment.newInstance, as visitAchievement does for
                // ViewHeadToHead.
                FragmentNavigator.goTo$default(navigator, headtohead4.HeadToHeadResultFragment.companion.newInstance(((app.challenge.ui.ChallengeNavigationEvent.ViewHeadToHeadResult) event).getHeadToHeadId(), null), false, null, 6, null);
            } else if (event instanceof app.challenge.ui.ChallengeNavigationEvent.ViewHeadToHeadOverview) {
                headtoheadoverview.HeadToHeadOverviewFragment.Companion companion = headtoheadoverview.HeadToHeadOverviewFragment.Companion;
                app.challenge.ui.ChallengeNavigationEvent.ViewHeadToHeadOverview viewHeadToHeadOverview = (app.challenge.ui.ChallengeNavigationEvent.ViewHeadToHeadOverview) event;
                // The event's challenge state is forwarded here, while visitChat opens the same
                // overview screen with a fixed Available state.
                FragmentNavigator.goTo$default(navigator, companion.newInstance(viewHeadToHeadOverview.getHeadToHeadId(), viewHeadToHeadOverview.getChallengeState()), false, null, 6, null);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.challenge.ui.ChallengeNavigationEvent.Multiplayer.INSTANCE)) {
                // Multiplayer pushes head-to-head inside the host, whereas visitLetter's
                // Multiplayer starts it as a new activity.
                FragmentNavigator.goTo$default(navigator, headtohead.HeadToHeadFragment.Companion.create(), false, null, 6, null);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.challenge.ui.ChallengeNavigationEvent.MultiplayerUpsell.INSTANCE)) {
                // The two upsell cases push the upgrade screen inside the host with the fixed
                // sources CHALLENGE_MULTIPLAYER and TIME_TRAVEL.
                FragmentNavigator.goTo$default(navigator, UpgradeScreenFragment.Companion.newInstance("CHALLENGE_MULTIPLAYER", false, 0, 0), false, null, 6, null);
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(event, app.challenge.ui.ChallengeNavigationEvent.TimeTravelUpsell.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            } else {
                FragmentNavigator.goTo$default(navigator, UpgradeScreenFragment.Companion.newInstance("TIME_TRAVEL", false, 0, 0), false, null, 6, null);
            }
        }
    }

    /**
     * Placeholder has a single accepted value, Default, which calls pop(1) on the navigator when
     * the host provides one.
     */
    @Override
    public void visitMatch(wordgame.ui.Placeholder event) {
        FragmentNavigator navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (!kotlin.jvm.internal.Intrinsics.areEqual(event, wordgame.ui.Placeholder.Default.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        FragmentActivity activity = this.fragment.requireActivity();
        if (activity instanceof FragmentNavigator) {
            navigator = (FragmentNavigator) activity;
        } else {
            navigator = null;
        }
        if (navigator != null) {
            navigator.pop(1);
        }
    }

    /**
     * DataSection.Empty is the only accepted value. It pops one entry, and any other DataSection
     * throws before the activity is looked up.
     */
    @Override
    public void visitProfile(overview.model.DataSection event) {
        FragmentNavigator navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (!kotlin.jvm.internal.Intrinsics.areEqual(event, overview.model.DataSection.Empty.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        FragmentActivity activity = this.fragment.requireActivity();
        if (activity instanceof FragmentNavigator) {
            navigator = (FragmentNavigator) activity;
        } else {
            navigator = null;
        }
        if (navigator != null) {
            navigator.pop(1);
        }
    }

    /**
     * Handles LeaderboardEvent. Back pops or finishes depending on the back stack size, and
     * ViewRound opens a single-player result screen for the event's round id in a new activity.
     */
    @Override
    public void visitRanking(app.scores.LeaderboardEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.scores.LeaderboardEvent.Back.INSTANCE)) {
            FragmentActivity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // This follows the same rule as ReturnToGamesList in visitPlayer: a count above 1 pops
            // one entry, and a count of 0 or 1 finishes the activity.
            if (activity.getSupportFragmentManager().getBackStackEntryCount() > 1) {
                activity.getSupportFragmentManager().popBackStack();
            } else {
                activity.finish();
            }
        } else if (!(event instanceof app.scores.LeaderboardEvent.ViewRound)) {
            throw new NoWhenBranchMatchedException();
        } else {
            Activity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            activity.startActivity(FragmentIntents.createIntent(singleplayer.SinglePlayerResultFragment.Companion.newInstance(((app.scores.LeaderboardEvent.ViewRound) event).getRoundId()), activity));
        }
    }

    /**
     * Handles TournamentEvent. Back goes through the OnBackPressedDispatcher, so any enabled back
     * callbacks registered there run first, and the activity's default back handling applies only
     * when none is enabled.
     */
    @Override
    public void visitMessage(app.tournament3.TournamentEvent event) {
        FragmentNavigator navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.tournament3.TournamentEvent.Back.INSTANCE)) {
            this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else if (event instanceof app.tournament3.TournamentEvent.Overview) {
            FragmentActivity activity = this.fragment.requireActivity();
            if (activity instanceof FragmentNavigator) {
                navigator = (FragmentNavigator) activity;
            } else {
                navigator = null;
            }
            if (navigator != null) {
                // Overview and PlayGame push with true for the boolean argument; Results pushes
                // the upgrade screen with false.
                FragmentNavigator.goTo$default(navigator, tournament.overview.TournamentOverviewFragment.Companion.newInstance(((app.tournament3.TournamentEvent.Overview) event).getTournamentId()), true, null, 4, null);
            }
        } else if (event instanceof app.tournament3.TournamentEvent.Share) {
            // Share passes null where visitNotice passes a title, and the event's share text as
            // the body.
            app.history.dao.FragmentDialogs.shareText(this.fragment, null, ((app.tournament3.TournamentEvent.Share) event).getShareText());
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.tournament3.TournamentEvent.PlayGame.INSTANCE)) {
            FragmentActivity activity = this.fragment.requireActivity();
            if (activity instanceof FragmentNavigator) {
                navigator = (FragmentNavigator) activity;
            } else {
                navigator = null;
            }
            if (navigator != null) {
                // PlayGame pushes head-to-head inside the host with true, the same boolean
                // Overview uses.
                FragmentNavigator.goTo$default(navigator, headtohead.HeadToHeadFragment.Companion.create(), true, null, 4, null);
            }
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(event, app.tournament3.TournamentEvent.Results.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        } else {
            FragmentActivity activity = this.fragment.requireActivity();
            if (activity instanceof FragmentNavigator) {
                navigator = (FragmentNavigator) activity;
            } else {
                navigator = null;
            }
            if (navigator != null) {
                // Results shows the upgrade screen with source GAME_RESULT.
                FragmentNavigator.goTo$default(navigator, UpgradeScreenFragment.Companion.newInstance("GAME_RESULT", false, 0, 0), false, null, 4, null);
            }
        }
    }

    /**
     * Handles HomeScreenEvent. Like visitResult, it returns without acting when the host is not a
     * FragmentNavigator. This holds even for Play, Home, MoreMenu and Challenges, which start
     * activities and never use the navigator.
     */
    @Override
    public void visitSetting(suggestions.HomeScreenEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        FragmentActivity activity = this.fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentNavigator navigator = activity instanceof FragmentNavigator ? (FragmentNavigator) activity : null;
        if (navigator != null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(event, suggestions.HomeScreenEvent.Play.INSTANCE)) {
                // Play starts game setup in a new activity without finishing this one, unlike
                // GoToGameSetup in visitPlayer.
                activity.startActivity(FragmentIntents.createIntent(app.nordavik.controller.NordaVikFragment.Companion.createFragment(), activity));
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, suggestions.HomeScreenEvent.Home.INSTANCE)) {
                // Home opens the upgrade screen with source HOME in a new activity, not a home
                // screen.
                activity.startActivity(FragmentIntents.createIntent(UpgradeScreenFragment.Companion.newInstance("HOME", false, 0, 0), activity));
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, suggestions.HomeScreenEvent.MoreMenu.INSTANCE)) {
                activity.startActivity(FragmentIntents.createIntent(moremenu.controller.MoreMenuFragment.Companion.newInstance(), activity));
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, suggestions.HomeScreenEvent.Challenges.INSTANCE)) {
                activity.startActivity(FragmentIntents.createIntent(challenge.list.ChallengeDashboardFragment.Companion.newInstance(), activity));
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, suggestions.HomeScreenEvent.Suggestions.INSTANCE) || kotlin.jvm.internal.Intrinsics.areEqual(event, suggestions.HomeScreenEvent.Dismiss.INSTANCE) || kotlin.jvm.internal.Intrinsics.areEqual(event, suggestions.HomeScreenEvent.Refresh.INSTANCE)) {
                // Nothing to navigate to.
            } else {
                // Mode is checked last, so an unknown HomeScreenEvent throws here only after the
                // navigator check has passed.
                if (!(event instanceof suggestions.HomeScreenEvent.Mode)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The mode is read once and compared against the two accepted GameMode singletons.
                suggestions.GameMode mode = ((suggestions.HomeScreenEvent.Mode) event).getMode();
                if (kotlin.jvm.internal.Intrinsics.areEqual(mode, suggestions.GameMode.Telvolio.INSTANCE)) {
                    // Telvolio is pushed inside the host here, whereas MenuEvent.Telvolio in
                    // visitLetter starts it in a new activity.
                    FragmentNavigator.goTo$default(navigator, telvolio.controller.TelvolioFragment.Companion.create(), false, null, 6, null);
                    return;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(mode, suggestions.GameMode.Multiplayer.INSTANCE)) {
                    // A GameMode other than Telvolio and Multiplayer throws.
                    throw new NoWhenBranchMatchedException();
                } else {
                    FragmentNavigator.goTo$default(navigator, headtohead.HeadToHeadFragment.Companion.create(), false, null, 6, null);
                }
            }
        }
    }

    /**
     * Handles RoundEvent. ShowLeaderboard pushes the round leaderboard inside the host when it is
     * a FragmentNavigator. ViewScoreboard starts GameFlowActivity2 from the fragment's context,
     * and ShowError shows a message dialog.
     */
    @Override
    public void visitSession(rounds.RoundEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof rounds.RoundEvent.ShowLeaderboard) {
            FragmentActivity activity = this.fragment.requireActivity();
            // A host that is not a FragmentNavigator makes ShowLeaderboard do nothing, with no
            // exception.
            FragmentNavigator navigator = activity instanceof FragmentNavigator ? (FragmentNavigator) activity : null;
            if (navigator != null) {
                app.leaderboard.LeaderboardFragment.Companion companion = app.leaderboard.LeaderboardFragment.Companion;
                rounds.RoundEvent.ShowLeaderboard showLeaderboard = (rounds.RoundEvent.ShowLeaderboard) event;
                FragmentNavigator.goTo$default(navigator, companion.newInstanceWithRound(showLeaderboard.getScoreboardIdentifier().getFormatId(), showLeaderboard.getScoreboardIdentifier().getVariantId(), showLeaderboard.getScoreboardIdentifier().getRoundLength()), false, null, 6, null);
            }
        } else if (event instanceof rounds.RoundEvent.ViewScoreboard) {
            GameFlowActivity2.Companion launcher = GameFlowActivity2.Companion;
            // The launcher only needs a Context, so requireContext is used; it still throws
            // IllegalStateException when the fragment is not attached.
            Context context = this.fragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            launcher.startWithScoreboard(context, ((rounds.RoundEvent.ViewScoreboard) event).getScoreboardIdentifier());
        } else if (!(event instanceof rounds.RoundEvent.ShowError)) {
            throw new NoWhenBranchMatchedException();
        } else {
            // The title is the error string resource and the body is the event's message.
            app.history.dao.FragmentDialogs.showMessageDialog$default(this.fragment, R.string.error, ((rounds.RoundEvent.ShowError) event).getMessage(), null, 4, null);
        }
    }

    /**
     * PlaceholderState accepts only Empty, which pops one entry through the navigator if the
     * activity provides one.
     */
    @Override
    public void visitToken(app.letters.model.PlaceholderState event) {
        FragmentNavigator navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (!kotlin.jvm.internal.Intrinsics.areEqual(event, app.letters.model.PlaceholderState.Empty.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        FragmentActivity activity = this.fragment.requireActivity();
        if (activity instanceof FragmentNavigator) {
            navigator = (FragmentNavigator) activity;
        } else {
            navigator = null;
        }
        if (navigator != null) {
            navigator.pop(1);
        }
    }

    /**
     * Handles ScreenEvent. ShowNextRound posts a result, MidGame and Scoreboard open the upgrade
     * screen in a new activity, and ShowMessage asks for confirmation. Exit finishes the activity,
     * and Leaderboard pops back to the leaderboard entry.
     */
    @Override
    public void visitPurchase(app.screen.ScreenEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.screen.ScreenEvent.ShowNextRound.INSTANCE)) {
            FragmentActivity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // Posts SHOW_NEXT_ROUND_KEY set to true under Scoreboard2Fragment.RESULT_KEY, the
            // request key that Replay in visitPlayer also uses.
            activity.getSupportFragmentManager().setFragmentResult("Scoreboard2Fragment.RESULT_KEY", BundleKt.bundleOf(TuplesKt.to("Scoreboard2Fragment.SHOW_NEXT_ROUND_KEY", Boolean.TRUE)));
        } else if (event instanceof app.screen.ScreenEvent.MidGame) {
            Activity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // MidGame puts the event's game id in the last numeric argument, with source MID_GAME.
            activity.startActivity(FragmentIntents.createIntent(UpgradeScreenFragment.Companion.newInstance("MID_GAME", false, 0, ((app.screen.ScreenEvent.MidGame) event).getGameId()), activity));
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.screen.ScreenEvent.Scoreboard.INSTANCE)) {
            Activity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            activity.startActivity(FragmentIntents.createIntent(UpgradeScreenFragment.Companion.newInstance("SCOREBOARD2", false, 0, 0), activity));
        } else if (event instanceof app.screen.ScreenEvent.ShowMessage) {
            // ShowMessage uses the message-taking showConfirmDialog, as AbandonScore does in
            // visitPlayer.
            app.history.dao.FragmentDialogs.showConfirmDialog(this.fragment, ((app.screen.ScreenEvent.ShowMessage) event).getMessage());
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.screen.ScreenEvent.Exit.INSTANCE)) {
            this.fragment.requireActivity().finish();
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(event, app.screen.ScreenEvent.Leaderboard.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        } else {
            FragmentActivity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            if (activity.getSupportFragmentManager().getBackStackEntryCount() > 1) {
                // popBackStack with the name LeaderboardFragment.TAG and flags 0 pops every entry
                // above the most recent one added under that name and keeps that entry. A stack of
                // A, the leaderboard entry, B and C becomes A and the leaderboard entry. With one
                // entry or none, the activity finishes instead.
                activity.getSupportFragmentManager().popBackStack("LeaderboardFragment.TAG", 0);
            } else {
                activity.finish();
            }
        }
    }

    /**
     * Handles app.countdown.UiEvent. Back goes through the OnBackPressedDispatcher as in
     * visitMessage, and Leaderboard opens the leaderboard for the event's id in a new activity.
     */
    @Override
    public void visitReward(app.countdown.UiEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.countdown.UiEvent.Back.INSTANCE)) {
            this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else if (!(event instanceof app.countdown.UiEvent.Leaderboard)) {
            throw new NoWhenBranchMatchedException();
        } else {
            Activity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // LeaderboardFragment.newInstance takes only an id here, the same single-id form
            // visitPlayer uses for a ChallengeFormat.
            activity.startActivity(FragmentIntents.createIntent(app.leaderboard.LeaderboardFragment.Companion.newInstance(((app.countdown.UiEvent.Leaderboard) event).getLeaderboardId()), activity));
        }
    }

    /**
     * ResetEvent.Reset is the only accepted value, and it calls pop(1) when the host is a
     * FragmentNavigator.
     */
    @Override
    public void visitLobby(reset.ResetEvent event) {
        FragmentNavigator navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (!kotlin.jvm.internal.Intrinsics.areEqual(event, reset.ResetEvent.Reset.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        FragmentActivity activity = this.fragment.requireActivity();
        if (activity instanceof FragmentNavigator) {
            navigator = (FragmentNavigator) activity;
        } else {
            navigator = null;
        }
        if (navigator != null) {
            navigator.pop(1);
        }
    }

    /**
     * Handles GameSetupEvent. Close finishes the activity. ShowChallenge pushes the head-to-head
     * overview for the event's challenge id, always with the Available state, and only when the
     * host is a FragmentNavigator.
     */
    @Override
    public void visitChat(app.game.setup.GameSetupEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.game.setup.GameSetupEvent.Close.INSTANCE)) {
            // Close finishes the activity even when its back stack has entries.
            this.fragment.requireActivity().finish();
        } else if (!(event instanceof app.game.setup.GameSetupEvent.ShowChallenge)) {
            throw new NoWhenBranchMatchedException();
        } else {
            FragmentActivity activity = this.fragment.requireActivity();
            FragmentNavigator navigator = activity instanceof FragmentNavigator ? (FragmentNavigator) activity : null;
            if (navigator != null) {
                FragmentNavigator.goTo$default(navigator, headtoheadoverview.HeadToHeadOverviewFragment.Companion.newInstance(((app.game.setup.GameSetupEvent.ShowChallenge) event).getChallengeId(), ChallengeState.Present.Available.INSTANCE), false, null, 6, null);
            }
        }
    }

    /**
     * Handles app.ui2.UiEvent. StartChallenge, ViewResults and Exit first pop one entry when the
     * back stack is non-empty and the host is a FragmentNavigator. StartChallenge and ViewResults
     * then open their screen whether or not that pop happened.
     */
    @Override
    public void visitStats(app.ui2.UiEvent event) {
        FragmentNavigator navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof app.ui2.UiEvent.StartChallenge) {
            FragmentActivity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // The count is checked before the pop. With 0 entries nothing is popped; with 2
            // entries pop(1) is called once. The start call below runs in both cases.
            if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                if (activity instanceof FragmentNavigator) {
                    navigator = (FragmentNavigator) activity;
                } else {
                    navigator = null;
                }
                if (navigator != null) {
                    navigator.pop(1);
                }
            }
            // The activity is passed as the context along with the event's local game id, and it
            // is not finished afterwards, unlike ShowCountdownEvent in visitNotice.
            GameFlowActivity2.Companion.startWithLocalId(activity, ((app.ui2.UiEvent.StartChallenge) event).getLocalGameId());
        } else if (event instanceof app.ui2.UiEvent.ViewResults) {
            FragmentActivity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                if (activity instanceof FragmentNavigator) {
                    navigator = (FragmentNavigator) activity;
                } else {
                    navigator = null;
                }
                if (navigator != null) {
                    navigator.pop(1);
                }
            }
            // The results screen opens in a new activity through the factory's newInstanceWithId
            // for the event's challenge id.
            activity.startActivity(FragmentIntents.createIntent(challengeresult.screen.ChallengeResultFragment.factory.newInstanceWithId(((app.ui2.UiEvent.ViewResults) event).getChallengeId()), activity));
        } else if (event instanceof app.ui2.UiEvent.ShowDialog) {
            Fragment fragment = this.fragment;
            app.ui2.UiEvent.ShowDialog showDialog = (app.ui2.UiEvent.ShowDialog) event;
            app.history.dao.FragmentDialogs.showTitledDialog$default(fragment, showDialog.getTitle(), showDialog.getBody(), null, 4, null);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, app.ui2.UiEvent.Exit.INSTANCE)) {
            FragmentActivity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // Exit does nothing when the back stack is empty or the host is not a
            // FragmentNavigator, and this branch never finishes the activity.
            if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                if (activity instanceof FragmentNavigator) {
                    navigator = (FragmentNavigator) activity;
                } else {
                    navigator = null;
                }
                if (navigator != null) {
                    navigator.pop(1);
                }
            }
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(event, app.ui2.UiEvent.Upgrade.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        } else {
            Activity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // Upgrade opens the upgrade screen with source CHALLENGE in a new activity.
            activity.startActivity(FragmentIntents.createIntent(UpgradeScreenFragment.Companion.newInstance("CHALLENGE", false, 0, 0), activity));
        }
    }

    /**
     * Handles countdown.ui.state.UiEvent. Three cases show titled dialogs built from string
     * resources or event data. Continue posts the round result, Skip shows the default confirm
     * dialog, and RequestReview is accepted without any action.
     */
    @Override
    public void visitFeedback(countdown.ui.state.UiEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof countdown.ui.state.UiEvent.Stats) {
            Fragment fragment = this.fragment;
            String string = fragment.getString(R.string.my_stats);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Fragment.getString needs the fragment attached to a context and throws
            // IllegalStateException otherwise; the body is the event's stats text.
            app.history.dao.FragmentDialogs.showTitledDialog$default(fragment, string, ((countdown.ui.state.UiEvent.Stats) event).getYourStats(), null, 4, null);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, countdown.ui.state.UiEvent.Restart.INSTANCE)) {
            Fragment fragment = this.fragment;
            // Both strings are fetched before the dialog call. Restart only shows this titled
            // dialog, and no navigation follows from this handler.
            String title = fragment.getString(R.string.restart_tournament_title);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String message = this.fragment.getString(R.string.restart_tournament_message);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            app.history.dao.FragmentDialogs.showTitledDialog$default(fragment, title, message, null, 4, null);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, countdown.ui.state.UiEvent.Dismiss.INSTANCE)) {
            Fragment fragment = this.fragment;
            String title = fragment.getString(R.string.strict_confirmation_dialog_title);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String message = this.fragment.getString(R.string.strict_confirmation_dialog_message);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            app.history.dao.FragmentDialogs.showTitledDialog$default(fragment, title, message, null, 4, null);
        } else if (event instanceof countdown.ui.state.UiEvent.Continue) {
            FragmentActivity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // Posts under GAME_ROUND_COMPLETE_KEY like GameEffect.Continue in visitTimer, but with
            // the TelvafenFragment score key, so one listener can tell the two round types apart
            // by bundle key.
            activity.getSupportFragmentManager().setFragmentResult("GAME_ROUND_COMPLETE_KEY", BundleKt.bundleOf(TuplesKt.to("TelvafenFragment.RESULT_KEY.SCORE_KEY", ((countdown.ui.state.UiEvent.Continue) event).getData())));
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, countdown.ui.state.UiEvent.Skip.INSTANCE)) {
            app.history.dao.FragmentDialogs.showConfirmDialog$default(this.fragment, null, 1, null);
        } else if (!(event instanceof countdown.ui.state.UiEvent.RequestReview)) {
            // RequestReview passes this check and nothing else happens.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Handles TournamentUiEvent. None is filtered first and does nothing. ShowDialog shows the
     * event's title and body, and Exit finishes the activity. TournamentUpgrade and ViewHeadToHead
     * push screens only when the host is a FragmentNavigator.
     */
    @Override
    public void visitAchievement(tournament.TournamentUiEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (!kotlin.jvm.internal.Intrinsics.areEqual(event, tournament.TournamentUiEvent.None.INSTANCE)) {
            if (event instanceof tournament.TournamentUiEvent.ShowDialog) {
                Fragment fragment = this.fragment;
                tournament.TournamentUiEvent.ShowDialog showDialog = (tournament.TournamentUiEvent.ShowDialog) event;
                app.history.dao.FragmentDialogs.showTitledDialog$default(fragment, showDialog.getTitle(), showDialog.getBody(), null, 4, null);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, tournament.TournamentUiEvent.Exit.INSTANCE)) {
                this.fragment.requireActivity().finish();
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, tournament.TournamentUiEvent.TournamentUpgrade.INSTANCE)) {
                // navigator starts as null and is set only for a FragmentNavigator host, so the
                // push below is skipped on any other activity.
                FragmentNavigator navigator = null;
                FragmentActivity activity = this.fragment.requireActivity();
                if (activity instanceof FragmentNavigator) {
                    navigator = (FragmentNavigator) activity;
                }
                if (navigator != null) {
                    // TournamentUpgrade pushes the upgrade screen with source TOURNAMENT inside
                    // the host.
                    FragmentNavigator.goTo$default(navigator, UpgradeScreenFragment.Companion.newInstance("TOURNAMENT", false, 0, 0), false, null, 6, null);
                }
            } else if (!(event instanceof tournament.TournamentUiEvent.ViewHeadToHead)) {
                throw new NoWhenBranchMatchedException();
            } else {
                FragmentNavigator navigator = null;
                FragmentActivity activity = this.fragment.requireActivity();
                if (activity instanceof FragmentNavigator) {
                    navigator = (FragmentNavigator) activity;
                }
                if (navigator != null) {
                    FragmentNavigator.goTo$default(navigator, headtohead4.HeadToHeadResultFragment.companion.newInstance(((tournament.TournamentUiEvent.ViewHeadToHead) event).getHeadToHeadId(), null), false, null, 6, null);
                }
            }
        }
    }

    /**
     * Handles HeadToHeadEvent. CloseEvent finishes the activity. ShowCountdownEvent starts
     * GameFlowActivity2 for the local game id and then finishes. ShowAlertEvent shows a dialog,
     * and ShowInfoEvent is handed to the share helper with its title and body in place of a
     * dialog.
     */
    @Override
    public void visitNotice(headtoheadgame.HeadToHeadEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (kotlin.jvm.internal.Intrinsics.areEqual(event, headtoheadgame.HeadToHeadEvent.CloseEvent.INSTANCE)) {
            this.fragment.requireActivity().finish();
        } else if (event instanceof headtoheadgame.HeadToHeadEvent.ShowCountdownEvent) {
            Activity activity = this.fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            GameFlowActivity2.Companion.startWithLocalId(activity, ((headtoheadgame.HeadToHeadEvent.ShowCountdownEvent) event).getLocalGameId());
            // Finishing right after the start removes this activity, so it is not there to return
            // to.
            activity.finish();
        } else if (event instanceof headtoheadgame.HeadToHeadEvent.ShowAlertEvent) {
            Fragment fragment = this.fragment;
            headtoheadgame.HeadToHeadEvent.ShowAlertEvent showAlertEvent = (headtoheadgame.HeadToHeadEvent.ShowAlertEvent) event;
            // ShowAlertEvent uses the same titled dialog helper as the other dialog events.
            app.history.dao.FragmentDialogs.showTitledDialog$default(fragment, showAlertEvent.getTitle(), showAlertEvent.getBody(), null, 4, null);
        } else if (!(event instanceof headtoheadgame.HeadToHeadEvent.ShowInfoEvent)) {
            throw new NoWhenBranchMatchedException();
        } else {
            Fragment fragment = this.fragment;
            headtoheadgame.HeadToHeadEvent.ShowInfoEvent showInfoEvent = (headtoheadgame.HeadToHeadEvent.ShowInfoEvent) event;
            // Title and body both go to FragmentDialogs.shareText, while TournamentEvent.Share in
            // visitMessage passes null for the title.
            app.history.dao.FragmentDialogs.shareText(fragment, showInfoEvent.getTitle(), showInfoEvent.getBody());
        }
    }
}
