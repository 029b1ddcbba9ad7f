// Stand-in for DivKit's storage statement mode enum (renamed).
package storage;

public enum StatementMode { DEFAULT, SKIP_ELEMENT_IF_EXISTS }
