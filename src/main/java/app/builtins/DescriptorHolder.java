/*
 * Holds one descriptor node in a final field that the constructor sets.
 */
package app.builtins;

import app.descriptors.DescriptorNode;

public final class DescriptorHolder {
    public final DescriptorNode descriptor;

    public DescriptorHolder(DescriptorNode descriptor) {
        this.descriptor = descriptor;
    }
}
