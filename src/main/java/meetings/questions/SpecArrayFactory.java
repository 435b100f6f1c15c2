/*
 * A Function0 with two uses, chosen by the constructor. Kind 0, from the callback constructor,
 * calls a Function2 with an answer's text and a count. Kind 1 builds an array of count serial
 * descriptors, each named from a prefix and the matching element name in an array type descriptor.
 */
package meetings.questions;

import kotlin.jvm.functions.Function0;

import announcement.ui.AnnouncementUiKt;

import app.coroutine.UnitValue;

import descriptors.ArrayDescriptor;
import descriptors.ArrayTypeDescriptor;

import kotlin.jvm.functions.Function2;

import meeting.details.ui.QuestionAnswer2;

import serial.SerialField;
import serial.SerialTypes;

public final class SpecArrayFactory implements Function0 {
    public final int kind;
    public final int count;
    /**
     * Holds the String prefix for kind 1 or the Function2 callback for kind 0; fields likewise
     * holds either the descriptor or the QuestionAnswer2.
     */
    public final Object prefix;
    public final Object fields;

    public SpecArrayFactory(int count, String prefix, ArrayTypeDescriptor fields) {
        this.kind = 1;
        this.count = count;
        this.prefix = prefix;
        this.fields = fields;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Object callback = this.prefix;
                QuestionAnswer2 answer = (QuestionAnswer2) this.fields;
                ((Function2) callback).invoke(answer.answerText, Integer.valueOf(this.count));
                return UnitValue.instance;
            }
            default: {
                // one descriptor per element, named "<prefix>.<element name>"
                String prefix = (String) this.prefix;
                ArrayDescriptor descriptor = (ArrayTypeDescriptor) this.fields;
                // count must not exceed the length of descriptor.names, or the loop throws
                // ArrayIndexOutOfBoundsException; a count of 0 returns an empty array.
                int count = this.count;
                SerialField[] descriptors = new SerialField[count];
                int index = 0;
                while (index < count) {
                    // Example: prefix "Item" with names "a" and "b" and count 2 gives descriptors
                    // Item.a and Item.b, each of entryKind with no child fields.
                    descriptors[index] = AnnouncementUiKt.createSerialDescriptor(prefix + "." + descriptor.names[index], SerialTypes.entryKind, new SerialField[0]);
                    index++;
                }
                return descriptors;
            }
        }
    }

    public SpecArrayFactory(Function2 callback, QuestionAnswer2 answer, int count) {
        this.kind = 0;
        this.prefix = callback;
        this.fields = answer;
        this.count = count;
    }
}
