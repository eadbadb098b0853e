/*
 * Base type for singletons whose text form is the runtime class's simple name and whose hash is
 * derived from that text. FirstNamedObject, for example, prints as "FirstNamedObject" and has the
 * same hash as that string.
 */
package app.tokens;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class NamedObject {

    public static final class FirstNamedObject extends NamedObject {

        public static final FirstNamedObject INSTANCE = new FirstNamedObject();

        private FirstNamedObject(){}
    }

    public static final class SecondNamedObject extends NamedObject {

        public static final SecondNamedObject INSTANCE = new SecondNamedObject();

        private SecondNamedObject(){}
    }

    public NamedObject(DefaultConstructorMarker marker){
        this();
    }

    private NamedObject(){}

    @Override
    public int hashCode(){
        return toString().hashCode();
    }

    @Override
    public String toString(){
        // checkNotNull throws if the class has no simple name, as with an anonymous class.
        String s = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        Intrinsics.checkNotNull(s);
        return s;
    }
}
