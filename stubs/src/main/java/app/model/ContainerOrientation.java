// Stand-in for DivKit's container orientation enum (renamed).
package app.model;

public enum ContainerOrientation { VERTICAL, HORIZONTAL, OVERLAP }
