/*
 * Describes a leaf value that has a serial name and a kind but no child elements, nullability or
 * annotations. Every element accessor throws IllegalStateException and getElementsCount reports
 * zero, so callers must check the count before asking for an element. Equality and hashing combine
 * the name and kind, so two instances with the same pair act as the same map key.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PrimitiveDescriptor implements Descriptor {
    public final String name;
    public final PrimitiveDescriptorKind type;

    public PrimitiveDescriptor(String name, PrimitiveDescriptorKind type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public final String getSerialName() {
        return this.name;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        return Collections.emptyList();
    }

    /**
     * Throws for any index, including zero, because getElementsCount always reports no elements.
     */
    @Override
    public final Descriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final List getElementAnnotations(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final int getElementIndex(String name) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final String getElementName(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final DescriptorKind getKind() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // Multiplies the kind's hash by 31 before adding the name's, covering the same fields
        // equals compares; a null name or kind throws NullPointerException here.
        return (this.type.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise both name and kind must match, and anything
        // that is not a PrimitiveDescriptor, including null, gives false.
        if (this != other) {
            if (other instanceof PrimitiveDescriptor) {
                PrimitiveDescriptor descriptor = (PrimitiveDescriptor) other;
                String otherName = descriptor.name;
                if (this.name.equals(otherName) && DescriptorKind.areEqual(this.type, descriptor.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "PrimitiveDescriptor(" + this.name + ')';
    }
}
