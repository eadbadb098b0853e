/*
 * Parses an f_2 from an input stream through the shared companion a, turning a protobuf parse
 * failure into a CorruptionException that keeps the original exception as its cause.
 */
package P1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;

public abstract class d_2 {

    /**
     * Shared parser instance; callers reach the parser as d_2.a.a(input).
     */
    public static final a_2 a = new a_2(null);

    public static final class a_2 {
        public a_2(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final f_2 a(InputStream input) throws CorruptionException {
            Intrinsics.checkNotNullParameter(input, "input");
            try {
                f_2 preferencesMapParseFrom = f_2.V(input);
                // A null result from f_2.V fails here with an exception instead of reaching the
                // caller.
                Intrinsics.checkNotNullExpressionValue(preferencesMapParseFrom, "{\n                Prefer\u2026From(input)\n            }");
                return preferencesMapParseFrom;
            } catch (InvalidProtocolBufferException e) {
                throw new CorruptionException("Unable to parse preferences proto.", e);
            }
        }

        /**
         * The public constructor that takes a marker delegates here and ignores the marker.
         */
        private a_2() {
        }
    }
}
