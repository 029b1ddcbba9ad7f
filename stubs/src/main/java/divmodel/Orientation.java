// Stand-in for DivKit's delimiter orientation enum (renamed).
package divmodel;

public enum Orientation { VERTICAL, HORIZONTAL }
