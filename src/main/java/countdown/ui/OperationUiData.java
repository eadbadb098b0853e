/*
 * Pairs an Operation with a selected or unselected status, expressed as one of two nested
 * subclasses. Each subclass keeps its own copy of the operation, passes it up to the base
 * constructor too, and answers the abstract getter from its own copy; equality needs the same
 * subclass and the same constant.
 */
package countdown.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OperationUiData {
  private final Operation operation;

  /**
   * Forwards to the private constructor; subclasses pass null for the ignored marker.
   */
  public OperationUiData(Operation operation, DefaultConstructorMarker marker) {
    this(operation);
  }

  private OperationUiData(Operation operation) {
    this.operation = operation;
  }

  public abstract Operation getOperation();

  public static final class UnselectedOperation extends OperationUiData {
    private final Operation operation;

    public UnselectedOperation(Operation operation) {
      super(operation, null);
      // This check runs after super(...), so the base field is already assigned when a null
      // argument throws.
      Intrinsics.checkNotNullParameter(operation, "operation");

      this.operation = operation;
    }

    @Override
    public Operation getOperation() {
      return this.operation;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof UnselectedOperation)) {
        return false;
      } else {
        UnselectedOperation unselected = (UnselectedOperation) other;
        // Enum constants are singletons, so == compares them exactly.
        return this.operation == unselected.operation;
      }
    }

    @Override
    public int hashCode() {
      // SelectedOperation(Add) hashes the same as UnselectedOperation(Add) yet the two are not
      // equal, which the hash contract allows.
      return this.operation.hashCode();
    }

    @Override
    public String toString() {
      return "UnselectedOperationUiData(operation=" + this.operation + ")";
    }
  }

  public static final class SelectedOperation extends OperationUiData {
    private final Operation operation;

    public SelectedOperation(Operation operation) {
      super(operation, null);
      Intrinsics.checkNotNullParameter(operation, "operation");

      this.operation = operation;
    }

    @Override
    public Operation getOperation() {
      return this.operation;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof SelectedOperation)) {
        return false;
      } else {
        SelectedOperation selected = (SelectedOperation) other;
        return this.operation == selected.operation;
      }
    }

    @Override
    public int hashCode() {
      return this.operation.hashCode();
    }

    @Override
    public String toString() {
      return "SelectedOperationUiData(operation=" + this.operation + ")";
    }
  }
}
