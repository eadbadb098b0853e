/*
 * Maps a store name to its DataStore file for the given context by adding the preferences suffix.
 */
package P1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.File;

public abstract class b_2 {

    public static final File a(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        // For example, the name "settings" resolves to the file "settings.preferences_pb".
        return androidx.datastore.DataStoreFile.dataStoreFile(context, name + ".preferences_pb");
    }
}
