package app.domain;

import app.preferences.SharedPreferencesManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Reads started head-to-head ids from one shared-preferences string.
 */
public final class StartedHeadToHeadsStore implements HeadToHeadListProvider {
   private final SharedPreferencesManager sharedPreferences;

   public StartedHeadToHeadsStore(SharedPreferencesManager sharedPreferencesManager) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
      this.sharedPreferences = sharedPreferencesManager;
   }

   // Parses the stored comma-separated ids, skipping entries that are not numbers.
   @Override
   public List<Integer> invoke() {
      String stored = this.sharedPreferences.getString("HeadToHeadRepositoryImpl.PREFS_STARTED_HEAD_TO_HEADS", "");
      Iterable parts = kotlin.text.StringsKt.split(stored, new String[]{","}, false, 0);
      Collection parsed = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10)));
      Iterator iterator = parts.iterator();

      while(iterator.hasNext()) {
         Object part = iterator.next();
         Integer value = kotlin.text.StringsKt.toIntOrNull((String)part);
         parsed.add(value);
      }

      Iterable parsedValues = (Iterable)((List)parsed);
      Collection result = (Collection)(new ArrayList());
      iterator = parsedValues.iterator();

      while(iterator.hasNext()) {
         Object value = iterator.next();
         // Null parse results are dropped. Duplicates are kept, and the order follows the stored
         // string.
         if (value != null) {
            result.add(value);
         }
      }

      return (List)result;
   }
}
