/*
 * A singleton subclass of IIIIIl1IIII1IIIIII whose text form is IFT. It hands two fixed string
 * constants and a zero to the superclass, and any instance of the class compares equal.
 */
package org.koin.generated.DefaultKy;

public final class II1IIIIIIIIIIII extends IIIIIl1IIII1IIIIII {
    public static final II1IIIIIIIIIIII for__2 = new II1IIIIIIIIIIII();

    public II1IIIIIIIIIIII() {
        // Both strings and the 0 go to the superclass constructor; their meaning is set there.
        super("5a4445324d6d4e6b4d6a557a4e4455334e7a4d325a6a41774f546b7a4f574e694f54526c4d47453159544269597a63334f57457a5957526c596a63774e57457a4f444a6a593249794f47566a4f5442684e5449354d413d3d", "6148523063484d364c7939705a6e527463474e7361574e72633352795a5746744c6e526c63335276626d7870626d557563324a6c636d4a68626d7375636e55364f4441354e7939745a58527961574e7a4c326c75626d56794c584268636e52755a584a7a4c334e695a5849746157513d", 0);
    }

    @Override
    public final String toString() {
        return "IFT";
    }

    @Override
    public final int hashCode() {
        return 948482985;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Equality covers the class and not identity, which stays consistent with the constant
        // hashCode.
        if (!(other instanceof II1IIIIIIIIIIII)) {
            return false;
        }

        return true;
    }
}
