/*
 * Describes each tile slot as one of three nested kinds, empty, selected with a value, or
 * unselected with a value, all keyed by a tile index. Each subclass keeps its own copy of the
 * index and answers getTileIndex from it, while the base class also stores the index it receives.
 * Equality requires the exact same subclass, so kinds never compare equal across types.
 */
package countdown.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TileUiData {
  private final int tileIndex;

  /**
   * Subclasses pass null for the marker; this only forwards to the private constructor.
   */
  public TileUiData(int tileIndex, DefaultConstructorMarker marker) {
    this(tileIndex);
  }

  private TileUiData(int tileIndex) {
    this.tileIndex = tileIndex;
  }

  /**
   * Each subclass answers this from its own field rather than the base field.
   */
  public abstract int getTileIndex();

  public static final class EmptyTileUiData extends TileUiData {
    private final int tileIndex;

    public EmptyTileUiData(int tileIndex) {
      super(tileIndex, null);

      this.tileIndex = tileIndex;
    }

    @Override
    public int getTileIndex() {
      return this.tileIndex;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof EmptyTileUiData)) {
        return false;
      } else {
        EmptyTileUiData empty = (EmptyTileUiData) other;
        // An empty tile matches another empty tile with the same index; it has no value to
        // compare.
        return this.tileIndex == empty.tileIndex;
      }
    }

    @Override
    public int hashCode() {
      // Integer.hashCode returns the int itself, so an empty tile's hash is its index.
      return Integer.hashCode(this.tileIndex);
    }

    @Override
    public String toString() {
      return "EmptyTileUiData(tileIndex=" + this.tileIndex + ")";
    }
  }

  public static final class SelectedTileUiData extends TileUiData {
    private final int tileIndex;
    private final int value;

    public SelectedTileUiData(int tileIndex, int value) {
      super(tileIndex, null);

      this.tileIndex = tileIndex;
      this.value = value;
    }

    @Override
    public int getTileIndex() {
      return this.tileIndex;
    }

    public final int getValue() {
      return this.value;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof SelectedTileUiData)) {
        return false;
      } else {
        SelectedTileUiData selected = (SelectedTileUiData) other;
        if (this.tileIndex != selected.tileIndex) {
          return false;
        }

        return this.value == selected.value;
      }
    }

    @Override
    public int hashCode() {
      // For tile 2 holding 75 this gives 2*31+75 = 137; UnselectedTileUiData(2, 75) hashes to 137
      // as well but is not equal, since equals checks the exact subclass first.
      return Integer.hashCode(this.tileIndex) * 31 + Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
      return "SelectedTileUiData(tileIndex=" + this.tileIndex + ", value=" + this.value + ")";
    }
  }

  public static final class UnselectedTileUiData extends TileUiData {
    private final int tileIndex;
    private final int value;

    public UnselectedTileUiData(int tileIndex, int value) {
      super(tileIndex, null);

      this.tileIndex = tileIndex;
      this.value = value;
    }

    @Override
    public int getTileIndex() {
      return this.tileIndex;
    }

    public final int getValue() {
      return this.value;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof UnselectedTileUiData)) {
        return false;
      } else {
        UnselectedTileUiData unselected = (UnselectedTileUiData) other;
        if (this.tileIndex != unselected.tileIndex) {
          return false;
        }

        // Index and value must both match, mirroring SelectedTileUiData.
        return this.value == unselected.value;
      }
    }

    @Override
    public int hashCode() {
      return Integer.hashCode(this.tileIndex) * 31 + Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
      return "UnselectedTileUiData(tileIndex=" + this.tileIndex + ", value=" + this.value + ")";
    }
  }
}
