package app.domain;

import preferences.SharedPreferencesManager;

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
      Q6.t_2.e(sharedPreferencesManager, "sharedPreferencesManager");
      this.sharedPreferences = sharedPreferencesManager;
   }

   // Parses the stored comma-separated ids, skipping entries that are not numbers.
   @Override
   public List<Integer> invoke() {
      String stored = this.sharedPreferences.getString("HeadToHeadRepositoryImpl.PREFS_STARTED_HEAD_TO_HEADS", "");
      Iterable parts = Z6.p_2.V0(stored, new String[]{","}, false, 0, 6, (Object)null);
      Collection parsed = (Collection)(new ArrayList(B6.v_2.y(parts, 10)));
      Iterator iterator = parts.iterator();

      while(iterator.hasNext()) {
         Object part = iterator.next();
         Integer value = Z6.p_2.u((String)part);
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
