/*
 * Immutable value for one row of custom_list_table: id, name, description, creation value,
 * favourite flag and last-seen value. Equality, hashing and toString cover all six fields in the
 * same order.
 */
package app.wordlist.store;

import kotlin.jvm.internal.Intrinsics;

public final class WordListItem {
    private final long created;
    private final String description;
    private final boolean favourite;
    private final String id;
    private final long lastSeen;
    private final String name;

    /**
     * id, name and description must be non-null or the Intrinsics checks throw before any field is
     * set; the DAO's read helpers pass null for NULL text columns, so such a row throws here.
     */
    public WordListItem(String id, String name, String description, long created, boolean favourite, long lastSeen) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.name = name;
        this.description = description;
        this.created = created;
        this.favourite = favourite;
        this.lastSeen = lastSeen;
    }

    public final long getCreated() {
        return this.created;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Stored by the DAO as integer 1 or 0 and read back as true for any nonzero value.
     */
    public final boolean isFavourite() {
        return this.favourite;
    }

    public final String getId() {
        return this.id;
    }

    public final long getLastSeen() {
        return this.lastSeen;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordListItem)) {
            return false;
        }
        WordListItem other = (WordListItem) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (this.created != other.created) {
            return false;
        }
        if (this.favourite != other.favourite) {
            return false;
        }
        if (this.lastSeen != other.lastSeen) {
            return false;
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * 31-multiplier fold in equality order; Boolean.hashCode gives 1231 for true and 1237 for
     * false, so two lists differing only in favourite hash differently.
     */
    public int hashCode() {
        return (((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.description.hashCode()) * 31) + Long.hashCode(this.created)) * 31) + Boolean.hashCode(this.favourite)) * 31) + Long.hashCode(this.lastSeen);
    }

    public String toString() {
        return "WordListItem(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", created=" + this.created + ", favourite=" + this.favourite + ", lastSeen=" + this.lastSeen + ")";
    }
}
