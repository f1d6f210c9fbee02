/*
 * Mutable message with a public state field; toString prints, for example,
 * ShiftChangeMessage{state=1}.
 */
package lib.feature.scheduling.core;

/** A change to the stored shifts; state 1: a shift's time was edited. */
public class ShiftChangeMessage {
    public int state;

    @Override
    public String toString() {
        return "ShiftChangeMessage{state=" + state + "}";
    }
}
