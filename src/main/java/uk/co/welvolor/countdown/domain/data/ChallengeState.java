/*
 * Models a challenge's state as a closed tree of singletons. Future stands alone, Past holds
 * Abandoned, Available, Completed, Locked and Paused, and Present holds Available, Completed and
 * Paused. Each state parcels itself as a single int, and its Creator reads and discards that int,
 * then returns the shared INSTANCE. As a result, a state restored from a Parcel is identical to
 * the one written, and callers can compare states with == or group them with instanceof Past and
 * instanceof Present.
 */
package uk.co.welvolor.countdown.domain.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable states of a challenge; every concrete state is a singleton.
 */
public abstract class ChallengeState implements Parcelable {
    /**
     * Subclass constructors call super(null) to reach the private constructor. The marker
     * argument's value is ignored.
     */
    public ChallengeState(DefaultConstructorMarker marker) {
        this();
    }

    private ChallengeState() {
    }

    /**
     * The one state with no Past or Present parent, so instanceof checks against either group
     * never match it.
     */
    public static final class Future extends ChallengeState {
        /**
         * Creator.createFromParcel returns this shared object rather than building a new one.
         */
        public static final ChallengeState.Future INSTANCE = new ChallengeState.Future();
        /**
         * Android looks up a public static field named CREATOR to rebuild a Parcelable; without
         * it, reading this state back from a Parcel fails.
         */
        public static final Parcelable.Creator<ChallengeState.Future> CREATOR = new Creator();
        public static final int $stable;

        static {
            $stable = 8;
        }

