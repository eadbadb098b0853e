/*
 * Immutable snapshot of one chart screen: title and body text, the range and time-period selector
 * rows, the content sections and the graph data. All six fields are required and null-checked on
 * construction and in copy. copy builds a model from six explicit values. copy$default lets a
 * caller pass only some of them and fills in the rest from an existing model according to a bit
 * mask. equals and hashCode cover every field, so any change, including to a list or the graph,
 * yields an unequal model.
 */
package ui.model;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.letters.ui.HistoryGraphViewData;

import java.util.List;

public final class UiModel {
  @NonNull private final String title;
  @NonNull private final String body;
  @NonNull private final List<RangeOptionItem> rangeOptions;
  @NonNull private final List<TimePeriodOption> timePeriods;
  @NonNull private final List<ContentState> items;
  @NonNull private final HistoryGraphViewData graph;

  /**
   * The lists are stored as passed, not copied, so the model is only as immutable as the lists it
   * receives.
   */
  public UiModel(@NonNull String title, @NonNull String body, @NonNull List<RangeOptionItem> rangeOptions, @NonNull List<TimePeriodOption> timePeriods, @NonNull List<ContentState> items, @NonNull HistoryGraphViewData graph) {
    super();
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

  @NonNull public final String getBody() {
    return this.body;
  }

  @NonNull public final HistoryGraphViewData getGraph() {
    return this.graph;
  }

  @NonNull public final List<ContentState> getItems() {
    return this.items;
  }

  @NonNull public final List<RangeOptionItem> getRangeOptions() {
    return this.rangeOptions;
  }

  @NonNull public final List<TimePeriodOption> getTimePeriods() {
    return this.timePeriods;
  }

  @NonNull public final String getTitle() {
    return this.title;
  }

  @NonNull
  public final UiModel copy(@NonNull String title, @NonNull String body, @NonNull List<RangeOptionItem> rangeOptions, @NonNull List<TimePeriodOption> timePeriods, @NonNull List<ContentState> items, @NonNull HistoryGraphViewData graph) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(body, "body");
    Intrinsics.checkNotNullParameter(rangeOptions, "rangeOptions");
    Intrinsics.checkNotNullParameter(timePeriods, "timePeriods");
    Intrinsics.checkNotNullParameter(items, "items");
    Intrinsics.checkNotNullParameter(graph, "graph");
    return new UiModel(title, body, rangeOptions, timePeriods, items, graph);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof UiModel)) {
      return false;
    } else {
      UiModel that = (UiModel)other;
      if (!Intrinsics.areEqual(this.title, that.title)) {
        return false;
      } else if (!Intrinsics.areEqual(this.body, that.body)) {
        return false;
      } else if (!Intrinsics.areEqual(this.rangeOptions, that.rangeOptions)) {
        return false;
      } else if (!Intrinsics.areEqual(this.timePeriods, that.timePeriods)) {
        return false;
      } else if (!Intrinsics.areEqual(this.items, that.items)) {
        return false;
      } else if (!Intrinsics.areEqual(this.graph, that.graph)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    int result = this.title.hashCode();
    int next = this.body.hashCode();
    // Folds the fields in declaration order with multiplier 31, each step being result * 31 +
    // nextHash, done here two fields per line; changing the order changes the hash value.
    result = (result * 31 + next) * 31 + this.rangeOptions.hashCode();
    next = this.timePeriods.hashCode();
    result = (result * 31 + next) * 31 + this.items.hashCode();
    next = this.graph.hashCode();
    return result * 31 + next;
  }

  @NonNull
  @Override
  public String toString() {
    String title = this.title;
    String body = this.body;
    List rangeOptions = this.rangeOptions;
    List timePeriods = this.timePeriods;
    List items = this.items;
    HistoryGraphViewData graph = this.graph;
    return "UiModel(title=" + title + ", body=" + body + ", rangeOptions=" + rangeOptions + ", timePeriods=" + timePeriods + ", items=" + items + ", graph=" + graph + ")";
  }

  /**
   * A set bit means "use the model's own value instead of the argument": 1 is title, 2 body, 4
   * rangeOptions, 8 timePeriods, 16 items and 32 graph. For example, mask 61 (every bit except 2)
   * keeps everything but body, which comes from the argument. If a bit is clear and its argument
   * is null, the null check in copy throws.
   */
  public static UiModel copy$default(UiModel model, String title, String body, List rangeOptions, List timePeriods, List items, HistoryGraphViewData graph, int mask, Object marker) {
    if ((mask & 1) != 0) {
      title = model.title;
    }

    if ((mask & 2) != 0) {
      body = model.body;
    }

    if ((mask & 4) != 0) {
      rangeOptions = model.rangeOptions;
    }

    if ((mask & 8) != 0) {
      timePeriods = model.timePeriods;
    }

    if ((mask & 16) != 0) {
      items = model.items;
    }

    if ((mask & 32) != 0) {
      graph = model.graph;
    }

    return model.copy(title, body, rangeOptions, timePeriods, items, graph);
  }
}
