/*
 * Contract that maps a packed shape size and a density to one float corner size.
 */
package G;

public interface b_2 {
    float a(long shapeSize, androidx.compose.ui.unit.Density density);
}
