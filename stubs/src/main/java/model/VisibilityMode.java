// Stand-in for DivKit's visibility enum (renamed).
package model;

public enum VisibilityMode { VISIBLE, INVISIBLE, GONE }
