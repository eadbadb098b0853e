package ui.model;

import androidx.annotation.NonNull;

/**
 * Actions a chart screen can trigger. The period and range arguments are never null.
 */
public interface ChartActions {

  void refresh();

  /** Called when a time period is selected. */
  void onTimePeriodSelected(@NonNull TimePeriod period);

  /** Called when a range option is selected. */
  void onRangeSelected(@NonNull RangeOption option);

}
