/*
 * Immutable screen state: title, body, range and period choices, list rows and graph data. All of
 * it is checked for null on construction and again on copy. The fields are final, so a change
 * means building a new instance through copy or copy$default. Equality and hashing cover all six
 * fields, so two models are equal only when every field is equal.
 */
package app.letters.model;

import kotlin.jvm.internal.Intrinsics;

import app.letters.ui.HistoryGraphViewData;

import java.util.List;

public final class UiModel {
   private final String body;
   private final HistoryGraphViewData graph;
   private final List items;
   private final List rangeOptions;
   private final List timePeriods;
   private final String title;

   public UiModel(String title, String body, List<RangeOption> rangeOptions, List<TimePeriodOption> timePeriods, List<DataState> items, HistoryGraphViewData graph) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(body, "body");
      Intrinsics.checkNotNullParameter(rangeOptions, "rangeOptions");
      Intrinsics.checkNotNullParameter(timePeriods, "timePeriods");
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(graph, "graph");
      this.title = title;
      this.body = body;
      this.rangeOptions = rangeOptions;
      this.timePeriods = timePeriods;
      this.items = items;
      this.graph = graph;
   }

   // Each set bit of mask keeps the model's current value for that argument.
   public static UiModel copy$default(UiModel model, String title, String body, List rangeOptions, List timePeriods, List items, HistoryGraphViewData graph, int mask, Object marker) {
      // Bits follow argument order: 1 title, 2 body, 4 rangeOptions, 8 timePeriods, 0x10 items,
      // 0x20 graph. Example: mask 0x3D sets every bit except 2, so only body is replaced, and the
      // other passed values, even nulls, are ignored. The marker argument is never read.
      return model.copy((mask & 1) != 0 ? model.title : title, (mask & 2) != 0 ? model.body : body, (mask & 4) != 0 ? model.rangeOptions : rangeOptions,
            (mask & 8) != 0 ? model.timePeriods : timePeriods, (mask & 0x10) != 0 ? model.items : items, (mask & 0x20) != 0 ? model.graph : graph);
   }

   public final UiModel copy(String title, String body, List rangeOptions, List timePeriods, List items, HistoryGraphViewData graph) {
      // A null for any argument throws here, so with copy$default every cleared mask bit needs a
      // real value.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(body, "body");
      Intrinsics.checkNotNullParameter(rangeOptions, "rangeOptions");
      Intrinsics.checkNotNullParameter(timePeriods, "timePeriods");
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(graph, "graph");
      // The lists and the graph are passed by reference, so the copy shares them with this model.
      return new UiModel(title, body, rangeOptions, timePeriods, items, graph);
   }

   public final String getBody() {
      return this.body;
   }

   public final HistoryGraphViewData getGraph() {
      return this.graph;
   }

   public final List<DataState> getItems() {
      return this.items;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UiModel)) {
         return false;
      } else {
         UiModel model = (UiModel)other;
         // Lists are compared element by element, and the graph is compared with its own equals.
         if(!Intrinsics.areEqual(this.title, model.title)) {
            return false;
         } else if(!Intrinsics.areEqual(this.body, model.body)) {
            return false;
         } else if(!Intrinsics.areEqual(this.rangeOptions, model.rangeOptions)) {
            return false;
         } else if(!Intrinsics.areEqual(this.timePeriods, model.timePeriods)) {
            return false;
         } else if(!Intrinsics.areEqual(this.items, model.items)) {
            return false;
         } else if(!Intrinsics.areEqual(this.graph, model.graph)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final List<RangeOption> getRangeOptions() {
      return this.rangeOptions;
   }

   public final List<TimePeriodOption> getTimePeriods() {
      return this.timePeriods;
   }

   public final String getTitle() {
      return this.title;
   }

   public int hashCode() {
      // Folds all six field hashes with 31 in the same order that equals checks them, so equal
      // models get equal hashes.
      return ((((this.title.hashCode() * 31 + this.body.hashCode()) * 31 + this.rangeOptions.hashCode()) * 31 + this.timePeriods.hashCode()) * 31 + this.items.hashCode()) * 31 + this.graph.hashCode();
   }

   public String toString() {
      return "UiModel(title=" + this.title + ", body=" + this.body + ", rangeOptions=" + this.rangeOptions + ", timePeriods=" + this.timePeriods + ", items=" + this.items + ", graph=" + this.graph + ")";
   }
}
