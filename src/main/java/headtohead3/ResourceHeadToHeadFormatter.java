/*
 * Builds the screen content for a head-to-head challenge from its game data and challenge state,
 * reading all text from Android string resources. format assembles three info rows (round types,
 * variant, time). It then picks a banner by state and adds an invite footer only when an invite
 * code is present. Each helper method turns one aspect of the game data into an InfoRow. An
 * unknown round type, an unknown variant, an unhandled state or a game with no rounds ends in an
 * exception rather than fallback text.
 */
package headtohead3;

import kotlin.collections.CollectionsKt;

import display.Banner;
import display.Footer;
import display.InfoRow;
import display.ResultWrapper;

import kotlin.text.StringsKt;

import android.content.res.Resources;

import app.data.ResultCodes;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import uk.co.welvolor.countdown.domain.data.ChallengeState;
import uk.co.welvolor.countdown.domain.data.GameData;
import uk.co.welvolor.countdown.domain.data.RoundData;

public final class ResourceHeadToHeadFormatter implements HeadToHeadFormatter
{
    /**
     * Source of all text; numbered ids select string resources, and some of them take format
     * arguments.
     */
    private final Resources resources;

    public ResourceHeadToHeadFormatter(final Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    @Override
    public ResultWrapper format(final GameData.HeadToHead data, final ChallengeState state) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(state, "state");
        // description is passed through unchanged to the content.
        String description = data.getDescription();
        // The list order is rounds, variant, then time, which matches the order in which the rows
        // are built.
        InfoRow roundsSummary = buildRoundsSummary(data);
        InfoRow fameRow = buildFameSummary(data);
        InfoRow pointsRow = buildPointsSummary(data);
        List infoData = CollectionsKt.listOf(new InfoRow[]{roundsSummary, fameRow, pointsRow});
        int headToHeadId = data.getHeadToHeadId();
        Banner banner;
        String footerText;
        // Both Available states share the info banner; every other state goes through the chain
        // below.
        if (!Intrinsics.areEqual(state, ChallengeState.Past.Available.INSTANCE) && !Intrinsics.areEqual(state, ChallengeState.Present.Available.INSTANCE)) {
            // Present.Paused and Past.Paused both use the same paused string with an info banner.
            if (Intrinsics.areEqual(state, ChallengeState.Present.Paused.INSTANCE)) {
                String pausedText = this.resources.getString(2131886110);
                Intrinsics.checkNotNullExpressionValue(pausedText, "getString(...)");
                footerText = pausedText;
                banner = new Banner.Info(footerText);
            }
            else if (!Intrinsics.areEqual(state, ChallengeState.Future.INSTANCE) && !Intrinsics.areEqual(state, ChallengeState.Past.Abandoned.INSTANCE) && !Intrinsics.areEqual(state, ChallengeState.Past.Completed.INSTANCE) && !Intrinsics.areEqual(state, ChallengeState.Past.Locked.INSTANCE) && !Intrinsics.areEqual(state, ChallengeState.Present.Available.INSTANCE) && !Intrinsics.areEqual(state, ChallengeState.Present.Completed.INSTANCE)) {
                    // Reached only when the state is none of the listed ones; Past.Paused is the
                    // only state accepted here, and any other throws.
                    if (!Intrinsics.areEqual(state, ChallengeState.Past.Paused.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String pausedText = this.resources.getString(2131886110);
                    Intrinsics.checkNotNullExpressionValue(pausedText, "getString(...)");
                    footerText = pausedText;
                    banner = new Banner.Info(footerText);
            } else {
                // Future, Past.Abandoned, Past.Completed, Past.Locked and Present.Completed all
                // get a warning banner with one shared string.
                String warningText = this.resources.getString(2131886302);
                Intrinsics.checkNotNullExpressionValue(warningText, "getString(...)");
                footerText = warningText;
                banner = new Banner.Warning(footerText);    }
        }
        else {
            String availableText = this.resources.getString(2131886301);
            Intrinsics.checkNotNullExpressionValue(availableText, "getString(...)");
            footerText = availableText;
            banner = new Banner.Info(footerText);
        }

        Footer footer;
        // A code that is empty or only whitespace counts as blank, so no footer is built and null
        // is passed instead.
        if (!StringsKt.isBlank(data.getInviteCode())) {
            String footerTitle = this.resources.getString(2131886318);
            Intrinsics.checkNotNullExpressionValue(footerTitle, "getString(...)");
            String footerSubtitle = this.resources.getString(2131886281);
            Intrinsics.checkNotNullExpressionValue(footerSubtitle, "getString(...)");
            // The third footer line is formatted with the invite code as its argument.
            String inviteText = this.resources.getString(2131886280, data.getInviteCode());
            Intrinsics.checkNotNullExpressionValue(inviteText, "getString(...)");
            footer = new Footer(footerTitle, footerSubtitle, inviteText);
        }
        else {
            footer = null;
        }

        // banner is never null at this point, but footer may be.
        return new ResultWrapper.Content(description, infoData, headToHeadId, banner, footer);
    }


    private InfoRow buildRoundsSummary(GameData.HeadToHead headToHead)
    {
        // Joins one letter per round with no separator and no limit, so rounds of letters,
        // letters, numbers and Telvafen give "LLNC".
        final String selections = CollectionsKt.joinToString(headToHead.getRounds(), "", "", "", -1, "...", round -> ResourceHeadToHeadFormatter.roundCode((RoundData) round));
        final String title = resources.getString(2131886277);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        final String subTitle = resources.getString(2131886278, selections);
        Intrinsics.checkNotNullExpressionValue(subTitle, "getString(...)");
        // The joined code string is both the row's value and the argument of its subtitle.
        return new InfoRow(selections, title, subTitle);
    }

    /**
     * The played and unplayed forms of a round type map to the same letter; any other RoundData
     * subtype throws.
     */
    private static CharSequence roundCode(final RoundData round)
    {
        Intrinsics.checkNotNullParameter(round, "it");
        if (round instanceof RoundData.PlayedTelvafenRoundData
                || round instanceof RoundData.UnplayedTelvafenRoundData) {
            return "C";
        } else if (round instanceof RoundData.PlayedLettersRoundData
                || round instanceof RoundData.UnplayedLettersRoundData) {
            return "L";
        } else if (round instanceof RoundData.PlayedNumbersRoundData
                || round instanceof RoundData.UnplayedNumbersRoundData) {
            return "N";
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    private InfoRow buildPointsSummary(GameData.HeadToHead headToHead) {
        // Reads only the first round's time; an empty rounds list makes first() throw
        // NoSuchElementException.
        final String selection = resources.getString(2131886623, ((RoundData)CollectionsKt.first(headToHead.getRounds())).getTime());
        Intrinsics.checkNotNullExpressionValue(selection, "getString(...)");
        String title = resources.getString(2131886279);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // The same time value also feeds the subtitle format.
        String subTitle = resources.getString(2131886268, ((RoundData)CollectionsKt.first(headToHead.getRounds())).getTime());
        Intrinsics.checkNotNullExpressionValue(subTitle, "getString(...)");
        return new InfoRow(selection, title, subTitle);
    }

    private InfoRow buildFameSummary(GameData.HeadToHead headToHead) {
        final String label;
        final String name;
        // The variant id is matched against five ResultCodes values; an id that matches none
        // throws IllegalStateException before any name is looked up.
        if (Intrinsics.areEqual(headToHead.getVariantId(), ResultCodes.INSTANCE.getValueN())) {
            label = resources.getString(2131886293);
        } else if (Intrinsics.areEqual(headToHead.getVariantId(), ResultCodes.INSTANCE.getValueM())) {
            label = resources.getString(2131886292);
        } else if (Intrinsics.areEqual(headToHead.getVariantId(), ResultCodes.INSTANCE.getValueD())) {
            label = resources.getString(2131886288);
        } else if (Intrinsics.areEqual(headToHead.getVariantId(), ResultCodes.INSTANCE.getValueJ())) {
            label = resources.getString(2131886290);
        } else if (Intrinsics.areEqual(headToHead.getVariantId(), ResultCodes.INSTANCE.getValueF())) {
            label = resources.getString(2131886289);
        } else {
            throw new IllegalStateException("Invalid fame format");
        }
        Intrinsics.checkNotNull(label);
        // A second lookup on the same variant picks the name that is shown as the row's subtitle.
        if (Intrinsics.areEqual(headToHead.getVariantId(), ResultCodes.INSTANCE.getValueN())) {
            name = resources.getString(2131886459);
        } else if (Intrinsics.areEqual(headToHead.getVariantId(), ResultCodes.INSTANCE.getValueM())) {
            name = resources.getString(2131886402);
        } else if (Intrinsics.areEqual(headToHead.getVariantId(), ResultCodes.INSTANCE.getValueD())) {
            name = resources.getString(2131886234);
        } else if (Intrinsics.areEqual(headToHead.getVariantId(), ResultCodes.INSTANCE.getValueJ())) {
            name = resources.getString(2131886320);
        } else if (Intrinsics.areEqual(headToHead.getVariantId(), ResultCodes.INSTANCE.getValueF())) {
            name = resources.getString(2131886275);
        } else {
            throw new IllegalStateException("Invalid game variant");
        }
        Intrinsics.checkNotNull(name);
        // The label is used twice: as the row's value and formatted into the title.
        final String title = resources.getString(2131886283, label);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return new InfoRow(label, title, name);
    }

}
