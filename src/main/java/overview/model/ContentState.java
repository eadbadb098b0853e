/*
 * Models three alternative states of a content area: Group holds a header and a list of items,
 * Info holds a header and body text, and Loading holds only a header. Each subclass is an
 * immutable value, so two states built from equal contents compare equal. Each subclass's
 * equality, hash and text form are built from all of its fields. A null argument to any
 * constructor fails at once.
 */
package overview.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ContentState {

    public static final class Group extends ContentState {
        private final String header;
        /**
         * The element type is not fixed. Equality uses the list's own equals, so two Groups match
         * only when their lists hold equal elements in the same order.
         */
        private final List items;

        public Group(String header, List items) {
            super(null);
            Intrinsics.checkNotNullParameter(header, "header");
            Intrinsics.checkNotNullParameter(items, "items");
            this.header = header;
            this.items = items;
        }

        public final String getHeader() {
            return this.header;
        }

        public final List getItems() {
            return this.items;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Group)) {
                return false;
            }
            Group group = (Group) other;
            if (!Intrinsics.areEqual(this.header, group.header) || !Intrinsics.areEqual(this.items, group.items)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: header "A" (hash 65) with an empty list (hash 1) gives 65 * 31 + 1 = 2016.
            return (this.header.hashCode() * 31) + this.items.hashCode();
        }

        @Override
        public String toString() {
            // The text form is labelled DataGroup rather than Group, so logs show that name.
            return "DataGroup(header=" + this.header + ", items=" + this.items + ")";
        }
    }

    public static final class Info extends ContentState {
        private final String body;
        private final String header;

        public Info(String header, String body) {
            super(null);
            Intrinsics.checkNotNullParameter(header, "header");
            Intrinsics.checkNotNullParameter(body, "body");
            this.header = header;
            this.body = body;
        }

        public final String getBody() {
            return this.body;
        }

        public final String getHeader() {
            return this.header;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Info)) {
                return false;
            }
            Info info = (Info) other;
            if (!Intrinsics.areEqual(this.header, info.header) || !Intrinsics.areEqual(this.body, info.body)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The header is multiplied by 31 first, so swapping header and body usually changes
            // the hash.
            return (this.header.hashCode() * 31) + this.body.hashCode();
        }

        @Override
        public String toString() {
            return "Info(header=" + this.header + ", body=" + this.body + ")";
        }
    }

    public static final class Loading extends ContentState {
        private final String header;

        public Loading(String header) {
            super(null);
            Intrinsics.checkNotNullParameter(header, "header");
            this.header = header;
        }

        public final String getHeader() {
            return this.header;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Only the header is compared, so two Loading values with the same header are
            // interchangeable.
            return (other instanceof Loading) && Intrinsics.areEqual(this.header, ((Loading) other).header);
        }

        @Override
        public int hashCode() {
            return this.header.hashCode();
        }

        @Override
        public String toString() {
            return "Loading(header=" + this.header + ")";
        }
    }

    private ContentState() {
    }

    /**
     * Takes a marker argument that it ignores; the nested subclasses reach the private no-argument
     * constructor through it by calling super(null).
     */
    public ContentState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
