/*
 * Collects descriptions into an Appendable, a fresh StringBuilder by default, and reads the text
 * back through toString. describeToString and describe each build a new instance, feed it a
 * Describable and return the result.
 */
package app.describe;

import java.io.IOException;

public class StringDescriber extends AbstractDescriber {
    private final Appendable output;

    public static String describeToString(Describable describable) {
        return new StringDescriber().appendDescribable(describable).toString();
    }

    public static String describe(Describable describable) {
        return describeToString(describable);
    }

    @Override // app.describe.AbstractDescriber
    protected void writeChar(char c) {
        try {
            this.output.append(c);
        } catch (IOException exception) {
            throw new RuntimeException("Could not write description", exception);
        }
    }

    @Override // app.describe.AbstractDescriber
    protected void writeString(String string) {
        try {
            this.output.append(string);
        } catch (IOException exception) {
            throw new RuntimeException("Could not write description", exception);
        }
    }

    @Override
    public String toString() {
        return this.output.toString();
    }

    public StringDescriber() {
        this(new StringBuilder());
    }

    public StringDescriber(Appendable output) {
        this.output = output;
    }
}
