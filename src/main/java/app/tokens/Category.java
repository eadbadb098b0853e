/*
 * Defines four singleton categories on top of NamedObject. Each one is reachable only through its
 * INSTANCE field, since every constructor is private.
 */
package app.tokens;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Category extends NamedObject {

    public Category(DefaultConstructorMarker marker){
        this();
    }

    /**
     * Chains to NamedObject's marker constructor with null, and that constructor ignores the
     * marker.
     */
    private Category(){
        super(null);
    }

    /**
     * Through NamedObject, toString gives "FirstCategory" and hashCode is that string's hash.
     */
    public static final class FirstCategory extends Category {

        public static final FirstCategory INSTANCE = new FirstCategory();

        private FirstCategory(){}
    }

    public static final class SecondCategory extends Category {

        public static final SecondCategory INSTANCE = new SecondCategory();

        private SecondCategory(){}
    }

    public static final class ThirdCategory extends Category {

        public static final ThirdCategory INSTANCE = new ThirdCategory();

        private ThirdCategory(){}
    }

    public static final class FourthCategory extends Category {

        public static final FourthCategory INSTANCE = new FourthCategory();

        private FourthCategory(){}
    }
}
