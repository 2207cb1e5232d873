// Stand-in for a protobuf message builder under a decompiler's name (Firebase Performance is not served).
package unnamed;

public interface MessageBuilder {
    Object build();
}
