/*
 * Declares a message type with no members of its own; everything comes from the base protobuf
 * class.
 */
package unnamed;

public final class EmptyProtoMessage extends com.google.protobuf.g {}
