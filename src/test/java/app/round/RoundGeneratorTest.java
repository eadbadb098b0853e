/*
 * Feeds comma-separated round formats to RoundGenerator.createRounds and reduces the result to one
 * letter per round with kinds. Letters map to letters, numbers and conundrum rounds, an asterisk
 * repeats rounds and an unknown letter throws; a named format identifier yields its own fixed
 * rounds instead.
 */
package app.round;

import static org.junit.Assert.assertEquals;

import app.challenge.GameFormat;

import java.util.List;

import org.junit.Test;

import uk.co.welvolor.countdown.domain.data.RoundData;

public class RoundGeneratorTest {
    private final RoundGenerator generator = new RoundGenerator();

    private List<RoundData> rounds(String format) {
        // Every format runs with variant M and time 30, which the rounds carry, as the first test
        // checks.
        return generator.createRounds(new GameFormat.VariableFormat(format, "M", 30L));
    }

    // One letter a round: its kind, lower case when it autopicks.
    private String kinds(List<RoundData> rounds) {
        StringBuilder kinds = new StringBuilder();
        for (RoundData round : rounds) {
            if (round instanceof RoundData.UnplayedLettersRoundData) {
                kinds.append(((RoundData.UnplayedLettersRoundData) round).isAutopick() ? 'l' : 'L');
            } else if (round instanceof RoundData.UnplayedNumbersRoundData) {
                kinds.append(((RoundData.UnplayedNumbersRoundData) round).isAutopick() ? 'n' : 'N');
            } else {
                kinds.append(round instanceof RoundData.UnplayedTelvafenRoundData ? 'C' : '?');
            }
        }
        return kinds.toString();
    }

    @Test
    public void formatGivesItsRounds() {
        List<RoundData> quick = rounds("L,N,C");
        assertEquals("LNC", kinds(quick));
        assertEquals(30, quick.get(1).getTime());
        assertEquals("M", quick.get(2).getVariantId());
        // Numbers rounds 3 and 9 stay manual while 6 and 14 autopick, and letters rounds alternate
        // between manual and autopick.
        assertEquals("LlNlLnLlNlLlLnC", kinds(rounds("L,L,N,L,L,N,L,L,N,L,L,L,L,N,C")));
    }

    @Test
    public void nineRounderAutopicksItsOwnRounds() {
        assertEquals("LlLnlLlNC", kinds(rounds("L,L,L,N,L,L,L,N,C")));
    }

    @Test
    public void starRepeatsTwentyTimes() {
        // The star repeats the L,N pair twenty times, giving forty rounds, and every numbers round
        // autopicks.
        assertEquals("Ln".repeat(20), kinds(rounds("L,N,*")));
    }

    @Test
    public void defaultIdentifierGivesTheDefaultRounds() {
        // This identifier is no list of round letters; it yields eight rounds, none autopicked.
        assertEquals("LLLNLLLN", kinds(generator.createRounds(new GameFormat.VariableFormat("CO-BRUM-2022", "N", 230L))));
    }

    @Test(expected = IllegalStateException.class)
    public void unknownRoundFailsTheFormat() {
        // X is no round kind, so createRounds throws.
        rounds("L,X,C");
    }
}