        private Future() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChallengeState.Future)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1651584005;
        }

        @Override
        public String toString() {
            return "Future";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Fails fast on a null destination before anything is written.
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writing exactly one int here, and reading exactly one in createFromParcel, keeps the
            // parcel position in step for data that follows.
            dest.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final ChallengeState.Future createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The value read is discarded; consuming it is what matters, so later reads from
                // the same parcel start at the right offset.
                parcel.readInt();
                return ChallengeState.Future.INSTANCE;
            }

            @Override
            public final ChallengeState.Future[] newArray(int size) {
                return new ChallengeState.Future[size];
            }
        }
    }

    /**
     * Abstract parent of five states, with no fields or behaviour of its own. instanceof Past
     * tests membership of the group.
     */
    public abstract static class Past extends ChallengeState {
        public Past(DefaultConstructorMarker marker) {
            this();
        }

        private Past() {
            super(null);
        }

        public static final class Abandoned extends ChallengeState.Past {
            public static final ChallengeState.Past.Abandoned INSTANCE = new ChallengeState.Past.Abandoned();
            public static final Parcelable.Creator<ChallengeState.Past.Abandoned> CREATOR = new Creator();
            public static final int $stable;

            static {
                $stable = 8;
            }

            private Abandoned() {
                super(null);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Abandoned is final, so this check accepts only Abandoned and rejects the other
                // Past states.
                if (!(other instanceof ChallengeState.Past.Abandoned)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 1572079888;
            }

            @Override
            public String toString() {
                return "Abandoned";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                dest.writeInt(1);
            }

            public static final class Creator implements Parcelable.Creator {
                @Override
                public final ChallengeState.Past.Abandoned createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return ChallengeState.Past.Abandoned.INSTANCE;
                }

                @Override
                public final ChallengeState.Past.Abandoned[] newArray(int size) {
                    return new ChallengeState.Past.Abandoned[size];
                }
            }
        }

        /**
         * Shares its simple name with Present.Available but is a separate class. equals between
         * the two is false, and each Creator returns only its own INSTANCE.
         */
        public static final class Available extends ChallengeState.Past {
            public static final ChallengeState.Past.Available INSTANCE = new ChallengeState.Past.Available();
            public static final Parcelable.Creator<ChallengeState.Past.Available> CREATOR = new Creator();
            public static final int $stable;

            static {
                $stable = 8;
            }

            private Available() {
                super(null);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ChallengeState.Past.Available)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 1932362245;
            }

            @Override
            public String toString() {
                // Gives the same text as Present.Available, so log output cannot tell them apart;
                // use instanceof Past or the class to distinguish them.
                return "Available";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                dest.writeInt(1);
            }

            public static final class Creator implements Parcelable.Creator {
                @Override
                public final ChallengeState.Past.Available createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return ChallengeState.Past.Available.INSTANCE;
                }

                @Override
                public final ChallengeState.Past.Available[] newArray(int size) {
                    return new ChallengeState.Past.Available[size];
                }
            }
        }

        /**
         * The name also exists under Present. Write ChallengeState.Past.Completed in full where
         * both could be meant.
         */
        public static final class Completed extends ChallengeState.Past {
            public static final ChallengeState.Past.Completed INSTANCE = new ChallengeState.Past.Completed();
            public static final Parcelable.Creator<ChallengeState.Past.Completed> CREATOR = new Creator();
            public static final int $stable;

            static {
                $stable = 8;
            }

            private Completed() {
                super(null);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ChallengeState.Past.Completed)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Fixed per class, so every Completed under Past hashes the same, consistent with
                // equals.
                return 1263332743;
            }

            @Override
            public String toString() {
                return "Completed";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                dest.writeInt(1);
            }

            public static final class Creator implements Parcelable.Creator {
                @Override
                public final ChallengeState.Past.Completed createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // Returning the shared object means a state restored from a Parcel is == to
                    // Past.Completed.INSTANCE.
                    return ChallengeState.Past.Completed.INSTANCE;
                }

                @Override
                public final ChallengeState.Past.Completed[] newArray(int size) {
                    return new ChallengeState.Past.Completed[size];
                }
            }
        }

        /**
         * Exists only under Past; neither Present nor Future has a Locked counterpart.
         */
        public static final class Locked extends ChallengeState.Past {
            public static final ChallengeState.Past.Locked INSTANCE = new ChallengeState.Past.Locked();
            public static final Parcelable.Creator<ChallengeState.Past.Locked> CREATOR = new Creator();
            public static final int $stable;

            static {
                $stable = 8;
            }

            private Locked() {
                super(null);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ChallengeState.Past.Locked)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -208411314;
            }

            @Override
            public String toString() {
                return "Locked";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                // The flags are ignored, so the output is the same whether or not the state is
                // written as a return value.
                dest.writeInt(1);
            }

            public static final class Creator implements Parcelable.Creator {
                @Override
                public final ChallengeState.Past.Locked createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return ChallengeState.Past.Locked.INSTANCE;
                }

                @Override
                public final ChallengeState.Past.Locked[] newArray(int size) {
                    return new ChallengeState.Past.Locked[size];
                }
            }
        }

        /**
         * Separate from Present.Paused: instanceof Past is true only for this one, although both
         * print "Paused".
         */
        public static final class Paused extends ChallengeState.Past {
            public static final ChallengeState.Past.Paused INSTANCE = new ChallengeState.Past.Paused();
            public static final Parcelable.Creator<ChallengeState.Past.Paused> CREATOR = new Creator();
            public static final int $stable;

            static {
                $stable = 8;
            }

            private Paused() {
                super(null);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ChallengeState.Past.Paused)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -106280078;
            }

            @Override
            public String toString() {
                return "Paused";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                dest.writeInt(1);
            }

            public static final class Creator implements Parcelable.Creator {
                @Override
                public final ChallengeState.Past.Paused createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return ChallengeState.Past.Paused.INSTANCE;
                }

                @Override
                public final ChallengeState.Past.Paused[] newArray(int size) {
                    return new ChallengeState.Past.Paused[size];
                }
            }
        }
    }

    /**
     * Abstract parent of three states. It is a separate branch from Past, so no Present state is
     * ever instanceof Past.
     */
    public abstract static class Present extends ChallengeState {
        /**
         * Passes the ignored marker on to reach the private constructor, as in ChallengeState.
         */
        public Present(DefaultConstructorMarker marker) {
            this();
        }

        private Present() {
            super(null);
        }

        /**
         * equals against Past.Available is false even though both toString results read
         * "Available".
         */
        public static final class Available extends ChallengeState.Present {
            public static final ChallengeState.Present.Available INSTANCE = new ChallengeState.Present.Available();
            public static final Parcelable.Creator<ChallengeState.Present.Available> CREATOR = new Creator();
            public static final int $stable;

            static {
                $stable = 8;
            }

            private Available() {
                super(null);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ChallengeState.Present.Available)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // A constant distinct from Past.Available's, so the two same-named states rarely
                // collide in a hash set.
                return 1067528190;
            }

            @Override
            public String toString() {
                return "Available";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                dest.writeInt(1);
            }

            public static final class Creator implements Parcelable.Creator {
                @Override
                public final ChallengeState.Present.Available createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // The int read here was written by writeToParcel, and its value has no effect
                    // on which instance is returned.
                    return ChallengeState.Present.Available.INSTANCE;
                }

                @Override
                public final ChallengeState.Present.Available[] newArray(int size) {
                    return new ChallengeState.Present.Available[size];
                }
            }
        }

        /**
         * Shares its name with Past.Completed; only the enclosing Present tells them apart in
         * code.
         */
        public static final class Completed extends ChallengeState.Present {
            public static final ChallengeState.Present.Completed INSTANCE = new ChallengeState.Present.Completed();
            public static final Parcelable.Creator<ChallengeState.Present.Completed> CREATOR = new Creator();
            public static final int $stable;

            static {
                $stable = 8;
            }

            private Completed() {
                super(null);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ChallengeState.Present.Completed)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 398498688;
            }

            @Override
            public String toString() {
                return "Completed";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                // The same single int as every other state, so a parcel alone does not record
                // which state was written; the Creator chosen on reading decides.
                dest.writeInt(1);
            }

            public static final class Creator implements Parcelable.Creator {
                @Override
                public final ChallengeState.Present.Completed createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return ChallengeState.Present.Completed.INSTANCE;
                }

                @Override
                public final ChallengeState.Present.Completed[] newArray(int size) {
                    return new ChallengeState.Present.Completed[size];
                }
            }
        }

        /**
         * The last Present state; together with Available and Completed it makes up the whole
         * Present branch shown here.
         */
        public static final class Paused extends ChallengeState.Present {
            public static final ChallengeState.Present.Paused INSTANCE = new ChallengeState.Present.Paused();
            public static final Parcelable.Creator<ChallengeState.Present.Paused> CREATOR = new Creator();
            public static final int $stable;

            static {
                $stable = 8;
            }

            private Paused() {
                super(null);
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ChallengeState.Present.Paused)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 1345914905;
            }

            @Override
            public String toString() {
                // Same text as Past.Paused; use the class, not this string, to tell the two states
                // apart.
                return "Paused";
            }

            @Override
            public final void writeToParcel(Parcel dest, int flags) {
                Intrinsics.checkNotNullParameter(dest, "dest");
                dest.writeInt(1);
            }

            public static final class Creator implements Parcelable.Creator {
                @Override
                public final ChallengeState.Present.Paused createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return ChallengeState.Present.Paused.INSTANCE;
                }

                @Override
                public final ChallengeState.Present.Paused[] newArray(int size) {
                    // Array entries start null; callers fill them with INSTANCE values as they
                    // read them.
                    return new ChallengeState.Present.Paused[size];
                }
            }
        }
    }
}
