package input.keymap;

import android.view.KeyEvent;

/**
 * Converts a key event to a KeyCommand.
 */
public interface KeyMapper {
    /**
     * Maps a [KeyEvent] to a [KeyCommand].
     *
     * @param event The [KeyEvent] to map.
     *
     * @return The [KeyCommand] or null if the event does not map to a command.
     */
    KeyCommand map(KeyEvent event);
}
