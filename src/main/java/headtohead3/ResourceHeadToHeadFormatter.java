package headtohead3;

import B6.v_2;

import display.Banner;
import display.Footer;
import display.InfoRow;
import display.ResultWrapper;

import Z6.p_2;

import android.content.res.Resources;

import app.data.ResultCodes;

import Q6.t_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import uk.co.welvolor.countdown.domain.data.ChallengeState;
import uk.co.welvolor.countdown.domain.data.GameData;
import uk.co.welvolor.countdown.domain.data.RoundData;

/**
 * Builds the head-to-head summary from string resources: three info rows, a banner chosen by
 * challenge state, and an invite footer only when there is an invite code.
 */
public final class ResourceHeadToHeadFormatter implements HeadToHeadFormatter
{
    private final Resources resources;

    public ResourceHeadToHeadFormatter(final Resources resources) {
        t_2.e(resources, "resources");
        this.resources = resources;
    }

    @Override
    public ResultWrapper format(final GameData.HeadToHead data, final ChallengeState state) {
        t_2.e(data, "data");
        t_2.e(state, "state");
        String description = data.getDescription();
        InfoRow roundsSummary = buildRoundsSummary(data);
        InfoRow fameRow = buildFameSummary(data);
        InfoRow pointsRow = buildPointsSummary(data);
        // Row order here is rounds, variant, then time.
        List infoData = v_2.q(new InfoRow[]{roundsSummary, fameRow, pointsRow});
        int headToHeadId = data.getHeadToHeadId();
        Banner banner;
        String footerText;
        // Past or present available states get the availability info banner; present and past
        // paused get the paused info banner; the other listed states share a warning banner.
        if (!t_2.a(state, ChallengeState.Past.Available.INSTANCE) && !t_2.a(state, ChallengeState.Present.Available.INSTANCE)) {
            if (t_2.a(state, ChallengeState.Present.Paused.INSTANCE)) {
                String pausedText = this.resources.getString(2131886110);
                t_2.d(pausedText, "getString(...)");
                footerText = pausedText;
                banner = new Banner.Info(footerText);
            }
            else if (!t_2.a(state, ChallengeState.Future.INSTANCE) && !t_2.a(state, ChallengeState.Past.Abandoned.INSTANCE) && !t_2.a(state, ChallengeState.Past.Completed.INSTANCE) && !t_2.a(state, ChallengeState.Past.Locked.INSTANCE) && !t_2.a(state, ChallengeState.Present.Available.INSTANCE) && !t_2.a(state, ChallengeState.Present.Completed.INSTANCE)) {
                    // Only Past.Paused gets through; any state not named above throws
                    // NoWhenBranchMatchedException.
                    if (!t_2.a(state, ChallengeState.Past.Paused.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String pausedText = this.resources.getString(2131886110);
                    t_2.d(pausedText, "getString(...)");
                    footerText = pausedText;
                    banner = new Banner.Info(footerText);
            } else {
                // Future, abandoned, completed and locked states all show this same warning text.
                String warningText = this.resources.getString(2131886302);
                t_2.d(warningText, "getString(...)");
                footerText = warningText;
                banner = new Banner.Warning(footerText);    }
        }
        else {
            String availableText = this.resources.getString(2131886301);
            t_2.d(availableText, "getString(...)");
            footerText = availableText;
            banner = new Banner.Info(footerText);
        }

        Footer footer;
        // Without an invite code that passes this check the content gets a null footer.
        if (!p_2.q0(data.getInviteCode())) {
            String footerTitle = this.resources.getString(2131886318);
            t_2.d(footerTitle, "getString(...)");
            String footerSubtitle = this.resources.getString(2131886281);
            t_2.d(footerSubtitle, "getString(...)");
            String inviteText = this.resources.getString(2131886280, data.getInviteCode());
            t_2.d(inviteText, "getString(...)");
            footer = new Footer(footerTitle, footerSubtitle, inviteText);
        }
        else {
            footer = null;
        }

        return new ResultWrapper.Content(description, infoData, headToHeadId, banner, footer);
    }


    private InfoRow buildRoundsSummary(GameData.HeadToHead headToHead)
    {
        // Each round contributes one code from roundCode; the joined text is both the row value
        // and the subtitle argument.
        final String selections = v_2.s0(headToHead.getRounds(), "", (CharSequence)null, (CharSequence)null, 0, (CharSequence)null, round -> ResourceHeadToHeadFormatter.roundCode((RoundData) round), 30, (Object)null);
        final String title = resources.getString(2131886277);
        t_2.d(title, "getString(...)");
        final String subTitle = resources.getString(2131886278, selections);
        t_2.d(subTitle, "getString(...)");
        return new InfoRow(selections, title, subTitle);
    }

    /**
     * Played and unplayed rounds of the same kind share one code; a RoundData subtype not listed
     * here throws.
     */
    private static CharSequence roundCode(final RoundData round)
    {
        t_2.e(round, "it");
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
        // Value and subtitle both format the time of the same chosen round.
        final String selection = resources.getString(2131886623, ((RoundData)v_2.j0(headToHead.getRounds())).getTime());
        t_2.d(selection, "getString(...)");
        String title = resources.getString(2131886279);
        t_2.d(title, "getString(...)");
        String subTitle = resources.getString(2131886268, ((RoundData)v_2.j0(headToHead.getRounds())).getTime());
        t_2.d(subTitle, "getString(...)");
        return new InfoRow(selection, title, subTitle);
    }

    /**
     * Label and name are picked from the same five variant ids; an unknown variant throws before
     * any row is returned.
     */
    private InfoRow buildFameSummary(GameData.HeadToHead headToHead) {
        final String label;
        final String name;
        if (t_2.a(headToHead.getVariantId(), ResultCodes.INSTANCE.getValueN())) {
            label = resources.getString(2131886293);
        } else if (t_2.a(headToHead.getVariantId(), ResultCodes.INSTANCE.getValueM())) {
            label = resources.getString(2131886292);
        } else if (t_2.a(headToHead.getVariantId(), ResultCodes.INSTANCE.getValueD())) {
            label = resources.getString(2131886288);
        } else if (t_2.a(headToHead.getVariantId(), ResultCodes.INSTANCE.getValueJ())) {
            label = resources.getString(2131886290);
        } else if (t_2.a(headToHead.getVariantId(), ResultCodes.INSTANCE.getValueF())) {
            label = resources.getString(2131886289);
        } else {
            throw new IllegalStateException("Invalid fame format");
        }
        t_2.b(label);
        // This chain must list the same variants as the one above, or a variant with a label but
        // no name throws here.
        if (t_2.a(headToHead.getVariantId(), ResultCodes.INSTANCE.getValueN())) {
            name = resources.getString(2131886459);
        } else if (t_2.a(headToHead.getVariantId(), ResultCodes.INSTANCE.getValueM())) {
            name = resources.getString(2131886402);
        } else if (t_2.a(headToHead.getVariantId(), ResultCodes.INSTANCE.getValueD())) {
            name = resources.getString(2131886234);
        } else if (t_2.a(headToHead.getVariantId(), ResultCodes.INSTANCE.getValueJ())) {
            name = resources.getString(2131886320);
        } else if (t_2.a(headToHead.getVariantId(), ResultCodes.INSTANCE.getValueF())) {
            name = resources.getString(2131886275);
        } else {
            throw new IllegalStateException("Invalid game variant");
        }
        t_2.b(name);
        // The title embeds the label, so the label shows both as the row value and inside the
        // title.
        final String title = resources.getString(2131886283, label);
        t_2.d(title, "getString(...)");
        return new InfoRow(label, title, name);
    }

}
