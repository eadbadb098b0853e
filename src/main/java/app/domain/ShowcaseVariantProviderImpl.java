/*
 * Chooses the showcase game format from the current day alone, so every call within one UTC day
 * builds a format with the same settings, and the cycle repeats weekly.
 */
package app.domain;

import app.challenge.GameFormat;
import app.data.ResultCodes;
import app.data.DefaultRoundLength;
import app.time.SystemTimeProvider;

public final class ShowcaseVariantProviderImpl implements ShowcaseVariantProvider {
   private final SystemTimeProvider systemTimeProvider;

   public ShowcaseVariantProviderImpl(SystemTimeProvider systemTimeProvider) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemTimeProvider, "systemTimeProvider");
      this.systemTimeProvider = systemTimeProvider;
   }

   // Picks the showcase format from the day index, repeating every seven days.
   @Override
   public GameFormat.VariableFormat get() {
      // 86,400,000 ms is one day. Integer division counts whole days since the epoch, and % 7 maps
      // them to 0..6. Example: day 10 gives 3, a D format lasting 30. A time before the epoch
      // gives a negative remainder and reaches the throw below.
      long variant = this.systemTimeProvider.currentTimeMillis() / (long)86400000 % 7L;
      if (variant == 0L) {
         return new GameFormat.VariableFormat("L,N,C", ResultCodes.INSTANCE.getValueF(), DefaultRoundLength.INSTANCE.getDefaultRoundLength());
      }
      if (variant == 1L) {
         return new GameFormat.VariableFormat("L,L,L,L,L,L,L,L,L,L", ResultCodes.INSTANCE.getValueM(), 60L);
      }
      if (variant == 2L) {
         return new GameFormat.VariableFormat("L,L,L,L,L,L,L,L,L,L", ResultCodes.INSTANCE.getValueJ(), 45L);
      }
      // Days 3, 4 and 5 return the same pattern, code and length.
      if (variant == 3L) {
         return new GameFormat.VariableFormat("L,N,C,L,N,C", ResultCodes.INSTANCE.getValueD(), 30L);
      }
      if (variant == 4L) {
         return new GameFormat.VariableFormat("L,N,C,L,N,C", ResultCodes.INSTANCE.getValueD(), 30L);
      }
      if (variant == 5L) {
         return new GameFormat.VariableFormat("L,N,C,L,N,C", ResultCodes.INSTANCE.getValueD(), 30L);
      }
      if (variant != 6L) {
         throw new IllegalStateException("Unable to generate showcase variant");
      }
      // Only day 6 gets here; it has the longest pattern and a length of 60.
      return new GameFormat.VariableFormat("L,L,L,N,L,L,L,N,C", ResultCodes.INSTANCE.getValueD(), 60L);
   }
}
